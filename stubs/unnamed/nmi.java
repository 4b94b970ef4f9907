package unnamed;

/**
 * Stand-in for Hilt's generated-component-manager holder (obfuscated name nmi, as its callers
 * write it): an Android entry point that has a component manager and its component.
 */
public interface nmi {
    nlk b();

    Object c();
}
