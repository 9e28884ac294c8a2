package app.home

import analytics.events5.AnalyticsEvent2
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class HomePageFetchStartConsumer(private val homePage: IAHomeFeedPresenter) : Consumer<Disposable> {
  // Starts the perceived home page load span when the fetch is subscribed
  override fun accept(disposable: Disposable) {
    // Fires on subscribe with the disposable unused, so the span starts when the fetch is
    // subscribed, before any result.
    homePage.performanceTracker.startSpan(AnalyticsEvent2.HOME_PAGE_PERCEIVED_TIME, "HomePageFetch", false)
  }
}
