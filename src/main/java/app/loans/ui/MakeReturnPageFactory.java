/*
 * Inflation factory for MciLoanMakeReturnPage. Each createView call gathers a navigation host, a
 * dialog manager, a new presenter from LoanDetailsProvider, a RefWatcher, a WebPathProvider and an
 * ImageLoader, then passes them with the context and attributes into the page constructor. The
 * page later uses its navigation host and path provider to open terms links, as
 * TermsNavigationInvoker shows.
 */
package app.loans.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import app.cards.state.ImageLoaderProvider;
import coil.ImageLoader;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import app.web.nav.WebPathProvider;

import com.eldarix.loans.implementation.details.MciLoanMakeReturnPage;
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPresenter;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

public final class MakeReturnPageFactory implements ViewCreator {
    public final Provider<DialogCallbacks> dialogManagerProvider;
    public final Provider<RefWatcher> featureProvider;
    public final Provider<NavigationHost> flowNavigationProvider;
    public final Provider<WebPathProvider> linkBuilderProvider;
    /**
     * Holds the ImageLoaderProvider whose result is cast to coil's ImageLoader in createView.
     */
    public final ImageLoaderProvider presenterFactory;
    /**
     * Supplies the page's presenter. Because LoanDetailsProvider.get constructs a presenter on
     * every call, each page gets a new one.
     */
    public final LoanDetailsProvider sessionProvider;

    public MakeReturnPageFactory(Provider flowNavigationProvider, Provider dialogManagerProvider, LoanDetailsProvider loanDetailsProvider, Provider featureProvider, Provider linkBuilderProvider, ImageLoaderProvider imageLoaderProvider) {
        this.flowNavigationProvider = flowNavigationProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.sessionProvider = loanDetailsProvider;
        this.featureProvider = featureProvider;
        this.linkBuilderProvider = linkBuilderProvider;
        this.presenterFactory = imageLoaderProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // The dialog manager provider is typed for DialogCallbacks, but its value is cast to
        // dialogs.DialogManager, so it must deliver an object of that type or a ClassCastException
        // follows.
        return new MciLoanMakeReturnPage(context, attributeSet, this.flowNavigationProvider.get(), (dialogs.DialogManager) this.dialogManagerProvider.get(), (MciLoanMakeReturnPresenter) this.sessionProvider.get(), this.featureProvider.get(), this.linkBuilderProvider.get(), (ImageLoader) this.presenterFactory.get());
    }
}
