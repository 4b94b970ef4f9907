package unnamed;

import java.util.function.Supplier;

/** A component that makes its client through a supplier. */
public final class ClientComponent {
    public final Supplier supplier;

    public ClientComponent(Supplier supplier) {
        this.supplier = supplier;
    }
}
