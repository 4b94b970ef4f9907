// Stand-in for the notifications library's handler of a registration request.
package unnamed;

import kotlin.coroutines.Continuation;

public interface RegistrationHandler {
    Object handle(RegistrationRequest request, Continuation continuation);
}
