package unnamed;

/** One action a promotion suggests: its type number and its text. */
public final class SuggestedAction {
    public int actionType;
    public String text = "";
}
