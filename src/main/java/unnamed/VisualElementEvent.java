package unnamed;

/** A visual element event that Dart reports: the user event and, for each node of the element's path, the element of the path up to it (presence bit 1: userEvent). */
public final class VisualElementEvent extends mwd {
    public static final VisualElementEvent DEFAULT = new VisualElementEvent();

    static {
        mwd.J(VisualElementEvent.class, DEFAULT);
    }

    public int bitField;
    public int userEvent;
    public mwm visualElements = mxj.a;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {VisualElement.class});
            case 4:
                return new VisualElementEvent();
            case 5:
                return new VisualElementEventBuilder();
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
