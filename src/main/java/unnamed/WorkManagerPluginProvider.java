/*
 * Returns a new WorkManagerChannelPlugin on each call, wrapping whatever StyledAttributes the held
 * provider returns, so plugins share a bridge only when that provider reuses one.
 */
package unnamed;

public final class WorkManagerPluginProvider implements ComponentHolder2
{
    private final ComponentHolder2 holder;
    
    public WorkManagerPluginProvider(final ComponentHolder2 holder) {
        this.holder = holder;
    }
    
    @Override
    public final WorkManagerChannelPlugin provide() {
        final StyledAttributes styledAttributes = (StyledAttributes)this.holder.provide();
        return new WorkManagerChannelPlugin(styledAttributes);
    }
}
