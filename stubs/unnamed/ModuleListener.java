// Stand-in for the notifications library's intent handler: told of the account an intent is for and the items resolved for it.
package unnamed;

import java.util.List;

public interface ModuleListener {
    void onModules(AccountRecord account, List modules);
}
