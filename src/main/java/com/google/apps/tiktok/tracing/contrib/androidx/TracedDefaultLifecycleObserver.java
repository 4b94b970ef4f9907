/*
 * Wraps another lifecycle observer so that each of its six callbacks runs inside a tracing span.
 * The static wrap method and the public constructor both build the wrapper, and the constructor
 * refuses a delegate that is already a wrapper. Each callback calls Tracing.begin(), forwards the
 * owner to the delegate's same-named method, and then calls Tracing.end(). End is called whether
 * the delegate returns or throws. If end itself fails after the delegate threw, that second
 * failure is attached to the original throwable, and the original is rethrown.
 */
package com.google.apps.tiktok.tracing.contrib.androidx;

import unnamed.DefaultLifecycleObserver;
import unnamed.LifecycleOwner;
import unnamed.Preconditions;
import unnamed.ThrowableUtils;
import unnamed.Tracing;

/** Wrapper for {@code DefaultLifecycleObserver} that adds autotracing to each lifecycle method. */
public final class TracedDefaultLifecycleObserver implements DefaultLifecycleObserver {
  public static DefaultLifecycleObserver wrap(DefaultLifecycleObserver defaultLifecycleObserver) {
    return new TracedDefaultLifecycleObserver(defaultLifecycleObserver);
  }

  /**
   * Set once in the constructor. Every callback forwards to it, so tracing wraps exactly one
   * delegate call per callback.
   */
  private final DefaultLifecycleObserver delegate;

  @Override
  public final void a(LifecycleOwner lifecycleOwner) {
    Tracing.begin();
    // The catch is used instead of finally so that, on failure, a throwable from Tracing.end() is
    // attached to t instead of replacing it.
    try {
      delegate.a(lifecycleOwner);
    } catch (Throwable t) {
      try {
        Tracing.end();
      } catch (Throwable t2) {
        // The original throwable stays the one propagated, and the tracing failure travels with it
        // as suppressed.
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    // This end runs only on the normal path, because the catch branch always rethrows.
    Tracing.end();
  }

  @Override
  public final void b(LifecycleOwner lifecycleOwner) {
    Tracing.begin();
    try {
      delegate.b(lifecycleOwner);
    } catch (Throwable t) {
      try {
        Tracing.end();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    Tracing.end();
  }

  @Override
  public final void c(LifecycleOwner lifecycleOwner) {
    Tracing.begin();
    try {
      delegate.c(lifecycleOwner);
    } catch (Throwable t) {
      try {
        Tracing.end();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    Tracing.end();
  }

  @Override
  public final void d(LifecycleOwner lifecycleOwner) {
    Tracing.begin();
    try {
      delegate.d(lifecycleOwner);
    } catch (Throwable t) {
      try {
        Tracing.end();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    Tracing.end();
  }

  @Override
  public final void e(LifecycleOwner lifecycleOwner) {
    Tracing.begin();
    try {
      delegate.e(lifecycleOwner);
    } catch (Throwable t) {
      try {
        Tracing.end();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    Tracing.end();
  }

  @Override
  public final void f(LifecycleOwner lifecycleOwner) {
    Tracing.begin();
    try {
      delegate.f(lifecycleOwner);
    } catch (Throwable t) {
      try {
        Tracing.end();
      } catch (Throwable t2) {
        ThrowableUtils.addSuppressed(t, t2);
      }
      throw t;
    }
    Tracing.end();
  }

  public TracedDefaultLifecycleObserver(DefaultLifecycleObserver delegate) {
    // The instanceof test rules out wrapping a wrapper, which would open two nested spans per
    // callback.
    Preconditions.n(!(delegate instanceof TracedDefaultLifecycleObserver), "Yo dawg.");
    this.delegate = delegate;
  }
}
