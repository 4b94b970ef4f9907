package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the account library's particle disc (the account switcher): once started, it tells its
 * screen which of the device's accounts is selected (the first one), as an AccountSwitchEvent.
 */
public final class ParticleDiscFragment extends Fragment {
    private boolean announced;

    public ParticleDiscFragment() {
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                Account[] accounts = AccountManager.get(getActivity()).getAccountsByType("com.google");
                if (!announced && accounts.length > 0) {
                    announced = true;
                    FragmentHelper.sendTo(new AccountSwitchEvent(accounts[0]), ParticleDiscFragment.this);
                }
            }
        });
    }
}
