package unnamed;

/**
 * The loan hub root fragment's peer: a back press goes to the pages listening on the fragment
 * (a NavigateEvent 3); when none takes it, the screen navigates back.
 */
public final class LoanHubRootFragmentPeer {
    private final LoanHubRootFragment fragment;

    LoanHubRootFragmentPeer(LoanHubRootFragment fragment) {
        this.fragment = fragment;
    }

    public void handleBackPressed() {
        if (!FragmentHelper.sendTo(new NavigateEvent(3), fragment)) {
            BackNavigation.navigateBack(fragment.getActivity());
        }
    }
}
