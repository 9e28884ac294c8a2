/*
 * Builds a CreateCardPage view on each createView call. It takes one result from each of six
 * injected sources and passes them to the page constructor, along with the presenter factory and a
 * new TabsPathFactory. The presenter factory is not called here, so the page gets the factory
 * rather than a presenter. Nothing is cached between calls, and every view gets what the providers
 * return at that moment.
 */
package com.eldarix.card.implementation.createcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.featureflags2.ExperimentRegistry;
import app.flow2.ScreenFactoryProvider;
import app.installment.action.ScreenFactory;
import app.telretix.TabsPathFactory;

import dagger.internal.Provider;

import navigation3.NavigationHost;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

public final class CreateCardPageFactory implements ViewCreator {
    public final Provider<RefWatcher> sessionProvider;
    public final Provider<NavigationHost> repositoryProvider;
    public final CreateCardPresenter.CreateCardPresenterFactory presenterFactoryProvider;
    public final SessionFactory pageStateProvider;
    public final ScreenFactoryProvider schedulerProvider;
    public final Provider<ExperimentRegistry> imageLoaderProvider;
    public final Provider<DialogCallbacks> cardApiProvider;

    public CreateCardPageFactory(Provider sessionProvider, Provider repositoryProvider, CreateCardPresenter.CreateCardPresenterFactory presenterFactoryProvider, SessionFactory pageStateProvider, ScreenFactoryProvider screenFactoryProvider, Provider imageLoaderProvider, Provider cardApiProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterFactoryProvider = presenterFactoryProvider;
        this.pageStateProvider = pageStateProvider;
        this.schedulerProvider = screenFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.cardApiProvider = cardApiProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        RefWatcher pageWatcher = this.sessionProvider.get();
        NavigationHost navigationHost = this.repositoryProvider.get();
        // The SessionFactory and ScreenFactoryProvider results are cast, so a provider of another
        // runtime type throws ClassCastException here, when the view is created.
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.pageStateProvider.get();
        ScreenFactory screenFactory = (ScreenFactory) this.schedulerProvider.get();
        ExperimentRegistry experimentRegistry = this.imageLoaderProvider.get();
        DialogCallbacks dialogCallbacks = this.cardApiProvider.get();
        // Created per view rather than injected, so two pages never share this instance.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        CreateCardPresenter.CreateCardPresenterFactory createCardPresenterFactory = this.presenterFactoryProvider;
        // context and attrs come straight from the caller. The RefWatcher is the first dependency
        // argument and the NavigationHost the second, an order that other page factories in this
        // package reverse.
        return new CreateCardPage(context, attrs, pageWatcher, navigationHost, createCardPresenterFactory, arrayDispatcher, screenFactory, experimentRegistry, dialogCallbacks, tabsPathFactory);
    }
}
