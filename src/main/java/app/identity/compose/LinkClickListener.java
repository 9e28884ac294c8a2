/*
 * Handles a click offset into annotated text. If any string annotation tagged "continue_next_step"
 * covers that offset, a SkipStepClicked event goes to the event handler; otherwise nothing
 * happens.
 */
package app.identity.compose;

import events.UiEventHandler;

import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;


public final class LinkClickListener implements Function1 {
	public final AnnotatedString text;
	public final UiEventHandler eventHandler;
	
	public LinkClickListener(AnnotatedString text, UiEventHandler eventHandler) {
		this.text = text;
		this.eventHandler = eventHandler;
	}
	
	@Override
	public final Object invoke(Object offsetArg) {
		// offsetArg must be a non-null Integer, or unboxing throws.
		int offset = (Integer) offsetArg;
		// Start and end are both the offset, so only annotations covering that one position count,
		// and one or many matches send a single event.
		if (CollectionsKt.firstOrNull(text.getStringAnnotations("continue_next_step", offset, offset)) != null) {
			VerifyEmailLinkPresenter.VerifyEmailLinkEvent.SkipStepClicked event = VerifyEmailLinkPresenter.VerifyEmailLinkEvent.SkipStepClicked.INSTANCE;
			eventHandler.handle(event);
		}
		
		return Unit.INSTANCE;
	}
}
