package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Proxy;

/**
 * Logs views touched from a thread other than their own. The platform's listener type and its
 * registration exist from SDK 37 on, past the SDK this is built against, so both are looked up
 * at run time.
 */
public final class WrongThreadListener {
    void register() {
        try {
            Class<?> type = Class.forName("android.view.View$CalledFromWrongThreadListener");
            Object listener = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    Log.w("WrongThreadListener", "View called from the wrong thread: " + method.getName());
                    return null;
                });
            View.class.getMethod("registerCalledFromWrongThreadListener", type).invoke(null, listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
