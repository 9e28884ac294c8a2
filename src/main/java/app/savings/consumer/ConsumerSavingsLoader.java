/*
 * Contract for loading the LimitsState summary as an RxJava Single, which emits one value or an
 * error.
 */
package app.savings.consumer;

import app.limits2.LimitsState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ConsumerSavingsLoader {

  @NotNull Single<LimitsState> loadSummary();
}
