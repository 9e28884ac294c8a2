/*
 * One-argument callback that observes AuthResult values for a VerifyUserPasscodePage. Only
 * AuthResult.Success calls the page's onAuthenticated, and any other result is ignored. A null
 * argument passes the cast and is ignored too. Unit is returned either way.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.VerifyUserPasscodePage;

import app.biometric.AuthResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasscodeStateObserver implements Function1 {
    public final VerifyUserPasscodePage $page;

    public PasscodeStateObserver(VerifyUserPasscodePage verifyUserPasscodePage) {
        this.$page = verifyUserPasscodePage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AuthResult authResult = (AuthResult) obj;
        int i = VerifyUserPasscodePage.$stable;
        if (authResult instanceof AuthResult.Success) {
            this.$page.onAuthenticated();
        }
        return Unit.INSTANCE;
    }
}
