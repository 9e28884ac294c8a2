/*
 * Runs one deferred action chosen by variant when invoked. Variant 0 builds an error map from an
 * AddCardLayout. Variant 1 sends the LinkYourAccountPresenter Clicked singleton to a
 * UiEventHandler and returns Unit. Any other variant returns EducationStoryPage.lazyValue for the
 * target. Each branch casts target, so its type must match the variant.
 */
package addcard.ui;

import com.eldarix.user.education.EducationStoryPage;
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageActionRunner implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int variant;
    public final Object target;

    public PageActionRunner(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return AddCardLayout.buildErrorMap((AddCardLayout) this.target);
            case 1:
                {
                    LinkYourAccountPresenter.UiEvent.Clicked event = LinkYourAccountPresenter.UiEvent.Clicked.INSTANCE;
                    ((UiEventHandler) this.target).handle(event);
                    return Unit.INSTANCE;
                }
            default:
                return EducationStoryPage.lazyValue((EducationStoryPage) this.target);
        }
    }
}
