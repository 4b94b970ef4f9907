package unnamed;

/** A string value; only the empty string is false. */
public final class StringValue extends EntityValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        return !value.isEmpty();
    }

    @Override
    public String asString() {
        return value;
    }
}
