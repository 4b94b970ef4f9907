// Stand-in for the Play services feedback API holder: the callbacks its clients share.
package unnamed;

public final class FeedbackApiHolder {
    public static final CommonUtils CALLBACKS = new CommonUtils();

    private FeedbackApiHolder() {
    }
}
