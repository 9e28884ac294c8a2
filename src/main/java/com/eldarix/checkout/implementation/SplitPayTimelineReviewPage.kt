/*
 * Android view for a Split Pay timeline review screen: it fills its layout from the review
 * response held by the current flow path and passes user actions on to a presenter. The path is
 * read from the context, and the binding and presenter are built lazily on first use. The
 * presenter is attached in onAttachedToWindow, where the click handlers are also wired, and the
 * overridden Presenter.View methods update the layout. On detach the presenter is released before
 * the view is handed to the leak watcher.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import checkout.Presenter
import checkout.R
import com.eldarix.monolith.flow.loan.details.TimelineEventView
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import databinding.SplitPayTimelineReviewBinding
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import app.help.HelpScreen as FaqType
import com.squareup.leakcanary.RefWatcher
import kotlin.LazyThreadSafetyMode
import app.ui.FlowHost as Navigable
import navigation3.NavigationHost
import routing.flowPath
import databinding.TimelineEventBinding
import util.LinkMovement
import app.capture.TemplateArg
import util.clickableSpans
import app.capture.formatTemplate
import util.readContextBytes
import app.web.nav.WebPathProvider

@SuppressLint("ViewConstructor")
class SplitPayTimelineReviewPage(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  val contextualFAQList: ContextualFaqList,
  val presenterFactory: Presenter.PresenterFactory,
  private val faqPathProvider: FaqPathProvider,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider
) : LoadingLayout(context, attrs), Presenter.View, Navigable {

  /**
   * The cast throws ClassCastException if the context's flow path is another type;
   * LazyThreadSafetyMode.NONE does no locking, so this and the other lazy values are only safe to
   * touch from one thread.
   */
  private val path: SplitPayTimelineReviewPath by lazy(LazyThreadSafetyMode.NONE) {
    flowPath(context) as SplitPayTimelineReviewPath
  }

  private val binding: SplitPayTimelineReviewBinding by lazy(LazyThreadSafetyMode.NONE) {
    SplitPayTimelineReviewBinding.bind(this)
  }

  /**
   * Built on first access with the path's coordinator, which first happens in onAttachedToWindow.
   */
  private val presenter: Presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(Presenter.Config.Input(path.checkoutPfCoordinator))
  }

  // Toggles between the terms title and the timeline list
  override fun showConfirmTimelineReview() {
    val subCopyData = path.response.response.reviewCopy
    // The list's visibility is the toggle state: when the list is visible, the terms title
    // replaces it and the sub copy is hidden; otherwise the list and the timeline subtitle return
    // and the title is hidden.
    if (binding.timelineDetailsList.visibility == View.VISIBLE) {
      binding.title.text = subCopyData.termsSection.title
      binding.title.visibility = View.VISIBLE
      binding.timelineDetailsList.visibility = View.GONE
      binding.confirmButtonSubCopy.visibility = View.GONE
    } else {
      binding.confirmButtonSubCopy.text = subCopyData.timelineSubtitle
      binding.confirmButtonSubCopy.visibility = View.VISIBLE
      binding.timelineDetailsList.visibility = View.VISIBLE
      binding.title.visibility = View.GONE
    }
  }

  override fun showTermsAndConditionCopy() {
    val subCopyData = path.response.response.reviewCopy
    binding.timelineTotalText.text = subCopyData.termsSection.totalText
    binding.timelineTotalAmount.text = subCopyData.termsSection.totalAmount
    binding.timelineEstLoanIssueDate.text = subCopyData.termsSection.estLoanIssueDate
    binding.confirmButtonSubCopy.text = subCopyData.timelineSubtitle

    // Each term becomes one inflated row, and the two flags mark the ends of the timeline: with 3
    // terms, index 0 gets (true, false), index 1 gets (false, false) and index 2 gets (false,
    // true), while a single term gets (true, true). Existing rows are not removed first, so each
    // call appends a full set.
    val terms = subCopyData.termsSection.terms
    terms.forEachIndexed { index, timelineLineItem ->
      val timelineEventView =
        TimelineEventBinding.inflate(LayoutInflater.from(context), binding.timelineDetailsList, false)
          .root
      timelineEventView.bindText(
        timelineLineItem.dueDateFormatted,
        timelineLineItem.formattedAmount,
        index == 0,
        index == terms.size - 1
      )
      timelineEventView.setDividerHeight(TimelineEventView.DividerSize.SIZE_SMALL)
      binding.timelineDetailsList.addView(timelineEventView)
    }
  }

  override fun setConfirmEnabled(enabled: Boolean) {
    binding.confirmButton.isEnabled = enabled
  }

  override fun showAgreementDisclosure() {
    val disclosureData = path.response.response.agreement.disclosure
    val link = disclosureData.disclosureUrl

    // Tapping the disclosure span opens the disclosure URL as a web path appended to the
    // navigation stack.
    val disclosureSpans = clickableSpans(context) {
      navigate(webPathProvider.createWebPath(link), NavigationEvent.APPEND)
    }
    val disclosureLink = TemplateArg(
      "disclosure",
      context.getString(R.string.agreement_and_disclosures),
      disclosureSpans
    )
    val merchantName = TemplateArg(
      "merchant",
      disclosureData.merchantName
    )

    // The template fills its "disclosure" and "merchant" placeholders; LinkMovement and
    // setLinksClickable let the span receive taps, and autofill is turned off only on API 26 and
    // above, where importantForAutofill exists.
    with(binding.termsAndConditions) {
      this.text = formatTemplate(
        context.getString(R.string.timeline_review_disclosure),
        disclosureLink,
        merchantName
      )
      this.movementMethod = LinkMovement()
      this.setLinksClickable(true)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
      }
    }
  }

  override fun showLoading(active: Boolean) {
    isLoading = active
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.attach(this)

    // Navigates to the AMOUNT FAQ when contextualFAQList.zip(FaqType.AMOUNT) is non-null, and
    // otherwise falls back to the presenter's text banner handler.
    binding.resultView.setOnActionClick {
      if (contextualFAQList.zip(FaqType.AMOUNT) == null) {
        presenter.linkOnTextBannerClick()
      } else {
        navigate(faqPathProvider.getFaqPathForType(FaqType.AMOUNT), NavigationEvent.APPEND)
      }
    }

    binding.resultView.setOnSecondaryActionClicked {
      presenter.linkOnImgBannerClick()
    }

    // A tap on the total amount is routed to the presenter's back handling.
    binding.timelineTotalAmount.setOnClickListener {
      presenter.onBackClick()
    }

    binding.confirmButton.setOnClickListener {
      // Confirmation needs the checkbox ticked; if it is not, an error is set on the checkbox and
      // nothing reaches the presenter. Otherwise the response's confirm payload and the bytes read
      // from the context are sent together.
      if (!binding.checkbox.isChecked) {
        binding.checkbox.setError(context.getString(R.string.confirm_loan_checkbox_error))
      } else {
        val contextBytes = readContextBytes(context)
        presenter.onConfirmClick(
          path.response.confirmPayload,
          contextBytes
        )
      }
    }
  }

  /**
   * The presenter is detached before the leak watcher is told to watch this view and before the
   * superclass runs its own detach.
   */
  override fun onDetachedFromWindow() {
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
