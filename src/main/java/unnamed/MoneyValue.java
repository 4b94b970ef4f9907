package unnamed;

/**
 * An amount of money: whole units plus a fractional part in billionths (nanos) of a unit, both
 * with the same sign, and an ISO 4217 currency code ("" when unset).
 */
public final class MoneyValue {
    public final String currencyCode;
    public final long units;
    public final int fractionalPart;

    public MoneyValue(String currencyCode, long units, int fractionalPart) {
        this.currencyCode = currencyCode;
        this.units = units;
        this.fractionalPart = fractionalPart;
    }
}
