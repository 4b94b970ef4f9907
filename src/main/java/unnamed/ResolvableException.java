package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

/**
 * A failed services call that the user can resolve in the screen its status carries.
 */
public class ResolvableException extends ApiException {
    public ResolvableException(Status status) {
        super(status);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(a.pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
