// Stand-in for AndroidX Activity: the photo picker's videos-only media type.
package unnamed;

public final class VideoOnlyMode extends PickerMode {
    public static final VideoOnlyMode INSTANCE = new VideoOnlyMode();

    @Override
    String mimeType() {
        return "video/*";
    }
}
