package unnamed;

/** Where a requestMedia file comes from, by its number in the media messages. */
public enum RequestMediaSource {
    UNKNOWN_MEDIA_SOURCE(0),
    FILES(1),
    PHOTO(2),
    VIDEO(3);

    public final int value;

    RequestMediaSource(int value) {
        this.value = value;
    }

    /** The source of a number, or null for an unknown one. */
    public static RequestMediaSource forNumber(int value) {
        for (RequestMediaSource source : values()) {
            if (source.value == value) {
                return source;
            }
        }
        return null;
    }
}
