/*
 * Shows a promotion detail screen as a loading layout that also serves as the presenter's view. On
 * attach it gives itself to the presenter and subscribes to one request. With a campaign id that
 * request is an activation call mapped to details; without one it is a plain details fetch. The
 * request runs on the IO scheduler and delivers to the success and error handlers on the UI
 * scheduler. The presenter then calls showInstructions or showLoanDetails, which fill one of two
 * layouts from the same response and share bindInstructionItems. Detaching tracks a back-button
 * interaction unless the screen was dismissed, and disposes the subscription.
 */
package com.eldarix.gardaro.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout


import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.response.gardaro.GardaRoDetailsInstructionResponse
import com.eldarix.network.response.gardaro.GardaRoDetailsResponse
import com.eldarix.gardaro.R
import com.eldarix.gardaro.network.XOffActivationRequestBody
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import ag.Events

import e9.showAlertDialog

import fb.InstructionItemBinding

import com.squareup.leakcanary.RefWatcher

import gq.ActivationMapper
import gq.CloseScreenAction
import gq.CloseScreenClickListener
import gq.ErrorHandler
import gq.SuccessHandler
import gq.GardaRoDetailPresenter

import io.reactivex.rxjava3.core.Single

import hq.GardaRoDetailBinding
import hq.GardaRoFooterBinding
import hq.GardaRoTopSectionBinding

import tracking.TrackingGateway


import q9.AlertDialogs
import dialogs.DialogManager

import navigation3.NavigationHost
import sf.flowPath


import vf.ImageSectionBinding

import vg.ActionHandler
import app.ui.FlowHost as NavigationListener

import app.copy.render.CopyRenderer as AffirmCopyParser

import yo.ImageUrlBuilder

import paths.FlowPath

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import androidx.viewbinding.ViewBindings
import com.squareup.picasso.Picasso

@SuppressLint("ViewConstructor")
class GardaRoDetailPage(
  context: Context,
  attrs: AttributeSet?,
  private val presenterFactory: GardaRoDetailPresenter.Factory,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
  private val affirmCopyParser: AffirmCopyParser,
  private val picasso: Picasso
) : LoadingLayout(context, attrs), GardaRoDetailPresenter.View, NavigationListener, ActionHandler {

  /**
   * Built by looking up children of the already inflated page, not by inflating. With
   * LazyThreadSafetyMode.NONE there is no locking, so it must be read only from the UI thread, as
   * the view callbacks here are.
   */
  private val binding: GardaRoDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
    val page = this

    // Looks up a required child view, failing the same way generated view bindings do
    fun <T : View> requireView(id: Int, parent: View): T {
      val view: T? = ViewBindings.findChildViewById<View>(parent, id)
      return view ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }

    // Looked up only so a missing collapsing toolbar fails fast here; the result is discarded.
    requireView<CollapsingToolbarLayout>(R.id.collapsingToolbar, page)
    val gardaRoDetailAppBar: AppBarLayout = requireView(R.id.gardaRoDetailAppBar, page)
    val gardaRoDetailCloseButton: TextView = requireView(R.id.gardaRoDetailCloseButton, page)
    val instructionsTitle: TextView = requireView(R.id.x_off_loan_detail_instructions_title, page)
    val gardaRoDetailToolbar: Toolbar = requireView(R.id.gardaRoDetailToolbar, page)
    val gardaRoDetailTopSection: View = requireView(R.id.gardaRoDetailTopSection, page)
    // Searched inside the top section view rather than the whole page, so only that subtree must
    // hold these ids.
    val topSectionButton: Button = requireView(R.id.gardaro_landing_top_section_button, gardaRoDetailTopSection)
    val topSectionDescription: TextView = requireView(R.id.gardaro_landing_top_section_description, gardaRoDetailTopSection)
    val topSectionImage: ImageView = requireView(R.id.gardaro_landing_top_section_image, gardaRoDetailTopSection)
    val topSectionTitle: TextView = requireView(R.id.gardaro_landing_top_section_title, gardaRoDetailTopSection)
    val topSectionBinding = GardaRoTopSectionBinding(
      topSectionButton,
      topSectionImage,
      topSectionDescription,
      topSectionTitle,
      gardaRoDetailTopSection as ConstraintLayout
    )
    val gardaRoDetailTopSectionV2: View = requireView(R.id.gardaRoDetailTopSectionV2, page)
    val topSectionV2Image: ImageView = requireView(R.id.x_off_loan_landing_top_section_image, gardaRoDetailTopSectionV2)
    val topSectionV2Binding = ImageSectionBinding(gardaRoDetailTopSectionV2 as ConstraintLayout, topSectionV2Image, 1)
    // Each instruction item is bound from its own container view, so the three items can reuse the
    // same inner ids.
    val gardaRoFirstItem = InstructionItemBinding.bind(requireView(R.id.gardaRoFirstItem, page))
    val gardaRoSecondItem = InstructionItemBinding.bind(requireView(R.id.gardaRoSecondItem, page))
    val gardaRoTermsAndConditions: TextView = requireView(R.id.gardaRoTermsAndConditions, page)
    val gardaRoThirdItem = InstructionItemBinding.bind(requireView(R.id.gardaRoThirdItem, page))
    val gardaRoV2DetailCloseButton: ImageView = requireView(R.id.gardaRoV2DetailCloseButton, page)
    val footer: View = requireView(R.id.x_off_loan_v2_footer, page)
    // The shadow is checked for presence only and is not part of the footer binding.
    requireView<View>(R.id.shadow, footer)
    val shopNowButton: Button = requireView(R.id.x_off_loan_v2_shop_now_button, footer)

    GardaRoDetailBinding(
      page,
      gardaRoDetailAppBar,
      gardaRoDetailCloseButton,
      instructionsTitle,
      gardaRoDetailToolbar,
      topSectionBinding,
      topSectionV2Binding,
      gardaRoFirstItem,
      gardaRoSecondItem,
      gardaRoTermsAndConditions,
      gardaRoThirdItem,
      gardaRoV2DetailCloseButton,
      GardaRoFooterBinding(
        footer as LinearLayout,
        shopNowButton
      )
    )
  }

  /**
   * Throws ClassCastException if the current flow path is not an GardaRoDetailPath.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) {
    context.flowPath() as GardaRoDetailPath
  }

  /**
   * Created on first access, which is onAttachedToWindow, from the tracking info and the optional
   * campaign id carried by the path.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path.trackingInfo, path.xOffActivateCampaignId)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.apply {
      // Assigned before the request starts so the presenter has a view to call when the response
      // arrives.
      view = this@GardaRoDetailPage
      val campaignId = xOffActivateCampaignId
      // With a campaign id the campaign is activated first, otherwise the details are loaded directly
      val detailsRequest: Single<GardaRoDetailsResponse> = if (campaignId != null) {
        val body = XOffActivationRequestBody("activated", campaignId)
        val activationMapper = ActivationMapper(this)
        // ActivationMapper turns the activation response into a GardaRoDetailsResponse, so both
        // branches produce the same Single type.
        gateway.api.activateGardaRo(body).map { activationMapper(it) }
      } else {
        gateway.api.getGardaRoDetails()
      }
      val successHandler = SuccessHandler(this)
      val errorHandler = ErrorHandler(this)
      // Added to the presenter's disposables, which onDetachedFromWindow disposes, so a response
      // that arrives after detach is not delivered.
      disposables.add(
        detailsRequest.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe({ successHandler(it) }, { errorHandler(it) })
      )
    }
    setLoadingIndicator(true)

    binding.gardaRoDetailCloseButton.setOnClickListener {
      onCloseButtonClicked()
    }

    // Fades the top section as the app bar collapses; the offset is zero when expanded and grows
    // negative while scrolling.
    binding.gardaRoDetailAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
      onAppBarOffsetChanged(appBarLayout, offset)
    })
  }

  override fun onDetachedFromWindow() {
    // Registers the detached page with the leak watcher before the presenter is cleaned up.
    refWatcher.watch(this, "Page")
    presenter.apply {
      // A detach with no prior dismiss is treated as leaving through back and is tracked as a
      // back-button interaction.
      if (!dismissed)
        trackInteraction(UserInteractsElement.ElementType.BACK_BUTTON, "back_button")
      disposables.dispose()
    }
    super.onDetachedFromWindow()
  }

  private fun onShopNowClicked() {
    presenter.onPrimaryAction()
  }

  private fun onCloseClicked() {
    presenter.onDismiss()
  }

  private fun onBackClicked() {
    presenter.onDismiss()
  }

  private fun onCloseButtonClicked() {
    presenter.onDismiss()
  }

  private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
    // Full transparency is reached at 90% of the scroll range. For example, a range of 200 px
    // gives a limit of 180, an offset of -90 gives 0.5, and the alpha becomes 0.5.
    val alphaRangeLimit = appBarLayout.totalScrollRange * 0.9f
    val percentage = abs(offset) / alphaRangeLimit
    binding.gardaRoDetailTopSection.root.alpha = 1 - percentage
  }

  override fun showInstructions(body: GardaRoDetailsResponse) {
    // In this layout the top section button closes the screen through the same dismiss path as the
    // close button.
    binding.gardaRoDetailTopSection.gardaroLandingTopSectionButton.setOnClickListener { onBackClicked() }
    binding.gardaRoDetailCloseButton.text = body.closeButtonText
    binding.gardaRoDetailTopSection.apply {
      affirmCopyParser.renderTo(gardaroLandingTopSectionTitle, body.title)
      affirmCopyParser.renderTo(gardaroLandingTopSectionDescription, body.subtitle)
      gardaroLandingTopSectionButton.apply {
        visibility = View.VISIBLE
        text = body.buttonText
      }
      gardaroLandingTopSectionImage.visibility = View.VISIBLE
    }
    // Icons are matched to instructions by position: the first icon goes with instruction 0, and
    // so on.
    val instructionIcons = listOf(R.drawable.round_oval_icon_cart, R.drawable.round_oval_icon_gift, R.drawable.round_oval_icon_receipt)
    bindInstructionItems(body, instructionIcons)
    affirmCopyParser.renderTo(binding.gardaRoTermsAndConditions, body.termsAndConditions)
  }

  override fun setLoadingIndicator(isLoading: Boolean) {
    setLoading(isLoading)
  }

  override fun showAlerts(alerts: List<FlowPath>) {
    throw NullPointerException()
  }

  /**
   * The dialog cannot be cancelled, so it can only be left through OK, which runs the given
   * close-screen action.
   */
  override fun showIneligibleDialog(closeScreenAction: CloseScreenAction) {
    val dialog = AlertDialogs.Factory.builder(context, dialogManager)
    dialog.setMessage(resources.getString(R.string.error_ineligible_for_promotion))
    dialog.cancelable = false

    showAlertDialog(
      dialog,
      AlertDialogs.Option(
        R.string.ok,
        AlertDialogs.Option.Type.POSITIVE,
        null,
        CloseScreenClickListener(closeScreenAction),
        true
      )
    )
  }

  override fun showLoanDetails(body: GardaRoDetailsResponse) {
    // This layout hides the first top section and uses the second image section, the second close
    // button and the footer instead.
    binding.gardaRoDetailTopSection.root.visibility = View.GONE
    // Without an image URL the second image section keeps whatever visibility the layout gives it.
    body.imageUrl?.let {
      (binding.gardaRoDetailTopSectionV2.imageV2 as ConstraintLayout).visibility = View.VISIBLE
      // The screen width in pixels is passed as the requested image size; on a 1080 px wide screen
      // the URL is built for 1080.
      val imageSize = context.resources.displayMetrics.widthPixels

      picasso.load(ImageUrlBuilder.buildUrl(it, imageSize))
        .into(binding.gardaRoDetailTopSectionV2.gardaroLandingTopSectionImageV2 as ImageView, null)
    }
    binding.gardaRoDetailCloseButton.visibility = View.GONE
    binding.gardaRoV2DetailCloseButton.visibility = View.VISIBLE

    binding.gardaRoV2DetailCloseButton.setOnClickListener { onCloseClicked() }

    binding.gardaRoV2Footer.apply {
      root.visibility = View.VISIBLE
      buttonPrimary.text = body.buttonText
      buttonPrimary.setOnClickListener { onShopNowClicked() }
    }

    // Same three positions as in showInstructions, but with this layout's icons.
    val instructionIcons = listOf(R.drawable.choose_us_at_checkout, R.drawable.offer_applied_automatically, R.drawable.get_rewarded)
    bindInstructionItems(body, instructionIcons)
    affirmCopyParser.renderTo(binding.gardaRoTermsAndConditions, body.termsAndConditions)
  }

  /**
   * Fills at most three fixed item views. An instruction beyond index 2 is ignored, and an item
   * with no matching instruction is left untouched. The icon list needs an entry for each index
   * that is bound; both callers pass three.
   */
  private fun bindInstructionItems(
    response: GardaRoDetailsResponse,
    instructionIcons: List<Int>
  ) {
    affirmCopyParser.renderTo(binding.gardaRoDetailInstructionsTitle, response.instructionsTitle)
    val instructions: List<GardaRoDetailsInstructionResponse> = response.instructions
    instructions.getOrNull(0)?.let { instruction ->
      (binding.gardaRoFirstItem.instruction_image as ImageView).setBackgroundResource(instructionIcons[0])
      affirmCopyParser.renderTo(binding.gardaRoFirstItem.gardaRoDetailPageItemTitle, instruction.title)
      affirmCopyParser.renderTo(binding.gardaRoFirstItem.gardaRoDetailPageItemDescription as TextView, instruction.subtitle)
    }
    instructions.getOrNull(1)?.let { instruction ->
      (binding.gardaRoSecondItem.instruction_image as ImageView).setBackgroundResource(instructionIcons[1])
      affirmCopyParser.renderTo(binding.gardaRoSecondItem.gardaRoDetailPageItemTitle, instruction.title)
      affirmCopyParser.renderTo(binding.gardaRoSecondItem.gardaRoDetailPageItemDescription as TextView, instruction.subtitle)
    }
    instructions.getOrNull(2)?.let { instruction ->
      (binding.gardaRoThirdItem.instruction_image as ImageView).setBackgroundResource(instructionIcons[2])
      affirmCopyParser.renderTo(binding.gardaRoThirdItem.gardaRoDetailPageItemTitle, instruction.title)
      affirmCopyParser.renderTo(binding.gardaRoThirdItem.gardaRoDetailPageItemDescription as TextView, instruction.subtitle)
    }
  }

  /**
   * Adds to the current top margins instead of setting them, so calls accumulate. A margin of 16
   * with an offset of 24 becomes 40, and a second identical call makes it 64. The move flag is not
   * read here.
   */
  override fun applyTopOffset(topOffset: Int, move: Boolean) {
    val detailToolbarlayoutparams = (binding.gardaRoDetailToolbar.layoutParams as CollapsingToolbarLayout.LayoutParams)
    detailToolbarlayoutparams.apply {
      topMargin += topOffset
    }
    val topSectionLayoutParams = (binding.gardaRoDetailTopSection.root.layoutParams as CollapsingToolbarLayout.LayoutParams)
    topSectionLayoutParams.apply {
      topMargin += topOffset
    }
  }

  /**
   * super<ActionHandler> selects ActionHandler's implementation explicitly among the inherited
   * supertypes.
   */
  override fun onSuccess(eventAction: Events.ActionEvent) {
    super<ActionHandler>.onSuccess(eventAction)
  }

  override fun onError(eventError: Events.ErrorEvent<ErrorResponse>) {
    super<ActionHandler>.onError(eventError)
  }
}
