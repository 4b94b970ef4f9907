package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;

import com.google.android.apps.nbu.paisa.merchant.R;
import com.google.android.apps.nbu.paisa.merchant.common.progressindicator.ProgressIndicatorView;

/**
 * Peer of a ProgressIndicatorView: the progress (0 to 1), the number of steps (0 for none) and how
 * they are drawn. Steps show as dots of stepSize across at each step, the bar as a line.
 */
public final class ProgressIndicatorPeer {
    public ProgressIndicatorView hostView;
    public float progress;
    public int totalSteps;
    public final float stepSize;
    public final float strokeWidth;
    public final int progressColor;
    public final int trackColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressIndicatorPeer(Context context) {
        Resources resources = context.getResources();
        stepSize = resources.getDimension(R.dimen.progress_indicator_step_size);
        strokeWidth = resources.getDimension(R.dimen.progress_indicator_stroke_width);
        progressColor = resources.getColor(R.color.progress_indicator_color, context.getTheme());
        trackColor = resources.getColor(R.color.progress_track_color, context.getTheme());
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean showsSteps() {
        return totalSteps > 0;
    }

    /** Tall enough for the bar and, with steps, for the step dots. */
    public int getDesiredHeight() {
        return (int) Math.ceil(showsSteps() ? Math.max(strokeWidth, stepSize) : strokeWidth);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        hostView.invalidate();
    }

    /** The view left its window: the tracker lets go of its init callback. */
    public void onDetach() {
        PeerInitTracker.release(hostView);
    }
}
