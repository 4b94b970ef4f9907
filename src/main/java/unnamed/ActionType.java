package unnamed;

/** The type of a promotion's suggested action, by its number. */
public enum ActionType {
    ACTION_UNKNOWN(0),
    ACTION_POSITIVE(1),
    ACTION_NEGATIVE(2),
    ACTION_DISMISS(3),
    ACTION_ACKNOWLEDGE(4);

    public final int value;

    ActionType(int value) {
        this.value = value;
    }

    /** The type with this number, or null when none has it. */
    public static ActionType fromValue(int value) {
        for (ActionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
