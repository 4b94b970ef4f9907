package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The growth library's view of the app: the growth mixin of the resumed screen, if any. */
public final class GrowthKitMixinHolder {
    public final AtomicReference<Object> current = new AtomicReference<>();
}
