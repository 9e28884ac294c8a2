/*
 * Provider whose get() gathers sixteen values and builds a new TabListBuilder on every call.
 * Twelve values come from the injected providers, which are called at that time. The other four
 * come from holder singletons (ManagePageProvider, ProfileLayoutIdProviderFactory,
 * CardTabLayoutFactory, PelvoFenTabPageIdProviderFactory) rather than from constructor arguments.
 * Eight of the twelve fields are LocaleResolverRegionProvider, and their results are cast in
 * get(). Field names often differ from the type each field is cast to, so the casts are the
 * reliable guide.
 */
package app.telretix;

import alerts.SizeProvider;

import app.cardtab.CardTabLayoutFactory;
import app.pelvofen.envelope2.PelvoFenTabPageIdProviderFactory;
import app.di2.LocaleResolverRegionProvider;
import app.feature.FeatureToggle;
import app.managepage.ManagePageProvider;
import app.notifications.api.UnreadCountSource;
import app.savings.transfer.CardCache;

import card.LayoutProvider;

import deeplink.DeeplinkProvider;

import dagger.internal.Provider;

import feature.FeatureFlag;
import feature.flags2.FeatureFlags;

import icons.IconConfiguration;


import lifecycle.Sized;
import lifecycle.Toggleable;

import session.UserSession;

import settings.ui.LayoutIdProvider;
import settings.ui.ProfileLayoutIdProviderFactory;

import shop.ShopProvider;

import status.StatusSource;

import session.SessionStore;

public final class HomeTabsViewModelProvider implements Provider {
    /**
     * Cast to UserSession in get(); like the other LocaleResolverRegionProvider fields, its value
     * type is known only from that cast.
     */
    public final LocaleResolverRegionProvider userSession;
    /**
     * Supplies the FeatureFlags value, passed second to TabListBuilder.
     */
    public final LocaleResolverRegionProvider accountRepository;
    /**
     * Supplies a FeatureFlag, passed third.
     */
    public final LocaleResolverRegionProvider paymentsProvider;
    /**
     * Supplies a SessionStore.
     */
    public final LocaleResolverRegionProvider sessionStore;
    /**
     * Supplies a StatusSource, passed fifth.
     */
    public final LocaleResolverRegionProvider analyticsTracker;
    /**
     * Supplies a FeatureToggle, passed sixth.
     */
    public final LocaleResolverRegionProvider featureFlags;
    /**
     * Typed as a Provider of UnreadCountSource, so get() needs no cast.
     */
    public final Provider<UnreadCountSource> cardsProvider;
    /**
     * Supplies the CardCache passed ninth; the ShopProvider passed eighth comes from a holder
     * instead.
     */
    public final Provider<CardCache> shopProvider;
    public final Provider<DeeplinkProvider> deeplinkProvider;
    /**
     * Cast to Toggleable.
     */
    public final LocaleResolverRegionProvider savingsProvider;
    public final Provider<Sized> telreTixProvider;
    /**
     * Cast to IconConfiguration, the last TabListBuilder argument.
     */
    public final LocaleResolverRegionProvider envelopeProvider;

    public HomeTabsViewModelProvider(LocaleResolverRegionProvider userSession,
                                     LocaleResolverRegionProvider accountRepository,
                                     LocaleResolverRegionProvider paymentsProvider,
                                     LocaleResolverRegionProvider sessionStore,
                                     LocaleResolverRegionProvider analyticsTracker,
                                     LocaleResolverRegionProvider featureFlags,
                                     Provider<UnreadCountSource> cardsProvider,
                                     Provider<CardCache> shopProvider,
                                     Provider<DeeplinkProvider> deeplinkProvider,
                                     LocaleResolverRegionProvider savingsProvider,
                                     Provider<Sized> telreTixProvider,
                                     LocaleResolverRegionProvider envelopeProvider) {
        this.userSession = userSession;
        this.accountRepository = accountRepository;
        this.paymentsProvider = paymentsProvider;
        this.sessionStore = sessionStore;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
        this.cardsProvider = cardsProvider;
        this.shopProvider = shopProvider;
        this.deeplinkProvider = deeplinkProvider;
        this.savingsProvider = savingsProvider;
        this.telreTixProvider = telreTixProvider;
        this.envelopeProvider = envelopeProvider;
    }

    @Override
    public final Object get() {
        // Each cast runs on every get() and throws ClassCastException if a provider yields another
        // type; a failure stops the providers after it from being called.
        UserSession userSession = (UserSession) this.userSession.get();
        FeatureFlags featureFlags = (FeatureFlags) this.accountRepository.get();
        FeatureFlag accountRepository = (FeatureFlag) this.paymentsProvider.get();
        SessionStore rawSession = (SessionStore) this.sessionStore.get();
        StatusSource analyticsTracker = (StatusSource) this.analyticsTracker.get();
        FeatureToggle featureFlags2 = (FeatureToggle) this.featureFlags.get();
        UnreadCountSource cardsProvider = this.cardsProvider.get();
        // This holder singleton and the three below are fixed at class level, so these four values
        // cannot be replaced through the constructor.
        ShopProvider shopProvider = (ShopProvider) ManagePageProvider.ManagePageProviderHolder.INSTANCE.get();
        CardCache shopCache = this.shopProvider.get();
        DeeplinkProvider deeplinkProvider = this.deeplinkProvider.get();
        LayoutIdProvider profileLayoutIdProvider = (LayoutIdProvider) ProfileLayoutIdProviderFactory.Holder.INSTANCE.get();
        LayoutProvider cardTabLayoutProvider = (LayoutProvider) CardTabLayoutFactory.CardTabLayoutHolder.INSTANCE.get();
        SizeProvider debitTabPageIdProvider = (SizeProvider) PelvoFenTabPageIdProviderFactory.InstanceHolder.INSTANCE.get();
        Toggleable savingsSharedPreferencesStore = (Toggleable) this.savingsProvider.get();
        Sized telreTixFeatureAvailabilityProvider = this.telreTixProvider.get();
        IconConfiguration iconConfiguration = (IconConfiguration) this.envelopeProvider.get();
        // The arguments follow the fetch order above, one for one.
        return new TabListBuilder(userSession, featureFlags, accountRepository, rawSession, analyticsTracker, featureFlags2, cardsProvider, shopProvider, shopCache, deeplinkProvider, profileLayoutIdProvider, cardTabLayoutProvider, debitTabPageIdProvider, savingsSharedPreferencesStore, telreTixFeatureAvailabilityProvider, iconConfiguration);
    }
}
