package unnamed;

/** A phone number's digits hold something other than a digit. */
public final class NonDigitPhoneNumberException extends IllegalArgumentException {
    public NonDigitPhoneNumberException(String digits, NumberFormatException cause) {
        super("Phone number has a non-digit: " + digits, cause);
    }
}
