/*
 * Binds the passcode verification page: the description text by direct lookup with a null check,
 * and the passcode views through PasscodeBinding.bind on the included passcode layout.
 */
package app.binding;

import android.widget.TextView;
import com.eldarix.central.R;

import passcode.PasscodeBinding;

import com.eldarix.auth.implementation.login.VerifyUserPasscodePage;

public final class VerifyUserPasscodePageBinding {
    public final TextView descriptionText;
    public final PasscodeBinding passcodeInput;

    public VerifyUserPasscodePageBinding(VerifyUserPasscodePage verifyUserPasscodePage, TextView textView, PasscodeBinding passcodeBinding) {
        this.descriptionText = textView;
        this.passcodeInput = passcodeBinding;
    }

    /** Looks up the page's description text and its passcode views; fails naming a missing one. */
    public static VerifyUserPasscodePageBinding bind(VerifyUserPasscodePage page) {
        // View.findViewById searches the page and its descendants. The description is checked
        // first, so a missing description fails before the passcode include is bound.
        TextView description = page.findViewById(R.id.descriptionText);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(R.id.descriptionText)));
        }
        // The include is passed to PasscodeBinding.bind without a null check in this method.
        return new VerifyUserPasscodePageBinding(page, description, PasscodeBinding.bind(page.findViewById(R.id.passcodeInclude)));
    }
}
