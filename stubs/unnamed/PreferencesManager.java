// Stand-in for the Play services measurement SDK's preferences: the app's measurement shared preferences and the consent setting kept there.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesManager {
    private final Context context;
    private SharedPreferences preferences;

    public PreferencesManager(Context context) {
        this.context = context;
    }

    public synchronized void ensureLoaded() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
    }

    public SharedPreferences getSharedPreferences() {
        ensureLoaded();
        return preferences;
    }

    /** The stored consent setting; an unset one has the lowest precedence. */
    public ConsentSetting getConsentSetting() {
        return new ConsentSetting(getSharedPreferences().getString("dma_consent_settings", ""), getSharedPreferences().getInt("dma_consent_precedence", 0));
    }
}
