package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX AppCompatActivity (obfuscated name cu, as its callers write it), on the
 * platform Activity: tells its context-available listeners before onCreate and has a default
 * view-model factory.
 */
public class cu extends Activity {
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private final bry defaultFactory = new bry() {
    };

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    public bry getDefaultViewModelProviderFactory() {
        return defaultFactory;
    }

    /** The extras of the view models it makes: the intent's extras as their default arguments. */
    public CreationExtras getCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ActivityKeys.DEFAULT_ARGS, getIntent() == null ? null : getIntent().getExtras());
        return extras;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        for (OnContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(bundle);
    }
}
