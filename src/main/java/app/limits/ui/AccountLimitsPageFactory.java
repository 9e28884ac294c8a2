/*
 * Builds the account-limits page on demand: createView reads five providers at call time and hands
 * their objects, together with the stored AccountLimitsViewModel.Factory, the context and the
 * attributes, to a new AccountLimitsPageContainer. Because the providers are read on each call,
 * every view gets whatever instance its provider returns at that moment.
 */
package app.limits.ui;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.limits.AccountLimitsViewModel;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.savings.v2.implementation.limits.ui.AccountLimitsPageContainer;

public final class AccountLimitsPageFactory implements ViewCreator {
    /**
     * Field names do not match what is supplied: pageProvider yields the ArrayDispatcher,
     * sizeProvider the NavigationHost, userProvider the DialogCallbacks and profileProvider the
     * CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider pageProvider;
    /**
     * Passed to the container unchanged and never called here.
     */
    public final AccountLimitsViewModel.Factory pageOptions;
    public final dagger.internal.Provider sizeProvider;
    public final dagger.internal.Provider userProvider;
    public final dagger.internal.Provider profileProvider;
    public final javax.inject.Provider<RefWatcher> viewModelProvider;

    /**
     * Arguments map to fields in declared order; swapping two dagger.internal.Provider arguments
     * still compiles but fails at the casts in createView.
     */
    public AccountLimitsPageFactory(dagger.internal.Provider providerRef, AccountLimitsViewModel.Factory factory, dagger.internal.Provider providerRef2, dagger.internal.Provider providerRef3, dagger.internal.Provider dependencyProvider, javax.inject.Provider provider2) {
        this.pageProvider = providerRef;
        this.pageOptions = factory;
        this.sizeProvider = providerRef2;
        this.userProvider = providerRef3;
        this.profileProvider = dependencyProvider;
        this.viewModelProvider = provider2;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.pageProvider.get();
        NavigationHost navigationHost = (NavigationHost) this.sizeProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks) this.userProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.profileProvider.get();
        RefWatcher watcher = this.viewModelProvider.get();
        // The order here must follow the container constructor: context, attrs, dispatcher,
        // view-model factory, navigation host, dialog callbacks, tracker, watcher.
        AccountLimitsPageContainer container = new AccountLimitsPageContainer(context, attributeSet, arrayDispatcher, this.pageOptions, navigationHost, dialogCallbacks, combinedAnalyticsTracker, watcher);
        return container;
    }
}
