package unnamed;

/** Currencies the amount views convert to. */
public enum CurrencyCode {
    INR
}
