/*
 * Click listener bound to one VerifyPhoneNumberPage. Any click opens the page's help bottom sheet
 * through showHelpBottomSheet, and the clicked view is not consulted.
 */
package app.auth.flow;

import android.view.View;

import com.eldarix.auth.implementation.login.VerifyPhoneNumberPage;

public final class VerifyPhoneClickListener implements View.OnClickListener {
    public final VerifyPhoneNumberPage page;

    public VerifyPhoneClickListener(VerifyPhoneNumberPage verifyPhoneNumberPage) {
        this.page = verifyPhoneNumberPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.page.showHelpBottomSheet();
    }
}
