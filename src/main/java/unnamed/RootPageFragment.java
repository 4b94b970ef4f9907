package unnamed;

import androidx.fragment.app.Fragment;

/** The credit book's root page fragment; its peer takes the screen's back presses. */
public final class RootPageFragment extends Fragment {
    private final RootFragmentPeer peer = new RootFragmentPeer(this);

    public RootFragmentPeer getPeerObject() {
        return peer;
    }
}
