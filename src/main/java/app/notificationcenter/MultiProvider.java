/*
 * One Dagger factory shape that builds either a shop lane view model or a repayment summary
 * source, picked by an int kind given at construction.
 */
package app.notificationcenter;

import app.di2.LocaleResolverRegionProvider;
import app.payment.ui.RepaymentSummarySingleSource;
import app.evtanix.FeedEventSource;
import app.evtanix.FeedStateFactory;

import com.eldarix.payment.api.network.collection.RepayLoanCollection;

import feature.FeatureFlag;

import io.reactivex.rxjava3.core.Scheduler;

public final class MultiProvider implements dagger.internal.Factory {
    /**
     * Only kind 0 gets special handling; every other value builds a repayment summary source.
     */
    public final int kind;

    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public MultiProvider(javax.inject.Provider provider2, javax.inject.Provider provider22, int kind) {
        this.kind = kind;
        this.first = provider2;
        this.second = provider22;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // For kind 0 the providers are cast to concrete provider classes before get is
                // called, so passing other Provider types throws ClassCastException.
                return new ShopLaneSectionViewModel((FeedEventSource) ((FeedStateFactory) this.first).get(), (FeatureFlag) ((LocaleResolverRegionProvider) this.second).get());
            default:
                // A new object is returned on every get, so this factory does not cache its
                // result.
                return new RepaymentSummarySingleSource((RepayLoanCollection) this.first.get(), (Scheduler) this.second.get());
        }
    }
}
