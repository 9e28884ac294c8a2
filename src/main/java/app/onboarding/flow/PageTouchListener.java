package app.onboarding.flow;

import android.view.MotionEvent;
import android.view.View;

import com.eldarix.onboarding.implementation.OnboardingPage;

/**
 * Marks the page as touched on the first finger down only; moves and lifts are ignored.
 */
public final class PageTouchListener implements View.OnTouchListener {

    public final OnboardingPage onboardingPage;

    public PageTouchListener(OnboardingPage onboardingPage) {
        this.onboardingPage = onboardingPage;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            OnboardingPage.ScrollState touched = OnboardingPage.ScrollState.USER_TOUCHED;
            OnboardingPage onboardingPage = this.onboardingPage;
            // Assign the state first so stopAutoScroll() runs with USER_TOUCHED already
            // stored.
            onboardingPage.scrollState = touched;
            onboardingPage.stopAutoScroll();
        }
        // Never consume the event so the page keeps handling touches normally
        return false;
    }
}
