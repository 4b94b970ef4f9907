package unnamed;

/** What the account picker's intent is made from; the default asks for nothing more. */
public final class IntentParams {
    public static final IntentParams DEFAULT_INSTANCE = new IntentParams();

    private IntentParams() {
    }
}
