/*
 * Adapts PageComposables.PageWithLoading to a two argument composable function. It passes the
 * captured page state, event handler and copy span factory along with the composer from invoke.
 */
package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.copy.render.CopySpanFactory;
import events.UiEventHandler;
import app.identity.SSN4PageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageWithLoadingLambda implements Function2 {
	public final SSN4PageState pageState;
	public final UiEventHandler eventHandler;
	public final CopySpanFactory copySpanFactory;
	
	/**
	 * The changed argument is dropped; invoke always hands the fixed value 65 to
	 * updateChangedFlags, whatever value was given here or to invoke.
	 */
	public PageWithLoadingLambda(SSN4PageState pageState, UiEventHandler eventHandler, CopySpanFactory copySpanFactory, int changed) {
		this.pageState = pageState;
		this.eventHandler = eventHandler;
		this.copySpanFactory = copySpanFactory;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// changedArg must be an Integer; its value is unused.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		PageComposables.PageWithLoading(pageState, eventHandler, copySpanFactory, composer, RecomposeScopeImplKt.updateChangedFlags(65));
		return Unit.INSTANCE;
	}
}
