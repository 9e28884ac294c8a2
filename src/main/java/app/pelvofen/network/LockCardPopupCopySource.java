/*
 * Declares a call that yields the LockCardPopupState once, or an error, through an RxJava Single.
 */
package app.pelvofen.network;

import app.pelvofen.relinking.LockCardPopupState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface LockCardPopupCopySource {
  @NotNull
  Single<LockCardPopupState> getLockCardPopupCopy();
}
