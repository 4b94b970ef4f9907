package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** A lazily made value; kind 9 is the application context of the context it holds. */
public final class LazyInitializer implements Function0<Object> {
    private final Context context;
    private final int kind;

    public LazyInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return context.getApplicationContext();
    }
}
