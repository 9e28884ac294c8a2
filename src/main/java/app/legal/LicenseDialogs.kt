/*
 * Builds and shows the app's modal dialogs: an open source licenses dialog, plus personalized
 * services, plan adjustments, instrument removal and sign out prompts. The licenses dialog reads a
 * raw JSON resource through readRawResource, turns it into notices with parseNotices and hands
 * them to the licenses library's builder. Every other dialog follows one pattern:
 * DialogOptions.DialogHelper.createBuilder(context, dialogManager) gets a title, message or
 * illustration, and then DialogPresenter.show receives that builder with two options, each tied to
 * a click listener. A missing or null-parsing licenses resource ends in IllegalStateException
 * rather than an empty dialog.
 */
@file:JvmName("LicenseDialogs")

package app.legal

import addcard.ui.InstrumentViewHelper
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import app.bottomsheet.DialogCallbacks
import app.bottomsheet.DialogIds
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.createClickableSpans
import app.capture.getThemeColor
import app.input2.LocaleTranslator
import app.resources4.ResourceIds
import app.resources7.IdResources
import app.resources7.StringResources
import app.resources8.StringIds
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.dialogutils.DialogOptions.DialogOption as DialogOption2
import com.eldarix.instruments.network.api.models.Instrument
import de.psdev.licensesdialog.LicensesDialog
import de.psdev.licensesdialog.R
import de.psdev.licensesdialog.model.Notices
import dialogs.DialogPresenter
import feature.flags2.FeatureFlags

/**
 * Construct and show the open source licenses dialog from the notices in the given raw
 * JSON resource.
 */
@Suppress("DEPRECATION")
fun showLicensesDialog(resourceId: Int, context: Context) {
  // The parsed notices are added to the list that notices exposes, so the same Notices object
  // later passed to setNotices carries them.
  val notices = Notices()
  val noticeList = notices.notices
  try {
    val resource = context.resources.readRawResource(resourceId)
    // A null parse result becomes an IllegalStateException that names the resource. An empty list
    // passes, and the dialog then shows only the library's own notice.
    noticeList.addAll(
      checkNotNull(parseNotices(resource)) {
        "resource: $resourceId has no licenses"
      },
    )
  } catch (e: Resources.NotFoundException) {
    // Only Resources.NotFoundException is converted here. The exception's cause goes into the
    // message text but is not chained, and the check failure above is not caught.
    throw IllegalStateException("resource: $resourceId not found: ${e.cause}")
  }
  // The library's default title is read but not used; the dialog gets its own title below.
  context.getString(R.string.notices_title)
  // The close label and CSS style come from the licenses library's own string resources, not from
  // the app's.
  val close = context.getString(R.string.notices_close)
  val style = context.getString(R.string.notices_default_style)

  // The dialog's title.
  val dialogTitle = context.getString(StringResources.open_source_dialog_title)
  // This theme color is used as the divider color.
  val linkTextColor = getThemeColor(ResourceIds.gray60, context)
  // The library's dialog builds the notices page (the parsed notices, then its own notice last)
  // in a web view that follows the app's night mode, and opens new-window links in the browser.
  val nightMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
  val noticesDialog =
    try {
      LicensesDialog.Builder(context)
        .setNotices(notices)
        .setIncludeOwnLicense(true)
        .setNoticesCssStyle(style)
        .setTitle(dialogTitle)
        .setCloseText(close)
        .setDividerColor(linkTextColor)
        .setEnableDarkMode(nightMode)
        .build()
    } catch (e: Exception) {
      // Any failure while building is rethrown unchecked with the original as its cause.
      throw IllegalStateException(e)
    }
  noticesDialog.show()
}

/**
 * Show the personalized services opt-in/opt-out dialog. `onClickSpan` is run when the
 * privacy notice link in the message is clicked. [FeatureFlags] is used to switch the
 * dialog title.
 */
fun showPersonalizedOptInDialog(
  profileConfiguration: FeatureFlags,
  context: Context,
  dialogManager: DialogCallbacks,
  optIn: Boolean,
  firstOptionClickListener: DialogOptions.OptionClickListener,
  secondOptionClickListener: DialogOptions.OptionClickListener,
  onClickSpan: () -> Unit
) {
  // optIn selects both the positive button label and the message template, so the two always
  // match.
  val optionTextId = if (optIn) StringResources.opt_in else StringResources.opt_out
  val template = if (optIn) StringResources.settings_personalized_opt_in
  else StringResources.settings_personalized_opt_out
  // Clicking the span only forwards to onClickSpan; the dialog itself does nothing else.
  val createClickableSpans = createClickableSpans(context) { onClickSpan() }
  // The template's "privacy_policy" placeholder is replaced with the privacy notice text, which
  // carries the clickable span.
  val spannableMessage = context.getString(template).buildReplacedSpannable(
    StyleStringReplacement("privacy_policy", context.getString(StringIds.privacy_notice), createClickableSpans)
  )
  val builder = DialogOptions.DialogHelper.createBuilder(context, dialogManager).apply {
    val title =
      if (profileConfiguration.isReadOnly) StringResources.data_sharing_title
      else StringResources.settings_personalized_services
    setTitleResource(title)
    // The dialog cannot be dismissed by back or outside taps, so the user must pick one of the two
    // options.
    cancelable = false
    this.spannableMessage = spannableMessage
  }
  DialogPresenter.show(
    builder,
    arrayOf(
      DialogOption2(optionTextId, null, DialogOption2.OptionType.POSITIVE, null, firstOptionClickListener, true),
      DialogOption2(StringIds.cancel, null, DialogOption2.OptionType.NEUTRAL, null, secondOptionClickListener, true),
    )
  )
}

/**
 * Shows a non-cancelable dialog with fixed title and message. The positive opt_out_yes option runs
 * firstOptionClickListener and the neutral cancel option runs secondOptionClickListener.
 */
fun showPlanAdjustmentsDialog(context: Context, dialogManager: DialogCallbacks, firstOptionClickListener: DialogOptions.OptionClickListener, secondOptionClickListener: DialogOptions.OptionClickListener) {
  val builder = DialogOptions.DialogHelper.createBuilder(context, dialogManager).apply{
    setTitleResource(StringResources.plan_adjustments_title)
    cancelable = false
    setMessageResource(StringResources.plan_adjustments_content)
  }
  DialogPresenter.show(
    builder,
    arrayOf(
      DialogOption2(StringResources.opt_out_yes, null, DialogOption2.OptionType.POSITIVE, null, firstOptionClickListener, true),
      DialogOption2(StringIds.cancel, null, DialogOption2.OptionType.NEUTRAL, null, secondOptionClickListener, true),
    ),
  )
}

fun showRemoveInstrumentDialog(context: Context, dialogManager: DialogCallbacks, instrument: Instrument, optionClickListener: DialogOptions.OptionClickListener, trackingGateway: CombinedAnalyticsTracker, casingUtils: LocaleTranslator) {
  // Cancelling records an action and an INSTRUMENT_REMOVAL_CANCELLED event keyed by the instrument
  // id, then dismisses the dialog itself.
  val cancelListener = DialogOptions.OptionClickListener { dialog, _ ->
    trackingGateway.trackAction("cancel_remove_instrument")
    trackingGateway.trackEvent(
      AnalyticsEvent2.INSTRUMENT_REMOVAL_CANCELLED,
      mapOf("original_instrument_ari" to instrument.id),
    )
    dialog.dismiss()
  }

  val messageBody = StringBuilder()
  val instrumentName = InstrumentViewHelper.getFullDisplayName(instrument, casingUtils, context, false)
  val removeWarning = instrument.removeWarning
  // The server-provided warning header wins. If removeWarning is null, the title is the
  // remove_instrument_title string formatted with the instrument's full display name.
  val title = removeWarning?.header ?: context.getString(StringResources.remove_instrument_title, instrumentName)
  // Without a warning or its body the message is an empty string.
  messageBody.append(instrument.removeWarning?.body.orEmpty())
  val bodyText = messageBody.toString()

  val builder = DialogOptions.DialogHelper.createBuilder(context, dialogManager).apply{
    setTitle(title)
    setMessage(bodyText)
    // The warning icon is paired with the critical content theme, as in the sign out dialog.
    setIllustration(ResourceIds.icon_warning, ResourceIds.icon_content_critical_theme)
  }
  // The destructive remove option carries a view id and runs the caller's listener. Cancel runs
  // cancelListener above.
  DialogPresenter.show(
    builder,
    arrayOf(
      DialogOption2(StringResources.remove, null, DialogOption2.OptionType.NEGATIVE, IdResources.remove_instrument_dialog_option, optionClickListener, true),
      DialogOption2(StringIds.cancel, null, DialogOption2.OptionType.NEUTRAL, null, cancelListener, true),
    ),
  )
}

/**
 * Show sign out dialog.
 */
fun showSignOutDialog(context: Context, dialogManager: DialogCallbacks, optionClickListener: DialogOptions.OptionClickListener) {
  // The sign out label serves as both the title and the confirm button text.
  val builder = DialogOptions.DialogHelper.createBuilder(context, dialogManager).apply{
    setTitleResource(StringResources.signout)
    setIllustration(ResourceIds.icon_sign_out, ResourceIds.icon_content_critical_theme)
    setMessageResource(StringResources.signout_message)
  }
  // The confirm option uses the default confirm id, and cancel is the library's shared preset
  // option with no listener given here.
  DialogPresenter.show(
    builder,
    arrayOf(
      DialogOption2(
        StringResources.signout,
        null,
        DialogOption2.OptionType.NEGATIVE,
        DialogIds.default_dialog_confirm_option,
        optionClickListener,
        true,
      ),
      DialogOptions.CANCEL_OPTION,
    ),
  )
}

/** Read raw resources to string. */
@Throws(Resources.NotFoundException::class)
fun Resources.readRawResource(resourceId: Int): String =
  openRawResource(resourceId).bufferedReader().use { it.readText() }
