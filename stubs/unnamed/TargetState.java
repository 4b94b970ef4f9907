// Stand-in for the motion library's target state: where an animated view starts from (alpha, translation, scale).
package unnamed;

public final class TargetState {
    public final float alpha;
    public final float translationY;
    public final float scale;

    public TargetState(float alpha, float translationY, float scale) {
        this.alpha = alpha;
        this.translationY = translationY;
        this.scale = scale;
    }
}
