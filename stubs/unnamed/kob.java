package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for Firebase's FirebaseOptions (obfuscated name kob, as its callers write it): the
 * options read from the app's string resources.
 */
public final class kob {
    public final String applicationId;
    public final String apiKey;
    public final String projectId;

    private kob(String applicationId, String apiKey, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.projectId = projectId;
    }

    /** The options from the resources, or null when the app has no google_app_id. */
    public static kob a(Context context) {
        String applicationId = string(context, "google_app_id");
        if (applicationId == null || applicationId.isEmpty()) {
            return null;
        }
        return new kob(applicationId, string(context, "google_api_key"), string(context, "project_id"));
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }
}
