/*
 * Builds a new SettingsSupportPage for each inflation request from eleven stored providers.
 * createView resolves each provider once per page and passes the results straight to the page, so
 * nothing is fetched or cached at construction. Eight providers are untyped and cast. The
 * RefWatcher, activity result relay and experiment registry providers are typed.
 */
package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.analytics.eliza.LiveChatManager;
import chatbot.ChatbotConfiguration;
import com.eldarix.settings.SettingsSupportPage;
import app.copy.compose.ArrayDispatcher;
import dagger.internal.Provider;
import app.bottomsheet.DialogCallbacks;
import app.featureflags2.ExperimentRegistry;
import navigation3.NavigationHost;
import permissions.ActivityResult;
import app.rx.subjects.EventRelay;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class SettingsSupportPageFactory
implements ViewCreator {

    public final Provider presenterProvider;
    public final Provider dataProvider;
    /**
     * Supplies the ArrayDispatcher.
     */
    public final Provider preferenceProvider;
    public final Provider<RefWatcher> userProvider;
    /**
     * Supplies the Activity the page is given. It is resolved on every createView, so the provider
     * decides which activity each new page receives.
     */
    public final Provider activityProvider;
    public final Provider clientProvider;
    /**
     * Supplies a relay of ActivityResult events, which is passed to the page unchanged.
     */
    public final Provider<EventRelay<ActivityResult>> supportProvider;
    public final Provider presenterProvider2;
    public final Provider userProvider2;
    public final Provider analyticsProvider;
    public final Provider<ExperimentRegistry> profileProvider;

    /**
     * Parameters map one to one onto the fields in declaration order. dependencyProvider is the
     * analytics tracker and provider2 is the RefWatcher. Field names do not describe contents:
     * userProvider holds the RefWatcher, presenterProvider2 the DialogCallbacks and clientProvider
     * the LiveChatManager.
     */
    public SettingsSupportPageFactory(Provider providerRef, Provider providerRef2, Provider providerRef3, Provider<RefWatcher> provider2, Provider providerRef4, Provider providerRef5, Provider<EventRelay<ActivityResult>> provider22, Provider providerRef6, Provider dependencyProvider, Provider providerRef7, Provider<ExperimentRegistry> provider23) {
        this.presenterProvider = providerRef;
        this.dataProvider = providerRef2;
        this.preferenceProvider = providerRef3;
        this.userProvider = provider2;
        this.activityProvider = providerRef4;
        this.clientProvider = providerRef5;
        this.supportProvider = provider22;
        this.presenterProvider2 = providerRef6;
        this.userProvider2 = dependencyProvider;
        this.analyticsProvider = providerRef7;
        this.profileProvider = provider23;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Provider values are cast inline, in the order of the page's constructor.
        // analyticsProvider supplies the chatbot configuration, userProvider2 the analytics
        // tracker, and presenterProvider the support presenter.
        return new SettingsSupportPage(context, attributeSet, (SettingsSupportPresenter)this.presenterProvider.get(), (NavigationHost)this.dataProvider.get(), (ArrayDispatcher)this.preferenceProvider.get(), this.userProvider.get(), (Activity)this.activityProvider.get(), (LiveChatManager)this.clientProvider.get(), this.supportProvider.get(), (DialogCallbacks)this.presenterProvider2.get(), (CombinedAnalyticsTracker)this.userProvider2.get(), (ChatbotConfiguration)this.analyticsProvider.get(), this.profileProvider.get());
    }
}
