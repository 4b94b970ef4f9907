package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the growth library's component lookup: the application's DI component, which
 * provides the library's receivers their objects, by the receiver's class.
 */
public interface Components {
    Map<Class<?>, ProviderCache> getInjectors();

    static Components get(Context context) {
        return (Components) ((ComponentManagerHolder) context.getApplicationContext()).getInjector();
    }
}
