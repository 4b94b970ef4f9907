/*
 * Fragment mixin that checks whether the current merchant account matches the GMB feature, and
 * reports outcomes through three observer objects registered with futureCallbacks.
 * checkFeatureMatching starts two fetches for the provider's account and hands their combined
 * result to featureMatchingObserver. Each observer is built with a reference to this mixin, which
 * gives it access to the public fields and to showError, showSnackbar and updateProtoDataStore.
 * The lifecycle callback a registers all three observers, b dismisses any snackbar still shown,
 * and the rest do nothing.
 */
package com.google.android.apps.nbu.paisa.merchant.gmb;

import android.view.View;

import unnamed.AccountProvider;
import unnamed.AccountStore;
import unnamed.AppSnackbar;
import unnamed.BaseSnackbar;
import unnamed.ErrorHandler;
import unnamed.ErrorMessageMapper;
import unnamed.GmbActionStore;
import unnamed.GmbErrorCallback;
import unnamed.GmbFeatureMatchingCallback;
import unnamed.GmbRefreshCallback;
import unnamed.GmbRepository;
import unnamed.GmbServiceFragmentMixin;
import unnamed.GmbServiceProvider;
import unnamed.MerchantAccount;
import unnamed.Snackbars;
import unnamed.aid;
import unnamed.by;
import unnamed.dko;
import unnamed.erl;
import unnamed.mjx;
import unnamed.mlb;
import unnamed.mlc;
import unnamed.nni;
import unnamed.noy;
import unnamed.ntt;
import unnamed.ody;
import unnamed.oez;
import unnamed.rel;

public final class GmbServiceFragmentMixinImpl implements GmbServiceFragmentMixin {
    public static final ntt LOG = ntt.i("com/google/android/apps/nbu/paisa/merchant/gmb/GmbServiceFragmentMixinImpl");
    public final AccountStore accountStore;
    public final rel backgroundExecutor;
    public final GmbServiceProvider gmbServiceProvider;
    public final AccountProvider accountProvider;
    private final ErrorMessageMapper stringResolver;
    /**
     * Built with this as an argument, so the callbacks share the mixin's state, including the
     * snackbar field.
     */
    private final mlc featureMatchingObserver = new GmbFeatureMatchingCallback(this);
    public final mlc refreshObserver = new GmbRefreshCallback(this);
    public final mlc errorObserver = new GmbErrorCallback(this);
    public final GmbActionStore protoDataStore;
    private final GmbRepository gmbRepository;
    public final mlb futureCallbacks;
    public final by fragment;
    private final ErrorHandler errorHandler;
    private AppSnackbar snackbar;

    /**
     * The trailing byte array is not stored.
     */
    public GmbServiceFragmentMixinImpl(AccountStore accountStore, rel backgroundExecutor, ErrorHandler errorHandler, by fragment, mlb futureCallbacks, GmbServiceProvider gmbServiceProvider, GmbRepository gmbRepository, GmbActionStore protoDataStore, AccountProvider accountProvider, ErrorMessageMapper stringResolver, byte[] unused) {
        this.accountStore = accountStore;
        this.backgroundExecutor = backgroundExecutor;
        this.errorHandler = errorHandler;
        this.fragment = fragment;
        this.futureCallbacks = futureCallbacks;
        this.gmbServiceProvider = gmbServiceProvider;
        this.gmbRepository = gmbRepository;
        this.protoDataStore = protoDataStore;
        this.accountProvider = accountProvider;
        this.stringResolver = stringResolver;
    }

    @Override
    public final void checkFeatureMatching() {
        mlb callbacks = this.futureCallbacks;
        GmbRepository repository = this.gmbRepository;
        MerchantAccount account = this.accountProvider.getAccount();
        // Both fetches start immediately with the same account; the details fetch passes false as
        // its second argument.
        oez statusFuture = repository.dataSource.fetch(account);
        oez detailsFuture = repository.dataSource.fetchDetails(account, false);
        // nni.o receives both futures, and .g attaches erl, which gets the repository, both
        // futures and the account and runs on ody.INSTANCE. The resulting future goes through
        // futureCallbacks to featureMatchingObserver.
        callbacks.g(nni.o(statusFuture, detailsFuture).g(new erl(repository, statusFuture, detailsFuture, account, 0), ody.INSTANCE), this.featureMatchingObserver);
    }

    @Override
    public final void a(aid owner) {
        // All three observers are registered in this callback.
        this.futureCallbacks.i(this.featureMatchingObserver);
        this.futureCallbacks.i(this.refreshObserver);
        this.futureCallbacks.i(this.errorObserver);
    }

    @Override
    public final void b(aid owner) {
        // Null until showSnackbar has shown one; after that it holds only the most recent
        // snackbar.
        BaseSnackbar current = this.snackbar;
        if (current != null) {
            current.dismiss();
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

    public final void showError(Throwable error) {
        // The resolver wrapped by noy.r, a fixed resource id and a dko action bound to this mixin
        // are passed to the shared error handler.
        this.errorHandler.handle(error, noy.r(this.stringResolver), 2131952073, new dko(this, 16));
    }

    public final void showSnackbar(Integer message) {
        // getView is null when the fragment has no view; then nothing is shown and the previous
        // snackbar reference is kept.
        View view = this.fragment.getView();
        if (view != null) {
            AppSnackbar created = Snackbars.make(view, message, 0).build();
            this.snackbar = created;
            created.show();
        }
    }

    public final void updateProtoDataStore() {
        // mjx.b gets the update future, built with the account and the value 5, along with the
        // message used if the update fails.
        mjx.b(this.protoDataStore.update(this.accountProvider.getAccount(), 5), "Failed to update proto data store for GMB feature matching action.");
    }
}
