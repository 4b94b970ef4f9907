package unnamed;

import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers the initial-link call once the launch intent is resolved: with the dynamic link when
 * there is one, else with the intent's own link.
 */
public final class InitialLinkSuccessCallback implements OnSuccessListener<Object> {
    private final MethodChannel.Result result;
    private final CallingSignature signature;
    private final Intent intent;

    public InitialLinkSuccessCallback(MethodChannel.Result result, CallingSignature signature, Intent intent, int kind) {
        this.result = result;
        this.signature = signature;
        this.intent = intent;
    }

    @Override
    public void onSuccess(Object resolved) {
        DynamicLink dynamicLink = (DynamicLink) resolved;
        if (dynamicLink == null) {
            DeepLinksPlugin.replyWithLink(intent, result, signature);
            return;
        }
        result.success(DeepLinksPlugin.buildLinkMap(dynamicLink.link.toString(), dynamicLink.minimumAppVersion, null, signature));
    }
}
