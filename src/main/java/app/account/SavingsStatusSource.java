/*
 * Declares a contract that loads the AffirmAccountState2 value once, emitted through an RxJava
 * Single.
 */
package app.account;

import affirm.state.AffirmAccountState2;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface SavingsStatusSource {
    @NotNull
    Single<AffirmAccountState2> load();
}
