/*
 * Bundles thirty collaborators into one object whose public final fields other code reads
 * directly. It has no methods, so the only flow is constructor arguments into same-named fields.
 * Thirteen fields are dagger Provider types, so building one of them waits until a consumer asks.
 * The other seventeen, including DigitalWalletStoreProvider and MultiProvider, are stored as the
 * objects themselves and shared by every reader of this holder. Fields are declared in the same
 * order as the constructor parameters, which keeps the one-to-one mapping easy to check.
 */
package app.pelvofen.callbacks;

import wallet.googlepay.GooglePayFactory;

import app.di.providers.CachedValueFactory;
import app.di.providers.SuperappOrUserV1Factory;
import app.di.providers.TrackingUseCaseFactory;

import app.pelvofen.network.DetailSource;
import app.pelvofen.network.EntitySource;
import app.pelvofen.network.LockCardPopupCopySource;
import app.pelvofen.network.StatusSource;
import app.pelvofen.network.SummarySource;

import app.cardpin.envelope.EnvelopeDetailFactory;
import app.cardpin.envelope.EnvelopeFlowFactory;
import app.cardpin.envelope.EnvelopeReviewFactory;
import app.cardpin.envelope.EnvelopeRouteFactory;
import app.cardpin.envelope.EnvelopeStatusFactory;
import app.cardpin.envelope.EnvelopeStepFactory;
import app.cardpin.envelope.EnvelopeSummaryFactory;

import app.account.AccountClosureInfoSource;
import app.account.RawAccountSource;
import app.account.RawInfoSource;
import app.account.SavingsStatusSource;

import alerts.SubscriptionStarter;

import app.faq.ui.ContextualFaqPageProvider;

import dagger.internal.Provider;

import app.loans.feed.LoanFeedFactory;
import app.onboarding.state.StateFactory;
import app.pelvofen.envelope2.PelvoFenAccountFactory;
import app.pelvofen.di.DigitalWalletStoreProvider;
import di.providers.MultiProvider;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Immutable holder for the Debit+ feature's dependencies. Every field is final and set only in the
 * constructor, so the set of dependencies is fixed once built. Fields typed Provider hold
 * providers, not resolved values. Consumers call get() at the point of use.
 */
public final class PelvoFenDependencies {
    /**
     * Both scheduler providers share the type Provider<Scheduler>, so only the field name tells
     * them apart.
     */
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    /**
     * trackingUseCaseFactory and googlePayFactory are held as instances, not providers, so every
     * reader shares the same object.
     */
    public final TrackingUseCaseFactory trackingUseCaseFactory;
    public final GooglePayFactory googlePayFactory;
    /**
     * Four source providers follow. Whether repeated get() calls return the same object depends on
     * how each provider was bound, so readers should not assume it.
     */
    public final Provider<DetailSource> detailSourceProvider;
    public final Provider<EntitySource> entitySourceProvider;
    public final Provider<LockCardPopupCopySource> lockCardPopupCopySourceProvider;
    public final Provider<StatusSource> statusSourceProvider;
    /**
     * The seven envelope factories are stored directly and each has its own type, so, unlike the
     * Provider fields, a mix-up among them fails to compile at the constructor call.
     */
    public final EnvelopeDetailFactory envelopeDetailFactory;
    public final EnvelopeFlowFactory envelopeFlowFactory;
    public final EnvelopeReviewFactory envelopeReviewFactory;
    public final EnvelopeRouteFactory envelopeRouteFactory;
    public final EnvelopeStatusFactory envelopeStatusFactory;
    public final EnvelopeStepFactory envelopeStepFactory;
    public final EnvelopeSummaryFactory envelopeSummaryFactory;
    /**
     * rawAccountSourceProvider, rawInfoSourceProvider and accountClosureInfoSourceProvider resolve
     * their sources only when get() is called, so creating this holder does not build them.
     */
    public final Provider<RawAccountSource> rawAccountSourceProvider;
    public final Provider<RawInfoSource> rawInfoSourceProvider;
    public final Provider<AccountClosureInfoSource> accountClosureInfoSourceProvider;
    public final ContextualFaqPageProvider contextualFaqPageProvider;
    /**
     * dependencyProvider has no type argument, so its get() yields Object and each reader must
     * cast the result to the type it expects.
     */
    public final Provider dependencyProvider;
    public final LoanFeedFactory loanFeedFactory;
    public final StateFactory stateFactory;
    public final Provider<SavingsStatusSource> savingsStatusSourceProvider;
    /**
     * superappOrUserV1Factory, pelvoFenAccountFactory, digitalWalletStoreProvider and
     * cachedValueFactory are held directly. digitalWalletStoreProvider is typed as
     * DigitalWalletStoreProvider, not as a dagger Provider, so it offers no deferred get() through
     * this field.
     */
    public final SuperappOrUserV1Factory superappOrUserV1Factory;
    public final PelvoFenAccountFactory pelvoFenAccountFactory;
    public final DigitalWalletStoreProvider digitalWalletStoreProvider;
    public final CachedValueFactory cachedValueFactory;
    /**
     * subscriptionStarterProvider and summarySourceProvider are the last two deferred
     * dependencies; multiProvider below is a MultiProvider object rather than a dagger Provider.
     */
    public final Provider<SubscriptionStarter> subscriptionStarterProvider;
    public final Provider<SummarySource> summarySourceProvider;
    public final MultiProvider multiProvider;

    /**
     * The Provider parameters are raw types. Passing a provider of the wrong element type, or
     * swapping two of them such as ioScheduler and mainScheduler, still compiles. The mistake
     * shows up only when the value is used. No argument is null-checked, so a null is stored as is
     * and surfaces only at its first use.
     */
    public PelvoFenDependencies(Provider ioScheduler, Provider mainScheduler, TrackingUseCaseFactory trackingUseCaseFactory, GooglePayFactory googlePayFactory, Provider detailSourceProvider, Provider entitySourceProvider, Provider lockCardPopupCopySourceProvider, Provider statusSourceProvider, EnvelopeDetailFactory envelopeDetailFactory, EnvelopeFlowFactory envelopeFlowFactory, EnvelopeReviewFactory envelopeReviewFactory, EnvelopeRouteFactory envelopeRouteFactory, EnvelopeStatusFactory envelopeStatusFactory, EnvelopeStepFactory envelopeStepFactory, EnvelopeSummaryFactory envelopeSummaryFactory, Provider rawAccountSourceProvider, Provider rawInfoSourceProvider, Provider accountClosureInfoSourceProvider, ContextualFaqPageProvider contextualFaqPageProvider, Provider dependencyProvider, LoanFeedFactory loanFeedFactory, StateFactory stateFactory, Provider savingsStatusSourceProvider, SuperappOrUserV1Factory superappOrUserV1Factory, PelvoFenAccountFactory pelvoFenAccountFactory, DigitalWalletStoreProvider digitalWalletStoreProvider, CachedValueFactory cachedValueFactory, Provider subscriptionStarterProvider, Provider summarySourceProvider, MultiProvider multiProvider) {
        // Each parameter is copied to its field in declaration order with no checks or side
        // effects. The holder is fully built once this body finishes, and because every field is
        // final it never changes afterward.
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.trackingUseCaseFactory = trackingUseCaseFactory;
        this.googlePayFactory = googlePayFactory;
        this.detailSourceProvider = detailSourceProvider;
        this.entitySourceProvider = entitySourceProvider;
        this.lockCardPopupCopySourceProvider = lockCardPopupCopySourceProvider;
        this.statusSourceProvider = statusSourceProvider;
        this.envelopeDetailFactory = envelopeDetailFactory;
        this.envelopeFlowFactory = envelopeFlowFactory;
        this.envelopeReviewFactory = envelopeReviewFactory;
        this.envelopeRouteFactory = envelopeRouteFactory;
        this.envelopeStatusFactory = envelopeStatusFactory;
        this.envelopeStepFactory = envelopeStepFactory;
        this.envelopeSummaryFactory = envelopeSummaryFactory;
        this.rawAccountSourceProvider = rawAccountSourceProvider;
        this.rawInfoSourceProvider = rawInfoSourceProvider;
        this.accountClosureInfoSourceProvider = accountClosureInfoSourceProvider;
        this.contextualFaqPageProvider = contextualFaqPageProvider;
        this.dependencyProvider = dependencyProvider;
        this.loanFeedFactory = loanFeedFactory;
        this.stateFactory = stateFactory;
        this.savingsStatusSourceProvider = savingsStatusSourceProvider;
        this.superappOrUserV1Factory = superappOrUserV1Factory;
        this.pelvoFenAccountFactory = pelvoFenAccountFactory;
        this.digitalWalletStoreProvider = digitalWalletStoreProvider;
        this.cachedValueFactory = cachedValueFactory;
        this.subscriptionStarterProvider = subscriptionStarterProvider;
        this.summarySourceProvider = summarySourceProvider;
        this.multiProvider = multiProvider;
    }
}
