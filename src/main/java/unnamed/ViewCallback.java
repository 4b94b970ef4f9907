package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Future callbacks; caseId picks the body. Case 3 shows a loaded image in its ImageView. */
public final class ViewCallback implements klu {
    private final Object first;
    private final Object second;
    private final int caseId;

    public ViewCallback(Object first, Object second, int caseId) {
        this.first = first;
        this.second = second;
        this.caseId = caseId;
    }

    @Override
    public void a(Throwable throwable) {
        switch (caseId) {
            case 3:
                ImageLoaderImpl.LOGGER.atSevere().withCause(throwable).log("Failed to display image %s", second);
                break;
        }
    }

    @Override
    public void b(Object value) {
        switch (caseId) {
            case 3:
                ((ImageView) first).setImageBitmap((Bitmap) value);
                break;
        }
    }
}
