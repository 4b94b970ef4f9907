package unnamed;

/** A signal that a configuration is made for: its name and kind. */
public interface Signal {
    String getName();

    SignalKind getKind();
}
