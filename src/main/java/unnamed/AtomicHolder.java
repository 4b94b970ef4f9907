package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Keeps the last result handed to it. */
public final class AtomicHolder {
    public final AtomicReference value = new AtomicReference();
}
