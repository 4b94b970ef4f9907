/*
 * Int consumer whose andThen rejects a null argument before passing both consumers to f.
 */
package j$.util.function;

public interface IntConsumer {
    default IntConsumer andThen(IntConsumer intConsumer) {
        // getClass() throws NullPointerException on null, so a null argument fails here, before
        // any construction.
        intConsumer.getClass();
        return new f(this, intConsumer);
    }

    void accept(int i);
}
