package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Base of a peered view that draws itself; its peer comes from the view's component. */
public abstract class PeerBackedView extends View {
    public PeerBackedView(Context context) {
        super(context);
    }

    public PeerBackedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PeerBackedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
