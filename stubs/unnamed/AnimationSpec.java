// Stand-in for the motion library's animation spec: how long the animation runs and after what delay.
package unnamed;

public final class AnimationSpec {
    public final long durationMillis;
    public final long delayMillis;

    public AnimationSpec(long durationMillis, long delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
