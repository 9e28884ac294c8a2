/*
 * RxJava function mapping any AppStartupState to kotlin Unit, so only the timing of each state
 * matters downstream.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import app.navigation.state.AppStartupState;

public final class EventToUnitMapper<T, R> implements Function {
    public static final EventToUnitMapper INSTANCE = new EventToUnitMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // The cast rejects non-state inputs with ClassCastException; the value is unused
        // afterward.
        AppStartupState it = (AppStartupState) obj;
        return Unit.INSTANCE;
    }
}
