// Stand-in for the notifications library's interceptor of incoming threads: says whether the app intercepts one.
package unnamed;

import kotlin.coroutines.Continuation;

public interface MessageInterceptor {
    Object shouldInterceptAsync(AccountRecord accountRecord, PushMessage pushMessage, Continuation continuation);
}
