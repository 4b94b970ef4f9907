package unnamed;

/** Static helpers that several callers share under one name. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * A progress item's icon type number (0 UNKNOWN, 1 NOT_STARTED, 2 IN_PROGRESS, 3 COMPLETE,
     * 4 TIMED_OUT) as the switch value its view uses: the number plus one, 0 for an unrecognized one.
     */
    public static int toIconType(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }

    /** Why a peered view can't be made: its context is under no component context. */
    public static String describe(Object view) {
        return "View " + view.getClass().getName() + " cannot be attached outside a component context";
    }
}
