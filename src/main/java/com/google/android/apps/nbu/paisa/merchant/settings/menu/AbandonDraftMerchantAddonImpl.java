/*
 * Once its first lifecycle callback runs, builds an AbandonDraftMerchantFragment that carries the
 * merchant and a draft read from the provider, and registers it in the host fragment's child
 * fragment manager under a fixed tag. This happens only when fm.e returns null for that tag.
 * Calling markDestroyed turns later runs of that callback into no-ops.
 */
package com.google.android.apps.nbu.paisa.merchant.settings.menu;

import unnamed.ahu;
import unnamed.aid;
import unnamed.by;
import unnamed.ct;
import unnamed.dd;
import unnamed.MerchantDraft;
import unnamed.MerchantProvider;
import unnamed.MerchantDraftUtil;
import unnamed.AbandonDraftMerchantFragment;
import unnamed.FragmentArgs;
import unnamed.FragmentArgumentsSetter;
import unnamed.Merchant;

/** Adds the abandon-draft-merchant fragment to the child fragments of its host fragment. */
public final class AbandonDraftMerchantAddonImpl implements ahu {

  private final MerchantProvider provider;
  private final by fragment;
  private final Merchant merchant;
  /**
   * Starts false. Once markDestroyed sets it, a() returns at once, and nothing here resets it.
   */
  private boolean destroyed;

  /** Registers this addon as an observer of {@code fragment}'s lifecycle. */
  public AbandonDraftMerchantAddonImpl(
      by fragment, MerchantProvider provider, Merchant merchant) {
    this.destroyed = false;
    this.fragment = fragment;
    this.provider = provider;
    this.merchant = merchant;

    // All fields are assigned above before this call, so callbacks reached through it see them
    // filled.
    fragment.getLifecycle().b(this);
  }

  @Override
  public void a(aid owner) {
    if (destroyed) {
      return;
    }

    ct fm = fragment.getChildFragmentManager();
    // Work happens only when fm.e returns null for this tag; otherwise a repeat of this callback
    // leaves the existing entry alone.
    if (fm.e("abandon_draft_merchant_addon_tag") == null) {
      dd ft = fm.j();
      // A fresh draft is read from the provider on each pass that gets this far, not at
      // construction.
      MerchantDraft draft = provider.get();
      AbandonDraftMerchantFragment f = new AbandonDraftMerchantFragment();
      FragmentArgs.initialize(f);
      FragmentArgumentsSetter.put(f, merchant);
      MerchantDraftUtil.attach(draft, f);
      ft.r(f, "abandon_draft_merchant_addon_tag");
      // The tag here must stay equal to the one in the lookup above, or the null check stops
      // matching.
      ft.c();
    }
  }

  @Override
  public void b(aid owner) {}

  @Override
  public void c(aid owner) {}

  @Override
  public void d(aid owner) {}

  @Override
  public void e(aid owner) {}

  @Override
  public void f(aid owner) {}

  /** Keeps later lifecycle callbacks from adding the fragment. */
  public void markDestroyed() {
    this.destroyed = true;
  }
}
