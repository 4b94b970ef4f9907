// Stand-in for Room's RoomOpenDelegate.ValidationResult: whether the found schema is the expected one, and why not.
package unnamed;

public final class nvq {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public nvq(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
