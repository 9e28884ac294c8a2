/*
 * Binds the child views of a SignInOptionsPage into a BiometricSettingsBinding, looking each
 * required view up by ID in a fixed order. A lookup is tried only after the one before it
 * succeeds. The first lookup that returns null ends the chain, and its ID becomes the resource
 * name in the thrown NullPointerException.
 */
package settings.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import bindings.BiometricSettingsBinding;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.SignInOptionsPage;
import app.resources7.IdResources;
import views.ViewFinder;

import kotlin.jvm.functions.Function0;

public final class BiometricSettingsViewsFactory implements Function0<BiometricSettingsBinding> {
    public final SignInOptionsPage page;

    public BiometricSettingsViewsFactory(SignInOptionsPage signInOptionsPage) {
        this.page = signInOptionsPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final BiometricSettingsBinding invoke() {
        int code = SignInOptionsPage.requestCode;
        // i holds the ID of the lookup being tried, and each failing branch below sets it back to
        // that ID, so after a miss i names the missing view.
        int i = IdResources.changePasscode;
        SignInOptionsPage signInOptionsPage = this.page;
        LinearLayout change_passcode = (LinearLayout) ViewFinder.findChildViewById(i, signInOptionsPage);
        if (change_passcode != null) {
            int i2 = IdResources.editPasscodeText;
            TextView edit_passcode_text = (TextView) ViewFinder.findChildViewById(i2, signInOptionsPage);
            if (edit_passcode_text != null) {
                int i3 = IdResources.personalInformationNav;
                // The personal information nav bar is only checked for presence. It is not passed
                // to the binding.
                if (((NavBar) ViewFinder.findChildViewById(i3, signInOptionsPage)) != null) {
                    int i4 = IdResources.settingsBiometricAuth;
                    LinearLayout biometric_auth = (LinearLayout) ViewFinder.findChildViewById(i4, signInOptionsPage);
                    if (biometric_auth != null) {
                        int i5 = IdResources.settingsBiometricSeparator;
                        View biometric_separator = ViewFinder.findChildViewById(i5, signInOptionsPage);
                        if (biometric_separator != null) {
                            int i6 = IdResources.settingsBiometricSwitch;
                            SwitchCompat biometric_switch = (SwitchCompat) ViewFinder.findChildViewById(i6, signInOptionsPage);
                            if (biometric_switch != null) {
                                // Reached only when all six lookups succeed. The page goes first,
                                // followed by five of the found views.
                                return new BiometricSettingsBinding(signInOptionsPage, change_passcode, edit_passcode_text, biometric_auth, biometric_separator, biometric_switch);
                            }
                            i = i6;
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Example: if the separator lookup returns null, i was set to settingsBiometricSeparator,
        // so the message names that resource. If i is unknown to the resources, getResourceName
        // throws its own exception instead.
        String resourceName = signInOptionsPage.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
