package app.guarantee.decline

import android.content.Context
import android.view.ViewGroup
import app.guarantee.jaldelin.GuaranteeStringIds
import app.guarantee.jaldelin.OfferStringIds
import app.bottomsheet.BottomSheetBuilder
import app.bottomsheet.DialogCallbacks
import app.bottomsheet.DialogOption2
import app.bottomsheet.OptionType
import app.capture.ContextUtils
import app.resources4.ResourceIds
import app.resources8.DimenResIds
import app.resources8.StringIds
import app.network.status.Either
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.ui.FlowHost
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.dialogutils.DialogOptions.DialogOption
import dialogs.DialogPresenter
import com.eldarix.guarantee.network.api.response.GuaranteeDeclineInformation
import com.eldarix.navigation.BlockingPath
import com.eldarix.navigation.ui.widget.BlockingView
import navigation3.NavigationMode
import navigation3.UrlRedirects

/**
 * Display options dialogs, progress bars or views that show information about the jaldelin
 */
/** FlowHost's getContext(), read as a property in the defaults below. */
private val JaldelinView.context: Context get() = getContext()

public interface JaldelinView : GuaranteeDeclineView, FlowHost {
  /** A prompt with a title and body shows the jaldelin sheet, whose positive option continues. */
  override fun showMessage(title: String, body: String) = showInfoSheet(title, body)

  // The decline view's steps, as the credit-status routing calls them (InAppBrowserPresenter):
  // declined, overdue, more info needed, loading while checkout is created, no credit, credit
  // refresh needed, and jaldelin without a prompt.
  override fun showDeclineInformation(data: GuaranteeDeclineInformation) = showDeclineInfo(data)

  override fun hideContent() = showOverdueDialog()

  override fun showContent() = showMoreInfoDialog()

  override fun setRetryVisible(visible: Boolean) = showLoading(visible)

  override fun setSubmitEnabled(enabled: Boolean) = showSheetForCardState(enabled)

  override fun setProgressVisible(visible: Boolean) = showVirtualSelmeMex(visible)

  override fun showError() = obtainJaldelinPresenter.onContinue()

  val homePathProvider: HomePathProvider
  val dialogManager: DialogCallbacks
  val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
  val viewGroup: ViewGroup

  /** navigate to the payments tab */
  public fun navigateToPayments() {
    navigateTo(homePathProvider.buildHomePath(tab = NavTab.PAYMENTS).first(), NavigationMode.REPLACE_HISTORY)
  }

  /** show the decline reason as a blocking view */
  public fun showDeclineInfo(declineInformation: GuaranteeDeclineInformation) {
    val guaranteeDeclineReason = declineInformation.guaranteeDeclineReason
    val daysUntilRefresh = declineInformation.daysToRefresh
    // The body is main, then a blank line and sub if present, then the link placeholder. For
    // example, main "A", sub "B" and a link give "A\n\nB {{details_link}}".
    val body = StringBuilder().apply {
      this.append(guaranteeDeclineReason.main) // guaranteed to exist
      guaranteeDeclineReason.sub?.let {
        this.append("\n\n")
        this.append(it)
      }
    }
    val rightBtnPrompt = context.resources.getString(OfferStringIds.more_details)
    // The appended " {{details_link}}" placeholder must match the UrlRedirects key "details_link",
    // which ties the link text to the URL. With no declinationLink, uris stays null and no
    // placeholder is added.
    val uris = guaranteeDeclineReason.declinationLink?.let { declineDetailsUrl ->
      body.append(" {{details_link}}")
      listOf(UrlRedirects("details_link", rightBtnPrompt, declineDetailsUrl))
    }

    val blockingViewInfo = BlockingView.BlockingViewInfo(
      ResourceIds.icon_circle_info,
      BlockingView.TextSource.CharSequenceText(context.getString(StringIds.vcn_denied_default_title), null),
      Either.Left(BlockingView.TextSource.CharSequenceText(body.toString(), uris)),
      Either.Right(StringIds.got_it),
      null
    )
    // The day count is passed twice: once to pick the plural form and once as the format argument.
    // A null daysToRefresh leaves refreshText null.
    val refreshText = daysUntilRefresh?.let {
      context.resources.getQuantityString(
        GuaranteeStringIds.refresh_available_in_x_days,
        it,
        it
      )
    }

    this.navigate(
      path = BlockingPath(
        blockingViewInfo,
        true,
        null,
        refreshText,
        false,
        null
      ),
      event = NavigationMode.APPEND
    )
  }

  /** show or hide the loading dialog */
  public fun showLoading(isVisible: Boolean) {
    // The loading dialog is not cancelable, so it stays until showLoading(false) dismisses it
    // through the same dialogManager.
    if (isVisible) {
      DialogOptions.Builder(context, dialogManager).apply {
        showDivider = true
        isCancelable = false
        setTitle(StringIds.vcn_loading_title)
        setMessage(StringIds.vcn_loading_msg)
      }.build().show()
    } else {
      DialogOptions.dismiss(dialogManager)
    }
  }

  /** show more information about the offer */
  public fun showMoreInfoDialog() {
    // Choosing the purchasing option calls onContinue, and CANCEL_OPTION is listed after it.
    val clickListener = DialogOptions.OptionClickListener { _, _ ->
      obtainJaldelinPresenter.onContinue()
    }

    DialogOptions.BuilderFactory.create(context, dialogManager).apply {
      isCancelable = true
      setIcon(ResourceIds.icon_circle_info, ResourceIds.icon_content_neutral_theme)
      setTitle(OfferStringIds.offer_more_information_title)
      setMessage(OfferStringIds.offer_more_information_text)
    }.let { builder -> DialogPresenter.show(builder,
      DialogOption(
        OfferStringIds.offer_more_information_button_purchasing,
        null,
        DialogOption.OptionType.POSITIVE,
        null,
        clickListener,
        true
      ),
      DialogOptions.CANCEL_OPTION
    ) }
  }

  /** show the jaldelin sheet with the given title and body */
  public fun showInfoSheet(title: String, body: String) {
    // Info content reuses the jaldelin sheet, so it also carries the get-prequalified and
    // maybe-later options.
    this.showJaldelinSheet(title, body)
  }

  /** show a message depending on whether there is a virtual card */
  public fun showVirtualSelmeMex(hasVirtualCard: Boolean) {
    when {
      hasVirtualCard -> showMessage(
        title = context.resources.getString(OfferStringIds.get_an_affirm_virtual_card),
        body = context.resources.getString(OfferStringIds.get_an_affirm_virtual_card_body_purchasing)
      )

      else -> showMessage(
        title = context.resources.getString(OfferStringIds.get_back_to_shopping),
        body = context.resources.getString(OfferStringIds.get_back_to_shpping_body_purchasing)
      )
    }
  }

  /** show the overdue offer dialog */
  public fun showOverdueDialog() {
    // The positive overdue option reports onCancel to the presenter, while the neutral option only
    // gets DEFAULT_LISTENER.
    val cancelClickListener = DialogOptions.OptionClickListener { _, _ ->
      obtainJaldelinPresenter.onCancel()
    }

    DialogOptions.BuilderFactory.create(context, dialogManager).apply {
      isCancelable = true
      setIcon(ResourceIds.icon_circle_info, ResourceIds.icon_content_neutral_theme)
      setTitle(OfferStringIds.offer_overdue_title)
      setMessage(OfferStringIds.offer_overdue_text)
    }.let { builder -> DialogPresenter.show(builder,
      DialogOption(
        OfferStringIds.offer_overdue_button,
        null,
        DialogOption.OptionType.POSITIVE,
        null,
        cancelClickListener,
        true
      ),
      DialogOption(
        OfferStringIds.offer_cancel_button,
        null,
        DialogOption.OptionType.NEUTRAL,
        null,
        DialogOptions.DISMISS_LISTENER,
        true
      )
    ) }
  }

  /**
   * Show a sheet for the jaldelin experience
   */
  public fun showJaldelinSheet(title: String, subtitle: String) {
    val bottomSheetBuilder = BottomSheetBuilder(
      context = context,
      viewGroup = viewGroup,
      null
    )
    bottomSheetBuilder.iconDrawable = ContextUtils.getThemeDrawableFromAttr(
      context,
      ResourceIds.icon_calendar_checkmark,
      ResourceIds.icon_content_neutral_theme
    )
    bottomSheetBuilder.setIconSize(
      iconWidth = DimenResIds.icon_x_large_dimen,
      iconHeight = DimenResIds.icon_x_large_dimen
    )

    bottomSheetBuilder.titleText = title
    bottomSheetBuilder.bodyText = subtitle

    // Only the positive option has a listener, and that listener is built from this view. "Maybe
    // later" gets none.
    bottomSheetBuilder.addOptions(
      DialogOption2(
        textRes = OfferStringIds.get_prequalified_now_purchasing,
        clickListener = GuaranteeDeclineClickListener(this),
        type = OptionType.POSITIVE
      ),
      DialogOption2(
        textRes = OfferStringIds.maybe_later,
        type = OptionType.NEUTRAL
      ),
    )

    (bottomSheetBuilder.build()).show()
  }

  /** show the jaldelin sheet depending on whether there is a virtual card */
  public fun showSheetForCardState(hasVirtualCard: Boolean) {
    // This uses the same strings as showVirtualSelmeMex but shows them in the jaldelin sheet
    // instead of a message.
    when {
      hasVirtualCard -> showJaldelinSheet(
        title = context.resources.getString(OfferStringIds.get_an_affirm_virtual_card),
        subtitle = context.resources.getString(OfferStringIds.get_an_affirm_virtual_card_body_purchasing)
      )

      else -> showJaldelinSheet(
        title = context.resources.getString(OfferStringIds.get_back_to_shopping),
        subtitle = context.resources.getString(OfferStringIds.get_back_to_shpping_body_purchasing)
      )
    }
  }
}
