/*
 * Adapts KbaScreenComposables.QuestionsSection to a two argument composable function. It passes
 * the captured page state, event handler and selection state along with the composer from invoke.
 */
package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;
import app.identity.KbaPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestionsSectionLambda implements Function2 {
	public final KbaPageState pageState;
	public final UiEventHandler eventHandler;
	public final SelectionState selectionState;
	
	/**
	 * The changed argument is not stored; invoke always passes the fixed value 449 through
	 * updateChangedFlags.
	 */
	public QuestionsSectionLambda(KbaPageState pageState, UiEventHandler eventHandler, SelectionState selectionState, int changed) {
		this.pageState = pageState;
		this.eventHandler = eventHandler;
		this.selectionState = selectionState;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// changedArg must be an Integer; its value is unused.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		KbaScreenComposables.QuestionsSection(pageState, eventHandler, selectionState, composer, RecomposeScopeImplKt.updateChangedFlags(449));
		return Unit.INSTANCE;
	}
}
