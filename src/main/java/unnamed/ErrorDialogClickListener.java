package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A click listener with a target and a value; its kind says what a click does. */
public final class ErrorDialogClickListener implements View.OnClickListener {
    private final Object target;
    private final Object value;
    private final int kind;

    public ErrorDialogClickListener(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13:
                // The payment-success screen's details button opens the app at the payment's URI,
                // as the notification's tap does, and closes the screen.
                Activity activity = (Activity) target;
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setData(Uri.parse((String) value));
                activity.startActivity(intent);
                activity.finish();
                return;
        }
    }
}
