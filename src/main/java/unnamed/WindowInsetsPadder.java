/*
 * Keeps a view's left, top and right padding and sets its bottom padding to an inset bottom value
 * plus a fixed extra.
 */
package unnamed;

import android.view.View;

public final class WindowInsetsPadder implements bgf {
   public final int extraBottomPadding;

   public WindowInsetsPadder(int extraBottomPadding) {
      this.extraBottomPadding = extraBottomPadding;
   }

   @Override
   public final bir a(View view, bir insets) {
      int bottom = insets.f(2).e;
      int paddingLeft = view.getPaddingLeft();
      int paddingTop = view.getPaddingTop();
      int paddingRight = view.getPaddingRight();
      // For example, an inset bottom of 48 with an extra of 16 gives a bottom padding of 64. The
      // same insets object is returned.
      view.setPadding(paddingLeft, paddingTop, paddingRight, this.extraBottomPadding + bottom);
      return insets;
   }
}
