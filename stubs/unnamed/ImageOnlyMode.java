// Stand-in for AndroidX Activity: the photo picker's images-only media type.
package unnamed;

public final class ImageOnlyMode extends PickerMode {
    public static final ImageOnlyMode INSTANCE = new ImageOnlyMode();

    @Override
    String mimeType() {
        return "image/*";
    }
}
