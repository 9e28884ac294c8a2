/*
 * Declares an asynchronous load of PromptState as a Single, plus a synchronous eligibility check
 * for a User2.
 */
package app.pelvofen.network;

import app.pelvofen.relinking.PromptState;
import app.user2.User2;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface CardStateSource {
  @NotNull
  Single<PromptState> loadState();

  boolean isEligible(@NotNull User2 user);
}
