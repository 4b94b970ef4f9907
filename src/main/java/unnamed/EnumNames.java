/*
 * Returns the enum constant's declared name; a null state throws NullPointerException.
 */
package unnamed;

public final class EnumNames {

    public static final String nameOf(UploadState uploadState) {
        return uploadState.name();
    }
}
