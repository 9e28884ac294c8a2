/*
 * Creates an EnvelopePage view on request, giving it a tracker, a NavigationHost, a RefWatcher and
 * an Activity from four injected providers. The constructor only stores the providers, and each
 * createView call reads every provider once, so each new page gets whatever the providers return
 * at that moment.
 */
package app.envelope.views;

import analytics.CombinedAnalyticsTracker;

import navigation3.NavigationHost;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.envelope.page.EnvelopePage;

import inflater.ViewCreator;

public final class EnvelopePageFactory implements ViewCreator {
  /**
   * Untyped provider: createView casts its result to CombinedAnalyticsTracker, which throws
   * ClassCastException if the provider yields any other type.
   */
  public final dagger.internal.Provider trackerProvider;
  public final javax.inject.Provider<NavigationHost> navigationProvider;
  public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> dataProvider;
  public final javax.inject.Provider<Activity> activityProvider;

  public EnvelopePageFactory(dagger.internal.Provider trackerProvider, javax.inject.Provider navigationProvider, javax.inject.Provider dataProvider, javax.inject.Provider activityProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationProvider = navigationProvider;
    this.dataProvider = dataProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    return new EnvelopePage(context, attrs, (CombinedAnalyticsTracker) trackerProvider.get(), navigationProvider.get(), dataProvider.get(), activityProvider.get());
  }
}
