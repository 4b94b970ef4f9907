/*
 * Runs the given callback each time the dialog it is registered on is shown, ignoring the dialog
 * argument.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableShowListener implements DialogInterface.OnShowListener {
   public final Runnable onShown;

   public RunnableShowListener(Runnable onShown) {
      this.onShown = onShown;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      this.onShown.run();
   }
}
