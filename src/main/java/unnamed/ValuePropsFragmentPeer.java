package unnamed;

/** The value-props fragment's peer: whether the screen is being held down. */
public final class ValuePropsFragmentPeer {
    public boolean pressed;

    public void onTouchDown() {
        pressed = true;
    }

    public void onTouchUp() {
        pressed = false;
    }
}
