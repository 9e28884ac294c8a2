/*
 * ViewCreator that builds a RepayWithAmaDeeplinkPageContainer for an inflated context and
 * attribute set. Each call pulls the container's collaborators from Dagger providers and creates a
 * new container.
 */
package app.ui.singletons;

import app.savings.instruments.EnvelopePathFactory;

import dagger.internal.Provider;

import deeplink.DeeplinkSource;

import envelope.EnvelopePathFactoryProvider;

import app.copy.compose.ArrayDispatcher;
import app.telretix.TabsPathFactory;
import savings.gateway.ObservableToggleSource;
import events.AppEventBus;
import inflater.ViewCreator;


import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.savings.v2.implementation.repay.RepayWithAmaDeeplinkPageContainer;

import io.reactivex.rxjava3.core.Scheduler;

public final class RepayAmaDeeplinkViewFactory implements ViewCreator {
    /**
     * Raw provider whose value createView casts to ArrayDispatcher, as it casts deeplinkProvider's
     * value to DeeplinkSource, so the bindings must supply those types.
     */
    public final Provider pageAdapterProvider;
    public final Provider deeplinkProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<AppEventBus> eventBusProvider;
    /**
     * Supplies the value that createView casts to EnvelopePathFactory.
     */
    public final EnvelopePathFactoryProvider analyticsProvider;
    /**
     * Supplies the value that createView casts to ObservableToggleSource.
     */
    public final Provider mapperProvider;

    /**
     * Several parameters are raw Provider types, so a wrong binding shows up only as a
     * ClassCastException when createView runs.
     */
    public RepayAmaDeeplinkViewFactory(
            Provider pageAdapterProvider,
            Provider deeplinkProvider,
            Provider ioSchedulerProvider,
            Provider mainSchedulerProvider,
            Provider eventBusProvider,
            EnvelopePathFactoryProvider analyticsProvider,
            Provider mapperProvider) {
        this.pageAdapterProvider = pageAdapterProvider;
        this.deeplinkProvider = deeplinkProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Every call asks each provider again and builds the TabsPathFactory directly instead of
        // injecting it. The argument order must match the container's constructor, where the io
        // scheduler comes before the main scheduler.
        return new RepayWithAmaDeeplinkPageContainer(
                context,
                attrs,
                (ArrayDispatcher) this.pageAdapterProvider.get(),
                (DeeplinkSource) this.deeplinkProvider.get(),
                this.ioSchedulerProvider.get(),
                this.mainSchedulerProvider.get(),
                this.eventBusProvider.get(),
                (EnvelopePathFactory) this.analyticsProvider.get(),
                new TabsPathFactory(),
                (ObservableToggleSource) this.mapperProvider.get());
    }
}
