package unnamed;

import java.util.concurrent.Callable;

/** A call made each time its retrying task runs it; kind 18 writes the web view's cookies for the argument. */
public final class DeferredCall implements Callable<Object> {
    private final Object target;
    private final Object argument;
    private final int kind;

    public DeferredCall(Object target, Object argument, int kind, Object unused) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((WebCookieWriter) target).setCookies((String) argument);
    }
}
