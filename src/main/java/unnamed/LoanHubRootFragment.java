package unnamed;

import androidx.fragment.app.Fragment;

/** The loan hub's root fragment; its peer takes the screen's back presses. */
public final class LoanHubRootFragment extends Fragment {
    private final LoanHubRootFragmentPeer peer = new LoanHubRootFragmentPeer(this);

    public LoanHubRootFragmentPeer peer() {
        return peer;
    }
}
