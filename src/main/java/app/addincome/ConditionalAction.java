/*
 * Zero-argument callback whose branch is picked by kind. Kind 0 reads the text in a TextInputState
 * and, if it parses as an integer, sends an amount-submitted event to a UiEventHandler. Any other
 * kind records a promotional bottom-sheet button click on an editorial details page. target and
 * argument are cast according to kind, so a wrong pairing throws ClassCastException.
 */
package app.addincome;

import com.eldarix.feed.editorialDetails.EditorialDetailsPage;

import events.UiEventHandler;

import income.AddIncomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.lookup.api.LandingPageData;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ConditionalAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // toIntOrNull gives null for empty text, non-digits or values outside int
                    // range, for example "12a" or "3000000000", and then no event is sent.
                    Number amount = StringsKt.toIntOrNull((String) ((TextInputState) this.target).getText());
                    if (amount != null) {
                        int intValue = amount.intValue();
                        AddIncomeEvent.AmountSubmitted event = new AddIncomeEvent.AmountSubmitted(intValue);
                        ((UiEventHandler) this.argument).onEvent(event);
                    }
                    return Unit.INSTANCE;
                }
            default:
                ((EditorialDetailsPage) this.target).landingPageBottomSheetTracker.trackButtonClick((LandingPageData.PromotionalLandingPageBottomSheet) this.argument);
                return Unit.INSTANCE;
        }
    }
}
