package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the maker's DI broadcast-receiver base (obfuscated name spk, as its callers write
 * it): a manifest receiver that takes, through its entry point, the receiver the application's DI
 * component hands it and passes each broadcast on to it. A subclass gives either a receiver of
 * ordered broadcasts (a) or one of plain broadcasts (j).
 */
public abstract class spk extends BroadcastReceiver {
    private final Class<?> entryPoint;

    protected spk(Class<?> entryPoint) {
        this.entryPoint = entryPoint;
    }

    /** The receiver of ordered broadcasts that the component hands, or null. */
    public spm a(Object component) {
        return null;
    }

    /** The receiver of plain broadcasts that the component hands, or null. */
    public spn j(Object component) {
        return null;
    }

    /** Whether the broadcast's result code is handed on; otherwise the receiver is given RESULT_OK. */
    protected boolean b() {
        return false;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The component must implement the entry point, or the cast throws ClassCastException.
        Object component = entryPoint.cast(((ComponentManagerHolder) context.getApplicationContext()).getInjector());
        spm receiver = a(component);
        if (receiver != null) {
            receiver.a(context, intent, b() ? getResultCode() : Activity.RESULT_OK);
        } else {
            j(component).a(context, intent);
        }
    }
}
