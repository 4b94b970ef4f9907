package unnamed;

/** A boolean value; it may hold null when the boolean was not set, which is false. */
public final class BooleanValue extends EntityValue {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE.equals(value);
    }

    @Override
    public String asString() {
        return String.valueOf(asBoolean());
    }
}
