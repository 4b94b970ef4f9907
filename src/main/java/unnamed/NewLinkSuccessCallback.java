package unnamed;

import android.content.Intent;

import java.util.Map;

/**
 * Sends a new intent's link to Dart under the id announced for it: the dynamic link when the
 * intent resolved to one, else the intent's own link.
 */
public final class NewLinkSuccessCallback implements OnSuccessListener<Object> {
    private final DeepLinksPlugin plugin;
    private final Long linkId;
    private final CallingSignature signature;
    private final Intent intent;

    public NewLinkSuccessCallback(DeepLinksPlugin plugin, Long linkId, CallingSignature signature, Intent intent, int kind) {
        this.plugin = plugin;
        this.linkId = linkId;
        this.signature = signature;
        this.intent = intent;
    }

    @Override
    public void onSuccess(Object resolved) {
        DynamicLink dynamicLink = (DynamicLink) resolved;
        if (dynamicLink == null) {
            plugin.sendNewLink(intent, linkId, signature);
            return;
        }
        Map link = DeepLinksPlugin.buildLinkMap(dynamicLink.link.toString(), dynamicLink.minimumAppVersion, linkId, signature);
        plugin.channel.invokeMethod("onNewLinkMethod", link);
        plugin.channel.invokeMethod("onNewLinkResolvedMethod", link);
    }
}
