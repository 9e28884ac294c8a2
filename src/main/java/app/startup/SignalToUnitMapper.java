/*
 * RxJava function that casts its input to AppStartupState and always returns kotlin Unit, reducing
 * states to signals; it is stateless, shared via INSTANCE.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import app.navigation.state.AppStartupState;

public final class SignalToUnitMapper<T, R> implements Function {
    public static final SignalToUnitMapper INSTANCE = new SignalToUnitMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Non-state inputs throw ClassCastException here; the value itself is discarded.
        AppStartupState it = (AppStartupState) obj;
        return Unit.INSTANCE;
    }
}
