/*
 * RxJava function that maps any AppStartupState to kotlin Unit through a stateless shared
 * INSTANCE.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import app.navigation.state.AppStartupState;

public final class StateToUnitMapper<T, R> implements Function {
    public static final StateToUnitMapper INSTANCE = new StateToUnitMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for non-state inputs; the state is then ignored.
        AppStartupState it = (AppStartupState) obj;
        return Unit.INSTANCE;
    }
}
