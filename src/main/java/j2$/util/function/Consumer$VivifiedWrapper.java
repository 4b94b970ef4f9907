/*
 * Adapts a java.util.function.Consumer to this package's Consumer interface by forwarding each
 * call to the held instance.
 */
package j2$.util.function;

public final class Consumer$VivifiedWrapper implements Consumer {
    final java.util.function.Consumer a;

    private Consumer$VivifiedWrapper(java.util.function.Consumer consumer) {
        this.a = consumer;
    }

    /**
     * Null maps to null, and an instance of b yields its field a rather than a new wrapper.
     */
    public static Consumer convert(java.util.function.Consumer consumer) {
        if (consumer == null) {
            return null;
        }
        if (consumer instanceof b) {
            return ((b) consumer).a;
        }
        return new Consumer$VivifiedWrapper(consumer);
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        this.a.accept(obj);
    }

    @Override // j$.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // The wrapped consumer builds the chain itself, and the result is converted back.
        return convert(this.a.andThen(b.a(consumer)));
    }

    @Override
    public final boolean equals(Object obj) {
        // Unwrapping another wrapper's delegate makes two wrappers of one consumer equal,
        // consistent with hashCode.
        return this.a.equals(obj instanceof Consumer$VivifiedWrapper ? ((Consumer$VivifiedWrapper) obj).a : obj);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
