/*
 * Opens the preferences file named "hats" in private mode, so it is private to the app.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The surveys' shared preferences. */
public final class SurveyPreferences {
    public final SharedPreferences preferences;

    public SurveyPreferences(Context context) {
        this.preferences = context.getSharedPreferences("hats", Context.MODE_PRIVATE);
    }
}
