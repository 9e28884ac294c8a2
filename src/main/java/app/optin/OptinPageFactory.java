/*
 * Creates OptinPage views for a view inflater; it holds one provider per page dependency and
 * resolves them only when a view is requested. The feature, view model, session, data, presenter
 * factory, formatter and locale values go to the OptinPage constructor in that order, after the
 * context and attributes.
 */
package app.optin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.notifications2.OptinDataProvider;
import app.notifications2.OptinDataProviderFactory;
import app.notifications2.OptinPresenterFactory;
import app.notifications2.OptinPresenterFactoryProvider;

import com.eldarix.messaging.ui.OptinPage;

import app.savings5.LazyProvider;

import features.FeatureProvider;

import formatting.Formatter;
import formatting.FormatterProvider;

import dagger.internal.Provider;

import java.util.Locale;

import session.SessionProvider;

import inflater.ViewCreator;

import androidx.lifecycle.ViewModelProvider;

public final class OptinPageFactory implements ViewCreator {
    public final LazyProvider featureProvider;
    public final Provider<ViewModelProvider> viewModelProvider;
    public final Provider<SessionProvider> sessionProvider;
    public final OptinDataProviderFactory dataProvider;
    public final OptinPresenterFactoryProvider presenterFactory;
    public final FormatterProvider formatterProvider;
    public final Provider<Locale> localeProvider;

    /**
     * The three raw Provider parameters go into typed fields without a check, so a type mismatch
     * only shows up when createView uses their results.
     */
    public OptinPageFactory(LazyProvider featureProvider, Provider viewModelProvider, Provider sessionProvider, OptinDataProviderFactory dataProvider, OptinPresenterFactoryProvider presenterFactory, FormatterProvider formatterProvider, Provider localeProvider) {
        this.featureProvider = featureProvider;
        this.viewModelProvider = viewModelProvider;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.presenterFactory = presenterFactory;
        this.formatterProvider = formatterProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Each call pulls every provider again and builds a new page; four results are cast to
        // their expected types, so a provider returning another type fails here with
        // ClassCastException.
        return new OptinPage(context, attrs, (FeatureProvider) featureProvider.get(), viewModelProvider.get(), sessionProvider.get(),
                (OptinDataProvider) dataProvider.get(), (OptinPresenterFactory) presenterFactory.get(),
                (Formatter) formatterProvider.get(), localeProvider.get());
    }
}
