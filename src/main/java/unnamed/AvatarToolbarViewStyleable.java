package unnamed;

/** Attributes of the AvatarToolbarView styleable, in the index order its peer reads them. */
public final class AvatarToolbarViewStyleable {
    public static final int[] ATTRS = com.google.android.apps.nbu.paisa.merchant.R.styleable.AvatarToolbarView;

    private AvatarToolbarViewStyleable() {
    }
}
