package unnamed;

import android.util.Pair;

import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The help product data of a help call: its helpProductSpecificValues, as string pairs. */
public final class HelpPsdCollector {
    private final MethodCall call;

    public HelpPsdCollector(MethodCall call) {
        this.call = call;
    }

    public List collect() {
        List psd = new ArrayList();
        for (Map.Entry entry : ((Map<?, ?>) call.argument("helpProductSpecificValues")).entrySet()) {
            psd.add(Pair.create((String) entry.getKey(), (String) entry.getValue()));
        }
        return psd;
    }
}
