// Stand-in for media3's media item: its DRM scheme data, if any.
package unnamed;

public final class Media {
    public final SchemeData schemeData;

    public Media(SchemeData schemeData) {
        this.schemeData = schemeData;
    }
}
