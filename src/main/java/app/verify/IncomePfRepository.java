/*
 * Submits an Income against a PfUrl and emits the resulting PfResult once, through an RxJava
 * Single.
 */
package app.verify;

import com.eldarix.auth.network.api.response.PfUrl;
import com.eldarix.guarantee.network.api.models.Income;

import app.onboarding.state.PfResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface IncomePfRepository {
  @NotNull
  Single<PfResult> submitIncome(@NotNull Income income, @NotNull PfUrl pfUrl);
}
