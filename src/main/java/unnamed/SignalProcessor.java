package unnamed;

/** Processes a signal into the configuration being built. */
public interface SignalProcessor {
    Object process(SignalContext context, Signal signal);
}
