/*
 * Creates a SignInOptionsPage for layout inflation. It resolves six providers on each createView
 * call and passes their results after the context and attributes. Five of them are untyped and
 * cast at that point, so a binding of the wrong type only shows up as ClassCastException when the
 * page is inflated.
 */
package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import actions.PasscodeBiometricOption;
import com.eldarix.settings.BiometricSettingsPresenter;
import com.eldarix.settings.SignInOptionsPage;
import dagger.internal.Provider;
import app.bottomsheet.DialogCallbacks;
import app.core.LogoutHandler;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class SignInOptionsPageFactory implements ViewCreator {
    public final Provider authenticatorProvider;
    public final Provider contextProvider;
    public final Provider navigationController;
    public final Provider dialogProvider;
    public final Provider<com.squareup.leakcanary.RefWatcher> authenticationServiceProvider;
    public final Provider resourceProvider;

    public SignInOptionsPageFactory(Provider authenticatorProvider, Provider contextProvider, Provider navigationController, Provider dialogProvider, Provider<com.squareup.leakcanary.RefWatcher> authenticationServiceProvider, Provider resourceProvider) {
        this.authenticatorProvider = authenticatorProvider;
        this.contextProvider = contextProvider;
        this.navigationController = navigationController;
        this.dialogProvider = dialogProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attributeSet) {
        // Mapping by cast: authenticatorProvider gives the DialogCallbacks, contextProvider the
        // LogoutHandler, navigationController the BiometricSettingsPresenter, dialogProvider the
        // NavigationHost, authenticationServiceProvider a RefWatcher and resourceProvider the
        // PasscodeBiometricOption.
        return new SignInOptionsPage(
                context,
                attributeSet,
                (DialogCallbacks) this.authenticatorProvider.get(),
                (LogoutHandler) this.contextProvider.get(),
                (BiometricSettingsPresenter) this.navigationController.get(),
                (NavigationHost) this.dialogProvider.get(),
                this.authenticationServiceProvider.get(),
                (PasscodeBiometricOption) this.resourceProvider.get()
        );
    }
}
