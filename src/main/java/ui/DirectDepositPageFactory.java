package ui;

import directdeposit.SetupDirectDepositPathProvider;

import Ou.h_2;

import navigation3.NavigationHost;

import app.copy.compose.ArrayDispatcher;

import com.squareup.leakcanary.RefWatcher;

import xw.a_2;

import inflater.ViewCreator;

import app.telretix.TabsPathFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.savings.v2.implementation.directdeposit.DirectDepositDeeplinkPageContainer;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds the direct deposit deeplink container whenever the layout inflater asks for this view.
 */
public final class DirectDepositPageFactory implements ViewCreator {
    public final h_2 dispatcherProvider;
    public final h_2 navigationHostProvider;
    public final a_2<Scheduler> schedulerProvider;
    public final a_2<Scheduler> ioSchedulerProvider;
    public final a_2<RefWatcher> sessionProvider;

    /**
     * The raw parameters are stored into typed fields unchecked. A wrong element type only fails
     * later, at use.
     */
    public DirectDepositPageFactory(h_2 dispatcherProvider, h_2 navigationHostProvider, a_2 schedulerProvider, a_2 ioSchedulerProvider, a_2 sessionProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.schedulerProvider = schedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Every provider is read again on each call. The two path helpers are new per view. A
        // provider yielding a different type throws ClassCastException here.
        return new DirectDepositDeeplinkPageContainer(context, attributeSet, (ArrayDispatcher) this.dispatcherProvider.get(), (NavigationHost) this.navigationHostProvider.get(), this.schedulerProvider.get(), this.ioSchedulerProvider.get(), this.sessionProvider.get(), new TabsPathFactory(), new SetupDirectDepositPathProvider());
    }
}
