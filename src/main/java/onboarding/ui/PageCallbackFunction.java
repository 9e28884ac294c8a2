/*
 * Picks one of three callbacks on target by kind: ExitClicked goes to a page's event sink, a
 * PersonalInformationPresenter is refreshed, or a ProgressBar is looked up in an OnboardingPage.
 * The first two return Unit.
 */
package onboarding.ui;

import android.widget.ProgressBar;

import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter;
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPage;
import com.eldarix.onboarding.implementation.OnboardingPage;
import com.eldarix.settings.PersonalInformationPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation3.ViewIds;

public final class PageCallbackFunction implements Function0 {
    public final Object target;
    public final int kind;

    public PageCallbackFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 hands the ExitClicked singleton to the page's event consumer via accept.
            case 0:
                ((SwipeAndDecideEduPage) target).getEvents().accept(SwipeAndDecidePresenter.SwipeAndDecideEvent.ExitClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((PersonalInformationPresenter) target).refresh();
                return Unit.INSTANCE;
            default:
                int stable = OnboardingPage.$stable;
                // Unlike kind 3 in PageFunction, this lookup does not throw for a missing view; a
                // null result is returned as is.
                return (ProgressBar) ((OnboardingPage) target).findViewById(ViewIds.loading_layout_progress_bar);
        }
    }
}
