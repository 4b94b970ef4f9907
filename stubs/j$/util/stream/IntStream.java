package j$.util.stream;

import j$.util.function.IntConsumer;

/**
 * Stand-in for the desugar library's IntStream: a closed range of ints handed in order to a
 * consumer.
 */
public final class IntStream {
    private final int first;
    private final int last;

    private IntStream(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public static IntStream rangeClosed(int startInclusive, int endInclusive) {
        return new IntStream(startInclusive, endInclusive);
    }

    public void forEach(IntConsumer action) {
        for (int i = first; i <= last; i++) {
            action.accept(i);
        }
    }
}
