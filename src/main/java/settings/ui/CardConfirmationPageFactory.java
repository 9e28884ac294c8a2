package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.CardConfirmationPage;
import com.eldarix.settings.CardConfirmationPresenter;
import com.eldarix.settings.InstrumentRemovalPresenter;
import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;
import app.bottomsheet.DialogCallbacks;
import inject.Provider2;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import watchers.PageWatcher;

/**
 * Creates a CardConfirmationPage during inflation, with fresh dependencies for each view.
 */
public final class CardConfirmationPageFactory
implements ViewCreator {

    public final ProviderRef presenterProvider;
    public final DependencyProvider userProvider;
    public final ProviderRef dataProvider;
    public final ProviderRef controllerProvider;
    public final ProviderRef preferenceProvider;
    public final ProviderRef clientProvider;
    public final Provider2<PageWatcher> supportProvider;

    /**
     * The DependencyProvider supplies the analytics tracker. The ProviderRefs follow in this
     * order: dialog callbacks, navigation host, card presenter, instrument removal presenter,
     * locale translator.
     */
    public CardConfirmationPageFactory(DependencyProvider dependencyProvider, ProviderRef providerRef, ProviderRef providerRef2, ProviderRef providerRef3, ProviderRef providerRef4, ProviderRef providerRef5, Provider2<PageWatcher> provider2) {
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
        // Untyped results are cast here, so a mismatched binding fails when the view is created.
        DialogCallbacks dialogCallbacks = (DialogCallbacks)this.presenterProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        NavigationHost navigationHost = (NavigationHost)this.dataProvider.get();
        CardConfirmationPresenter cardConfirmationPresenter = (CardConfirmationPresenter)this.controllerProvider.get();
        InstrumentRemovalPresenter instrumentRemovalPresenter = (InstrumentRemovalPresenter)this.preferenceProvider.get();
        LocaleTranslator localeTranslator = (LocaleTranslator)this.clientProvider.get();
        PageWatcher pageWatcher = this.supportProvider.get();
        return new CardConfirmationPage(context, attributeSet, dialogCallbacks, combinedAnalyticsTracker, navigationHost, cardConfirmationPresenter, instrumentRemovalPresenter, localeTranslator, pageWatcher);
    }
}
