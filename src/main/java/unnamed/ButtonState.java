package unnamed;

/** Input state of a form with a phone number: whether its field has focus and holds a valid number. */
public final class ButtonState {
    public boolean phoneNumberFocused;
    public boolean phoneNumberValid;

    public boolean isInputComplete() {
        return phoneNumberValid;
    }
}
