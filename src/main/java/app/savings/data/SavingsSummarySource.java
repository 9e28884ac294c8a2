/*
 * Contract for loading summary state asynchronously, delivered as one FeedState through a Single.
 */
package app.savings.data;

import app.account.metadata.FeedState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface SavingsSummarySource {
    @NotNull
    Single<FeedState> loadSummary();
}
