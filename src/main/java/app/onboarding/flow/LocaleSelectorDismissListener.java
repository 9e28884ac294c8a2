/*
 * Popup dismiss listener that calls toggle() on its locale selector only while the selector's
 * state field reads EXPANDED. In any other state a dismissal does nothing, so a dismiss that
 * follows an earlier toggle adds no second toggle call.
 */
package app.onboarding.flow;

import android.widget.PopupWindow;

import com.eldarix.onboarding.implementation.OnboardingLocaleSelector;

public final class LocaleSelectorDismissListener implements PopupWindow.OnDismissListener {

    public final OnboardingLocaleSelector localeSelector;

    public LocaleSelectorDismissListener(OnboardingLocaleSelector onboardingLocaleSelector) {
        this.localeSelector = onboardingLocaleSelector;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        OnboardingLocaleSelector localeSelector = this.localeSelector;
        // Collapse the selector when its popup is dismissed while still expanded
        if (localeSelector.state == OnboardingLocaleSelector.DropdownState.EXPANDED) {
            localeSelector.toggle();
        }
    }
}
