package unnamed;

/** Stand-in for the peer DI framework's injector: what injects a screen's members from its component. */
public interface ComponentInjector {
}
