package unnamed;

/** Money arithmetic helpers. */
public final class MoneyHelper {
    private static final int NANOS_PER_UNIT = 1_000_000_000;

    private MoneyHelper() {
    }

    /** Normalizes: a fractional part of a whole unit or more is carried into the units. */
    public static MoneyValue toMoney(MoneyValue money) {
        long units = money.units + money.fractionalPart / NANOS_PER_UNIT;
        int nanos = money.fractionalPart % NANOS_PER_UNIT;
        return new MoneyValue(money.currencyCode, units, nanos);
    }

    public static boolean isZero(MoneyValue money) {
        return money.units == 0 && money.fractionalPart == 0;
    }
}
