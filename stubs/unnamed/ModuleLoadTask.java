// Stand-in for the notifications library's intent handling as one coroutine (kind 2): looks up the account, resolves its items and tells
// the listener; an intent naming no known account is dropped.
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ModuleLoadTask implements Function2<Object, Object, Object> {
    private final ModuleLoader loader;
    private final Intent intent;
    private final String first;
    private final String second;
    private final ModuleListener listener;

    public ModuleLoadTask(ModuleLoader loader, Intent intent, String first, String second, ModuleListener listener, Continuation continuation, int kind) {
        this.loader = loader;
        this.intent = intent;
        this.first = first;
        this.second = second;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AccountRecord account = loader.accountFor(intent);
        if (account != null) {
            listener.onModules(account, loader.resolveModules(account, first, second));
        }
        return Unit.INSTANCE;
    }
}
