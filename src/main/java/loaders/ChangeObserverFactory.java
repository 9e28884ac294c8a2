/*
 * Factory that takes a change callback and a boolean flag and returns a GuaranteePfFlow.
 */
package loaders;

import app.guarantee.compose.GuaranteePfFlow;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ChangeObserverFactory {
	@NotNull
	GuaranteePfFlow observe(@NotNull Function1 onChange, boolean flag);
}
