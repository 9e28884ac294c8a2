/*
 * Builds a new CardConfirmationPage for each inflation request by resolving seven stored providers
 * in createView. Nothing is fetched at construction, so each page gets whatever its providers
 * return at that moment. A provider that returns new objects gives each page its own instance.
 * Apart from the presenter type, the wiring matches BankAccountConfirmationPageFactory.
 */
package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.CardConfirmationPage;
import com.eldarix.settings.CardConfirmationPresenter;
import com.eldarix.settings.InstrumentRemovalPresenter;
import dagger.internal.Provider;
import app.bottomsheet.DialogCallbacks;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class CardConfirmationPageFactory
implements ViewCreator {

    /**
     * Supplies the DialogCallbacks. controllerProvider supplies the CardConfirmationPresenter, and
     * preferenceProvider supplies the InstrumentRemovalPresenter.
     */
    public final Provider presenterProvider;
    public final Provider userProvider;
    public final Provider dataProvider;
    public final Provider controllerProvider;
    public final Provider preferenceProvider;
    public final Provider clientProvider;
    public final Provider<RefWatcher> supportProvider;

    /**
     * The Provider supplies the analytics tracker. The ProviderRefs follow in this
     * order: dialog callbacks, navigation host, card presenter, instrument removal presenter,
     * locale translator.
     */
    public CardConfirmationPageFactory(Provider dependencyProvider, Provider providerRef, Provider providerRef2, Provider providerRef3, Provider providerRef4, Provider providerRef5, Provider<RefWatcher> provider2) {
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
        // All six untyped results are cast. A binding of the wrong type throws ClassCastException
        // only when a page is created, not when this factory is built.
        DialogCallbacks dialogCallbacks = (DialogCallbacks)this.presenterProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        NavigationHost navigationHost = (NavigationHost)this.dataProvider.get();
        CardConfirmationPresenter cardConfirmationPresenter = (CardConfirmationPresenter)this.controllerProvider.get();
        InstrumentRemovalPresenter instrumentRemovalPresenter = (InstrumentRemovalPresenter)this.preferenceProvider.get();
        LocaleTranslator localeTranslator = (LocaleTranslator)this.clientProvider.get();
        RefWatcher pageWatcher = this.supportProvider.get();
        // The page receives the dependencies in the order they were fetched, with the RefWatcher
        // from the only typed provider last.
        return new CardConfirmationPage(context, attributeSet, dialogCallbacks, combinedAnalyticsTracker, navigationHost, cardConfirmationPresenter, instrumentRemovalPresenter, localeTranslator, pageWatcher);
    }
}
