/*
 * Shows the step where the user enters the SMS PIN that verifies a phone number, reading its copy,
 * phone number and PIN length from the navigation key it was shown under. Attaching to the window
 * wires the keypad, a text watcher that submits the PIN once it reaches full length, the help
 * bottom sheet and the SMS autofill streams. Detaching removes the watcher, clears the
 * subscriptions and stops autofill. Each request runs on the presenter's io scheduler and is
 * observed on its ui scheduler. Each turns the presenter's loading state on and off around itself
 * and keeps its disposable in the presenter's shared container.
 */
package com.eldarix.auth.implementation.login

import app.auth.flow.PfResultConsumer
import app.auth.flow.ResultCanceledPredicate
import app.auth.flow.SmsRetrieverResultPredicate
import app.auth.flow.SubmitPhonePinFunction
import app.auth.flow.VerifyPhoneLoadingOffAction
import app.auth.flow.VerifyPhoneLoadingOnConsumer
import app.auth.flow.VerifyPhoneHolder
import app.auth.handlers.SmsRequestConsumer
import app.auth.handlers.SmsResultConsumer
import app.binding.VerifyPhoneNumberPageBinding
import app.bottomsheet.BottomSheetState
import app.bottomsheet.ExpandOnShowListener
import app.bottomsheet.IconOption
import app.bottomsheet.IconPosition
import app.bottomsheet.PhoneChannelClickListener
import app.featureflags2.ExperimentRegistry
import app.input2.InputValidator
import app.network.core.ErrorToastHandler
import app.resources4.ColorResources
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.capture.ContextUtils as ThemeUtils
import melbevan.StringResources
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.getKey

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.network.response.findCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.widget.NumericKeyboardView
import com.eldarix.ui.widget.TableCellView
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.LazyThreadSafetyMode

class VerifyPhoneNumberPage(
    context: Context,
    attrs: AttributeSet?,
    val flowNavigation: NavigationHost,
    val experimentation: ExperimentRegistry,
    val errorUtils: ErrorToastHandler,
    private val phoneNumberParser: InputValidator,
    private val presenterFactory: PhonePinResendFlow.PhonePinResendFlowFactory,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), Dismissible {

  private val binding: VerifyPhoneNumberPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    VerifyPhoneNumberPageBinding.bind(this)
  }
  /**
   * The cast throws a ClassCastException if this page was shown under a key that is not a
   * GetPhonePinPath.
   */
  private val path: GetPhonePinPath by lazy(LazyThreadSafetyMode.NONE) { getKey(context) as GetPhonePinPath }
  private val flowCopy: Map<String, IdentityPfResponse.FlowCopyValue> by lazy { path.getPhonePinData.data.flowCopy }
  internal val phone: String by lazy { path.getPhonePinData.data.phoneNumber }
  /**
   * Falls back to 6 when the key gives no length. The same value caps the input field and triggers
   * submission, so with no length from the key the sixth digit submits.
   */
  val pinLength: Int by lazy { path.getPhonePinData.data.pinLength ?: 6 }
  /**
   * Created once per page on first access, from the coordinator and PIN data carried by the key.
   */
  internal val presenter: PhonePinResendFlow by lazy {
    presenterFactory.create(PhonePinResendFlow.GetPhonePinCoordinatorData(path.flowCoordinator, path.getPhonePinData))
  }

  /**
   * False only while a request is loading, as set by showLoading.
   */
  private var canGoBack = true
  private var pinWatcher: TextWatcher? = null

  /**
   * Always consumes the back press. While loading it only shows a toast. Otherwise it asks the
   * coordinator to step back from phone_pin to phone number entry, with loading shown for the
   * length of the request.
   */
  override fun onBackPressed(): Boolean {
    if (!canGoBack) {
      Toast.makeText(context, StringIds.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
      return true
    }
    val single = presenter.coordinatorData.flowCoordinator.goBackToPhoneNumber(AuthPfResponse.Step.phone_pin)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(VerifyPhoneLoadingOnConsumer(presenter))
        .doFinally(VerifyPhoneLoadingOffAction(presenter))
    // Errors go to the toast handler and a success goes to PfResultConsumer. The disposable sits
    // in the presenter's container, so detaching cancels a request still in flight.
    presenter.disposables += single.subscribeBy(onError = { errorUtils.handleError(it) }, onSuccess = PfResultConsumer(presenter))
    return true
  }

  fun showLoading(loading: Boolean) {
    setLoading(loading)
    // Back navigation is blocked exactly while loading is shown: showLoading(true) makes the next
    // back press only show the toast.
    canGoBack = loading.not()
  }

  fun fillSmsPin(smsPin: String) {
    // Setting the text passes through the watcher added on attach, so a full-length PIN is
    // submitted immediately.
    binding.verifyPhonePin.setText(smsPin)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.verifyPhonePin.hint = context.getString(StringResources.verify_phone_number_input_field_description)
    // Limits the field to pinLength characters, so the length check in the watcher is reached only
    // when the field is exactly full.
    binding.verifyPhonePin.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pinLength))
    binding.verifyPhoneNumberNavView.setNavTitle(flowCopy.findCopy("heading"))
    binding.verifyPhoneNumberSubheading.text = flowCopy.findCopy("subheading")
    binding.verifyPhoneHelp.text = flowCopy.findCopy("help_cta")

    (binding.verifyPhoneNumberKeypad as NumericKeyboardView).setTarget(binding.verifyPhonePin)
    pinWatcher = object : TextWatcher {
      override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
      ) = Unit

      override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
      ) = Unit

      // Submits the pin as soon as it reaches the expected length.
      override fun afterTextChanged(s: Editable) {
        // Fires every time the field becomes full. Deleting one digit and typing another submits
        // again.
        if (pinLength == s.length) {
          val pin = s.toString()
          val coordinator = presenter.coordinatorData.flowCoordinator
          coordinator.trackAction("phone_pin")
          // The device identity is resolved first, and SubmitPhonePinFunction then builds the
          // submit request from the coordinator and this PIN.
          val single = coordinator.deviceIdentityManager.value.flatMap(SubmitPhonePinFunction(coordinator, pin))
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.uiScheduler)
              .doOnSubscribe(VerifyPhoneLoadingOnConsumer(presenter))
              .doFinally(VerifyPhoneLoadingOffAction(presenter))
          presenter.disposables += single.subscribeBy(onError = { errorUtils.handleError(it) }, onSuccess = PfResultConsumer(presenter))
        }
      }
    }.also { binding.verifyPhonePin.addTextChangedListener(it) }
    binding.verifyPhoneHelp.setOnClickListener {
      showHelpBottomSheet()
    }

    // Uses flowNavigation directly, so it skips the canGoBack check and the coordinator call that
    // onBackPressed makes.
    binding.verifyPhoneNumberNavView.setOnNavigationClick {
      flowNavigation.goBack(context)
    }

    // Gives the presenter a back-reference to this page before any of the streams below are
    // subscribed.
    presenter.verifyPhoneNumberPage = this
    val ioScheduler = presenter.ioScheduler
    val uiScheduler = presenter.uiScheduler
    // The SMS event streams are only subscribed on API 33 and above, where smsAutofill starts the
    // SMS retriever and the user-consent prompt whose results they carry.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      val smsEvents = presenter.smsEvents
      presenter.disposables += smsEvents.subject.filter(ResultCanceledPredicate)
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .subscribeBy(onNext = SmsRequestConsumer(presenter))
      presenter.disposables += smsEvents.subject.filter(SmsRetrieverResultPredicate)
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .subscribeBy(onNext = SmsResultConsumer(presenter))
    }
    // Started on every API level; only the subscriptions above are limited to API 33 and above.
    presenter.smsAutofill.start()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Without removal, a second attach would add another watcher and each full PIN would be
    // submitted twice.
    pinWatcher?.let { binding.verifyPhonePin.removeTextChangedListener(it) }
    pinWatcher = null
    // clear disposes every subscription but leaves the container usable for the next attach.
    presenter.disposables.clear()
    presenter.smsAutofill.stop()
    // Registers the detached page with the leak watcher under the label "Page".
    refWatcher.watch(this, "Page")
  }

  fun showHelpBottomSheet() {
    // Throws if the flow copy has no help_heading entry.
    val helpHeading = flowCopy.findCopy("help_heading")!!
    val helpCallPhone = flowCopy.findCopy("call_cta")
    val helpTextPhone = flowCopy.findCopy("text_cta")

    val options = arrayOf(
        IconOption("Phone call", helpCallPhone, ResourceIds.icon_phone),
        IconOption("By text", helpTextPhone, ResourceIds.icon_message)
    )

    val sheet = BottomSheetState(context)
    sheet.title = helpHeading
    // Options whose copy is null or empty are left out. If both are missing, the sheet holds only
    // the cancel cell, when that cell is shown.
    for (option in options) {
      var text = option.text
      if (text.isNullOrEmpty()) {
        continue
      }
      // The option's icon position decides whether the icon goes in the cell's left or right slot.
      val cell = if (option.iconPosition == IconPosition.LEFT) {
        TableCellView(
            sheet.context,
            title = text,
            leftIcon = option.iconAttr,
            leftIconTheme = option.iconTheme,
            dividerStyle = TableCellView.DividerStyle.DIVIDER_FULL,
            cellHeight = TableCellView.CellHeight.HEIGHT_SMALL
        )
      } else {
        TableCellView(
            sheet.context,
            title = text,
            rightIcon = option.iconAttr,
            rightIconTheme = option.iconTheme,
            dividerStyle = TableCellView.DividerStyle.DIVIDER_FULL,
            cellHeight = TableCellView.CellHeight.HEIGHT_SMALL
        )
      }
      sheet.options.add(Pair(cell, option))
    }
    sheet.page = VerifyPhoneHolder(this)

    val dialog = BottomSheetDialog(sheet.context)
    dialog.setCancelable(true)
    val sheetBinding = sheet.binding
    dialog.setContentView(sheetBinding.rootView)
    // Clears the background of the Material bottom sheet container so only the sheet's own layout
    // shows.
    dialog.window?.findViewById<View>(MaterialR.id.design_bottom_sheet)
        ?.setBackgroundResource(ColorResources.transparent)
    sheetBinding.rootView.title = sheet.title
    for (pair in sheet.options) {
      // Each option cell gets a listener that holds the sheet, the dialog and its own option pair.
      pair.first.setOnClickListener(PhoneChannelClickListener(sheet, dialog, pair))
      sheetBinding.optionsWrapper.addView(pair.first)
    }
    // The cancel cell is added last, after all channel options, and it only dismisses the dialog.
    if (sheet.cancelable) {
      val cancelText = sheet.context.resources.getString(StringIds.cancel)
      val cancelCell = TableCellView(
          sheet.context,
          title = cancelText,
          titleColor = ThemeUtils.resolveColor(ResourceIds.red60, sheet.context),
          leftIcon = ResourceIds.icon_close,
          leftIconTheme = ResourceIds.icon_content_critical_theme,
          dividerStyle = TableCellView.DividerStyle.DIVIDER_FULL,
          cellHeight = TableCellView.CellHeight.HEIGHT_SMALL
      )
      cancelCell.setOnClickListener { dialog.dismiss() }
      sheetBinding.optionsWrapper.addView(cancelCell)
    }
    // The listener runs when the dialog is shown and receives the sheet state built above.
    dialog.setOnShowListener(ExpandOnShowListener(sheet))
    dialog.show()
  }
}
