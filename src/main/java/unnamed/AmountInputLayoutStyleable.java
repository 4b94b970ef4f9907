package unnamed;

/** Attributes of the AmountInputLayout styleable, in the index order its view reads them. */
public final class AmountInputLayoutStyleable {
    public static final int[] attrs = com.google.android.apps.nbu.paisa.merchant.R.styleable.AmountInputLayout;

    private AmountInputLayoutStyleable() {
    }
}
