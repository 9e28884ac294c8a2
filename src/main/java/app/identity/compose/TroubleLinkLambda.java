/*
 * Adapts VerifyEmailScreens.showTroubleLink to a two argument composable function. It keeps the
 * event handler and changed value from construction and discards the value passed to invoke; for
 * example, a stored 2 is passed on as 3.
 */
package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TroubleLinkLambda implements Function2 {
	public final UiEventHandler eventHandler;
	public final int changed;
	
	public TroubleLinkLambda(UiEventHandler eventHandler, int changed) {
		this.eventHandler = eventHandler;
		this.changed = changed;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// Same argument order as showEditOrResendEmail, with bit 0 set on changed.
		VerifyEmailScreens.showTroubleLink(eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}
}
