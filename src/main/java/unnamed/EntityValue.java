package unnamed;

/**
 * A value of the expression evaluator. Values are true in a boolean test unless a subclass says
 * otherwise; UNDEFINED and NULL are false.
 */
public abstract class EntityValue {
    public static final EntityValue UNDEFINED = new EntityValue() {
        @Override
        public Boolean asBoolean() {
            return Boolean.FALSE;
        }

        @Override
        public String asString() {
            return "undefined";
        }
    };
    public static final EntityValue NULL = new EntityValue() {
        @Override
        public Boolean asBoolean() {
            return Boolean.FALSE;
        }

        @Override
        public String asString() {
            return "null";
        }
    };
    public static final EntityValue TRUE = new BooleanValue(Boolean.TRUE);
    public static final EntityValue FALSE = new BooleanValue(Boolean.FALSE);
    public static final EntityValue EMPTY_STRING = new StringValue("");

    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    public abstract String asString();
}
