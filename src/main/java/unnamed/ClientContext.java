package unnamed;

/** The micro-app a plugin serves. */
public final class ClientContext {
}
