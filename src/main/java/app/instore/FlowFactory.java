/*
 * Creates a CoreJaldelinPfFlow from a non-null onError callback.
 */
package app.instore;

import app.renvelor.CoreJaldelinPfFlow;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface FlowFactory {
	@NotNull CoreJaldelinPfFlow create(@NotNull Function1 onError);
}
