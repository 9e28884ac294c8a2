/*
 * RxJava predicate over AppStartupState that passes only AwaitingSignInComplete states, through
 * the shared INSTANCE.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Predicate;

import app.navigation.state.AppStartupState;

public final class ErrorEventPredicate<T> implements Predicate {
    public static final ErrorEventPredicate INSTANCE = new ErrorEventPredicate<>();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        // A null input survives the cast but fails instanceof, so it yields false.
        return ((AppStartupState) obj) instanceof AppStartupState.AwaitingSignInComplete;
    }
}
