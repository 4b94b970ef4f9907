// Stand-in for AndroidX Activity: the photo picker's images-and-videos media type.
package unnamed;

public final class ImageAndVideoMode extends PickerMode {
    public static final ImageAndVideoMode INSTANCE = new ImageAndVideoMode();

    @Override
    String mimeType() {
        return null;
    }
}
