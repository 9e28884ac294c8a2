/*
 * Validates the form's query as an email address and stores the outcome in valid. Only on success
 * does it send a ContinueButtonClicked event carrying the query to the event handler.
 */
package app.identity.compose;

import android.util.Patterns;

import androidx.compose.runtime.MutableState;

import events.UiEventHandler;

import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailValidationAction2 implements Function0 {
	public final FormState formState;
	public final UiEventHandler eventHandler;
	
	public EmailValidationAction2(FormState formState, UiEventHandler eventHandler) {
		this.formState = formState;
		this.eventHandler = eventHandler;
	}
	
	@Override
	public final Object invoke() {
		FormState state = formState;
		boolean isEmpty;
		// isEmpty ends up true for an empty query, or for one that Patterns.EMAIL_ADDRESS does not
		// fully match, such as "abc", which has no @.
		if (((String) state.query.getValue()).length() != 0 && Patterns.EMAIL_ADDRESS.matcher((CharSequence) state.query.getValue()).matches()) {
			isEmpty = false;
		}
		else {
			isEmpty = true;
		}
		
		MutableState query;
		Boolean invalid;
		if (isEmpty) {
			invalid = Boolean.TRUE;
			query = state.valid;
		}
		else {
			query = state.valid;
			invalid = Boolean.FALSE;
		}
		
		// Both branches write to state.valid, and a true value here blocks the event below.
		query.setValue(invalid);
		if (!(Boolean) state.valid.getValue()) {
			UpdateEmailPresenter.UpdateEmailEvent.ContinueButtonClicked updateEmailEvent = new UpdateEmailPresenter.UpdateEmailEvent.ContinueButtonClicked((String) state.query.getValue());
			eventHandler.handle(updateEmailEvent);
		}
		
		return Unit.INSTANCE;
	}
}
