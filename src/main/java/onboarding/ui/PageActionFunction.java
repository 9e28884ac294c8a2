/*
 * A zero-argument function whose kind picks one of three actions on target. Kind 0 asks a
 * SwipeAndDecideEduPage's presenter factory for a presenter built from the page's events and path.
 * Kind 1 sends BackButtonClicked to a UiEventHandler and returns Unit. Any other kind returns a
 * FrameLayout looked up in an OnboardingPage. Target must match the cast in its branch, or invoke
 * throws ClassCastException.
 */
package onboarding.ui;

import android.widget.FrameLayout;

import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPage;
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter;
import com.eldarix.onboarding.implementation.OnboardingPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation3.ViewIds;

import events.UiEventHandler;

public final class PageActionFunction implements Function0 {
    public final Object target;
    public final int kind;

    public PageActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SwipeAndDecideEduPage page = (SwipeAndDecideEduPage) target;
                return page.getPresenterFactory().create(page.getEvents(), page.getPath());
            case 1:
                VerifyEmailLinkPresenter.VerifyEmailLinkEvent.BackButtonClicked backButtonClicked = VerifyEmailLinkPresenter.VerifyEmailLinkEvent.BackButtonClicked.INSTANCE;
                ((UiEventHandler) target).onEvent(backButtonClicked);
                return Unit.INSTANCE;
            default:
                int stable = OnboardingPage.$stable;
                // findViewById returns null when no view has that id, and the cast passes null
                // through, so callers can receive null.
                return (FrameLayout) ((OnboardingPage) target).findViewById(ViewIds.loading_layout_progress_bar_wrapper);
        }
    }
}
