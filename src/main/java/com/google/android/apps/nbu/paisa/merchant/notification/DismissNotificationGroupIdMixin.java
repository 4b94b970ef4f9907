/*
 * Dismisses the notifications of one group id for an account whenever callback a or d runs. The id
 * lives in the public groupId field and must be set before either call. With no id, a message is
 * logged and nothing else happens. Otherwise the dismissal is an asynchronous chain on the
 * helper's background executor, and a failure of that chain is logged with the group id.
 */
package com.google.android.apps.nbu.paisa.merchant.notification;

import unnamed.AccountKey;
import unnamed.FutureLogging;
import unnamed.NotificationHelper;
import unnamed.ahu;
import unnamed.aid;
import unnamed.byf;
import unnamed.byg;
import unnamed.bzv;
import unnamed.nni;
import unnamed.ntq;
import unnamed.ntt;
import unnamed.ody;
import unnamed.oez;

public final class DismissNotificationGroupIdMixin implements ahu {
  private static final ntt logger =
      ntt.i(
          "com/google/android/apps/nbu/paisa/merchant/notification/DismissNotificationGroupIdMixin");
  private final AccountKey account;
  private final NotificationHelper notificationHelper;

  /**
   * Read on each dismissal, so a change affects only later calls; null turns dismissal into a
   * logged no-op.
   */
  public String groupId;

  public DismissNotificationGroupIdMixin(AccountKey account, NotificationHelper notificationHelper) {
    this.account = account;
    this.notificationHelper = notificationHelper;
  }

  private void dismissNotification() {
    // Copied into a local so the async steps capture the id seen here, even if the field changes
    // later.
    String groupId = this.groupId;
    if (groupId != null) {
      NotificationHelper notificationHelper = this.notificationHelper;
      AccountKey account = this.account;
      // The chain starts from the account's entry in the helper's accountStore, passed with byf.a
      // into nni.j. The next step, byg with this group id, is built on this future.
      oez gcidFuture =
          nni.j(notificationHelper.accountStore.get(account), byf.a, ody.INSTANCE);
      oez dismissFuture =
          nni.k(
              gcidFuture,
              new byg(notificationHelper, groupId, 0),
              notificationHelper.backgroundExecutor);
      // The two futures are joined, and bzv, which is given both futures and the id, runs on the
      // background executor. Only a failure of this joined step is logged.
      FutureLogging.logOnFailure(
          nni.q(dismissFuture, gcidFuture)
              .f(
                  new bzv(
                      notificationHelper,
                      dismissFuture,
                      groupId,
                      gcidFuture,
                      1),
                  notificationHelper.backgroundExecutor),
          "Failed to dismiss notification for group id: %s",
          this.groupId);
    } else {
      ((ntq) ((ntq) logger.d()).i(
              "com/google/android/apps/nbu/paisa/merchant/notification/DismissNotificationGroupIdMixin",
              "dismissNotification",
              71,
              "DismissNotificationGroupIdMixin.java"))
          .s("Notification group id is not set!");
    }
  }

  @Override
  public void a(aid owner) {
    dismissNotification();
  }

  @Override
  public void b(aid owner) {}

  @Override
  public void c(aid owner) {}

  @Override
  public void d(aid owner) {
    dismissNotification();
  }

  @Override
  public void e(aid owner) {}

  @Override
  public void f(aid owner) {}
}
