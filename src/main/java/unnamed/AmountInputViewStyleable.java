package unnamed;

/** Attributes of the AmountInputView styleable, in the index order its view reads them. */
public final class AmountInputViewStyleable {
    public static final int[] attrs = com.google.android.apps.nbu.paisa.merchant.R.styleable.AmountInputView;

    private AmountInputViewStyleable() {
    }
}
