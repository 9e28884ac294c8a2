/*
 * Creates the confirm-edit-passcode view: each createView call takes one value from each of six
 * providers and passes them, with the context and attribute set, into a new
 * ConfirmEditPasscodePage. trackerProvider supplies the NavigationHost, navigatorProvider the
 * User2, sessionProvider the LogoutHandler, resourceProvider the ConfirmationPathProvider and
 * clockProvider the RefWatcher. The state comes from ConfirmEditPasscodeProvider, which builds a
 * new ConfirmEditPasscodeState each time, so no two pages share state.
 */
package actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.passcode.ConfirmEditPasscodePage;

import app.core.LogoutHandler;
import app.user2.User2;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import dagger.internal.Provider;
import settings.confirmation.ConfirmationPathProvider;
import inflater.ViewCreator;

public final class ConfirmEditPasscodeViewFactory implements ViewCreator {

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // All get() calls happen here rather than in the constructor, so a failing binding
        // surfaces when a view is created, not when the factory is built.
        NavigationHost navigationHost = this.trackerProvider.get();
        User2 user = this.navigatorProvider.get();
        LogoutHandler logoutHandler = this.sessionProvider.get();
        ConfirmationPathProvider confirmationPathProvider = this.resourceProvider.get();
        // ConfirmEditPasscodeProvider.get returns Object, hence the cast to the
        // ConfirmEditPasscodeState it builds.
        ConfirmEditPasscodeState editPasscodeState = (ConfirmEditPasscodeState)this.editPasscodeProvider.get();
        return new ConfirmEditPasscodePage(context, attributeSet, navigationHost, user, logoutHandler, confirmationPathProvider, editPasscodeState, this.clockProvider.get());
    }

    /**
     * The Provider parameters are raw, so a provider of the wrong type still compiles. It fails
     * with ClassCastException only when createView calls get().
     */
    public ConfirmEditPasscodeViewFactory(Provider trackerProvider, Provider navigatorProvider, Provider sessionProvider, Provider resourceProvider, ConfirmEditPasscodeProvider editPasscodeProvider, Provider clockProvider) {
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.editPasscodeProvider = editPasscodeProvider;
        this.clockProvider = clockProvider;
    }

    public final Provider<NavigationHost> trackerProvider;

    public final Provider<User2> navigatorProvider;

    public final Provider<LogoutHandler> sessionProvider;

    public final Provider<ConfirmationPathProvider> resourceProvider;

    public final ConfirmEditPasscodeProvider editPasscodeProvider;

    public final Provider<RefWatcher> clockProvider;
}
