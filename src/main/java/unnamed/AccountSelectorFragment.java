/*
 * Inflates the account selector layout and keeps one peer per fragment instance, handed out
 * through peer().
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.apps.nbu.paisa.merchant.R;

/** The account selector screen's content: its toolbar; its peer hears the screen's touches. */
public final class AccountSelectorFragment extends Fragment {
    private final AccountSelectorFragmentPeer peer = new AccountSelectorFragmentPeer();
    AccountSelectorFragmentArgs args;

    public AccountSelectorFragmentPeer peer() {
        return peer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.account_selector_fragment, container, false);
    }
}
