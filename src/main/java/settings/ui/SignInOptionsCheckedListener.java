/*
 * Forwards each change of the checked state on the sign-in options page to the presenter's
 * onFingerprintToggled, passing the new state.
 */
package settings.ui;

import android.widget.CompoundButton;

import com.eldarix.settings.SignInOptionsPage;

public final class SignInOptionsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SignInOptionsPage page;

    public SignInOptionsCheckedListener(SignInOptionsPage page) {
        this.page = page;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The presenter is looked up on every change, so nothing is cached in this listener.
        this.page.getPresenter().onFingerprintToggled(z);
    }
}
