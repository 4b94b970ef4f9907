// Stand-in for the motion library's view animation setup: puts the view at its start state before the animator runs.
package unnamed;

import android.view.View;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void prepare(View view, TargetState start, AnimationSpec spec) {
        view.setAlpha(start.alpha);
        view.setTranslationY(start.translationY);
        view.setScaleX(start.scale);
        view.setScaleY(start.scale);
        view.animate().setDuration(spec.durationMillis).setStartDelay(spec.delayMillis);
    }
}
