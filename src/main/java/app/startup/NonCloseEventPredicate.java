/*
 * RxJava predicate over AppStartupState that passes every state except Starting, through the
 * shared INSTANCE.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Predicate;

import app.navigation.state.AppStartupState;

public final class NonCloseEventPredicate<T> implements Predicate {
    public static final NonCloseEventPredicate INSTANCE = new NonCloseEventPredicate<>();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        // Because of the negation, a null input survives the cast, fails instanceof and yields
        // true.
        return !(((AppStartupState) obj) instanceof AppStartupState.Starting);
    }
}
