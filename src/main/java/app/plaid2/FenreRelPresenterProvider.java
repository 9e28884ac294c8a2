/*
 * Dagger factory for FenreRelHandler. It gathers an activity-result event relay, a scheduler and
 * four Plaid listeners from their providers and passes them, with a constant false flag, straight
 * to the handler's constructor. Nothing is cached between calls.
 */
package app.plaid2;

import dagger.internal.Provider;

import app.plaid3.PlaidEventProvider;
import app.plaid3.PlaidSuccessProvider;
import app.plaid3.PlaidFlowProvider;
import app.plaid3.FenreRelProvider;
import app.plaid3.PlaidEventListener;
import app.plaid3.PlaidSuccessListener;
import app.plaid3.PlaidExitListener;
import app.plaid3.PlaidErrorListener;
import app.rx.subjects.EventRelay;
import permissions.ActivityResult;

import dagger.internal.Factory;


import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a new FenreRelHandler on every get, using fresh values from each provider.
 */
public final class FenreRelPresenterProvider implements Factory {
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<EventRelay<ActivityResult>> sessionProvider;
    /**
     * The field names do not follow the values: linkRepository supplies the PlaidEventListener,
     * configStore the PlaidSuccessListener, analyticsTracker the PlaidExitListener and
     * errorHandler the PlaidErrorListener.
     */
    public final PlaidEventProvider linkRepository;
    public final PlaidSuccessProvider configStore;
    public final PlaidFlowProvider analyticsTracker;
    public final FenreRelProvider errorHandler;

    /**
     * The parameter order differs from the field order, with the session relay first and the
     * scheduler second, so callers must pass providers in this parameter order.
     */
    public FenreRelPresenterProvider(
            Provider<EventRelay<ActivityResult>> sessionProvider,
            Provider<Scheduler> schedulerProvider,
            PlaidEventProvider linkRepository,
            PlaidSuccessProvider configStore,
            PlaidFlowProvider analyticsTracker,
            FenreRelProvider errorHandler) {
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.linkRepository = linkRepository;
        this.configStore = configStore;
        this.analyticsTracker = analyticsTracker;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object get() {
        // The first FenreRelHandler argument is always false here.
        boolean booleanValue = Boolean.FALSE;
        EventRelay<ActivityResult> eventRelay = sessionProvider.get();
        Scheduler scheduler = schedulerProvider.get();
        // These casts throw ClassCastException when get runs if a provider yields another type.
        PlaidEventListener plaidEventListener = (PlaidEventListener) linkRepository.get();
        PlaidSuccessListener plaidSuccessListener = (PlaidSuccessListener) configStore.get();
        PlaidExitListener plaidExitListener = (PlaidExitListener) analyticsTracker.get();
        PlaidErrorListener plaidErrorListener = (PlaidErrorListener) errorHandler.get();
        // The arguments must follow FenreRelHandler's constructor order.
        return new FenreRelHandler(booleanValue, eventRelay, scheduler, plaidEventListener, plaidSuccessListener, plaidExitListener, plaidErrorListener);
    }
}
