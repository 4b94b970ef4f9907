package unnamed;

import android.view.MotionEvent;

/** The account selector fragment's peer: the last touch the screen had. */
public final class AccountSelectorFragmentPeer {
    public int lastTouchAction = -1;

    public void handleTouchEvent(MotionEvent event) {
        lastTouchAction = event.getActionMasked();
    }
}
