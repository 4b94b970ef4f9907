// Stand-in for AndroidX Activity: the photo picker's single-MIME-type media type.
package unnamed;

public final class MimeTypeMode extends PickerMode {
    private final String mimeType;

    public MimeTypeMode(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    String mimeType() {
        return mimeType;
    }
}
