package app.envelope.views;

import analytics.CombinedAnalyticsTracker;

import navigation3.NavigationHost;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.envelope.page.EnvelopePage;

import L3.ViewCreator;

/**
 * Builds a new EnvelopePage for each createView call and resolves every provider at that moment.
 */
public final class EnvelopePageFactory implements ViewCreator {
  public final Ou.b_2 trackerProvider;
  public final xw.a_2<NavigationHost> navigationProvider;
  public final xw.a_2<com.squareup.leakcanary.RefWatcher> dataProvider;
  public final xw.a_2<Activity> activityProvider;

  public EnvelopePageFactory(Ou.b_2 trackerProvider, xw.a_2 navigationProvider, xw.a_2 dataProvider, xw.a_2 activityProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationProvider = navigationProvider;
    this.dataProvider = dataProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // The tracker provider's result is cast, so anything other than a CombinedAnalyticsTracker
    // throws ClassCastException here.
    return new EnvelopePage(context, attrs, (CombinedAnalyticsTracker) trackerProvider.get(), navigationProvider.get(), dataProvider.get(), activityProvider.get());
  }
}
