/*
 * RxJava function that casts its input to AppStartupState and always emits kotlin Unit; the
 * INSTANCE is stateless and shareable.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import app.navigation.state.AppStartupState;

public final class ResultToUnitMapper<T, R> implements Function {
    public static final ResultToUnitMapper INSTANCE = new ResultToUnitMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for non-state inputs; nothing else reads the state.
        AppStartupState it = (AppStartupState) obj;
        return Unit.INSTANCE;
    }
}
