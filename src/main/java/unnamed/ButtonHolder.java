package unnamed;

/** A form's submit button (button, a Button) with the form's input state (state, a ButtonState). */
public final class ButtonHolder {
    public final Object state;
    public final Object button;

    public ButtonHolder(Object state, Object button) {
        this.state = state;
        this.button = button;
    }
}
