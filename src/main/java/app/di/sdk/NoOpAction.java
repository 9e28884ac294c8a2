/*
 * Rx Action whose run does nothing, for places that require an Action.
 */
package app.di.sdk;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpAction implements Action {
    @Override
    public final void run() {
    }
}
