/*
 * Keeps a shared count of how many holders use each pair of notification type and filter value.
 * Callback d adds one to the pair's count and c takes one away, removing the entry when it reaches
 * zero. Both do nothing until setFilter has supplied a non-null type and a non-empty value.
 */
package com.google.android.apps.nbu.paisa.merchant.notification;

import android.text.TextUtils;
import android.util.Pair;

import java.util.Map;

import unnamed.FilterCounter;
import unnamed.NotificationType;
import unnamed.ahu;
import unnamed.aid;
import unnamed.by;
import unnamed.nir;

public final class FilterNotificationMixin implements ahu {
  public final by fragment;
  private final FilterCounter filterCounter;

  private String filterValue;
  private NotificationType notificationType;

  public FilterNotificationMixin(by fragment, FilterCounter filterCounter, byte[] ut) {
    this.fragment = fragment;
    this.filterCounter = filterCounter;
  }

  @Override
  public void a(aid owner) {}

  @Override
  public void b(aid owner) {}

  @Override
  public void c(aid owner) {
    // Example: a count of 1 becomes 0 and the pair is removed, while 3 becomes 2. A count of 0 is
    // left alone, so an extra c never makes it negative.
    if (this.notificationType != null && !TextUtils.isEmpty(filterValue)) {
      FilterCounter filterCounter = this.filterCounter;
      Pair pair = Pair.create(this.notificationType, filterValue);
      // Locks the shared counts map so the read and the write form one step relative to d and to
      // other holders.
      synchronized (filterCounter.counts) {
        int count = filterCounter.getCount(pair);
        if (count > 0) {
          if (--count == 0) {
            ((Map) filterCounter.counts).remove(pair);
          } else {
            ((Map) filterCounter.counts).put(pair, count);
          }
        }
      }
    }
  }

  @Override
  public void d(aid owner) {
    if (this.notificationType != null && !TextUtils.isEmpty(filterValue)) {
      FilterCounter filterCounter = this.filterCounter;
      NotificationType notificationType = this.notificationType;
      String filterValue = this.filterValue;
      notificationType.getClass();
      nir.m(!TextUtils.isEmpty(filterValue));
      Pair pair = Pair.create(notificationType, filterValue);
      synchronized (filterCounter.counts) {
        // Example: a stored count of 2 is replaced by 3.
        int count = filterCounter.getCount(pair);
        ((Map) filterCounter.counts).put(pair, count + 1);
      }
    }
  }

  @Override
  public void e(aid owner) {}

  @Override
  public void f(aid owner) {}

  /**
   * The new pair applies only to later c and d calls. Changing it between d and c means c
   * decrements a different pair than d incremented.
   */
  public void setFilter(NotificationType notificationType, String filterValue) {
    this.filterValue = filterValue;
    this.notificationType = notificationType;
  }
}
