package app.account;

import accountstate.AccountState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface SavingsStatusSource {
    @NotNull
    Single<AccountState> load();
}
