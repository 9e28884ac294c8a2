/*
 * Dagger factory that assembles a new EnvelopeFlowStarter on each get from eleven sources of
 * dependencies. It resolves every source in constructor order, casts raw or generic provider
 * values to the types the starter needs, and passes them on by position. Its callback source is an
 * EnvelopeDependenciesProvider, so each get also builds a new completion callback.
 * EnvelopeViewFactory calls get once for each phone change page it creates.
 */
package app.envelope.wiring;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.auth.implementation.envelope.EnvelopeFlowStarter;
import com.eldarix.envelope_sdk.Envelope;

import app.provider2.EnvelopeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import app.json2.JsonConverter;

import app.input2.LocaleProvider;

import app.core.WebViewDelegate;

import app.onboarding.state.PfResultHandler;
import app.onboarding.state.StateFactory;


import app.user2.User2;

import app.verify.PfLoginFlowFactory;

public final class PhoneChangeEnvelopeProvider implements Factory {
    public final Provider analyticsTrackerProvider;
    public final EnvelopeProvider envelopeDownloaderProvider;
    public final Provider<JsonConverter> jsonConverterProvider;
    public final Provider localeProvider;
    public final Provider<User2> userStoreProvider;
    public final Provider<WebViewDelegate> webViewDelegateProvider;
    /**
     * Typed concretely so that get can cast its result to OnPfCompleteCallback.
     */
    public final EnvelopeDependenciesProvider callbackProvider;
    /**
     * This is a generic Factory whose value is cast to PfLoginFlowFactory, so binding another type
     * fails only when get runs.
     */
    public final Factory loginFlowFactoryHolder;
    /**
     * The two schedulers are told apart only by position, so swapping the lifecycle and io
     * arguments compiles but hands the starter the wrong scheduler.
     */
    public final Provider<Scheduler> lifecycleSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    /**
     * Its value is used as a PfResultHandler, and get casts it to that type.
     */
    public final StateFactory stateProvider;

    public PhoneChangeEnvelopeProvider(Provider analyticsTrackerProvider, EnvelopeProvider envelopeDownloaderProvider, Provider jsonConverterProvider, Provider localeProvider, Provider userStoreProvider, Provider webViewDelegateProvider, EnvelopeDependenciesProvider callbackProvider, Factory loginFlowFactoryHolder, Provider lifecycleSchedulerProvider, Provider ioSchedulerProvider,
            StateFactory stateProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.envelopeDownloaderProvider = envelopeDownloaderProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.localeProvider = localeProvider;
        this.userStoreProvider = userStoreProvider;
        this.webViewDelegateProvider = webViewDelegateProvider;
        this.callbackProvider = callbackProvider;
        this.loginFlowFactoryHolder = loginFlowFactoryHolder;
        this.lifecycleSchedulerProvider = lifecycleSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) analyticsTrackerProvider.get();
        Envelope envelope = (Envelope) envelopeDownloaderProvider.get();
        JsonConverter jsonConverter = jsonConverterProvider.get();
        LocaleProvider locale = (LocaleProvider) localeProvider.get();
        User2 userStore = userStoreProvider.get();
        WebViewDelegate webViewDelegate = webViewDelegateProvider.get();
        OnPfCompleteCallback callback = (OnPfCompleteCallback) callbackProvider.get();
        PfLoginFlowFactory loginFlowFactory = (PfLoginFlowFactory) loginFlowFactoryHolder.get();
        Scheduler lifecycleScheduler = lifecycleSchedulerProvider.get();
        Scheduler ioScheduler = ioSchedulerProvider.get();
        PfResultHandler resultHandler = (PfResultHandler) stateProvider.get();
        // The order of the arguments must match the starter's constructor. Most neighbours share a
        // type, for example the two Scheduler values, so a misordering is not caught by the
        // compiler.
        return new EnvelopeFlowStarter(analyticsTracker, envelope, jsonConverter, locale, userStore, webViewDelegate, callback, loginFlowFactory, lifecycleScheduler,
                ioScheduler, resultHandler);
    }
}
