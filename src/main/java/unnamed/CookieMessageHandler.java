/*
 * Replies to a message-channel request with a one-element list. With cid 0 the list holds the
 * cookies the Android CookieManager reports for the URL in the message's first element; any other
 * cid replies with a null entry. A failure inside the try is turned into an error list by
 * HashEqualityUtil.errorToList.
 */
package unnamed;

import android.webkit.CookieManager;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class CookieMessageHandler implements BasicMessageChannel.MessageHandler {
    private final int cid;

    public CookieMessageHandler(int cid) {
        this.cid = cid;
    }

    @Override
    public final void onMessage(Object o, BasicMessageChannel.Reply reply) {
        if (cid != 0) {
            ArrayList list = new ArrayList();
            CreateWebViewParams params = (CreateWebViewParams) ((ArrayList) o).get(0);
            try {
                list.add(0, null);
            } catch (Throwable e) {
                list = HashEqualityUtil.errorToList(e);
            }
            reply.reply(list);
        } else {
            ArrayList list = new ArrayList();
            String url = (String) ((ArrayList) o).get(0);
            try {
                // getCookie returns null when the URL has no cookies, so a successful reply can be
                // a list holding null.
                list.add(0, CookieManager.getInstance().getCookie(url));
            } catch (Throwable e) {
                list = HashEqualityUtil.errorToList(e);
            }
            reply.reply(list);
        }
    }
}
