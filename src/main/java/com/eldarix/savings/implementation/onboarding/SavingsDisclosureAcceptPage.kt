/*
 * Shows the savings disclosures as tappable link rows above an accept button, using the navigation
 * path attached to the context as its data source. On attach it registers itself with the
 * presenter, logs a shown event and rebuilds one styled TextView per disclosure. Tapping a link
 * logs the disclosure title and appends that disclosure's URL page. Tapping accept runs the path's
 * flow coordinator accept call on the IO scheduler, with the presenter's loading state shown while
 * it runs. Detach clears the presenter's subscriptions and hands the page to the leak watcher.
 */
package com.eldarix.savings.implementation.onboarding

import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.components.button.AffirmButton
import compat.ViewHelper
import com.eldarix.central.R.attr as ColorIds
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey as pathFrom
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import bindings.SavingsDisclosureAcceptBinding
import com.squareup.leakcanary.RefWatcher
import pages.PrequalEventsView
import presenters.SavingsDisclosureAcceptPresenter
import richtext.NamedArgument
import richtext.StringFormatter
import richtext.TextLinkMovementMethod
import richtext.applyStyle
import richtext.linkSpans
import savings.R
import steps.FlowPage
import units.DpConverter
import views.ViewFinder

/**
 * Page for savings disclosures accept.
 */
class SavingsDisclosureAcceptPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val presenter: SavingsDisclosureAcceptPresenter,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), FlowPage, PrequalEventsView {

  /**
   * The cast throws if the key stored on the context is not a SavingsDisclosureAcceptPath.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) {
    pathFrom(context) as SavingsDisclosureAcceptPath
  }

  private val disclosures by lazy(LazyThreadSafetyMode.NONE) { path.disclosures }

  // Child views are looked up on first use; a missing required view fails with its resource name.
  private val binding by lazy<SavingsDisclosureAcceptBinding>(LazyThreadSafetyMode.NONE) {
    val page = this
    // missingId always holds the view currently being checked, so the thrown message names the
    // first required view that is absent; the NavBar is checked but not kept in the binding.
    var missingId = R.id.acceptButton
    val acceptButton = ViewFinder.findChildViewById(missingId, page) as AffirmButton?
    if (acceptButton != null) {
      missingId = R.id.disclosureLinksContainer
      val disclosureLinksContainer = ViewFinder.findChildViewById(missingId, page) as LinearLayout?
      if (disclosureLinksContainer != null) {
        missingId = R.id.savingsNav
        if (ViewFinder.findChildViewById(missingId, page) as NavBar? != null) {
          return@lazy SavingsDisclosureAcceptBinding(page, acceptButton, disclosureLinksContainer)
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // In the layout editor preview, return before touching the presenter, path or binding.
    if (isInEditMode) {
      // preview mode
      return
    }

    presenter.page = this
    presenter.trackingGateway.track(AnalyticsEvent2.SAVINGS_ACCEPT_DISCLOSURES_SHOWN)
    binding.acceptButton.setOnClickListener { acceptDisclosures(this) }

    // Clears rows left from an earlier attach so that reattaching does not duplicate them.
    binding.disclosureLinksContainer.removeAllViews()
    for (disclosure in disclosures) {
      val disclosureSpans = linkSpans(ColorIds.indigo50, context) {
        presenter.trackingGateway.track(
            AnalyticsEvent2.SAVINGS_ONBOARDING_DISCLOSURE_TAPPED,
            mapOf(
                "title" to disclosure.title.lowercase().replace(" ", "_")
            )
        )
        // presenter.page is this page, assigned when it attaches.
        presenter.page.navigate(presenter.context.create(disclosure.url), NavigationMode.APPEND)
      }

      // The title fills the "disclosure" argument of the string resource and carries the link
      // spans built above.
      val disclosureText = StringFormatter.format(
          context.getString(R.string.savings_accept_disclosures_disclosure),
          NamedArgument("disclosure", disclosure.title, disclosureSpans)
      )

      val textView = TextView(context).apply {
        applyStyle(ColorIds.body_regular_style)
        text = disclosureText
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
          // Inside this apply block, setPadding resolves to the TextView, giving 16dp of padding
          // on every side.
          setPadding(
              DpConverter.dpToPx(16, context),
              DpConverter.dpToPx(16, context),
              DpConverter.dpToPx(16, context),
              DpConverter.dpToPx(16, context)
          )
        }
        // Without a movement method the link spans would not receive taps.
        movementMethod = TextLinkMovementMethod()
        linksClickable = true
        // The link-focus helper is applied only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ViewHelper.fixLinkFocus(this)
      }

      binding.disclosureLinksContainer.addView(textView)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Disposes a pending accept request so that its callbacks do not run against a detached page.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
  }

  companion object {
    /**
     * doOnSubscribe shows loading before the request starts, and doFinally hides it after success,
     * error or disposal; errors are otherwise ignored.
     */
    private fun acceptDisclosures(page: SavingsDisclosureAcceptPage) {
      val presenter = page.presenter
      val disposable = page.path.flowCoordinator.accept()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.mainScheduler)
          .doOnSubscribe { presenter.showLoading() }
          .doFinally { presenter.hideLoading() }
          .subscribeBy(
              onSuccess = presenter::handleAcceptSuccess,
              // On error loading hides and the accept button can be tapped again.
              onError = { }
          )
      // Kept in the presenter's disposables so that detaching cancels the request.
      presenter.disposables += disposable
    }
  }
}
