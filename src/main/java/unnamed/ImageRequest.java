/*
 * A value key for one image load that compares and hashes by every field, so two requests that ask
 * for the same image the same way match.
 */
package unnamed;

import java.util.Objects;

/** One image to load: its URL, the account to load it for, the wanted size and how to load it. */
public final class ImageRequest {
    public final String url;
    public final String account;
    public final int width;
    public final int height;
    public final boolean useAuth;
    public final boolean allowDiskCache;

    public ImageRequest(String url, String account, int width, int height, boolean useAuth, boolean allowDiskCache) {
        this.url = url;
        this.account = account;
        this.width = width;
        this.height = height;
        this.useAuth = useAuth;
        this.allowDiskCache = allowDiskCache;
    }

    /**
     * Both url and account may be null, since Objects.equals treats two nulls as equal; a request
     * that differs only in width, say 100 against 200, is not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also turns away null, so equals(null) gives false.
        if (!(other instanceof ImageRequest)) {
            return false;
        }
        ImageRequest that = (ImageRequest) other;
        return width == that.width && height == that.height && useAuth == that.useAuth
                && allowDiskCache == that.allowDiskCache && Objects.equals(url, that.url)
                && Objects.equals(account, that.account);
    }

    /**
     * This hashes the same six fields that equals compares, so equal requests hash alike and the
     * class can serve as a map or set key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(url, account, width, height, useAuth, allowDiskCache);
    }
}
