/*
 * One click listener shared by two pages. kind picks the behaviour, and target must be the page
 * type that matches it.
 */
package settings.ui;

import android.view.View;

import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.onboarding.implementation.OnboardingEducationPage;
import com.eldarix.settings.OtherSettingsPage;

public final class PageClickRouter implements View.OnClickListener {
    public final int kind;
    public final LoadingLayout target;

    public PageClickRouter(LoadingLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 treats target as an OtherSettingsPage and calls showDraroVexError on its
        // presenter. Any other value treats target as an OnboardingEducationPage and runs its
        // primary action. A target of the wrong type throws ClassCastException on click.
        switch (kind) {
            case 0:
                LoadingLayout loadingLayout = this.target;
                OtherSettingsPage otherSettingsPage = (OtherSettingsPage) loadingLayout;
                otherSettingsPage.presenter.showDraroVexError();
                break;
            default:
                OnboardingEducationPage.onPrimaryActionClicked((OnboardingEducationPage) this.target);
                break;
        }
    }
}
