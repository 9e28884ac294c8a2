/*
 * Declares a confirmation call that completes with Unit through an RxJava Single.
 */
package app.pelvofen.network;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ActionSource {
  @NotNull
  Single<Unit> confirm();
}
