package app.messaging;

import com.eldarix.central.backgroundservice.AffirmMessagingService;

import io.reactivex.rxjava3.functions.Action;

/**
 * run only reads a static field, so running this action has no visible effect.
 */
public final class ServiceAction implements Action {
    @Override
    public final void run() {
        // Only reads the service's static state; the value is not used.
        int state = AffirmMessagingService.serviceState;
    }
}
