package unnamed;

/** Attributes of the IconPreference styleable, in the index order its view reads them. */
public final class IconPreferenceStyleable {
    public static final int[] attrs = com.google.android.apps.nbu.paisa.merchant.R.styleable.IconPreference;

    private IconPreferenceStyleable() {
    }
}
