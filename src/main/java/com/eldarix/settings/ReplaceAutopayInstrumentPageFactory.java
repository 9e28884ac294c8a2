/*
 * Builds a ReplaceAutopayInstrumentPage on inflation from three provider-resolved collaborators
 * and the ReplaceAutopayInstrumentPresenter.Factory, reading every provider again on each
 * createView call.
 */
package com.eldarix.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.internal.Provider;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class ReplaceAutopayInstrumentPageFactory implements ViewCreator {
    public final ReplaceAutopayInstrumentPresenter.Factory navigatorFactory;
    public final Provider sessionProvider;
    public final Provider accountProvider;
    public final Provider<RefWatcher> viewModelProvider;

    public ReplaceAutopayInstrumentPageFactory(ReplaceAutopayInstrumentPresenter.Factory navigatorFactory, Provider sessionProvider, Provider accountProvider, Provider<RefWatcher> viewModelProvider) {
        this.navigatorFactory = navigatorFactory;
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // sessionProvider yields the NavigationHost and accountProvider the LocaleTranslator; both
        // are raw, so a binding of another type throws ClassCastException here.
        NavigationHost navigationHost = (NavigationHost) this.sessionProvider.get();
        LocaleTranslator localeTranslator = (LocaleTranslator) this.accountProvider.get();
        RefWatcher pageWatcher = this.viewModelProvider.get();
        ReplaceAutopayInstrumentPresenter.Factory factory = this.navigatorFactory;
        // The factory is the first argument after attrs. The page gets the factory rather than a
        // presenter, so presenter creation happens outside this class.
        return new ReplaceAutopayInstrumentPage(context, attrs, factory, navigationHost, localeTranslator, pageWatcher);
    }
}
