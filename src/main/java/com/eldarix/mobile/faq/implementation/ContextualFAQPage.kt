/*
 * Shows a list of contextual FAQs for the help screen named by the current Flow key, and logs
 * analytics events as the page opens and closes. On attach it reads the key, fills the list from
 * the registry, links itself to the presenter as its page, and logs the open. On detach it
 * disposes the presenter's subscriptions, logs the close and hands itself to LeakCanary. The FAQ
 * adapter and the presenter's loading flow both call back into this view.
 */
package com.eldarix.mobile.faq.implementation

import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.DimensionUtils
import app.faq.FaqPageViews
import app.faq.ui.FaqItemSpacingDecoration
import app.faq.ui.FaqListAdapter
import app.help.HelpCenterComponent
import app.help.HelpView
import app.help.ScreenFaqRegistry
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.ui.FlowHost
import app.ui.ListView
import com.eldarix.navigation.ui.widget.LoadingLayout
import flow.Flow
import io.reactivex.rxjava3.kotlin.plusAssign

class ContextualFAQPage(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  val contextualFAQList: ScreenFaqRegistry,
  val presenterFactory: ContextualFAQPresenter.PresenterFactory,
  val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), ListView, HelpView, FlowHost {

  /**
   * Lazy without locking, so the first read must come from the UI thread; the !! makes a missing
   * Flow key throw on first access.
   */
  private val path: ContextualFAQPath by lazy(LazyThreadSafetyMode.NONE) { Flow.getKey<ContextualFAQPath>(context)!! }
  private val origin by lazy(LazyThreadSafetyMode.NONE) { path.pageKey }
  /**
   * Built once per view from the page key; the presenter's originName is the value every analytics
   * event below sends.
   */
  internal val presenter: ContextualFAQPresenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(origin) }
  private val binding: FaqPageViews by lazy(LazyThreadSafetyMode.NONE) { FaqPageViews.bind(this) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // In the layout editor preview, stop here, before the lazy path tries to read a Flow key.
    if (isInEditMode) return
    path.title?.let {
      binding.navBar.setNavTitle(it)
    }
    // Set up FAQ List
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    val faqListAdapter = FaqListAdapter(this)
    // Throws if the registry returns no FAQ list for this origin.
    faqListAdapter.addFaqs(contextualFAQList.getFaqs(origin)!!)
    binding.recyclerView.adapter = faqListAdapter
    binding.recyclerView.addItemDecoration(
        FaqItemSpacingDecoration(
            DimensionUtils.intToPx(8, context)
        )
    )


    // initialize presenter
    presenter.page = this
    presenter.trackingGateway.logEvent(
        AnalyticsEvent2.CONTEXTUAL_FAQ_MODAL_OPENED,
        mapOf("origin" to presenter.originName)
    )
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // A disposed CompositeDisposable disposes any later additions at once, so a subscribeFaqs call
    // after detach does not stay active.
    presenter.disposables.dispose()
    presenter.trackingGateway.logEvent(
        AnalyticsEvent2.CONTEXTUAL_FAQ_MODAL_CLOSED,
        mapOf("origin" to presenter.originName)
    )
    // LeakCanary reports this view if it stays reachable after detach.
    refWatcher.watch(this, "Page")
  }

  fun subscribeFaqs() {
    // Adding the subscription to the presenter's disposables means onDetachedFromWindow cancels
    // it.
    presenter.disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(presenter, presenter.faqPathProvider.loadRecentArticles())
  }

  fun trackFullFaqListClicked() {
    presenter.trackingGateway.logEvent(
        AnalyticsEvent2.LINK_TO_FULL_FAQ_LIST_CLICKED,
        mapOf("origin" to presenter.originName)
    )
  }

  /**
   * FAQ open and close events send the key source, while the modal and full-list events send
   * origin.
   */
  fun trackFaqOpened() {
    presenter.trackingGateway.logEvent(
        AnalyticsEvent2.FAQ_OPENED,
        mapOf("source" to presenter.originName)
    )
  }

  fun trackFaqClosed() {
    presenter.trackingGateway.logEvent(
        AnalyticsEvent2.FAQ_CLOSED,
        mapOf("source" to presenter.originName)
    )
  }

  /**
   * Forwards the HelpView loading call to LoadingLayout.setLoading.
   */
  override fun setLoading2(loading: Boolean) {
    setLoading(loading)
  }
}
