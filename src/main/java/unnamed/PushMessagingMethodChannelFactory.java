/*
 * Creates a new PushMessagingMethodChannel on each provide call, taking the Context from one
 * holder and the Executors2 callback provider from the other; each holder is cast to a concrete
 * type, so a holder of another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class PushMessagingMethodChannelFactory implements ComponentHolder2 {
    private final ComponentHolder2 contextSource;
    private final ComponentHolder2 providerSource;

    public PushMessagingMethodChannelFactory(ComponentHolder2 contextSource, ComponentHolder2 providerSource) {
        this.contextSource = contextSource;
        this.providerSource = providerSource;
    }

    @Override
    public final PushMessagingMethodChannel provide() {
        Context context = ((ContextProvider) contextSource).provideContext();
        Executors2 callbackProvider = ((ProvidedValueFactory) providerSource).resolve();
        return new PushMessagingMethodChannel(context, callbackProvider);
    }
}
