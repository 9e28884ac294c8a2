/*
 * Fetches savings account details asynchronously, as an RxJava Single declared never to be null.
 */
package app.account2;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import app.savings3.SavingsAccountDetails;

public interface SavingsRepository {

    @NotNull
    Single<SavingsAccountDetails> fetchSavings();
}
