package unnamed;

/**
 * A switch that is either always on or on only while its condition supplies true.
 */
public final class ConditionalFlag {
    private final AccountProvider condition;

    public ConditionalFlag(AccountProvider condition) {
        this.condition = condition;
    }

    public boolean isConditional() {
        return condition != null;
    }

    public Object condition() {
        return condition;
    }
}
