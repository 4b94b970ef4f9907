package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen's root fragment's peer: a back press goes to the pages listening on the fragment
 * (a NavigateEvent 3); when none takes it, the screen navigates back.
 */
public final class RootFragmentPeer {
    private final Fragment fragment;

    RootFragmentPeer(Fragment fragment) {
        this.fragment = fragment;
    }

    public void handleBackPressed() {
        if (!FragmentHelper.sendTo(new NavigateEvent(3), fragment)) {
            BackNavigation.navigateBack(fragment.getActivity());
        }
    }
}
