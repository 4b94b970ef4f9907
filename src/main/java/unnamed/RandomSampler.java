package unnamed;

import java.util.Random;

/** Samples at a rate: each draw is kept with that probability. */
public final class RandomSampler {
    final Random random;
    final float samplingRate;

    public RandomSampler(Random random, float samplingRate) {
        this.random = random;
        this.samplingRate = samplingRate;
    }
}
