/*
 * Builds the edit-passcode page for view inflation. createView fetches one object from each of the
 * seven stored providers and hands them, with the inflation context and attributes, to the
 * EditPasscodePage constructor. The constructor only stores its arguments, so nothing is fetched
 * until a view is created, and every createView call asks each provider again. Two of the sources
 * are loosely typed and their results are cast, so a source yielding the wrong type fails when a
 * view is created, not when the factory is built.
 */
package actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.passcode.EditPasscodePage;

import inflater.ViewCreator;

import app.bottomsheet.DialogCallbacks;
import app.core.LogoutHandler;
import app.di2.LocaleResolverRegionProvider;
import app.user2.User2;
import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Provider;

public final class EditPasscodeViewFactory
implements ViewCreator {
  public final Provider<DialogCallbacks> dialogCallbacksProvider;
  public final LocaleResolverRegionProvider localeResolverRegionProvider;
  public final Provider<LogoutHandler> logoutHandlerProvider;
  public final Provider<NavigationHost> navigationHostProvider;
  public final ProviderFactory providerFactory;
  public final Provider<RefWatcher> refWatcherProvider;
  public final Provider<User2> userProvider;

  /**
   * The parameter order differs from the order createView passes these objects to the page, so
   * callers must follow this signature.
   */
  public EditPasscodeViewFactory(Provider<User2> provider2, Provider<LogoutHandler> provider22, Provider<NavigationHost> provider23, ProviderFactory providerFactory, Provider<DialogCallbacks> provider24, Provider<RefWatcher> provider25, LocaleResolverRegionProvider localeResolverRegionProvider) {
    this.userProvider = provider2;
    this.logoutHandlerProvider = provider22;
    this.navigationHostProvider = provider23;
    this.providerFactory = providerFactory;
    this.dialogCallbacksProvider = provider24;
    this.refWatcherProvider = provider25;
    this.localeResolverRegionProvider = localeResolverRegionProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    User2 user2 = this.userProvider.get();
    LogoutHandler logoutHandler = this.logoutHandlerProvider.get();
    NavigationHost navigationHost = this.navigationHostProvider.get();
    // providerFactory.get() returns an untyped value; the cast throws ClassCastException if it is
    // not an EditPasscodeState.
    EditPasscodeState editPasscodeState = (EditPasscodeState) this.providerFactory.get();
    DialogCallbacks dialogCallbacks = this.dialogCallbacksProvider.get();
    RefWatcher refWatcher = this.refWatcherProvider.get();
    // localeResolverRegionProvider is cast to PasscodeBiometricOption in the same way and fails
    // the same way if it yields any other type.
    PasscodeBiometricOption passcodeBiometricOption = (PasscodeBiometricOption) this.localeResolverRegionProvider.get();
    return new EditPasscodePage(context, attributeSet, user2, logoutHandler, navigationHost, editPasscodeState, dialogCallbacks, refWatcher, passcodeBiometricOption);
  }
}
