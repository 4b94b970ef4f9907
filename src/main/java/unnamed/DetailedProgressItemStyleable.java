package unnamed;

/** Attributes of the DetailedProgressItem styleable, in the index order its view reads them. */
public final class DetailedProgressItemStyleable {
    public static final int[] attrs = com.google.android.apps.nbu.paisa.merchant.R.styleable.DetailedProgressItem;

    private DetailedProgressItemStyleable() {
    }
}
