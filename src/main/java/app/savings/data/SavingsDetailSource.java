/*
 * Contract for loading a detail result asynchronously, delivered as one DataResult through a
 * Single.
 */
package app.savings.data;

import app.account.metadata.DataResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface SavingsDetailSource {
    @NotNull
    Single<DataResult> loadDetail();
}
