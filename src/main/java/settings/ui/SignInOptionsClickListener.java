/*
 * Routes every click to the passcode-settings handler of the sign-in options page's presenter,
 * fetching that presenter from the page at click time.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.SignInOptionsPage;

public final class SignInOptionsClickListener implements View.OnClickListener {
    public final SignInOptionsPage page;

    public SignInOptionsClickListener(SignInOptionsPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        this.page.getPresenter().onPasscodeSettingsTapped();
    }
}
