package unnamed;

/** A number value; it may hold null when the number was not set. Zero, NaN and null are false. */
public final class NumberValue extends EntityValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        return value != null && value != 0.0 && !value.isNaN();
    }

    @Override
    public String asString() {
        if (value == null) {
            return "NaN";
        }
        double number = value;
        return number == Math.rint(number) && !Double.isInfinite(number) && number >= Long.MIN_VALUE && number < Long.MAX_VALUE ? Long.toString((long) number) : Double.toString(number);
    }
}
