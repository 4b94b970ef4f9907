package unnamed;

import android.content.Intent;

/**
 * Sends a new intent's own link to Dart under the id announced for it when resolving it failed.
 */
public final class NewLinkFailureCallback implements OnFailureListener {
    private final DeepLinksPlugin plugin;
    private final Intent intent;
    private final Long linkId;
    private final CallingSignature signature;

    public NewLinkFailureCallback(DeepLinksPlugin plugin, Intent intent, Long linkId, CallingSignature signature) {
        this.plugin = plugin;
        this.intent = intent;
        this.linkId = linkId;
        this.signature = signature;
    }

    @Override
    public void onFailure(Exception exception) {
        plugin.sendNewLink(intent, linkId, signature);
    }
}
