/*
 * Contract to vet an incoming intent, rebuild it and name its target activity.
 */
package unnamed;

import android.content.Intent;

public interface IntentRedirector {
    String getActivityName();

    Intent buildRedirectIntent(Intent intent);

    boolean isAllowedUri(Intent intent);
}
