package unnamed;

import kotlin.jvm.functions.Function1;

/** Next decoder sample size: BitmapFactory honours powers of two, so each step doubles. */
public final class SampleSizeStep implements Function1 {
    /** kind is the app's lambda kind id; 3 is the one made. */
    public SampleSizeStep(int kind) {
    }

    @Override
    public final Object invoke(Object sampleSize) {
        return ((Integer) sampleSize) * 2;
    }
}
