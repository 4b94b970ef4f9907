package unnamed;

/** Told of the amount typed into an amount input layout. */
public interface AmountChangeListener {
}
