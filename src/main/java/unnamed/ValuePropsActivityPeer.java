package unnamed;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.merchant.valueprops.ValuePropsActivity;

/** The value-props screen's peer: its loggers, the toolbar's back and the end of the value props. */
public final class ValuePropsActivityPeer {
    public final ValuePropsActivity activity;
    public ValuePropsActivity hostActivity;
    public final ScreenLogger screenLogger = new ScreenLogger();
    public final InteractionLogger interactionLogger = new InteractionLogger();

    public ValuePropsActivityPeer(ValuePropsActivity activity) {
        this.activity = activity;
    }

    /** The toolbar's back leaves the screen as the back key does. */
    public void onBack() {
        activity.onBackPressed();
    }

    /** The value props were gone through: the screen closes with an OK result. */
    public void onValuePropsEvent(ValuePropsEvent event) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
