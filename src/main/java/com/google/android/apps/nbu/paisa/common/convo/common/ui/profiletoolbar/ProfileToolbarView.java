/*
 * Supplies a toolbar view's peer object from a dependency entry point and checks that the view
 * lives inside the right kind of host context. inject() runs from the Context-only constructor,
 * the mtr constructor and onFinishInflate, so inflated views get their peer once inflation
 * finishes. It takes the peer from d(), then unwraps ContextWrapper layers until it reaches an
 * rrk, rrf or mur, and requires that context to be a mun. Layout params come from AppBarLayout's
 * static helpers rather than LinearLayout's defaults.
 */
package com.google.android.apps.nbu.paisa.common.convo.common.ui.profiletoolbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.PeerToolbarView;
import unnamed.PeerHolder;
import unnamed.ProfileToolbarViewPeer;
import unnamed.ProfileToolbarViewPeerEntryPoint;
import unnamed.mur;
import unnamed.mun;
import unnamed.mtr;
import unnamed.rrf;
import unnamed.rrk;

public final class ProfileToolbarView extends PeerToolbarView implements PeerHolder {
    /**
     * Stays null until inject() runs; getPeer() throws rather than return null.
     */
    private ProfileToolbarViewPeer peer;

    @Deprecated
    public ProfileToolbarView(Context context) {
        super(context);
        this.inject();
    }

    /**
     * Does not inject here; the peer is set in onFinishInflate after inflation.
     */
    public ProfileToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final void inject() {
        // Makes repeated calls no-ops, so a constructor and onFinishInflate both calling inject()
        // set the peer only once.
        if (this.peer != null) {
            return;
        }

        ProfileToolbarViewPeerEntryPoint entryPoint;
        try {
            // A ClassCastException means the component lacks this entry point; it is rethrown as
            // IllegalStateException with a hint.
            entryPoint = (ProfileToolbarViewPeerEntryPoint) d();
        } catch (ClassCastException ex) {
            throw new IllegalStateException(
                    "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                    ex);
        }
        // The peer is assigned before the context check, so it is already set even if the check
        // below throws.
        this.peer = entryPoint.profileToolbarViewPeer();
        // Unwrap the context until the nearest component context is reached.
        Context current = getContext();
        // Stops at the first rrk, rrf or mur wrapper, or at the first context
        // that is not a ContextWrapper.
        while (current instanceof ContextWrapper
                && !(current instanceof rrk)
                && !(current instanceof rrf)
                && !(current instanceof mur)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        // The walk ends at a non-wrapper context or at rrk, rrf or mur; whichever it reaches must
        // also be a mun.
        if (!(current instanceof mun)) {
            throw new IllegalStateException(
                    "TikTok View "
                            + this.getClass().toString()
                            + ", cannot be attached to a non-TikTok Fragment");
        }
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Delegates to AppBarLayout's static helper so children get its layout params type.
        return AppBarLayout.s();
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Converts arbitrary params through AppBarLayout's helper instead of LinearLayout's
        // conversion.
        return AppBarLayout.t(p);
    }

    public ProfileToolbarView(mtr provider) {
        super(provider);
        this.inject();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.inject();
    }

    @Override
    public final ProfileToolbarViewPeer getPeer() {
        if (this.peer != null) {
            return this.peer;
        } else {
            // Reached when the view came from the attrs constructors and onFinishInflate has not
            // yet run.
            throw new IllegalStateException("peer() called before initialized.");
        }
    }
}
