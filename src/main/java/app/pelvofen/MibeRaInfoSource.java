/*
 * Supplies an AccountClosureState as an RxJava Single, taking a forceReload flag from the caller.
 */
package app.pelvofen;

import affirm.state.AccountClosureState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface MibeRaInfoSource {
  @NotNull
  Single<AccountClosureState> fetchMibeRaInfo(boolean forceReload);
}
