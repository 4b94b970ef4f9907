/*
 * Mutable builder for IntentSenderParams holding an IntentSender, an optional fill-in Intent,
 * flags and a request code.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderRequest
{
    private final IntentSender intentSender;
    public Intent intent;
    private int flags;
    /**
     * flags and requestCode stay 0 until setFlagsAndRequestCode is called.
     */
    private int requestCode;
    
    public IntentSenderRequest(final IntentSender intentSender) {
        intentSender.getClass();
        this.intentSender = intentSender;
    }
    
    public final IntentSenderParams build() {
        // Arguments go in the order sender, intent, requestCode, flags, which differs from the
        // setter's flags-first order.
        return new IntentSenderParams(this.intentSender, this.intent, this.requestCode, this.flags);
    }
    
    public final void setFlagsAndRequestCode(final int flags, final int requestCode) {
        this.flags = flags;
        this.requestCode = requestCode;
    }
}
