package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Builds money from a decimal number. */
public final class MoneyConverter {
    private MoneyConverter() {
    }

    /** Digits past the ninth fraction digit are cut. */
    public static MoneyValue fromDecimal(BigDecimal value, CurrencyCode currency) {
        BigDecimal scaled = value.setScale(9, RoundingMode.DOWN);
        BigDecimal units = new BigDecimal(scaled.toBigInteger());
        int nanos = scaled.subtract(units).movePointRight(9).intValueExact();
        return new MoneyValue(currency.name(), units.longValueExact(), nanos);
    }
}
