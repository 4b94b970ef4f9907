/*
 * Sends a merchant update carrying a prospective merchant's business name and, when present, its
 * gcid, and reports the result through one shared callback. Callback a registers that callback
 * with futureSubscriber. updateMerchantCategory builds the request and subscribes its future with
 * the same callback, and b calls e() on pendingRequest when one is held. The request's field mask
 * always names MCC, and adds GCID when the gcid is non-empty.
 */
package com.google.android.apps.nbu.paisa.merchant.onboarding.category;

import unnamed.AccountInfo;
import unnamed.AccountInfoProvider;
import unnamed.AccountRepository;
import unnamed.AccountSession;
import unnamed.CategoryClient;
import unnamed.CategoryUpdateCallback;
import unnamed.FutureSources;
import unnamed.FutureSubscriber;
import unnamed.MerchantCategoryUpdateFragmentMixin;
import unnamed.MerchantDataSource;
import unnamed.MerchantDetails;
import unnamed.MerchantField;
import unnamed.MerchantFieldMask;
import unnamed.MerchantInfo;
import unnamed.ProspectMerchant;
import unnamed.RequestTypes;
import unnamed.SubscriberCallback;
import unnamed.UpdateMerchantRequest;
import unnamed.UserStore;
import unnamed.aid;
import unnamed.by;
import unnamed.lva;
import unnamed.ntt;
import unnamed.res;

public final class MerchantCategoryUpdateFragmentMixinImpl implements MerchantCategoryUpdateFragmentMixin {
  public static final ntt logger =
      ntt.i(
          "com/google/android/apps/nbu/paisa/merchant/onboarding/category/"
              + "MerchantCategoryUpdateFragmentMixinImpl");

  public final MerchantDataSource dataSource;
  public final UserStore userStore;
  public final by fragment;
  /**
   * Public and never assigned here; b reads it and skips the call when it is null.
   */
  public lva pendingRequest;

  private final AccountInfoProvider dataStore;
  private final FutureSubscriber futureSubscriber;

  private final CategoryClient categoryClient;
  public final AccountSession accountSession;

  public final AccountRepository accountRepository;

  /**
   * One instance serves both the registration in a and the subscription in updateMerchantCategory.
   */
  private final SubscriberCallback callback =
      new CategoryUpdateCallback(this);

  public MerchantCategoryUpdateFragmentMixinImpl(
      MerchantDataSource dataSource,
      UserStore userStore,
      by fragment,
      FutureSubscriber futureSubscriber,
      CategoryClient categoryClient,
      AccountInfoProvider dataStore,
      AccountRepository accountRepository,
      AccountSession accountSession,
      byte[] unusedBytes1,
      byte[] unusedBytes2) {
    this.dataSource = dataSource;
    this.userStore = userStore;
    this.fragment = fragment;
    this.futureSubscriber = futureSubscriber;
    this.categoryClient = categoryClient;
    this.dataStore = dataStore;
    this.accountRepository = accountRepository;
    this.accountSession = accountSession;
  }

  @Override
  public void a(aid owner) {
    this.futureSubscriber.registerCallback(this.callback);
  }

  @Override
  public void b(aid owner) {
    if (pendingRequest != null) {
      pendingRequest.e();
    }
  }

  @Override
  public void c(aid owner) {}

  @Override
  public void d(aid owner) {}

  @Override
  public void e(aid owner) {}

  @Override
  public void f(aid owner) {}

  /**
   * Requires non-null businessName and gcid. An empty gcid is allowed, but a null gcid throws at
   * isEmpty, and a null businessName throws NullPointerException at its getClass() check.
   */
  @Override
  public void updateMerchantCategory(ProspectMerchant prospectMerchant) {
    FutureSubscriber futureSubscriber = this.futureSubscriber;
    CategoryClient categoryClient = this.categoryClient;
    // Account info is read once per call, when the request is built, not when the response
    // arrives.
    AccountInfo accountInfo = dataStore.getAccountInfo();

    res categoryProto = MerchantFieldMask.DEFAULT_INSTANCE.u();
    categoryProto.bh(MerchantField.MCC);

    res merchantProto = MerchantInfo.DEFAULT_INSTANCE.u();
    String businessName = prospectMerchant.businessName;
    if (merchantProto.c) {
      merchantProto.z();
      merchantProto.c = false;
    }
    MerchantInfo merchantProto2 = (MerchantInfo) merchantProto.b;
    businessName.getClass();
    merchantProto2.businessName = businessName;

    // Example: a gcid of "" gives a mask of just MCC and merchant info holding only businessName.
    // A gcid of "g1" gives MCC then GCID in the mask and also sets gcid.
    if (!prospectMerchant.gcid.isEmpty()) {
      categoryProto.bh(MerchantField.GCID);
      String gcid = prospectMerchant.gcid;
      if (merchantProto.c) {
        merchantProto.z();
        merchantProto.c = false;
      }
      MerchantInfo merchantProto3 = (MerchantInfo) merchantProto.b;
      gcid.getClass();
      merchantProto3.gcid = gcid;
    }

    res request = UpdateMerchantRequest.DEFAULT_INSTANCE.u();
    if (request.c) {
      request.z();
      request.c = false;
    }
    UpdateMerchantRequest request2 = (UpdateMerchantRequest) request.b;
    request2.requestType = RequestTypes.toNumber(3);
    MerchantFieldMask category = (MerchantFieldMask) categoryProto.w();
    category.getClass();
    request2.fieldMask = category;

    res msgWrapper = MerchantDetails.DEFAULT_INSTANCE.u();
    if (msgWrapper.c) {
      msgWrapper.z();
      msgWrapper.c = false;
    }
    MerchantDetails msgWrapper2 = (MerchantDetails) msgWrapper.b;
    MerchantInfo merchantInfo = (MerchantInfo) merchantProto.w();
    merchantInfo.getClass();
    msgWrapper2.merchantInfo = merchantInfo;

    // Order: merchant info is finished into MerchantDetails, which is then set on the request in a
    // second write. The request itself is finished only inside the subscribe call below.
    if (request.c) {
      request.z();
      request.c = false;
    }
    UpdateMerchantRequest request3 = (UpdateMerchantRequest) request.b;
    MerchantDetails msgWrapper3 = (MerchantDetails) msgWrapper.w();
    msgWrapper3.getClass();
    request3.merchantDetails = msgWrapper3;

    // The update future is wrapped for futureSubscriber and answered through callback;
    // pendingRequest is not set here.
    futureSubscriber.subscribe(
        FutureSources.fromFuture(
            categoryClient.updateMerchant(accountInfo, (UpdateMerchantRequest) request.w())),
        this.callback);
  }
}
