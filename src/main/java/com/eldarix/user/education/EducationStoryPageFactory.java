/*
 * Creates the education story view for the ViewCreator hook. createView reads its providers and
 * casts the raw or non-Provider ones to the types the page expects. It passes them, with the
 * context, attribute set, the EducationStoryViewModel.Factory and a new TabsPathFactory, into an
 * EducationStoryPage. The view-model factory is handed over rather than called here, because its
 * create needs a story token and page that are not available in this class.
 */
package com.eldarix.user.education;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.featureflags2.ExperimentRegistry;
import app.flow2.ScreenFactoryProvider;
import app.installment.action.ScreenFactory;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class EducationStoryPageFactory implements ViewCreator {
  public final Provider<NavigationHost> pageDataProvider;
  public final Provider<DialogCallbacks> navigatorProvider;
  /**
   * Raw Provider; createView casts its result to CombinedAnalyticsTracker, so any other type fails
   * there with ClassCastException.
   */
  public final Provider viewProvider;
  public final EducationStoryViewModel.Factory pageFactory;
  /**
   * Not typed as a Provider but exposes get(); createView casts its result to ScreenFactory, and
   * storyProvider's result to ArrayDispatcher.
   */
  public final ScreenFactoryProvider trackerProvider;
  public final Provider<RefWatcher> eventsProvider;
  public final SessionFactory storyProvider;
  public final Provider<ExperimentRegistry> tracerProvider;

  public EducationStoryPageFactory(Provider<NavigationHost> pageDataProvider,
      Provider<DialogCallbacks> navigatorProvider, Provider viewProvider, EducationStoryViewModel.Factory pageFactory,
      ScreenFactoryProvider trackerProvider, Provider<RefWatcher> eventsProvider,
      SessionFactory storyProvider, Provider<ExperimentRegistry> tracerProvider) {
    this.pageDataProvider = pageDataProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
    this.pageFactory = pageFactory;
    this.trackerProvider = trackerProvider;
    this.eventsProvider = eventsProvider;
    this.storyProvider = storyProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    NavigationHost pageData = pageDataProvider.get();
    DialogCallbacks navigator = navigatorProvider.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) viewProvider.get();
    ScreenFactory action = (ScreenFactory) trackerProvider.get();
    RefWatcher events = eventsProvider.get();
    ArrayDispatcher story = (ArrayDispatcher) storyProvider.get();
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    ExperimentRegistry tracer = tracerProvider.get();
    EducationStoryViewModel.Factory pageFactory = this.pageFactory;
    // Arguments are positional and must follow EducationStoryPage's constructor order. A failed
    // cast above throws ClassCastException before this line runs.
    return new EducationStoryPage(context, attributeSet, pageData, navigator, analyticsTracker, pageFactory, action, events, story, tabsPathFactory, tracer);
  }
}
