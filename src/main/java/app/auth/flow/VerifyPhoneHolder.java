/*
 * Holds a single VerifyPhoneNumberPage reference in a final field set once at construction.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.VerifyPhoneNumberPage;

public final class VerifyPhoneHolder {
    public final VerifyPhoneNumberPage page;

    public VerifyPhoneHolder(VerifyPhoneNumberPage verifyPhoneNumberPage) {
        this.page = verifyPhoneNumberPage;
    }
}
