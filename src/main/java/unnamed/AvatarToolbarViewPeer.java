package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Toolbar;

import com.google.android.apps.nbu.paisa.merchant.crm.customer.avatartoolbar.AvatarToolbarView;

/**
 * Peer of a customer's avatar toolbar. It reads the view's styled attributes while it is made:
 * the title goes to the toolbar inside the view.
 */
public final class AvatarToolbarViewPeer {
    public final CharSequence title;

    public AvatarToolbarViewPeer(AvatarToolbarView view) {
        TypedArray attributes = view.a();
        title = attributes != null ? attributes.getText(0) : null;
        if (title != null) {
            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                if (child instanceof Toolbar) {
                    ((Toolbar) child).setTitle(title);
                }
            }
        }
    }
}
