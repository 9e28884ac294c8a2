/*
 * Checks the length of the email form's query and records the result in its valid state. Only when
 * the check passes does it send the query to the event handler as a QueryChanged event.
 */
package app.identity.compose;

import androidx.compose.runtime.MutableState;

import events.UiEventHandler;

import com.eldarix.identity.shared.pages.compose.PageEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailValidationAction implements Function0 {
	public final EmailFormState formState;
	public final UiEventHandler eventHandler;
	
	public EmailValidationAction(EmailFormState formState, UiEventHandler eventHandler) {
		this.formState = formState;
		this.eventHandler = eventHandler;
	}
	
	@Override
	public final Object invoke() {
		EmailFormState state = formState;
		Boolean invalid;
		// A query under four characters sets valid to true and sends nothing. For example, "abc"
		// (3) fails and "abcd" (4) passes.
		if (((String) state.query.getValue()).length() < 4) {
			invalid = Boolean.TRUE;
		}
		else {
			invalid = Boolean.FALSE;
		}
		MutableState valid = state.valid;
		valid.setValue(invalid);
		if (!(Boolean) valid.getValue()) {
			PageEvents.PageEvent.QueryChanged queryChangedEvent = new PageEvents.PageEvent.QueryChanged((String) state.query.getValue());
			eventHandler.handle(queryChangedEvent);
		}
		
		return Unit.INSTANCE;
	}
}
