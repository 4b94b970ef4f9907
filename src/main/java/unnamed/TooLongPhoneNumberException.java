package unnamed;

/** A phone number has more digits than a national number can hold. */
public final class TooLongPhoneNumberException extends IllegalArgumentException {
    public TooLongPhoneNumberException(String digits, NumberFormatException cause) {
        super("Phone number too long: " + digits.length() + " digits", cause);
    }
}
