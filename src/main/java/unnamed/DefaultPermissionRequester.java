package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run when an application-context PermissionsPlugin is replaced. Such a handler registered no
 * listeners, so there is nothing to release.
 */
public final class DefaultPermissionRequester implements Function1<Object, Object> {
    /** kind is the app's lambda kind id; 10 is the one made. */
    public DefaultPermissionRequester(int kind) {
    }

    @Override
    public Object invoke(Object handler) {
        return Unit.INSTANCE;
    }
}
