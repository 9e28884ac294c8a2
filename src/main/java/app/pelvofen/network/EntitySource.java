/*
 * Declares a fetch that yields one IssuerCopyResult, or an error, through an RxJava Single.
 */
package app.pelvofen.network;

import app.pelvofen.relinking.IssuerCopyResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface EntitySource {
  @NotNull
  Single<IssuerCopyResult> fetchEntity();
}
