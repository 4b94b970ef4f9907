package unnamed;

import android.graphics.Canvas;

import j$.util.function.IntConsumer;

/** Draws step i of a progress indicator as a dot, in the progress colour once progress reached it. */
public final class ProgressStepDrawer implements IntConsumer {
    private final ProgressIndicatorPeer peer;
    private final float start;
    private final float length;
    private final Canvas canvas;
    private final float y;

    public ProgressStepDrawer(ProgressIndicatorPeer peer, float start, float length, Canvas canvas, float y) {
        this.peer = peer;
        this.start = start;
        this.length = length;
        this.canvas = canvas;
        this.y = y;
    }

    @Override
    public void accept(int step) {
        float fraction = (float) step / peer.totalSteps;
        peer.paint.setColor(fraction <= peer.progress ? peer.progressColor : peer.trackColor);
        canvas.drawCircle(start + fraction * length, y, peer.stepSize / 2.0F, peer.paint);
    }
}
