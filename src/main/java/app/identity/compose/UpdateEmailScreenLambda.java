/*
 * Adapts UpdateEmailScreens.UpdateEmailScreen to a two argument composable function. It passes the
 * captured page state and event handler along with the composer from invoke.
 */
package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;
import app.identity.UpdateEmailPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateEmailScreenLambda implements Function2 {
	public final UpdateEmailPageState pageState;
	public final UiEventHandler eventHandler;
	
	/**
	 * The changed argument is not kept; invoke always passes the fixed value 65 through
	 * updateChangedFlags.
	 */
	public UpdateEmailScreenLambda(UpdateEmailPageState pageState, UiEventHandler eventHandler, int changed) {
		this.pageState = pageState;
		this.eventHandler = eventHandler;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// changedArg must be an Integer; its value is unused.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		UpdateEmailScreens.UpdateEmailScreen(pageState, eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(65));
		return Unit.INSTANCE;
	}
}
