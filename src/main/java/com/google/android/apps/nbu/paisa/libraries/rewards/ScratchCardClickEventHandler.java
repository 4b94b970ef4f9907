/*
 * Sets up a scratch card's on-screen geometry and its tap, banner, sponsor and dismiss behaviour.
 * The constructor derives scratchBounds from display metrics, places the details view, attaches
 * the scratch touch listener and registers with the lifecycle, whose callback b cancels any
 * pending hideTask. The public fields reward, scratchContainer, viewHolder and the touch state are
 * shared. The highlight, banner and dismiss methods read them and skip their work while they are
 * null. dismissScratchCard undoes the scratch state, animates the card back toward the touch point
 * and posts a ScratchCardDismissedEvent from the container.
 */
package com.google.android.apps.nbu.paisa.libraries.rewards;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.scratchview.ScratchView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import unnamed.ahu;
import unnamed.aia;
import unnamed.aid;
import unnamed.avu;
import unnamed.chx;
import unnamed.InteractionLogger;
import unnamed.ScratchViewPeer;
import unnamed.CardAnimations;
import unnamed.CardViewSet;
import unnamed.dat;
import unnamed.CardAction;
import unnamed.ScratchCardDismissedEvent;
import unnamed.ScratchBounds;
import unnamed.RewardCardViews;
import unnamed.CardBinding;
import unnamed.ScratchCardConfig;
import unnamed.ScratchCardData;
import unnamed.Rewards;
import unnamed.dhc;
import unnamed.LinkStyleSpan;
import unnamed.CardSizes;
import unnamed.HelperBanners;
import unnamed.ScratchHighlights;
import unnamed.ktq;
import unnamed.ncy;
import unnamed.nsx;
import unnamed.ntq;
import unnamed.ntt;
import unnamed.VisualElementIds;
import unnamed.HelperBannerType;
import unnamed.Reward;
import unnamed.HelperBanner;
import unnamed.RewardDetails;
import unnamed.SponsorInfo;
import unnamed.CouponContent;
import unnamed.ActionTarget;
import unnamed.RewardContent;
import unnamed.RewardState;
import unnamed.ScratchCardCallbacks;

/**
 * Assigns click event handlers to the views of a scratch card after the card is bound.
 *
 * <p>The scratch card uses an OnTouchListener to handle scratching events, the rest of the views
 * use OnClickListeners.
 */
public final class ScratchCardClickEventHandler implements ahu {

    private static final ntt logger = ntt.i("com/google/android/apps/nbu/paisa/libraries/rewards/ScratchCardClickEventHandler");
    public final CardViewSet viewSet;
    public final ScheduledExecutorService executor;
    /**
     * Cancelled with interruption both by lifecycle callback b and before a helper banner is
     * hidden; the field is never cleared here.
     */
    public ScheduledFuture hideTask;
    private final boolean sponsorPopupEnabled;
    public PopupWindow popupWindow;
    public final boolean autoHideEnabled;
    public final ncy eventLogger;
    public final ScratchCardCallbacks callbackHelper = new ScratchCardCallbacks(this);
    public final RewardCardViews cardViews;
    public CardBinding cardBinding;
    /**
     * Starts true and is set back to true when the card is dismissed.
     */
    public boolean isRevealed = true;
    /**
     * touchX and touchY are the fallback point for getTouchPoint when touchTarget is null.
     */
    public float touchX;
    public float touchY;
    public View touchTarget;
    public final ScratchCardConfig config;
    public final boolean couponMode;
    public ScratchCardData reward;
    public RewardCardViews viewHolder;
    public View scratchContainer;
    public View overlayView;
    /**
     * Starts as clickListener.
     */
    public View.OnClickListener currentClickListener;
    public final ScratchBounds scratchBounds;
    public final int scratchMargin;
    public final InteractionLogger visualElements;
    private final View.OnTouchListener touchListener;
    public final View.OnClickListener clickListener;
    /**
     * Both animators are created without values; dismissScratchCard starts animatorOut.
     */
    public final ValueAnimator animatorIn = new ValueAnimator();
    public final ValueAnimator animatorOut = new ValueAnimator();

    /**
     * The two trailing flags and the byte array are ignored beyond storing the flags; the scratch
     * overlay's resources drive all geometry.
     */
    public ScratchCardClickEventHandler(RewardCardViews cardViews, ScratchCardConfig config, CardViewSet viewSet, ScheduledExecutorService executor, aia lifecycle, boolean autoHidingEnabled, boolean couponModeEnabled, boolean sponsorPopupEnabled, InteractionLogger visualElements, ncy eventLogger, byte[] reserved) {
        this.cardViews = cardViews;
        this.config = config;
        this.visualElements = visualElements;
        this.eventLogger = eventLogger;
        this.couponMode = couponModeEnabled;
        this.sponsorPopupEnabled = sponsorPopupEnabled;
        this.viewSet = viewSet;
        this.executor = executor;
        this.autoHideEnabled = autoHidingEnabled;
        Resources resources = cardViews.scratchOverlay.getResources();
        float dimension = resources.getDimension(R.dimen.scratched_viewset_display_width);
        float screenWidth = resources.getDisplayMetrics().widthPixels;
        float screenHeight = resources.getDisplayMetrics().heightPixels;
        int densityDpi = resources.getDisplayMetrics().densityDpi;
        float cardWidth = CardSizes.scaleWidth(dimension, screenWidth, resources);
        // Same call with the same arguments as cardWidth, so the two values are equal.
        float scaledWidth = CardSizes.scaleWidth(dimension, screenWidth, resources);
        float cardWidthDimension = resources.getDimension(R.dimen.reward_card_width);
        // Keeps the aspect ratio of the card dimens: a 300 by 200 dimen with a scaled width of 450
        // gives a height of (200 / 300) * 450 = 300.
        float cardHeight = (resources.getDimension(R.dimen.reward_card_height) / cardWidthDimension) * scaledWidth;
        // The card is centered horizontally and placed at a fixed fraction of the screen height.
        float centerX = screenWidth / 2.0f;
        // For 2400 px height at 440 dpi the height is about 873 dp. That exceeds 720, so 0.382
        // applies and centerY is about 917.
        float centerY = screenHeight * (screenHeight / (densityDpi / 160.0f) > 720.0f ? 0.382f : 0.33f);
        // Half extents of the card enlarged by 1.6757; a card width of 400 gives halfWidth of
        // about 335.1.
        float halfWidth = (cardWidth * 1.6757f) / 2.0f;
        float halfHeight = (1.6757f * cardHeight) / 2.0f;
        // The last argument reduces to centerY + halfHeight, the bottom edge of the enlarged card
        // centred at centerY.
        this.scratchBounds = new ScratchBounds(centerX - halfWidth, centerY - halfHeight, centerX, centerY, halfWidth * 1.5f, halfHeight * 1.2f, (centerY - halfHeight) + (halfHeight + halfHeight));
        this.scratchMargin = resources.getDimensionPixelSize(R.dimen.scratch_card_margin);
        this.touchListener = new dhc(this, 0);
        this.clickListener = new dat(this, 10);
        this.currentClickListener = this.clickListener;
        // The details view is positioned once here from the computed bounds, not on each bind.
        cardViews.detailsView.setY(this.scratchBounds.detailsY);
        cardViews.scratchOverlay.setOnTouchListener(this.touchListener);
        // Registering makes callback b cancel a pending hideTask.
        lifecycle.b(this);
    }

    /**
     * Returns the stored touch coordinates unless touchTarget is set, in which case its top-left
     * window position wins; a target at window (120, 640) yields (120, 640) whatever touchX and
     * touchY hold.
     */
    public PointF getTouchPoint() {
        float x = this.touchX;
        float y = this.touchY;
        View view = this.touchTarget;
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            x = location[0];
            y = location[1];
        }
        return new PointF(x, y);
    }

    @Override
    public final void a(aid owner) {
    }

    /**
     * Cancels with interruption; hideTask keeps the cancelled future.
     */
    @Override
    public final void b(aid owner) {
        ScheduledFuture scheduledFuture = this.hideTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
    }

    @Override
    public final void c(aid owner) {
    }

    @Override
    public final void d(aid owner) {
    }

    @Override
    public final void e(aid owner) {
    }

    @Override
    public final void f(aid owner) {
    }

    /**
     * Does nothing until scratchContainer and reward are both set.
     */
    public void updateScratchHighlight(boolean highlight) {
        View view = this.scratchContainer;
        ScratchCardData currentReward = this.reward;
        if (view != null && currentReward != null) {
            ScratchViewPeer scratchPeer = ((ScratchView) view.findViewById(R.id.scratch_card_view)).c();
            // The highlight stays off when ScratchHighlights rejects the reward, even if highlight
            // is true.
            scratchPeer.highlighted = highlight && ScratchHighlights.shouldHighlight(currentReward);
            // Invalidates so the scratch view redraws with the new flag.
            scratchPeer.scratchView.invalidate();
        }
    }

    /**
     * With a null reward the type check is skipped, the pending hide is cancelled, and no banner
     * is hidden because the hiding step also needs a reward.
     */
    public void hideHelperBannerOfType(int bannerType) {
        // A type of zero hides the banner whatever its type.
        if (!(this.reward == null || bannerType == 0)) {
            HelperBanner helperBanner = this.reward.display.helperBanner;
            if (helperBanner == null) {
                helperBanner = HelperBanner.DEFAULT_INSTANCE;
            }
            int type = HelperBannerType.forNumber(helperBanner.type);
            // An unknown type (forNumber giving 0) is compared as 1; asking for type 3 on a banner
            // of type 2 logs "(2)", since bannerType - 1 is printed, and returns without
            // cancelling anything.
            if (bannerType != (type != 0 ? type : 1)) {
                ((ntq) ((ntq) logger.b()).i("com/google/android/apps/nbu/paisa/libraries/rewards/ScratchCardClickEventHandler", "hideHelperBannerOfTypeOnCard", 298, "ScratchCardClickEventHandler.java")).t("Not hiding scratch card banner as it is not of matching type (%d)", bannerType - 1);
                return;
            }
        }
        // A pending delayed hide is cancelled before hiding now, so it cannot fire afterwards.
        ScheduledFuture scheduledFuture = this.hideTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
        View view = this.scratchContainer;
        if (view != null) {
            ScratchCardData currentReward = this.reward;
            // The banner view is set to GONE only when HelperBanners reports the reward's banner
            // as shown.
            if (currentReward != null && HelperBanners.forReward(currentReward, view.getContext()).isShown()) {
                View container = this.scratchContainer;
                container.getClass();
                ((TextView) container.findViewById(R.id.scratch_helper_banner)).setVisibility(8);
            }
        }
    }

    /**
     * Null reward, details and content fall back to their default instances, so every lookup below
     * is made on a non-null message.
     */
    public void setupCardTapAction(ScratchCardData data, boolean alwaysAttachAction) {
        Reward rewardProto = data.item.reward;
        if (rewardProto == null) {
            rewardProto = Reward.DEFAULT_INSTANCE;
        }
        RewardDetails details = rewardProto.details;
        if (details == null) {
            details = RewardDetails.DEFAULT_INSTANCE;
        }
        RewardContent content = details.content;
        if (content == null) {
            content = RewardContent.DEFAULT_INSTANCE;
        }
        // Case 10 of the content holds the coupon content.
        CouponContent coupon = content.contentCase == 10 ? (CouponContent) content.value : CouponContent.DEFAULT_INSTANCE;
        CardAction action = null;
        // An action is built only when the reward has one, has-bit 128 of the coupon is set, and
        // either alwaysAttachAction is true or the state is REDEEMED or CLAIMED; otherwise action
        // stays null.
        if (Rewards.hasAction(rewardProto) && (coupon.bitField & 128) != 0) {
            if (alwaysAttachAction || Rewards.getState(rewardProto) == RewardState.REDEEMED || Rewards.getState(rewardProto) == RewardState.CLAIMED) {
                ActionTarget target = coupon.actionTarget;
                if (target == null) {
                    target = ActionTarget.DEFAULT_INSTANCE;
                }
                action = CardAction.create(target, data.item);
            }
        }
        Reward currentReward = data.item.reward;
        if (currentReward == null) {
            currentReward = Reward.DEFAULT_INSTANCE;
        }
        boolean isCoupon = Rewards.isCoupon(currentReward);
        ktq visualElement = isCoupon ? VisualElementIds.COUPON_REWARD_CARD : VisualElementIds.REWARD_CARD;
        // Coupon cards bind to coupon_card_surface in coupon mode and to card_view otherwise; a
        // coupon path always returns before the plain card binding below.
        if (isCoupon) {
            View view;
            if (this.couponMode) {
                view = this.cardViews.cardContainer.findViewById(R.id.coupon_card_surface);
            } else {
                view = this.cardViews.cardContainer.findViewById(R.id.card_view);
            }
            // With an action, the card gets it and, in coupon mode, the helper banner gets the
            // same action under its own visual element.
            if (action != null) {
                if (view != null) {
                    this.visualElements.bindAction(view, action, "Coupon Reward card tapped", visualElement);
                }
                if (this.couponMode) {
                    TextView helperBanner = (TextView) this.cardViews.cardContainer.findViewById(R.id.scratch_helper_banner);
                    if (helperBanner != null) {
                        this.visualElements.bindAction(helperBanner, action, "Helper Banner on Coupon card tapped", VisualElementIds.COUPON_HELPER_BANNER);
                    }
                }
                return;
            } else if (view != null) {
                this.visualElements.bindClick(view, new chx(this, view, 5), "Coupon Reward Card tapped", VisualElementIds.COUPON_REWARD_CARD);
                return;
            } else {
                return;
            }
        }
        // Plain reward cards are bound even when action is null; a missing card_view is only
        // logged with the reward id.
        View cardView = this.cardViews.cardContainer.findViewById(R.id.card_view);
        if (cardView != null) {
            this.visualElements.bindAction(cardView, action, "Reward card tapped", visualElement);
        } else {
            ((ntq) ((ntq) logger.c()).i("com/google/android/apps/nbu/paisa/libraries/rewards/ScratchCardClickEventHandler", "setupCardTapAction", 658, "ScratchCardClickEventHandler.java")).u("View not found for rewardId: %s", currentReward.rewardId);
        }
    }

    /**
     * Shows the sponsor container and wires the info button, then builds the popup without showing
     * it.
     */
    public final void showSponsorPopup(View view, Reward rewardProto) {
        this.cardViews.sponsorContainer.setVisibility(0);
        View sponsorContainer = this.cardViews.sponsorContainer;
        sponsorContainer.setVisibility(0);
        View infoButton = sponsorContainer.findViewById(R.id.sponsor_info_button);
        this.visualElements.bindClick(infoButton, new dat(this, 11), "Reward sponsor information button clicked.", VisualElementIds.SPONSOR_INFO_BUTTON);
        View inflate = ((LayoutInflater) view.getContext().getSystemService("layout_inflater")).inflate(R.layout.microapp_scratch_reward_sponsor_info_popup, null);
        // The bottom-sheet width applies when sponsorPopupEnabled is true, the in-line width
        // otherwise.
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(true != this.sponsorPopupEnabled ? R.dimen.sponsor_info_popup_width_in_line : R.dimen.sponsor_info_popup_width_bottom_sheet);
        // -2 is WRAP_CONTENT, so the popup's height follows its content.
        this.popupWindow = new PopupWindow(inflate, dimensionPixelSize, -2);
        this.popupWindow.setAnimationStyle(16973826);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setOutsideTouchable(true);
        // Sponsor name and popup message are filled in only when sponsorPopupEnabled is true;
        // otherwise the popup keeps the layout's default content.
        if (this.sponsorPopupEnabled) {
            SponsorInfo sponsor = Rewards.getSponsorship(rewardProto).sponsorInfo;
            if (sponsor == null) {
                sponsor = SponsorInfo.DEFAULT_INSTANCE;
            }
            TextView textView = (TextView) sponsorContainer.findViewById(R.id.sponsor_name);
            int presence = sponsor.bitField;
            // The name shows only when has-bit 64 is set; without it the name view is GONE, not
            // left with stale text.
            if ((presence & 64) != 0) {
                textView.setText(sponsor.name);
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
            PopupWindow popup = this.popupWindow;
            popup.getClass();
            TextView messageView = (TextView) popup.getContentView().findViewById(R.id.sponsor_info_message);
            Spannable spannable = (Spannable) Html.fromHtml(sponsor.infoHtml);
            // Each link from the HTML gets a LinkStyleSpan over the same range, so its styling is
            // layered on without removing the URLSpan.
            for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                int spanStart = spannable.getSpanStart(urlSpan);
                int spanEnd = spannable.getSpanEnd(urlSpan);
                spannable.setSpan(new LinkStyleSpan(), spanStart, spanEnd, 0);
            }
            messageView.setText(spannable);
            // LinkMovementMethod makes the URLSpans respond to taps in the popup text.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Type 0 skips the type match, so whatever banner is shown is hidden.
     */
    public void hideHelperBanner() {
        hideHelperBannerOfType(0);
    }

    public void dismissScratchCard() {
        // Nothing happens without a container; with one, the dismissed event is posted even when
        // viewHolder is null and no animation runs.
        if (this.scratchContainer != null) {
            RewardCardViews holder = this.viewHolder;
            if (holder != null) {
                // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO for both the root and content views.
                holder.rootView.setImportantForAccessibility(0);
                RewardCardViews currentHolder = this.viewHolder;
                currentHolder.getClass();
                currentHolder.contentView.setImportantForAccessibility(0);
                updateScratchHighlight(false);
                hideHelperBanner();
                // Disabling the overlay stops further scratch touches during and after the dismiss
                // animation.
                this.cardViews.scratchOverlay.setEnabled(false);
                CardAnimations.fadeOut(this.cardViews.backgroundView, 300L);
                this.animatorOut.start();
                RewardCardViews latestHolder = this.viewHolder;
                if (latestHolder != null) {
                    CardAnimations.fadeIn(latestHolder.revealView, 300L);
                }
                this.isRevealed = true;
                View view = this.scratchContainer;
                view.getClass();
                PointF touchPoint = getTouchPoint();
                // The container shrinks toward the touch point from getTouchPoint, and the avu
                // callback runs at the end.
                CardAnimations.shrinkTo(view, 1.0f, touchPoint.x, touchPoint.y, new avu(this, view, 14));
                CardViewSet views = this.viewSet;
                CardAnimations.fadeOut(((RewardCardViews) views.views).detailsView, 300L);
                CardAnimations.fadeOut(((RewardCardViews) views.views).headerView, 300L);
                CardAnimations.fadeOut(((RewardCardViews) views.views).footerView, 300L);
                View sponsorContainer = this.cardViews.sponsorContainer;
                if (sponsorContainer != null) {
                    sponsorContainer.setVisibility(8);
                }
                // The popup is dismissed and released only if it is showing; a built but unshown
                // popup is kept.
                PopupWindow popup = this.popupWindow;
                if (popup != null && popup.isShowing()) {
                    this.popupWindow.dismiss();
                    this.popupWindow = null;
                }
            }
            // The event is posted from the container view through nsx.m.
            ScratchCardDismissedEvent event = new ScratchCardDismissedEvent();
            View container = this.scratchContainer;
            container.getClass();
            nsx.m(event, container);
        }
    }
}
