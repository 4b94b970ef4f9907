// Stand-in for the notifications library: the handler run before an account's user name changes (obfuscated name hkt).
package unnamed;

import kotlin.coroutines.Continuation;

public interface hkt {
    Object a(hqh account, Continuation continuation);
}
