package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Material button styling for a view: a touch target at least 48dp high, clickable and focusable,
 * shaped as a pill whose ends are round at its current size, reapplied when the width changes.
 */
public final class ButtonHelper {
    private int minTouchTarget;

    public void init(Context context, AttributeSet attrs) {
        minTouchTarget = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public void updateForWidth(View view, int width) {
        view.setMinimumHeight(minTouchTarget);
        view.setClickable(true);
        view.setFocusable(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                int height = v.getHeight();
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) / 2f);
            }
        });
        view.setClipToOutline(true);
    }
}
