package unnamed;

/** Attributes of the AmountEditText styleable, in the index order its view reads them. */
public final class AmountEditTextStyleable {
    public static final int[] attrs = com.google.android.apps.nbu.paisa.merchant.R.styleable.AmountEditText;

    private AmountEditTextStyleable() {
    }
}
