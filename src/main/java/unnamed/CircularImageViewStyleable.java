package unnamed;

/** Attributes of the CircularImageView styleable, in the index order its view reads them. */
public final class CircularImageViewStyleable {
    public static final int[] attrs = com.google.android.apps.nbu.paisa.merchant.R.styleable.CircularImageView;

    private CircularImageViewStyleable() {
    }
}
