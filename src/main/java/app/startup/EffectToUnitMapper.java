/*
 * RxJava function that casts its input to AppStartupState and always returns kotlin Unit, turning
 * states into bare signals; the INSTANCE is stateless.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import app.navigation.state.AppStartupState;

public final class EffectToUnitMapper<T, R> implements Function {
    public static final EffectToUnitMapper INSTANCE = new EffectToUnitMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Non-state inputs throw ClassCastException here, and the state is otherwise ignored.
        AppStartupState it = (AppStartupState) obj;
        return Unit.INSTANCE;
    }
}
