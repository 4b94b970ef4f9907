/*
 * Redirector that accepts no intent: isAllowedUri always returns false, getActivityName returns an
 * empty string and buildRedirectIntent always throws IllegalStateException.
 */
package unnamed;

import android.content.Intent;

public final class NoOpIntentRedirector implements IntentRedirector {
    public NoOpIntentRedirector() {
    }

    @Override
    public final String getActivityName() {
        return "";
    }

    @Override
    public final Intent buildRedirectIntent(Intent intent) {
        throw new IllegalStateException("Unsupported intent");
    }

    @Override
    public final boolean isAllowedUri(Intent intent) {
        return false;
    }
}
