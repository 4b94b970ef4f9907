/*
 * Finishes a ToggleView animation. A cancelled run only resets the flag; otherwise the final
 * animated value decides between finishClose with state 0 and animateOpen with state 2.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ToggleAnimationListener extends AnimatorListenerAdapter {
   final ToggleView owner;
   private boolean cancelled = false;

   public ToggleAnimationListener(ToggleView owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (this.cancelled) {
         this.cancelled = false;
      } else {
         ToggleView view = this.owner;
         float value = ((Float) view.valueAnimator.getAnimatedValue()).floatValue();
         // Only an exact 0.0 closes; any other final value, such as 0.5 or 1.0, opens.
         if (value == 0.0F) {
            view.state = 0;
            view.finishClose(0);
         } else {
            view.state = 2;
            view.animateOpen();
         }
      }
   }
}
