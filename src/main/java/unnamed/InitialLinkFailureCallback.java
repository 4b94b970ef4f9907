/*
 * When resolving the launch intent fails, this falls back to answering the pending Dart result
 * with the link carried by the intent itself.
 */
package unnamed;

import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers the initial-link call with the intent's own link when resolving it failed.
 */
public final class InitialLinkFailureCallback implements OnFailureListener {
    private final Intent intent;
    private final MethodChannel.Result result;
    private final CallingSignature signature;

    /**
     * The kind argument is not stored.
     */
    public InitialLinkFailureCallback(Intent intent, MethodChannel.Result result, CallingSignature signature, int kind) {
        this.intent = intent;
        this.result = result;
        this.signature = signature;
    }

    /**
     * The exception is not passed on. The result still gets an answer from replyWithLink instead
     * of an error.
     */
    @Override
    public void onFailure(Exception exception) {
        DeepLinksPlugin.replyWithLink(intent, result, signature);
    }
}
