package unnamed;

public final class ActivityAwarePluginProvider implements PluginProvider {
    private final ComponentHolder2 componentHolder;

    public ActivityAwarePluginProvider(ComponentHolder2 componentHolder) {
        this.componentHolder = componentHolder;
    }

    @Override
    public final ActivityAwarePlugin createPlugin() {
        // Each call builds a new wrapper around whatever delegate the holder returns.
        PushMessagingPlugin delegate = ((PushMessagingPlugin) componentHolder.get());
        return new ActivityAwarePlugin(delegate);
    }
}
