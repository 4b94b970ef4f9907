package unnamed;

/** A reference to a part of the application's component, kept for the code that needs it later. */
public final class ComponentRef {
    public final Object target;

    public ComponentRef(Object target) {
        this.target = target;
    }
}
