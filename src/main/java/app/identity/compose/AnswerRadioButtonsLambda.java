/*
 * Adapts KbaScreenComposables.AnswerRadioButtons to a two argument composable function. It holds
 * the question, selection state, event handler and answer index it was built with.
 */
package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;
import app.verify.Question;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnswerRadioButtonsLambda implements Function2 {
	public final Question question;
	public final SelectionState selectionState;
	public final UiEventHandler eventHandler;
	public final int index;
	public final int changed;
	
	public AnswerRadioButtonsLambda(Question question, SelectionState selectionState, UiEventHandler eventHandler, int index, int changed) {
		this.question = question;
		this.selectionState = selectionState;
		this.eventHandler = eventHandler;
		this.index = index;
		this.changed = changed;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// changedArg must be an Integer; its value is unused.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The stored changed value is ORed with 1 before updateChangedFlags, so bit 0 is always
		// set; for example, a stored 4 is passed on as 5.
		KbaScreenComposables.AnswerRadioButtons(question, selectionState, eventHandler, index, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}
}
