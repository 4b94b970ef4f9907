package unnamed;

import androidx.fragment.app.Fragment;

/** The loan hub's root fragment; its peer takes the screen's back presses. */
public final class LoanHubRootFragment extends Fragment {
    private final RootFragmentPeer peer = new RootFragmentPeer(this);

    public RootFragmentPeer peer() {
        return peer;
    }
}
