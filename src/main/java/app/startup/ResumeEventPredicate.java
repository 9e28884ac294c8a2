/*
 * RxJava predicate over AppStartupState that passes only ActivityDestroyed states, through the
 * shared INSTANCE.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Predicate;

import app.navigation.state.AppStartupState;

public final class ResumeEventPredicate<T> implements Predicate {
    public static final ResumeEventPredicate INSTANCE = new ResumeEventPredicate<>();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        // A null input survives the cast but fails instanceof, so it yields false.
        return ((AppStartupState) obj) instanceof AppStartupState.ActivityDestroyed;
    }
}
