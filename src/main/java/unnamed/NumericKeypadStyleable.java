package unnamed;

/** Attributes of the NumericKeypad styleable, in the index order its view reads them. */
public final class NumericKeypadStyleable {
    public static final int[] attrs = com.google.android.apps.nbu.paisa.merchant.R.styleable.NumericKeypad;

    private NumericKeypadStyleable() {
    }
}
