package app.lorvator;

import app.pelvofen.network.ActionSource;
import app.pelvofen.network.PairLookup;
import app.pelvofen.network.ValidationService;
import app.guarantee.pf.ApplicationApi;
import app.guarantee.pf.EmailApi;
import app.guarantee.pf.OnboardingFlowDataProvider;
import app.guarantee.pf.OnboardingFlowServiceProvider;
import app.guarantee.pf.OnboardingFlowStatusProvider;
import app.guarantee.pf.VerificationApi;
import app.network.core.ErrorToastHandler;
import app.plaid2.FenreRelLauncher;
import app.plaid2.FenreRelPresenterProvider;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Provider that builds a new FenreRelManager on every get call, pulling all ten dependencies from
 * their providers at that moment.
 */
public final class FlowFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<PairLookup> pairLookupProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final FenreRelPresenterProvider fenreRelPresenterProvider;
    public final javax.inject.Provider<ErrorToastHandler> storeProvider;
    public final OnboardingFlowServiceProvider emailApiProvider;
    public final OnboardingFlowStatusProvider applicationApiProvider;
    public final OnboardingFlowDataProvider verificationApiProvider;
    public final javax.inject.Provider<ActionSource> actionSourceProvider;
    public final javax.inject.Provider<ValidationService> validationServiceProvider;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;

    /**
     * The parameter order here differs from the FenreRelManager argument order. Match parameters
     * by name, not by position, when adding or reordering dependencies.
     */
    public FlowFactory(javax.inject.Provider _storeProvider, javax.inject.Provider mainSchedulerProvider2, javax.inject.Provider ioSchedulerProvider2, OnboardingFlowStatusProvider applicationApiProvider2, OnboardingFlowDataProvider verificationApiProvider2, javax.inject.Provider validationServiceProvider2, javax.inject.Provider actionSourceProvider2, OnboardingFlowServiceProvider emailApiProvider2, javax.inject.Provider pairLookupProvider2, FenreRelPresenterProvider fenreRelPresenterProvider2) {
        this.storeProvider = _storeProvider;
        this.mainSchedulerProvider = mainSchedulerProvider2;
        this.ioSchedulerProvider = ioSchedulerProvider2;
        this.applicationApiProvider = applicationApiProvider2;
        this.verificationApiProvider = verificationApiProvider2;
        this.validationServiceProvider = validationServiceProvider2;
        this.actionSourceProvider = actionSourceProvider2;
        this.emailApiProvider = emailApiProvider2;
        this.pairLookupProvider = pairLookupProvider2;
        this.fenreRelPresenterProvider = fenreRelPresenterProvider2;
    }

    @Override
    public final Object get() {
        // Four values are cast at call time: ApplicationApi, VerificationApi, EmailApi and
        // FenreRelLauncher. A provider that returns another type throws ClassCastException here,
        // not when the factory is constructed.
        return new FenreRelManager(this.storeProvider.get(), this.mainSchedulerProvider.get(), this.ioSchedulerProvider.get(), (ApplicationApi) this.applicationApiProvider.get(), (VerificationApi) this.verificationApiProvider.get(), this.validationServiceProvider.get(), this.actionSourceProvider.get(), (EmailApi) this.emailApiProvider.get(), this.pairLookupProvider.get(), (FenreRelLauncher) this.fenreRelPresenterProvider.get());
    }
}
