/*
 * Adapts UpdateEmailScreens.UpdateEmailContent to a two argument composable function that passes
 * only the captured event handler and the composer.
 */
package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateEmailContentLambda implements Function2 {
	public final UiEventHandler eventHandler;
	
	/**
	 * The changed argument is dropped; invoke always uses the fixed value 9 instead.
	 */
	public UpdateEmailContentLambda(UiEventHandler eventHandler, int changed) {
		this.eventHandler = eventHandler;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// changedArg must be an Integer; its value is unused.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		UpdateEmailScreens.UpdateEmailContent(eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(9));
		return Unit.INSTANCE;
	}
}
