/*
 * Creates one MicroappPlatformView per platform-view request, with creation arguments decoded by
 * MicroappMessageCodec.INSTANCE. Each view gets the shared messenger, its own view id and the
 * decoded CreateWebViewParams.
 */
package unnamed;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

final class WebViewPlatformViewFactory2 extends PlatformViewFactory {
    private final BinaryMessenger messenger;

    public WebViewPlatformViewFactory2(BinaryMessenger messenger) {
        super(MicroappMessageCodec.INSTANCE);
        this.messenger = messenger;
    }

    @Override
    public final PlatformView create(Context context, int viewId, Object o) {
        BinaryMessenger messenger = this.messenger;
        // The codec's output must be a CreateWebViewParams or null; any other type throws
        // ClassCastException.
        CreateWebViewParams params = (CreateWebViewParams) o;
        return new MicroappPlatformView(context, messenger, viewId, params);
    }
}
