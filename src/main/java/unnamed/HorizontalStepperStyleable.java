package unnamed;

/** Attributes of the HorizontalStepperView styleable, in the index order its view reads them. */
public final class HorizontalStepperStyleable {
    public static final int[] attrs = com.google.android.apps.nbu.paisa.merchant.R.styleable.HorizontalStepperView;

    private HorizontalStepperStyleable() {
    }
}
