/*
 * Declares a lookup that takes a nullable match flag, query and display text, and emits one String
 * and Integer pair through a Single.
 */
package app.pelvofen.network;

import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PairLookup {
  @NotNull
  Single<Pair<String, Integer>> lookupPair(@Nullable Boolean exactMatch, @Nullable String query, @Nullable String displayText);
}
