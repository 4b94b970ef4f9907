package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * The view a popup panel is shown in: holds the panel and the popup window that shows it.
 */
public final class PopupContainerView extends FrameLayout {
    public View contentView;
    public PopupWindow popupWindow;

    public PopupContainerView(Context context) {
        super(context);
    }
}
