/*
 * Redirector that accepts intents whose data URI matches one of five fixed scheme and host pairs,
 * and rebuilds them as new-task intents. The target activity is the configured fallback name when
 * one is present, else DeepLinksPlugin's class name.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class PayIntentRedirector implements IntentRedirector {
    private static final jxw allowedSchemeHosts;
    private final jta fallbackActivity;

    static {
        // Matching uses exact SchemaHost equality, so only scheme and host count, and path, query
        // and port are ignored; only the first host is accepted over http, the rest need https.
        allowedSchemeHosts = jxw.r(
                new SchemaHost("http", "payforbusiness.app.goo.gl"),
                new SchemaHost("https", "payforbusiness.app.goo.gl"),
                new SchemaHost("https", "pay.google"),
                new SchemaHost("https", "gpay.google.com"),
                new SchemaHost("https", "microapps.google.com")
        );
    }

    public PayIntentRedirector(jta fallbackActivity) {
        this.fallbackActivity = fallbackActivity;
    }

    @Override
    public final String getActivityName() {
        jta fallback = fallbackActivity;
        String activityName;
        if (fallback.f()) {
            activityName = (String) fallback.b();
        } else {
            Class clazz = DeepLinksPlugin.class;
            activityName = clazz.getName();
        }
        return activityName;
    }

    @Override
    public final Intent buildRedirectIntent(Intent sourceIntent) {
        // Only data and action are carried over; extras, categories and any component of the
        // source intent are dropped.
        Intent targetIntent = new Intent();
        targetIntent.setData(sourceIntent.getData());
        targetIntent.setAction(sourceIntent.getAction());
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        targetIntent.addFlags(100663296);
        int flags = targetIntent.getFlags();
        // Clear FLAG_ACTIVITY_NEW_DOCUMENT.
        targetIntent.setFlags(flags & -524289);
        return targetIntent;
    }

    @Override
    public final boolean isAllowedUri(Intent sourceIntent) {
        boolean isAllowed;
        Uri sourceUri = sourceIntent.getData();

        // No data means no match.
        if (sourceUri == null) {
            isAllowed = false;
        } else {
            jxw allowedSchemaHosts = allowedSchemeHosts;
            String scheme = sourceUri.getScheme();
            String host = sourceUri.getHost();

            // A URI that has data but no scheme or no host passes null to the SchemaHost
            // constructor, which throws NullPointerException.
            isAllowed = allowedSchemaHosts.contains(new SchemaHost(scheme, host));
        }

        return isAllowed;
    }
}
