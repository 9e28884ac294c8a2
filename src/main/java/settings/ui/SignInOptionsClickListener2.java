/*
 * On click, shows the sign-out dialog for the sign-in options page with a fresh
 * SignOutDialogListener bound to that page.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.SignInOptionsPage;
import app.legal.LicenseDialogs;

public final class SignInOptionsClickListener2 implements View.OnClickListener {
    public final SignInOptionsPage page;

    public SignInOptionsClickListener2(SignInOptionsPage page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SignInOptionsPage.$stable;
        SignInOptionsPage page = this.page;
        // A new listener is created on each click, so each dialog gets its own callback tied to
        // this page.
        SignInOptionsPage.SignOutDialogListener listener = new SignInOptionsPage.SignOutDialogListener(page);
        LicenseDialogs.showSignOutDialog(page.getContext(), page.getDialogManager(), listener);
    }
}
