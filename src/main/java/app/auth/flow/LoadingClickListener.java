/*
 * Click listener on a LoadingLayout whose concrete page type depends on the kind code. Kind 0
 * casts it to CreateUserPage and runs country validation. Any other kind casts it to
 * VerifyPaymentPage and shows a screenshot prompt. The clicked view is not used.
 */
package app.auth.flow;

import android.content.Context;
import android.view.View;

import com.eldarix.auth.implementation.login.CreateUserPage;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.payment.implementation.loans.VerifyPaymentPage;

import actions.PrimaryAction;
import actions.SecondaryAction;
import screenshot.ScreenshotManager;

public final class LoadingClickListener implements View.OnClickListener {
    public final int kind;
    public final LoadingLayout target;

    public LoadingClickListener(LoadingLayout loadingLayout, int i) {
        this.kind = i;
        this.target = loadingLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoadingLayout loadingLayout = this.target;
        switch (this.kind) {
            case 0:
                int i = CreateUserPage.$stable;
                ((CreateUserPage) loadingLayout).validateForCountry();
                return;
            default:
                // Both prompt actions are built around the same page with the value 1, before the
                // prompt is shown with the page's context.
                VerifyPaymentPage verifyPaymentPage = (VerifyPaymentPage) loadingLayout;
                Context context = verifyPaymentPage.getContext();
                PrimaryAction primaryAction = new PrimaryAction(verifyPaymentPage, 1);
                SecondaryAction secondaryAction = new SecondaryAction(verifyPaymentPage, 1);
                // The result of getClass() is discarded, so its only effect is to throw if the
                // screenshot manager is null. The prompt itself goes through the static
                // ScreenshotManager.prompt.
                verifyPaymentPage.getScreenshotManager$central().getClass();
                ScreenshotManager.prompt(context, primaryAction, secondaryAction);
                return;
        }
    }
}
