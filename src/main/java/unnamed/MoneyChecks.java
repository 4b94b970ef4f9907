package unnamed;

/** Checks on money values. */
public final class MoneyChecks {
    private MoneyChecks() {
    }

    /** True for an amount of zero. */
    public static boolean isEmpty(MoneyValue money) {
        return money.units == 0 && money.fractionalPart == 0;
    }
}
