package unnamed;

import android.util.Size;

import kotlin.jvm.functions.Function1;

/** Keeps a sample size while the image decoded with it still covers the target size. */
public final class SampleSizeFilter implements Function1 {
    private final Size sourceSize;
    private final Size targetSize;

    /** kind is the app's lambda kind id; 6 is the one made. */
    public SampleSizeFilter(Size sourceSize, Size targetSize, int kind) {
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
    }

    @Override
    public final Object invoke(Object sampleSize) {
        int size = (Integer) sampleSize;
        return sourceSize.getWidth() / size >= targetSize.getWidth()
                && sourceSize.getHeight() / size >= targetSize.getHeight();
    }
}
