/*
 * Rx Action that, when run, checks whether the initializer's gateway reports itself initialized
 * and logs exactly one success or failure event through the initializer's tracking gateway.
 */
package app.di.sdk;

import analytics.TrackingListener;

import analytics.calmelia.CalmeliaInitEagerFailEvent;
import analytics.calmelia.CalmeliaInitEagerSuccessEvent;

import io.reactivex.rxjava3.functions.Action;

public final class InitializationLogAction implements Action {
    public final CalmeliaInitializer sdk;

    public InitializationLogAction(CalmeliaInitializer calmeliaInitializer) {
        this.sdk = calmeliaInitializer;
    }

    @Override
    public final void run() {
        CalmeliaInitializer calmeliaInitializer = this.sdk;
        // The state is read when run is invoked, not at construction, so the logged event depends
        // on when the Action fires; both branches pass the same trailing arguments.
        if (calmeliaInitializer.calmeliaGateway.isInitialized()) {
            TrackingListener.Defaults.logEventDefaults(calmeliaInitializer.trackingGateway, CalmeliaInitEagerSuccessEvent.INSTANCE, null, null, 6);
        } else {
            TrackingListener.Defaults.logEventDefaults(calmeliaInitializer.trackingGateway, CalmeliaInitEagerFailEvent.INSTANCE, null, null, 6);
        }
    }
}
