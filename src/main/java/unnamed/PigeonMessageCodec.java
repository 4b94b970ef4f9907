/*
 * Message codec for this plugin's channel types, built on StandardMessageCodec. Each custom object
 * is written as a one-byte type tag followed by its fields as a standard list, and readValueOfType
 * rebuilds it from that tag; NavigationDecision is written as its int value instead of a list. Any
 * other type or tag falls through to StandardMessageCodec. Field order inside each list must match
 * between readValueOfType and writeValue, since reading is purely by position.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class PigeonMessageCodec extends StandardMessageCodec {
    /**
     * One shared instance; the codec keeps no state of its own.
     */
    public static final PigeonMessageCodec INSTANCE = new PigeonMessageCodec();

    @Override
    protected final Object readValueOfType(byte b, ByteBuffer byteBuffer) {
        Object res;
        int index = 0;
        // The tag arrives as a signed byte, so the 129 to 134 written below are read back as -127
        // to -122; for example, 130 becomes 130 - 256 = -126.
        switch (b) {
            case -127: {
                Object aux = this.readValue(byteBuffer); // NavigationDecision
                // The int is used as an index into values(), which matches because each constant's
                // value equals its position, 0 to 2; a value outside that range throws
                // ArrayIndexOutOfBoundsException.
                res = aux == null ? null : (NavigationDecision)NavigationDecision.values()[((Number)aux).intValue()];
                break;
            }
            case -126: {
                ArrayList aux = (ArrayList)this.readValue(byteBuffer); // InitializationConfig
                InitializationConfig aux2 = new InitializationConfig(0);
                // A list with too few elements throws IndexOutOfBoundsException, and an element of
                // the wrong type throws ClassCastException.
                aux2.url = (String)aux.get(index++);
                aux2.javaScriptEnabled = (Boolean)aux.get(index++);
                aux2.urlAllowlistPatterns = (List) aux.get(index++);
                aux2.urlBlocklistPatterns = (List) aux.get(index++);
                res = aux2;
                break;
            }
            case -125: {
                ArrayList aux = (ArrayList)this.readValue(byteBuffer); // NavigationDecisionCallbackData
                NavigationDecisionCallbackData aux2 = new NavigationDecisionCallbackData(0);
                aux2.url = (String)aux.get(index++);
                // The decision element was written as a tagged NavigationDecision, so the nested
                // readValue already returns the enum.
                aux2.decision = (NavigationDecision) aux.get(index++);
                res = aux2;
                break;
            }
            case -124: {
                ArrayList aux = (ArrayList)this.readValue(byteBuffer); // WebResourceErrorCallbackData
                WebResourceErrorCallbackData aux2 = new WebResourceErrorCallbackData(0);
                aux2.errorCode = (Long) aux.get(index++);
                aux2.errorDescription = (String) aux.get(index++);
                aux2.url = (String) aux.get(index++);
                res = aux2;
                break;
            }
            case -123: {
                ArrayList aux = (ArrayList)this.readValue(byteBuffer); // UrlChangeCallbackData
                UrlChangeCallbackData aux2 = new UrlChangeCallbackData(0);
                aux2.url = (String)aux.get(index++);
                aux2.title = (String) aux.get(index++);
                res = aux2;
                break;
            }
            case -122: {
                ArrayList aux = (ArrayList)this.readValue(byteBuffer); // ProgressCallbackData
                ProgressCallbackData aux2 = new ProgressCallbackData(0);
                aux2.progress = (Long)aux.get(index++);
                res = aux2;
                break;
            }
            default: {
                // Unknown tags go to StandardMessageCodec, which decodes its own types and throws
                // on anything else.
                res = super.readValueOfType(b, byteBuffer);
                break;
            }
        }
        return res;
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object customData) {
        ArrayList aux;
        if (customData instanceof NavigationDecision) {
            // The tag goes out before any field; writeValue recurses for the fields, so nested
            // custom values get their own tags.
            byteArrayOutputStream.write(129);
            writeValue(byteArrayOutputStream,
                    customData == null ? null : Integer.valueOf(((NavigationDecision) customData).value));
        } else {
            if (customData instanceof InitializationConfig) {
                // The list is built in the order readValueOfType expects: url, javaScriptEnabled,
                // allowlist, blocklist.
                aux = new ArrayList<>(4);
                byteArrayOutputStream.write(130);
                
                InitializationConfig pigeonResult = (InitializationConfig) customData;
                aux.add(pigeonResult.url);
                aux.add(pigeonResult.javaScriptEnabled);
                aux.add(pigeonResult.urlAllowlistPatterns);
                aux.add(pigeonResult.urlBlocklistPatterns);
                writeValue(byteArrayOutputStream, aux);
            } else if (customData instanceof NavigationDecisionCallbackData) {
                aux = new ArrayList<>(2);
                byteArrayOutputStream.write(131);
                
                NavigationDecisionCallbackData pigeonResult = (NavigationDecisionCallbackData) customData;
                aux.add(pigeonResult.url);
                aux.add(pigeonResult.decision);
                writeValue(byteArrayOutputStream, aux);
            } else if (customData instanceof WebResourceErrorCallbackData) {
                aux = new ArrayList<>(3);
                byteArrayOutputStream.write(132);
                
                WebResourceErrorCallbackData pigeonResult = (WebResourceErrorCallbackData) customData;
                aux.add(pigeonResult.errorCode);
                aux.add(pigeonResult.errorDescription);
                aux.add(pigeonResult.url);
                writeValue(byteArrayOutputStream, aux);
            } else if (customData instanceof UrlChangeCallbackData) {
                aux = new ArrayList<>(2);
                byteArrayOutputStream.write(133);
                
                UrlChangeCallbackData pigeonResult = (UrlChangeCallbackData) customData;
                aux.add(pigeonResult.url);
                aux.add(pigeonResult.title);
                writeValue(byteArrayOutputStream, aux);
            } else if (customData instanceof ProgressCallbackData) {
                aux = new ArrayList<>(1);
                byteArrayOutputStream.write(134);
                
                ProgressCallbackData pigeonResult = (ProgressCallbackData) customData;
                aux.add(pigeonResult.progress);
                writeValue(byteArrayOutputStream, aux);
            } else {
                // Any other value, including plain lists, strings and numbers, is written by
                // StandardMessageCodec.
                super.writeValue(byteArrayOutputStream, customData);
            }
        }
    }
}
