/*
 * Wraps one view and hands out peers for it: each toolbar entry point casts the held view to its
 * own toolbar type and wraps it in a new peer on every call, while createPeer builds a progress
 * indicator peer from the view's context alone.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.convo.common.ui.profiletoolbar.ProfileToolbarView;
import com.google.android.apps.nbu.paisa.libraries.microapp.shell.toolbar.MicroappsToolbarView;
import com.google.android.apps.nbu.paisa.merchant.crm.customer.avatartoolbar.AvatarToolbarView;

/** The component made for one peered view: its entry points make the peer for that view. */
public final class ViewPeerComponent implements MicroappsToolbarViewPeerEntryPoint,
        ProfileToolbarViewPeerEntryPoint, AvatarToolbarViewPeerEntryPoint, PeerComponent {
    /**
     * The single view every peer is made from; which entry point can be called without a
     * ClassCastException depends on this view's actual type.
     */
    private final View view;

    public ViewPeerComponent(View view) {
        this.view = view;
    }

    @Override
    public MicroappsToolbarViewPeer getMicroappsToolbarViewPeer() {
        return new MicroappsToolbarViewPeer((MicroappsToolbarView) view);
    }

    @Override
    public ProfileToolbarViewPeer profileToolbarViewPeer() {
        return new ProfileToolbarViewPeer((ProfileToolbarView) view);
    }

    @Override
    public AvatarToolbarViewPeer avatarToolbarViewPeer() {
        return new AvatarToolbarViewPeer((AvatarToolbarView) view);
    }

    @Override
    public ProgressIndicatorPeer createPeer() {
        // Needs only the context, so it works whatever kind of view is held.
        return new ProgressIndicatorPeer(view.getContext());
    }
}
