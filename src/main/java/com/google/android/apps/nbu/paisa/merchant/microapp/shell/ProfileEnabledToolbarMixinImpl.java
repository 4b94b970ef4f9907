/*
 * Shows or dims a toolbar menu item according to the enabled flag, and subscribes a data callback
 * for one account when a is called. The constructor stores its collaborators and calls
 * setHasOptionsMenu(true) on the fragment. a then subscribes observer to the account's source from
 * accountProvider, and posts a task to uiHandler that applies enabled to menuItem. Other code must
 * set menuItem and enabled before that posted task runs.
 */
package com.google.android.apps.nbu.paisa.merchant.microapp.shell;

import android.view.MenuItem;

import unnamed.AccountDataSources;
import unnamed.AccountInfoProvider;
import unnamed.AccountKey;
import unnamed.DataCallback;
import unnamed.DataSubscriber;
import unnamed.ProfileDataCallback;
import unnamed.ProfileEnabledToolbarMixin;
import unnamed.ProfileState;
import unnamed.ProfileStateHolder;
import unnamed.ResultHandler;
import unnamed.Staleness;
import unnamed.UiHandler;
import unnamed.ahu;
import unnamed.aid;
import unnamed.by;
import unnamed.ntt;

public final class ProfileEnabledToolbarMixinImpl
    implements ProfileEnabledToolbarMixin, ahu {
  public static final ntt logger =
      ntt.i(
          "com/google/android/apps/nbu/paisa/merchant/microapp/shell/ProfileEnabledToolbarMixinImpl");
  public final by fragment;
  public final UiHandler uiHandler;
  public ProfileStateHolder profileStateHolder;
  public final ResultHandler resultHandler;
  public final AccountInfoProvider dataStore;
  public ProfileState profileState;
  private final AccountKey account;
  private final AccountDataSources accountProvider;
  private final DataSubscriber futureSubscriber;
  public MenuItem menuItem;
  /**
   * Starts true, so the item is shown enabled until something clears it. It is read when the task
   * posted in a runs, not when a is called.
   */
  public boolean enabled = true;
  public boolean active = false;

  /**
   * Built once with a reference to this mixin and passed to the subscribe call in a.
   */
  private final DataCallback observer =
      new ProfileDataCallback(this);

  @Override
  public final void a(aid owner) {
    futureSubscriber.subscribe(accountProvider.forAccount(account), Staleness.DONT_CARE, observer);
    // The update goes through uiHandler.post rather than running inline, so menuItem must be
    // assigned by the time the task runs; a null menuItem throws NullPointerException inside the
    // task.
    this.uiHandler.post(
        () -> {
          menuItem.setEnabled(enabled);
          if (enabled) {
            // Alpha goes back to 255 on enable, since an earlier run may have left it at 51 (255 /
            // 5 in integer division).
            menuItem.getIcon().setAlpha(255);
          } else {
            menuItem.getIcon().setAlpha(255 / 5); // Dim the icon while disabled.
          }
        });
  }

  public ProfileEnabledToolbarMixinImpl(
      AccountKey account,
      by fragment,
      ResultHandler resultHandler,
      DataSubscriber futureSubscriber,
      AccountDataSources accountProvider,
      UiHandler uiHandler,
      AccountInfoProvider dataStore,
      byte[] unusedBytes1,
      byte[] unusedBytes2,
      byte[] unusedbytes3) {

    this.account = account;
    this.fragment = fragment;
    this.resultHandler = resultHandler;
    this.dataStore = dataStore;
    this.futureSubscriber = futureSubscriber;
    this.accountProvider = accountProvider;
    this.uiHandler = uiHandler;

    fragment.setHasOptionsMenu(true);
  }

  @Override
  public final void b(aid owner) {}

  @Override
  public final void c(aid owner) {}

  @Override
  public final void d(aid owner) {}

  @Override
  public final void e(aid owner) {}

  @Override
  public final void f(aid owner) {}
}
