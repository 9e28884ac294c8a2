/*
 * An Android screen for a card offer that shows one of three states chosen by the presenter: a
 * prompt to get prequalified, a prequalified amount with a continue button, or a decline message.
 * Taps on buttons and links go back to the presenter, which in turn calls the show methods here.
 * Once the view is attached it attaches itself to the presenter, passes it `creditInfo`, fills the
 * static texts and reveals the content. It detaches from the presenter when it leaves the window
 * and then hands itself to the leak watcher.
 */
package com.eldarix.card.implementation

import com.squareup.leakcanary.RefWatcher
import links.HtmlFormatter
import links.LinkClickMovement
import links.LinkSpan
import links.LinkTextBuilder
import links.TextSpans
import chatbot.ChatbotEnvelopeCallbacks
import core.R as CoreR
import colors.R as ColorR
import com.google.android.material.R as MaterialR
import sheets.BottomSheetInfoBinding
import views.ViewUtils
import card.R
import bindings.CreateCardBinding
import se.TextReplacement

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.api.response.GuaranteeDeclineReason
import navigation3.NavigationHost
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CreateCardPage(
  context: Context,
  attrs: AttributeSet?,
  private val createCardPagePresenter: CreateCardPresenter,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost
) : LoadingLayout(context, attrs), CreateCardPresenter.View, ChatbotEnvelopeCallbacks {
  /**
   * Bound lazily with no locking, so first access must happen on the UI thread after the layout's
   * children exist.
   */
  private val binding: CreateCardBinding by lazy(LazyThreadSafetyMode.NONE) { CreateCardBinding.bind(this) }
  /**
   * Must be assigned before the view is attached, or reading it in `onAttachedToWindow` throws
   * `UninitializedPropertyAccessException`.
   */
  lateinit var creditInfo: InstallmentInfo

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Attach comes before `initialize` so that any show call the presenter makes during
    // initialization reaches this view.
    createCardPagePresenter.attach(this)
    createCardPagePresenter.initialize(creditInfo)
    setupTexts()
    showContent()
  }

  override fun onDetachedFromWindow() {
    createCardPagePresenter.detach()
    // The watch is registered only after the presenter has dropped its reference, so a reference
    // that is still held afterwards points to a real leak.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  fun showContent() {
    ViewUtils.setVisible(binding.contentLayout, true)
  }

  fun setupTexts() {
    val linkTextBuilder = LinkTextBuilder(context)
    linkTextBuilder.appendDescription(
      resources.getString(R.string.create_card_page_description_text)
    )
    linkTextBuilder.addLink(resources.getString(R.string.create_card_page_learn_more_text)) {
      createCardPagePresenter.onLearnMoreTap()
    }
    binding.descriptionText.apply {
      text = linkTextBuilder.build()
      // A link-aware movement method is needed, or taps on the "learn more" span never reach
      // `onLearnMoreTap`.
      movementMethod = LinkClickMovement()
      linksClickable = true
    }
    binding.descriptionButton.setOnClickListener { createCardPagePresenter.onDescriptionTap() }
    binding.prequalifyDescriptionText.text =
      resources.getText(R.string.create_card_page_prequalify_description_text_purchasing)
    binding.prequalifyText.text =
      resources.getText(R.string.create_card_page_get_prequalified_to_start_text_purchasing)
  }

  /**
   * The three show methods each set all four of the same views, so the states cannot overlap. The
   * action button's click listener is replaced each time, so only the handler for the current
   * state fires.
   */
  override fun showGetPrequalified() {
    binding.prequalifiedGroup.visibility = View.GONE
    binding.prequalifyText.visibility = View.VISIBLE
    binding.actionButton.visibility = View.VISIBLE
    binding.declineText.visibility = View.GONE
    binding.actionButton.apply {
      text = resources.getString(R.string.create_card_page_get_prequalified_text_purchasing)
      setOnClickListener { createCardPagePresenter.onPrequalifyTap() }
    }
  }

  override fun showPrequalified(formattedPrequalifiedAmount: String) {
    binding.prequalifyText.visibility = View.GONE
    binding.prequalifiedGroup.visibility = View.VISIBLE
    binding.actionButton.visibility = View.VISIBLE
    binding.declineText.visibility = View.GONE
    binding.amountText.text = formattedPrequalifiedAmount
    binding.actionButton.apply {
      text = resources.getString(R.string.create_card_page_button_text)
      // In this state the same button calls `onGetPrequalifiedTap`, not `onPrequalifyTap`.
      setOnClickListener { createCardPagePresenter.onGetPrequalifiedTap() }
    }
  }

  override fun showDecline(declineReason: GuaranteeDeclineReason) {
    binding.prequalifiedGroup.visibility = View.GONE
    binding.prequalifyText.visibility = View.GONE
    binding.actionButton.visibility = View.GONE
    binding.declineText.visibility = View.VISIBLE
    setDeclineUI(declineReason)
  }

  override fun showInfoBottomSheet() {
    val dialog = BottomSheetDialog(context)

    // Inflated against this view but not attached to it, so layout params resolve while the dialog
    // takes ownership of the view.
    val bottomSheetInfoView = BottomSheetInfoBinding.inflate(
      LayoutInflater.from(context), this, false
    ).root.apply {
      setTitle(context.getString(R.string.create_card_page_info_bottom_sheet_title))
      setBody(context.getString(R.string.create_card_page_pay_over_time_disclosure_message))
      setButtonText(context.getString(CoreR.string.got_it))
      setButtonOnClickListener { dialog.dismiss() }
      setTopIconOnClickListener { dialog.dismiss() }
    }

    dialog.apply {
      setCancelable(true)
      setContentView(bottomSheetInfoView)
      setOnShowListener {
        // The parent of the content view is the sheet container, and forcing it to expanded on
        // show keeps a tall body from opening half-collapsed.
        val behavior = BottomSheetBehavior.from(bottomSheetInfoView.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }

    // The sheet container only exists after `setContentView`, so the background is cleared here
    // and not before.
    dialog.window?.findViewById<View>(
      MaterialR.id.design_bottom_sheet
    )?.setBackgroundResource(ColorR.color.transparent)
    dialog.show()
  }

  /**
   * Each replacement's key marks a placeholder in `message`, which becomes a span showing its
   * text, and a tap on the span sends its uri to the presenter.
   */
  fun setLinkedText(message: String, replacements: List<TextReplacement>) {
    binding.declineText.text = TextSpans.format(
      message,
      *replacements.map { (key, text, uri) ->
        LinkSpan(key, text,
          HtmlFormatter.clickSpans(context) { createCardPagePresenter.onLinkTap(uri) }
        )
      }.toTypedArray()
    )
    binding.declineText.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun setDeclineUI(declineReason: GuaranteeDeclineReason) {
    // Example: main "Declined.", sub "Try later." and a link give "Declined. Try later.
    // {{learn_more}}", and the placeholder becomes the tappable learn-more text. Without a link,
    // plain text is set.
    val textBuilder = StringBuilder(declineReason.main)
    declineReason.sub?.let {
      textBuilder.append(" ").append(it)
    }
    if (declineReason.declinationLink != null) {
      val finalText = textBuilder.append(" {{learn_more}}").toString()
      val linkText = context.resources.getString(CoreR.string.learn_more)
      setLinkedText(
        finalText,
        listOf(TextReplacement("learn_more", linkText, declineReason.declinationLink!!))
      )
    } else {
      binding.declineText.text = textBuilder.toString()
    }
  }

  /**
   * The spinner itself is handled by `LoadingLayout`.
   */
  override fun showLoading(loading: Boolean) {
    setLoading(loading)
  }
}
