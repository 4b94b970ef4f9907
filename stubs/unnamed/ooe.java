package unnamed;

/**
 * Stand-in for kotlinx.atomicfu's TraceBase (obfuscated name ooe, as its callers write it); f is
 * the no-op trace that the atomics are made with.
 */
public class ooe {
    public static final ooe f = new ooe();
}
