package app.binding;

import android.widget.TextView;

import passcode.PasscodeBinding;

import com.eldarix.auth.implementation.login.VerifyUserPasscodePage;

/**
 * Holds the description text and the nested passcode binding. The page argument is not stored.
 */
public final class VerifyUserPasscodePageBinding {
    public final TextView descriptionText;
    public final PasscodeBinding passcodeInput;

    public VerifyUserPasscodePageBinding(VerifyUserPasscodePage verifyUserPasscodePage, TextView textView, PasscodeBinding passcodeBinding) {
        this.descriptionText = textView;
        this.passcodeInput = passcodeBinding;
    }
}
