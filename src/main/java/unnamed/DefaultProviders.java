/*
 * Exposes two constant providers: one for DefaultValue.INSTANCE and one for an empty Optional.
 */
package unnamed;

import j$.util.Optional;

public final class DefaultProviders {
    public static final ComponentHolder2 fallbackProvider = Holder.of(DefaultValue.INSTANCE);

    public static final ComponentHolder2 emptyOptionalProvider = Holder.of(Optional.empty());
}
