package unnamed;

import java.math.BigDecimal;

/** Converts money to a decimal number. */
public final class MoneyDecimals {
    private MoneyDecimals() {
    }

    /** Whole amounts keep scale 0 (12 stays "12"); others carry nine fraction digits. */
    public static BigDecimal toBigDecimal(MoneyValue money) {
        BigDecimal units = BigDecimal.valueOf(money.units);
        return money.fractionalPart == 0 ? units : units.add(BigDecimal.valueOf(money.fractionalPart, 9));
    }
}
