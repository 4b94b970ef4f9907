// Stand-in for the notifications library's delivery step (kind 12): hands the account and its resolved items to the listener.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ModuleCallback implements Function2<Object, Object, Object> {
    private final ModuleListener listener;
    private final AccountRecord account;
    private final List modules;

    public ModuleCallback(ModuleLoader loader, ModuleListener listener, AccountRecord account, List modules, Continuation continuation, int kind) {
        this.listener = listener;
        this.account = account;
        this.modules = modules;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        listener.onModules(account, modules);
        return Unit.INSTANCE;
    }
}
