package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The time (epoch seconds) the merchant last gave a micro-app consent, kept on the device; 0 when never. */
public final class ConsentStore {
    private static final String KEY = "consent_seconds";

    private final SharedPreferences preferences;

    public ConsentStore(Context context) {
        preferences = context.getSharedPreferences("merchant_consent", Context.MODE_PRIVATE);
    }

    public ListenableFuture getData() {
        return FutureCallbacks.immediateFuture(preferences.getLong(KEY, 0));
    }

    public void saveConsent(long seconds) {
        preferences.edit().putLong(KEY, seconds).apply();
    }
}
