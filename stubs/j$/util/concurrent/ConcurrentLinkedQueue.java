// Stand-in for the desugar library's ConcurrentLinkedQueue: the JDK's.
package j$.util.concurrent;

public class ConcurrentLinkedQueue<E> extends java.util.concurrent.ConcurrentLinkedQueue<E> {
}
