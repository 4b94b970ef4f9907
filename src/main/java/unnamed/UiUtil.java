package unnamed;

/** The screen helpers given to a screen's peer. */
public final class UiUtil {
}
