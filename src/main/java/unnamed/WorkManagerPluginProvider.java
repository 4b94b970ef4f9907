package unnamed;

public final class WorkManagerPluginProvider implements PluginProvider
{
    private final ComponentHolder2 holder;
    
    public WorkManagerPluginProvider(final ComponentHolder2 holder) {
        this.holder = holder;
    }
    
    /**
     * Builds a new plugin on each call. The held object must be a StyledAttributes, or the cast
     * throws.
     */
    @Override
    public final WorkManagerChannelPlugin get() {
        final StyledAttributes styledAttributes = (StyledAttributes)this.holder.get();
        return new WorkManagerChannelPlugin(styledAttributes);
    }
}
