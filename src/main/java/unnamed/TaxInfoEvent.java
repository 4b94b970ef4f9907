package unnamed;

/** A business tax info screen event: the merchant's tax info step ended. */
public final class TaxInfoEvent {
}
