/*
 * Supplies a new ActivityAwarePlugin on each provide() call around whatever the held component
 * provides, which must be a PushMessagingPlugin or the cast throws ClassCastException.
 */
package unnamed;

public final class ActivityAwarePluginProvider implements ComponentHolder2 {
    private final ComponentHolder2 componentHolder;

    public ActivityAwarePluginProvider(ComponentHolder2 componentHolder) {
        this.componentHolder = componentHolder;
    }

    @Override
    public final ActivityAwarePlugin provide() {
        PushMessagingPlugin delegate = ((PushMessagingPlugin) componentHolder.provide());
        return new ActivityAwarePlugin(delegate);
    }
}
