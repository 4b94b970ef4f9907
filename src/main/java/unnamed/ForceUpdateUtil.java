package unnamed;

/** The app's forced-update check given to a screen's peer. */
public final class ForceUpdateUtil {
}
