/*
 * Data-access contract for VcnWalletToken rows: two deferred reads returned as RxJava
 * MaybeFromCallable, which run their query only when subscribed, and two direct writes, insert and
 * delete.
 */
package app.wallet.database;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import org.jetbrains.annotations.NotNull;

public interface GooglePayTokensDao {
    @NotNull
    MaybeFromCallable getAll();

    @NotNull
    MaybeFromCallable<VcnWalletToken> getByVcnAri(@NotNull String str);

    void insert(@NotNull VcnWalletToken vcnWalletToken);

    void delete(@NotNull VcnWalletToken vcnWalletToken);
}
