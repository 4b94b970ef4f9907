/*
 * A toolbar view that gets its peer object from the entry point returned by d() and then requires
 * its context chain to lead to a mun context. initPeer runs from the single-argument constructors,
 * from onFinishInflate and from onAttachedToWindow, and does nothing once the peer is set. When
 * the view is attached, any config the peer holds as pending is applied. Layout params come from
 * AppBarLayout helpers, and getPeer throws until a peer exists.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.shell.toolbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.ToolbarConfig;
import unnamed.MicroappsToolbarViewPeer;
import unnamed.MicroappsToolbarViewPeerEntryPoint;
import unnamed.PeerToolbarView;
import unnamed.PeerHolder;
import unnamed.mtr;
import unnamed.mun;
import unnamed.mur;
import unnamed.rrf;
import unnamed.rrk;

public final class MicroappsToolbarView extends PeerToolbarView implements PeerHolder {
    /**
     * Null until initPeer succeeds; getPeer throws while it is null.
     */
    private MicroappsToolbarViewPeer peer;

    @Deprecated
    public MicroappsToolbarView(Context context) {
        super(context);
        initPeer();
    }

    private final void initPeer() {
        if (peer == null) {
            MicroappsToolbarViewPeerEntryPoint entryPoint;
            try {
                // A wrong entry point type surfaces as IllegalStateException with the
                // ClassCastException as its cause.
                entryPoint = (MicroappsToolbarViewPeerEntryPoint) d();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            peer = entryPoint.getMicroappsToolbarViewPeer();
            // Unwrap the context until a TikTok context or a non-wrapper context is reached.
            Context context = getContext();
            // Unwraps base contexts, stopping at the first rrk, rrf or mur, or at the first
            // context that is not a ContextWrapper.
            while (context instanceof ContextWrapper) {
                if (context instanceof rrk) {
                    break;
                } else if (context instanceof rrf) {
                    break;
                } else if (context instanceof mur) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Whichever context the walk stopped on must be a mun; anything else, including a stop
            // at an rrk or rrf that is not a mun, throws.
            if (context instanceof mun) {
                return;
            }
            throw new IllegalStateException("TikTok View " + getClass().toString() + ", cannot be attached to a non-TikTok Fragment");
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The two- and three-argument constructors skip initPeer, so this call (or
        // onFinishInflate) creates the peer for those views; it does nothing if the peer already
        // exists.
        initPeer();
        MicroappsToolbarViewPeer currentPeer = this.peer;
        // A config stored on the peer before attachment is applied here; pendingConfig is not
        // cleared, so it is applied again on each attach.
        ToolbarConfig config = currentPeer.pendingConfig;
        if (config != null) {
            currentPeer.applyConfig(config);
        }
    }

    @Override
    protected final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return AppBarLayout.s();
    }

    @Override
    protected final LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return AppBarLayout.t(layoutParams);
    }

    public MicroappsToolbarView(Context context, AttributeSet attributeSet) {
        // Does not create the peer; inflation reaches it through onFinishInflate.
        super(context, attributeSet);
    }

    public MicroappsToolbarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public MicroappsToolbarView(mtr viewContext) {
        super(viewContext);
        initPeer();
    }

    @Override
    public final MicroappsToolbarViewPeer getPeer() {
        MicroappsToolbarViewPeer currentPeer = this.peer;
        if (currentPeer != null) {
            return currentPeer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }
}
