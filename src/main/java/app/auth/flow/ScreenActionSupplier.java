/*
 * Zero-argument supplier holding a kind code plus two untyped slots, target and argument. Kind 0
 * casts target to a Context, reads its current backstack key, and turns that key into a presenter
 * Config. It then returns the presenter built by the presenterFactory of the CreateUserPage held
 * in argument. Any other kind casts target to a VerifyPaymentPage and argument to a String, then
 * navigates that page to a web detail screen.
 */
package app.auth.flow;

import android.content.Context;

import com.eldarix.auth.implementation.login.CreateNewUserPath;
import com.eldarix.auth.implementation.login.CreateNewUserV2Path;
import com.eldarix.auth.implementation.login.CreateUserPage;
import com.eldarix.auth.implementation.login.CreateUserPresenter;
import com.eldarix.payment.implementation.loans.VerifyPaymentPage;

import navigation3.BackstackKeys;
import paths.ScreenPath;
import app.web.nav.WebPathProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionSupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ScreenActionSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                int i = CreateUserPage.$stable;
                ScreenPath path = BackstackKeys.getKey((Context) obj2);
                CreateUserPresenter.Config config;
                // Only the two create-user path types are accepted. Any other key, including null,
                // falls through both instanceof checks and throws IllegalStateException. Each
                // path's details and options are copied into the matching Config subtype.
                if (path instanceof CreateNewUserPath) {
                    CreateNewUserPath newUserPath = (CreateNewUserPath) path;
                    config = new CreateUserPresenter.Config.NewUser(newUserPath.details, newUserPath.options);
                } else {
                    if (!(path instanceof CreateNewUserV2Path)) {
                        throw new IllegalStateException("invalid path for CreateUserPage");
                    }
                    CreateNewUserV2Path newUserV2Path = (CreateNewUserV2Path) path;
                    config = new CreateUserPresenter.Config.NewUserV2(newUserV2Path.details, newUserV2Path.options);
                }
                return ((CreateUserPage) obj).presenterFactory.create(config);
            default:
                VerifyPaymentPage verifyPaymentPage = (VerifyPaymentPage) obj2;
                Context context = verifyPaymentPage.getContext();
                // The remaining arguments are passed as given, and the resulting path is navigated
                // with the page's own context and flowNavigator.
                ScreenPath screenPath = WebPathProvider.DetailRequest.create(verifyPaymentPage.webPathProvider, (String) obj, false, null, 126);
                verifyPaymentPage.flowNavigator.navigate(context, screenPath);
                return Unit.INSTANCE;
        }
    }
}
