// Stand-in for AndroidX Activity: the photo picker's visual media type.
package unnamed;

public abstract class PickerMode {
    /** The MIME type the picker is opened with; null for images and videos together. */
    abstract String mimeType();
}
