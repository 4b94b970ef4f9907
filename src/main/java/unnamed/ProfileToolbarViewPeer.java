package unnamed;

import com.google.android.apps.nbu.paisa.common.convo.common.ui.profiletoolbar.ProfileToolbarView;

/** Peer of a conversation's profile toolbar: the view it was made for. */
public final class ProfileToolbarViewPeer {
    public final ProfileToolbarView view;

    public ProfileToolbarViewPeer(ProfileToolbarView view) {
        this.view = view;
    }
}
