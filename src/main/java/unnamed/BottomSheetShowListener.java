/*
 * When a dialog is shown, configures the bottom-sheet behavior of a view found inside the host
 * view, then runs the supplied callback. The callback runs only after all the behavior settings
 * are applied.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final Activity activity;
   public final HostView host;
   public final Runnable onShown;

   public BottomSheetShowListener(HostView host, Activity activity, Runnable onShown) {
      this.host = host;
      this.activity = activity;
      this.onShown = onShown;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      BottomSheetBehavior behavior = BottomSheetBehavior.P(this.host.findViewById(2131361972));
      Activity activity = this.activity;
      // The value passed is computed from the activity's content root height as read at show time,
      // not at construction.
      behavior.af(DialogHelper.computePeekHeight(activity, true, activity.findViewById(android.R.id.content).getHeight()));
      behavior.X(3);
      behavior.v = true;
      behavior.W(true);
      this.onShown.run();
   }
}
