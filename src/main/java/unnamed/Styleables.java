package unnamed;

/** Attributes of the styleables whose views name them here, in the index order the views read them. */
public final class Styleables {
    public static final int[] BUSINESS_PROFILE_ITEM_VIEW = com.google.android.apps.nbu.paisa.merchant.R.styleable.BusinessProfileItemView;

    private Styleables() {
    }
}
