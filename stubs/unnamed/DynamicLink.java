package unnamed;

import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links' resolved link data: the deep link and the least app version
 * it asks for (0 when it asks for none).
 */
public final class DynamicLink {
    public final Uri link;
    public final int minimumAppVersion;

    DynamicLink(Uri link, int minimumAppVersion) {
        this.link = link;
        this.minimumAppVersion = minimumAppVersion;
    }
}
