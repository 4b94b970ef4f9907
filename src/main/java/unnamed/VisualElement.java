/*
 * Holds one repeated list of node types as its path; a shared DEFAULT is registered with mwd in
 * the static block, and a answers numbered requests with a new mxk around DEFAULT, a fresh
 * instance, a new builder or DEFAULT itself.
 */
package unnamed;

/** A visual element by the node types of its path, from the root. */
public final class VisualElement extends mwd {
    public static final VisualElement DEFAULT = new VisualElement();

    static {
        mwd.J(VisualElement.class, DEFAULT);
    }

    public mwm path = mxj.a;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Only codes 3 to 6 are handled; any other code returns null.
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {});
            case 4:
                return new VisualElement();
            case 5:
                return new VisualElementBuilder();
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
