/*
 * Loads an account's allowed features through a shared data loader when the lifecycle callback a
 * runs. If useCache is set, it first registers a network source: a request carrying the account
 * id, wrapped with the RPC client's cache and keyed per account, refreshed on ONE_HOUR and
 * reported to RpcFeaturesCallbacks. It then always registers the feature store's source for the
 * same account on SAME_DAY with StoredFeaturesCallbacks. Both callback objects receive this
 * instance. The other lifecycle callbacks do nothing.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.runtime;

import unnamed.ahu;
import unnamed.aid;
import unnamed.aia;
import unnamed.by;
import unnamed.cug;
import unnamed.FeatureStore;
import unnamed.RpcFeaturesCallbacks;
import unnamed.StoredFeaturesCallbacks;
import unnamed.AccountInfo;
import unnamed.RpcClient;
import unnamed.mjg;
import unnamed.mos;
import unnamed.mpd;
import unnamed.ndr;
import unnamed.noy;
import unnamed.ntt;
import unnamed.ode;
import unnamed.okm;
import unnamed.AllowedFeaturesRequest;
import unnamed.AllowedFeatures;
import unnamed.res;

/** Helper class for loading allowed features data. */
public final class AllowedFeaturesManager implements ahu {
  public static final ntt logger =
      ntt.i(
          "com/google/android/apps/nbu/paisa/libraries/microapp/runtime/AllowedFeaturesManager");
  private final RpcClient rpcClient;
  private final FeatureStore featureStore;
  private final okm dataLoader;
  public final boolean useCache;
  public final aia lifecycle;

  private final AccountInfo accountInfo;
  public AllowedFeatures featureSubscription;
  public noy lifecycleOwnerState;

  /**
   * Keeps the fragment's lifecycle and the account whose id keys both data sources registered in
   * a.
   */
  public AllowedFeaturesManager(
      by fragment,
      AccountInfo accountInfo,
      RpcClient rpcClient,
      FeatureStore featureStore,
      okm dataLoader,
      boolean useCache,
      byte[] reservedFirst,
      byte[] reservedSecond) {
    lifecycle = fragment.getLifecycle();

    this.accountInfo = accountInfo;
    this.rpcClient = rpcClient;
    this.featureStore = featureStore;
    this.dataLoader = dataLoader;
    this.useCache = useCache;
  }

  @Override
  public final void a(aid owner) {
    // Only the network source depends on useCache; the stored source below is registered either
    // way.
    if (useCache) {
      okm loader = dataLoader;
      RpcClient client = rpcClient;
      String id = accountInfo.id;
      res builder = AllowedFeaturesRequest.DEFAULT_INSTANCE.u();
      // The account id is written straight into the builder's message b, so z() must run first
      // while flag c is set.
      if (builder.c) {
        builder.z();
        builder.c = false;
      }
      AllowedFeaturesRequest request = (AllowedFeaturesRequest) builder.b;
      // Throws NullPointerException on a null account id before it reaches the request or the
      // cache key.
      id.getClass();
      request.accountId = id;
      AllowedFeaturesRequest builtRequest = (AllowedFeaturesRequest) builder.w();
      Object cache = client.cache;
      ode response = ndr.e(new cug(client, id, 2, null));
      // The key is the prefix plus the id, so "42" gives "get_allowed_features_for_42" and each
      // account gets its own cached entry.
      loader.n(mpd.d("get_allowed_features_for_".concat(String.valueOf(id)),
                    (mjg) cache, builtRequest, response),
              mos.ONE_HOUR, new RpcFeaturesCallbacks(this));
    }
    dataLoader.n(featureStore.dataSourceFor(accountInfo.id), mos.SAME_DAY, new StoredFeaturesCallbacks(this));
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
