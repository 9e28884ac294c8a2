/*
 * Declares a fetch that yields one LockCardResult, or an error, through an RxJava Single.
 */
package app.pelvofen.network;

import app.pelvofen.relinking.LockCardResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface DetailSource {
  @NotNull
  Single<LockCardResult> fetchDetail();
}
