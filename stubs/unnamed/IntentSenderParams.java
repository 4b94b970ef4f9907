// Stand-in for the activity library's IntentSenderRequest: the intent sender to launch, its fill-in intent and flags.
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderParams {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderParams(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
