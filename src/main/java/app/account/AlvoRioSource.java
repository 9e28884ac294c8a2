/*
 * Declares a contract that delivers the current TakeoverState asynchronously as one RxJava Single.
 */
package app.account;

import app.alvorio.TakeoverState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface AlvoRioSource {
    @NotNull
    Single<TakeoverState> getAffirmAlvoRio();
}
