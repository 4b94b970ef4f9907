/*
 * A toolbar view that gets its AvatarToolbarViewPeer from an entry point returned by the inherited
 * d(), then checks which kind of context it sits in. Instances built in code (the Context and mtr
 * constructors) create the peer at once. Instances inflated from XML first capture their styled
 * attributes and create the peer in onFinishInflate. Layout params come from the AppBarLayout
 * static helpers s() and t().
 */
package com.google.android.apps.nbu.paisa.merchant.crm.customer.avatartoolbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.AvatarToolbarViewPeer;
import unnamed.AvatarToolbarViewPeerEntryPoint;
import unnamed.AvatarToolbarViewStyleable;
import unnamed.PeerToolbarView;
import unnamed.PeerHolder;
import unnamed.mtr;
import unnamed.mun;
import unnamed.mur;
import unnamed.ngh;
import unnamed.rrf;
import unnamed.rrk;

/**
 * The peer is created eagerly for code-built instances and after inflation for XML-built ones;
 * getPeer() throws until then.
 */
public final class AvatarToolbarView extends PeerToolbarView implements PeerHolder, ngh {
    private AvatarToolbarViewPeer peer;
    private final TypedArray styledAttributes;

    @Deprecated
    public AvatarToolbarView(Context context) {
        super(context);
        this.styledAttributes = null;
        ensurePeerInitialized();
    }

    /**
     * Child layout params are built by AppBarLayout.s() rather than LinearLayout's own defaults.
     */
    @Override
    protected final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return AppBarLayout.s();
    }

    @Override
    protected final LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return AppBarLayout.t(layoutParams);
    }

    /**
     * Idempotent: once peer is set, later calls do nothing, so the constructor and onFinishInflate
     * paths never create a second peer.
     */
    private final void ensurePeerInitialized() {
        if (this.peer == null) {
            AvatarToolbarViewPeerEntryPoint entryPoint;
            try {
                // If the object from d() does not implement the entry point interface, the cast
                // fails and is rethrown as IllegalStateException with the original as its cause.
                entryPoint = (AvatarToolbarViewPeerEntryPoint) d();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = entryPoint.avatarToolbarViewPeer();
            // The styled attributes are no longer needed once the peer exists, so they are
            // recycled here; for code-built instances the field is null, hence the check.
            TypedArray typedArray = this.styledAttributes;
            if (typedArray != null) {
                typedArray.recycle();
            }
            // Unwrap the context until a component or fragment context is reached.
            Context context = getContext();
            while (true) {
                // Stops at the first context that is not a ContextWrapper or is an rrk, rrf or
                // mur. That stopping context must be an mun, or construction fails.
                if (!(context instanceof ContextWrapper) || (context instanceof rrk) || (context instanceof rrf) || (context instanceof mur)) {
                    if (!(context instanceof mun)) {
                        throw new IllegalStateException("TikTok View " + getClass().toString() + ", cannot be attached to a non-TikTok Fragment");
                    }
                    // Returns from the whole method; the peer was already assigned above.
                    return;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
    }

    @Override
    public final AvatarToolbarViewPeer getPeer() {
        // Non-null only after ensurePeerInitialized has run.
        AvatarToolbarViewPeer currentPeer = this.peer;
        if (currentPeer != null) {
            return currentPeer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    public AvatarToolbarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Captured for inflation; the peer is not created here but in onFinishInflate, which also
        // recycles this array.
        this.styledAttributes = context.obtainStyledAttributes(attributeSet, AvatarToolbarViewStyleable.ATTRS);
    }

    public AvatarToolbarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Same as the two-argument constructor, but it also applies the default style attribute,
        // with no default style resource (0).
        this.styledAttributes = context.obtainStyledAttributes(attributeSet, AvatarToolbarViewStyleable.ATTRS, defStyleAttr, 0);
    }

    public AvatarToolbarView(mtr componentContext) {
        super(componentContext);
        this.styledAttributes = null;
        ensurePeerInitialized();
    }

    @Override
    public final TypedArray a() {
        return this.styledAttributes;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensurePeerInitialized();
    }
}
