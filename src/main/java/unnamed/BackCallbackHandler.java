/*
 * Adapts a BackPressHandler to BackNavigationCallback by forwarding each back-gesture hook (start,
 * progress, press, cancel) to the handler, and wraps gesture events in BackEventData on the way.
 * It keeps its own enabled flag and combines it with the handler's flag whenever setEnabled runs.
 */
package unnamed;

public final class BackCallbackHandler extends BackNavigationCallback<NavigationInfo> {

    public boolean enabled;

    private final BackPressHandler callback;

    public BackCallbackHandler(BackPressHandler callback, NavigationInfo info) {
        // The superclass starts from the handler's enabled state alone, while this.enabled starts
        // true.
        super(info, callback.isEnabled());
        this.callback = callback;
        this.enabled = true;
    }

    @Override
    protected final void cancelBack() {
        this.callback.handleOnBackCancelled();
    }

    @Override
    protected final void pressBack() {
        this.callback.handleOnBackPressed();
    }

    @Override
    protected final void progressBack(BackGestureEvent event) {
        this.callback.handleOnBackProgressed(new BackEventData(event));
    }

    @Override
    protected final void startBack(BackGestureEvent event) {
        this.callback.handleOnBackStarted(new BackEventData(event));
    }

    // Active only while both this handler and the callback are enabled.
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Example: setEnabled(true) while callback.isEnabled() is false passes false. The
        // handler's flag is read only here.
        setCallbackEnabled(enabled && this.callback.isEnabled());
    }
}
