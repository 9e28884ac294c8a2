/*
 * Adapts UpdateEmailScreens.EmailField to a two argument composable function. It passes the
 * captured FormState and event handler along with the composer from invoke.
 */
package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailFieldLambda implements Function2 {
	public final FormState formState;
	public final UiEventHandler eventHandler;
	public final int changed;
	
	public EmailFieldLambda(FormState formState, UiEventHandler eventHandler, int changed) {
		this.formState = formState;
		this.eventHandler = eventHandler;
		this.changed = changed;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// changedArg must be an Integer; it is unboxed but its value is unused.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The stored changed value gets bit 0 set before updateChangedFlags, so a stored 2 becomes
		// 3.
		UpdateEmailScreens.EmailField(formState, eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}
}
