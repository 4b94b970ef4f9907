package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links: resolves a long dynamic link on the device from its query
 * parameters ("link", the deep link, and "amv", the least app version). There is no link server,
 * so any other intent resolves to no dynamic link (a null result).
 */
public final class LinkResolver {
    private static final LinkResolver INSTANCE = new LinkResolver();

    private LinkResolver() {
    }

    public static LinkResolver getInstance() {
        return INSTANCE;
    }

    public PendingTask resolve(Intent intent) {
        Uri data = intent.getData();
        String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
        if (link == null) {
            return PendingTask.forResult(null);
        }
        String minimumVersion = data.getQueryParameter("amv");
        try {
            return PendingTask.forResult(new DynamicLink(Uri.parse(link), minimumVersion == null ? 0 : Integer.parseInt(minimumVersion)));
        } catch (NumberFormatException e) {
            return PendingTask.forFailure(e);
        }
    }
}
