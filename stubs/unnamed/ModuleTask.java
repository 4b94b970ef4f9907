// Stand-in for the notifications library's account lookup step (kind 13): the account that the intent names.
package unnamed;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ModuleTask implements Function2<Object, Object, Object> {
    private final ModuleLoader loader;
    private final Intent intent;

    public ModuleTask(ModuleLoader loader, Intent intent, Continuation continuation, int kind) {
        this.loader = loader;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return loader.accountFor(intent);
    }
}
