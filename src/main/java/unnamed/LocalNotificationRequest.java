/*
 * Wraps one call to the client's createLocalNotification as a two-argument coroutine body. Calling
 * invoke makes a fresh copy bound to the given completion and runs that copy at once with Unit.
 * The constructor captures all eight request values, and each copy gets them unchanged, so one
 * instance can be invoked many times.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Dart's local notification, created and shown by the notifications client; the result is its thread id.
 */
public final class LocalNotificationRequest extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final GnpDatabaseHolder client;
    private final AccountKey account;
    private final String threadId;
    private final String typeId;
    private final AndroidSdkMessage message;
    private final Long expirationUsec;
    private final PackedMessage payload;
    private final Timeout timeout;

    public LocalNotificationRequest(GnpDatabaseHolder client, AccountKey account, String threadId, String typeId,
            AndroidSdkMessage message, Long expirationUsec, PackedMessage payload, Timeout timeout, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.account = account;
        this.threadId = threadId;
        this.typeId = typeId;
        this.message = message;
        this.expirationUsec = expirationUsec;
        this.payload = payload;
        this.timeout = timeout;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not used; only the completion differs between copies.
        return new LocalNotificationRequest(client, account, threadId, typeId, message, expirationUsec, payload, timeout, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LocalNotificationRequest) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the incoming result holds a failure, so the client is never called after a
        // failed resume.
        ResultKt.throwOnFailure(result);
        return client.createLocalNotification(account, threadId, typeId, message, expirationUsec, payload, timeout);
    }
}
