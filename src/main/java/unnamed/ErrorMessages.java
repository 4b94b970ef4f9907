package unnamed;

import android.content.Context;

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

    /** The text shown for a Play services status that keeps the map from being made. */
    public static String getMessage(Context context, int status) {
        return "Google Play services status " + status;
    }

    /** The label of the button that starts the status' resolution. */
    public static String getButtonText(Context context, int status) {
        return "Fix";
    }

    /** Why a peered view can't be made: its context is under no component context. */
    public static String describe(Object view) {
        return "View " + view.getClass().getName() + " cannot be attached outside a component context";
    }
}
