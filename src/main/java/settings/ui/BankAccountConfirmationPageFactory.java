/*
 * Builds a new BankAccountConfirmationPage each time a view is inflated through ViewCreator. The
 * constructor only stores seven providers and resolves none of them. createView calls get() on
 * each provider once per page, in a fixed order, and hands the results to the page constructor
 * together with the inflation context and attributes. Because every call resolves its providers
 * again, two pages share a dependency only if the provider itself returns a shared instance.
 */
package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.BankAccountConfirmationPage;
import com.eldarix.settings.BankAccountConfirmationPresenter;
import com.eldarix.settings.InstrumentRemovalPresenter;
import dagger.internal.Provider;
import app.bottomsheet.DialogCallbacks;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class BankAccountConfirmationPageFactory
implements ViewCreator {

    /**
     * Despite its name, this supplies the DialogCallbacks, as the cast in createView shows.
     */
    public final Provider presenterProvider;
    /**
     * Supplies the CombinedAnalyticsTracker, which is the first constructor parameter.
     */
    public final Provider userProvider;
    /**
     * Supplies the NavigationHost. controllerProvider, preferenceProvider and clientProvider below
     * supply the confirmation presenter, the instrument removal presenter and the
     * LocaleTranslator.
     */
    public final Provider dataProvider;
    public final Provider controllerProvider;
    public final Provider preferenceProvider;
    public final Provider clientProvider;
    /**
     * The only typed provider. Its RefWatcher goes to the page without a cast, as the last
     * argument.
     */
    public final Provider<RefWatcher> supportProvider;

    /**
     * The Provider supplies the analytics tracker. The five ProviderRefs follow in this
     * order: dialog callbacks, navigation host, confirmation presenter, instrument removal
     * presenter, locale translator.
     */
    public BankAccountConfirmationPageFactory(Provider dependencyProvider, Provider providerRef, Provider providerRef2, Provider providerRef3, Provider providerRef4, Provider providerRef5, Provider<RefWatcher> provider2) {
        this.presenterProvider = providerRef;
        this.userProvider = dependencyProvider;
        this.dataProvider = providerRef2;
        this.controllerProvider = providerRef3;
        this.preferenceProvider = providerRef4;
        this.clientProvider = providerRef5;
        this.supportProvider = provider2;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Provider results are untyped and cast here. A wrong binding throws ClassCastException
        // when a view is created, not when the factory is built.
        DialogCallbacks dialogCallbacks = (DialogCallbacks)this.presenterProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        NavigationHost navigationHost = (NavigationHost)this.dataProvider.get();
        BankAccountConfirmationPresenter bankAccountConfirmationPresenter = (BankAccountConfirmationPresenter)this.controllerProvider.get();
        InstrumentRemovalPresenter instrumentRemovalPresenter = (InstrumentRemovalPresenter)this.preferenceProvider.get();
        LocaleTranslator localeTranslator = (LocaleTranslator)this.clientProvider.get();
        RefWatcher pageWatcher = this.supportProvider.get();
        return new BankAccountConfirmationPage(context, attributeSet, dialogCallbacks, combinedAnalyticsTracker, navigationHost, bankAccountConfirmationPresenter, instrumentRemovalPresenter, localeTranslator, pageWatcher);
    }
}
