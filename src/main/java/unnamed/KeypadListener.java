package unnamed;

/** Receives the keys pressed on a NumericKeypad. */
public interface KeypadListener {
    void onDigit(int digit);

    void onDecimal();

    void onBackspace();

    /** A long press on backspace. */
    void onClear();
}
