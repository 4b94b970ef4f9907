package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the peered toolbar views: an app bar's LinearLayout whose component, made for this view,
 * gives the view its peer.
 */
public abstract class PeerToolbarView extends LinearLayout {
    public PeerToolbarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public PeerToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public PeerToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** The view's component, whose entry points make its peer. */
    protected final Object d() {
        return ContextUtils.getComponent(this, Object.class);
    }
}
