/*
 * A dependency-injection factory that builds a new object on each get call, choosing what to build
 * by kind. Kind 0 pairs a freshly created CardTabFenviRixPathProvider with a MoneyFormatter2 from
 * primaryProvider and a Locale from secondaryProvider to make a CardSearchActionHandler. Any other
 * kind makes an SmsUserConsentHelper from an Activity and a CombinedAnalyticsTracker. The same two
 * providers must therefore supply different types per kind, or the casts fail.
 */
package app.fenvirix;

import app.money.MoneyFormatter2;
import analytics.CombinedAnalyticsTracker;
import app.auth.flow.SmsUserConsentHelper;
import dagger.internal.Provider;
import dagger.internal.Factory;

import android.app.Activity;

import java.util.Locale;

public final class SearchDependencyProvider implements Factory {
    // Selects which object this factory creates
    public final int kind;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    public SearchDependencyProvider(Provider primaryProvider, Provider secondaryProvider, int kind) {
        this.kind = kind;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Created here on each call, so no two handlers share a path provider.
                CardTabFenviRixPathProvider cardTabFenviRixPathProvider = new CardTabFenviRixPathProvider();
                return new CardSearchActionHandler(cardTabFenviRixPathProvider, (MoneyFormatter2) this.primaryProvider.get(), (Locale) this.secondaryProvider.get());
            default:
                // In this branch, secondaryProvider must also be a Provider, or the cast
                // throws.
                return new SmsUserConsentHelper((Activity) this.primaryProvider.get(), (CombinedAnalyticsTracker) ((Provider) this.secondaryProvider).get());
        }
    }
}
