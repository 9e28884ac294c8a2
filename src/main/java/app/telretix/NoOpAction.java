package app.telretix;

import io.reactivex.rxjava3.functions.Action;

/**
 * Rx Action whose run() returns at once and has no side effects.
 */
public final class NoOpAction implements Action {

    @Override
    public final void run() {
    }
}
