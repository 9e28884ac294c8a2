/*
 * Builds a checkout confirmation screen in Compose. The screen has a scrolling body and a confirm
 * button pinned beneath it. The body holds a header, plan picker, collapsible payment timeline,
 * optional payment summary, one or two payment-method sections with authorization copy, disclosure
 * checkboxes and a disclaimer. An info dialog can also appear. RenleVelConfirmation creates one
 * DisclosureState, one PaymentMethodErrorState and the scroll state, then passes them down, so the
 * checkboxes, the method lists and the confirm button all read and write the same objects.
 * Page-level actions leave as Event values through the eventHandler. Purely visual choices stay in
 * local remembered state: timeline collapse, autopay switch position and radio selection.
 */
package app.checkout.adaptiveterms

import actions.ActionCallbacks
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import boxed.BoxedContent
import casing.ICasingUtils
import checkbox.DisclosureCheckbox
import checkoutres.R
import com.eldarix.checkout.implementation.compose.pages.RenleVelContract.Event
import com.eldarix.checkout.implementation.compose.pages.PaymentSummary
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.instruments.network.api.models.PaymentCard
import com.eldarix.ui.components.button.PrimaryButton
import com.eldarix.ui.components.row.ListRow
import copymapping.AffirmCopyToAnnotatedStringMapper
import ui.copy.AffirmCopyText as CopyText
import designicons.R as DesignR
import header.CheckoutHeader
import instruments.getBankAccountName
import instruments.getMaskedNumber
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.lazylist.LoadingBox
import icons.iconPainter
import paymentres.R as PaymentR
import app.instrument.InstrumentListItem as PaymentListItem
import radio.SelectionRadio
import app.renlevel.RenleVelAndPaymentPageState
import app.renlevel.PaymentSection
import rowicons.RowIcon
import strings.StringGetter
import textutils.toAnnotatedString
import theme.AppTheme
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography

/**
 * Lays out everything inside the scroll area. All holders it receives come from
 * RenleVelConfirmation, so changes made here are visible to ConfirmButton.
 */
@Composable
private fun PaymentReviewContent(
  state: RenleVelAndPaymentPageState,
  eventHandler: ActionCallbacks<Event>,
  disclosureState: DisclosureState,
  errorState: PaymentMethodErrorState,
  stringGetter: StringGetter,
  casingUtils: ICasingUtils
) {
  Column(
    modifier = Modifier.padding(
      start = LocalSpacing.current.medium,
      end = LocalSpacing.current.medium,
      bottom = LocalSpacing.current.medium
    )
  ) {
    val presentationalData = state.presentationalData
    // Each of the three lambdas wraps its argument, unchanged, in the matching plan Event.
    PaymentPlanSection(
      Modifier.padding(top = LocalSpacing.current.small),
      presentationalData.paymentPlan,
      presentationalData.planOptions,
      { eventHandler.invoke(Event.PlanSelected(it)) },
      { eventHandler.invoke(Event.PlanDetailsClicked(it)) },
      { eventHandler.invoke(Event.PlanDisclosureClicked(it)) }
    )
    Spacer(modifier = Modifier.height(LocalSpacing.current.small))
    LoanTimelineHeader(state)
    // The summary block is composed only when the page supplies a PaymentSummary; with null it is
    // skipped and the payment sections follow the timeline directly.
    state.presentationalData.paymentSummary?.let {
      InfoRow(it, eventHandler)
    }
    val paymentItems = state.paymentItems
    // With null paymentItems, neither payment section nor any authorization copy is shown.
    if (paymentItems != null) {
      val paymentSection = state.presentationalData.paymentSection
      val hasAutoPaySection = paymentSection.autoPaySection != null
      // There are three cases. If shouldShowAutoPay is false, one plain section is shown with no
      // switch. If it is true and an autopay section exists, a section with autopay copy and
      // autoPayItems is shown, followed by the switch section. If it is true and no autopay
      // section exists, only the switch section below is shown.
      if (!state.shouldShowAutoPay || hasAutoPaySection) {
        // autoPayItems is read only when the autopay section exists and must then be non-null for
        // the conversion to succeed; otherwise the already checked paymentItems are used.
        val items = if (hasAutoPaySection) state.autoPayItems else paymentItems
        PaymentMethodSection(
          items = items!!.toImmutableList(),
          paymentSection = paymentSection,
          eventHandler = eventHandler,
          stringGetter = stringGetter,
          casingUtils = casingUtils,
          useAutoPayCopy = hasAutoPaySection,
          errorState = errorState
        )
      }
      if (state.shouldShowAutoPay) {
        // This section shares paymentSection and errorState with the one above. showAutoPaySwitch
        // makes its list appear only while the switch is on, and its error display follows
        // autoPayMissing rather than paymentMethodMissing.
        PaymentMethodSection(
          items = paymentItems.toImmutableList(),
          paymentSection = paymentSection,
          eventHandler = eventHandler,
          stringGetter = stringGetter,
          casingUtils = casingUtils,
          showAutoPaySwitch = true,
          errorState = errorState
        )
      }
      // Authorization copy is chosen as follows. Without autopay, the regular copy is always
      // shown. With autopay, the disabled copy replaces it while autopay is off. If no disabled
      // copy exists, the regular copy animates in only while autopay is on. autoPayChecked comes
      // from the page state, not from the switch's local AutoPayState.
      val disabledAuthorizationCopy = paymentSection.autoPaySection?.disabledAuthorizationCopy
      if (!state.shouldShowAutoPay) {
        AuthorizationTag(paymentSection.authorizationCopy)
      } else if (disabledAuthorizationCopy != null && !state.autoPayChecked) {
        AuthorizationTag(disabledAuthorizationCopy)
      } else {
        AnimatedVisibility(visible = state.autoPayChecked) {
          AuthorizationTag(state.presentationalData.paymentSection.authorizationCopy)
        }
      }
    }
    val renleVelCopy = state.renleVelCopy
    // The box's layout coordinates are written into disclosureState on every layout pass, so the
    // stored value tracks the box's current position.
    renleVelCopy.loanDisclosure?.let {
      DisclosureBox(
        modifier = Modifier.onGloballyPositioned { coordinates ->
          disclosureState.loanDisclosureCoordinates = coordinates
        },
        copy = it,
        disclosureState = disclosureState
      )
    }
    // Both disclosure boxes are bound to the same isChecked and showError values in the single
    // DisclosureState.
    renleVelCopy.secondaryDisclosure?.let {
      DisclosureBox(
        modifier = Modifier.onGloballyPositioned { coordinates ->
          disclosureState.secondaryDisclosureCoordinates = coordinates
        },
        copy = it,
        disclosureState = disclosureState
      )
    }
    // The disclaimer title and body always close the scroll area, after any disclosures.
    BoxedContent(modifier = Modifier.padding(top = LocalSpacing.current.medium)) {
      CopyTextPair(
        primaryCopy = state.presentationalData.disclaimerTitle,
        secondaryCopy = state.presentationalData.disclaimerBody
      )
    }
  }
}

/**
 * Public entry point for the confirmation page. spacing sets the header's horizontal padding, and
 * bottomPadding is used only by the info dialog.
 */
@Composable
fun RenleVelConfirmation(
  state: RenleVelAndPaymentPageState,
  eventHandler: ActionCallbacks<Event>,
  affirmCopyToAnnotatedStringMapper: AffirmCopyToAnnotatedStringMapper,
  stringGetter: StringGetter,
  casingUtils: ICasingUtils,
  spacing: Dp,
  bottomPadding: Int
) {
  LoadingBox(loading = state.isLoading, modifier = Modifier.fillMaxSize()) {
    Column(modifier = Modifier.background(LocalColors.current.background.primary)) {
      // remember keeps one instance of each holder while this column stays in composition. The
      // same instances go to both the content and ConfirmButton, which lets the button see the
      // checkbox state and lets ConfirmClicked carry the error flags that the lists display.
      val disclosureState = remember { DisclosureState() }
      val errorState = remember { PaymentMethodErrorState() }
      val scrollState = rememberScrollState()
      // weight(1f) gives the scroll area all the height left over after the button is measured, so
      // the button stays on screen while the body scrolls.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(scrollState)
          .testTag("RenleVelConfirmationScrollContainer")
      ) {
        CheckoutHeader(
          showBackButton = true,
          title = { CopyText(copy = state.renleVelCopy.title) },
          onBackClick = { eventHandler.invoke(Event.BackClicked) },
          onCloseClick = { eventHandler.invoke(Event.CloseClicked) },
          onHelpClick = { eventHandler.invoke(Event.HelpClicked) },
          horizontalPadding = spacing,
          isSticky = true
        )
        // scrollState belongs to this column and is also handed to ConfirmButton, which animates
        // it to the bottom when the loan disclosure is unchecked.
        PaymentReviewContent(state, eventHandler, disclosureState, errorState, stringGetter, casingUtils)
      }
      ConfirmButton(
        state = state,
        affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
        eventHandler = eventHandler,
        errorState = errorState,
        disclosureState = disclosureState,
        scrollState = scrollState
      )
    }
  }
  // The info dialog is composed outside LoadingBox and only when the section has both infoTitle
  // and infoBody. Its visibility follows state.isInfoDialogVisible, and dismissing it sends
  // InfoDialogDismissed.
  val paymentSection = state.presentationalData.paymentSection
  val infoTitle = paymentSection.infoTitle
  if (infoTitle != null) {
    val infoBody = paymentSection.infoBody
    if (infoBody != null) {
      InfoDialog(
        InfoDialogContent(infoTitle, infoBody),
        state.isInfoDialogVisible,
        { eventHandler.invoke(Event.InfoDialogDismissed) },
        bottomPadding
      )
    }
  }
}

/**
 * Shows the icon and title row for an add-instrument entry.
 */
@Composable
private fun AddPaymentMethodItem(
  item: PaymentListItem?
) {
  // The cast requires an AddInstrumentItem; the only caller passes entries it has already filtered
  // to that type.
  val addItem = item as PaymentListItem.AddInstrumentItem
  Row(verticalAlignment = Alignment.CenterVertically) {
    Image(
      painter = iconPainter(DesignR.drawable.icon_add),
      contentDescription = stringResource(R.string.accessibility_add_payment_method),
      modifier = Modifier.size(LocalSpacing.current.iconSize),
      contentScale = ContentScale.Fit,
      colorFilter = ColorFilter.tint(LocalColors.current.icon.primary)
    )
    Spacer(modifier = Modifier.width(LocalSpacing.current.small))
    Text(
      text = addItem.title,
      color = LocalColors.current.text.emphasis,
      style = LocalTypography.current.bodyEmphasized
    )
  }
}

/**
 * Shows the single bordered add-payment-method row and, when the relevant missing flag is set, an
 * error message under it.
 */
@Composable
internal fun PaymentMethodList(
  errorState: PaymentMethodErrorState,
  autoPayChecked: Boolean,
  isEditable: Boolean,
  showAutoPay: Boolean,
  items: ImmutableList<PaymentListItem>,
  eventHandler: ActionCallbacks<Event>
) {
  // Collects every add item. The last one flagged isSelected is remembered, or null if none is
  // flagged, and both are sent with the click event.
  val addItems = ArrayList<PaymentListItem.AddInstrumentItem>()
  var selectedAddItem: PaymentListItem.AddInstrumentItem? = null
  for (item in items) {
    if (item is PaymentListItem.AddInstrumentItem) {
      if (item.isSelected) {
        selectedAddItem = item
      }
      addItems.add(item)
    }
  }
  Column(
    modifier = Modifier.padding(top = AppTheme.spacing.xSmall, bottom = AppTheme.spacing.xSmall)
  ) {
    // autoPayChecked selects which flag drives the error: autoPayMissing for the switch section,
    // paymentMethodMissing otherwise. Both are state values, so the border and message recompose
    // when either flag changes.
    val showError = if (autoPayChecked) errorState.autoPayMissing.value else errorState.paymentMethodMissing.value
    val borderColor = if (showError) {
      AppTheme.colors.icon.error
    } else {
      AppTheme.colors.border.primary
    }
    // The debit-or-credit title is used only when this is not the switch section and the section
    // has no details. Any other combination uses the general add-payment-method title.
    val title = if (!autoPayChecked && !showAutoPay) {
      stringResource(R.string.checkout_add_debit_or_credit).toAnnotatedString()
    } else {
      stringResource(R.string.checkout_add_payment_method).toAnnotatedString()
    }
    // The row keeps its click enabled even while showing the error. A click sends the possibly
    // null selected add item, the full list of add items and the isEditable flag.
    ListRow(
      modifier = Modifier
        .testTag("PaymentReviewAddPaymentMethod")
        .border(AppTheme.spacing.borderWidth, borderColor, RoundedCornerShape(AppTheme.spacing.cornerRadius)),
      onClick = { eventHandler.invoke(Event.AddPaymentMethodClicked(selectedAddItem, addItems, isEditable)) },
      verticalPadding = AppTheme.spacing.rowPadding,
      title = title,
      titleStyle = AppTheme.typography.legacy.body,
      titleColor = AppTheme.colors.icon.primary,
      endIcon = RowIcon.Painter(iconPainter(DesignR.drawable.icon_disclosure_right)),
      endIconTint = AppTheme.colors.accent.secondary,
      enabled = true,
      mergeDescendants = true
    )
    if (showError) {
      // The message follows the same switch-section choice as the border, so the two always
      // describe the same missing flag.
      val errorText = if (autoPayChecked) {
        stringResource(R.string.checkout_no_autopay_method_error)
      } else {
        stringResource(R.string.checkout_no_payment_method_error)
      }
      Text(
        text = errorText,
        modifier = Modifier.padding(top = AppTheme.spacing.xSmall),
        color = AppTheme.colors.text.error,
        style = AppTheme.typography.body
      )
    }
  }
}

/**
 * Declared on RowScope so the weighted spacer can push the switch to the row's end.
 */
@Composable
private fun androidx.compose.foundation.layout.RowScope.AutoPaySwitch(
  autoPayState: AutoPayState,
  eventHandler: ActionCallbacks<Event>
) {
  // This is sent when the switch first appears and again each time its value changes. AutoPayToggled
  // is the event for an actual user change.
  LaunchedEffect(autoPayState.isEnabled.value) {
    eventHandler.invoke(Event.AutoPayStateChanged(autoPayState.isEnabled.value))
  }
  // weight(1f) lets the spacer take whatever row width the title and info icon leave free.
  Spacer(modifier = Modifier.weight(1f).fillMaxWidth())
  // onCheckedChange first writes the local state and then sends AutoPayToggled. The write re-keys
  // the LaunchedEffect above, so a single user toggle produces AutoPayToggled followed by
  // AutoPayStateChanged with the same value.
  Switch(
    checked = autoPayState.isEnabled.value,
    onCheckedChange = { isChecked ->
      autoPayState.isEnabled.value = isChecked
      eventHandler.invoke(Event.AutoPayToggled(isChecked))
    },
    modifier = Modifier
      .padding(bottom = LocalSpacing.current.medium)
      .testTag("PaymentReviewAutoPaySwitch"),
    thumbContent = {
      if (autoPayState.isEnabled.value) {
        // The check mark is drawn inside the thumb only while the switch is on.
        Icon(
          imageVector = Icons.Filled.Check,
          contentDescription = null,
          modifier = Modifier.size(SwitchDefaults.IconSize)
        )
      }
    },
    colors = SwitchDefaults.colors(
      checkedThumbColor = LocalColors.current.icon.active,
      checkedTrackColor = LocalColors.current.control.primary,
      uncheckedThumbColor = LocalColors.current.icon.active,
      uncheckedTrackColor = LocalColors.current.surface.primary
    )
  )
}

/**
 * Shows the pinned confirm button and decides whether a tap confirms or shows the disclosure
 * error.
 */
@Composable
private fun ConfirmButton(
  state: RenleVelAndPaymentPageState,
  affirmCopyToAnnotatedStringMapper: AffirmCopyToAnnotatedStringMapper,
  eventHandler: ActionCallbacks<Event>,
  errorState: PaymentMethodErrorState,
  disclosureState: DisclosureState,
  scrollState: ScrollState
) {
  Column(
    modifier = Modifier.testTag("RenleVelConfirmationConfirmButton").fillMaxWidth()
  ) {
    // The scope is tied to this composable's lifetime and is used only to run the scroll animation
    // from the click callback.
    val scope = rememberCoroutineScope()
    // This is sent once when this column first enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
      eventHandler.invoke(Event.ConfirmButtonShown(state.renleVelCopy.confirmButtonCopy.value))
    }
    // The mapped copy is rebuilt on each recomposition; only its plain text reaches the button.
    val buttonText = affirmCopyToAnnotatedStringMapper.map(state.renleVelCopy.confirmButtonCopy)
    PrimaryButton(
      text = buttonText.text,
      onClick = {
        // An unchecked loan disclosure blocks confirmation and is scrolled into view
        if (state.renleVelCopy.loanDisclosure != null && !disclosureState.isChecked.value) {
          // Setting showError makes DisclosureBox show its error text. Toggling the checkbox
          // clears it again.
          disclosureState.showError.value = true
          // maxValue scrolls to the very end of the body, which brings the disclosures and the
          // disclaimer below them into view.
          scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
        } else {
          // The shared errorState instance itself travels with ConfirmClicked; its flags are what
          // the method lists read for their borders and messages. With no loan disclosure,
          // confirmation is never blocked here, even if a secondary disclosure is unchecked.
          eventHandler.invoke(Event.ConfirmClicked(errorState))
        }
      },
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.medium)
    )
  }
}

/**
 * A checkbox disclosure bound to the shared DisclosureState; the caller's modifier carries the
 * coordinate tracking.
 */
@Composable
private fun DisclosureBox(
  modifier: Modifier,
  copy: AffirmCopy,
  disclosureState: DisclosureState
) {
  DisclosureCheckbox(
    modifier = modifier.testTag("RenleVelConfirmationDisclosureBox"),
    checked = disclosureState.isChecked.value,
    onCheckedChange = { isChecked ->
      disclosureState.isChecked.value = isChecked
      disclosureState.showError.value = false
    },
    copy = copy,
    textStyle = LocalTypography.current.legacy.caption,
    verticalAlignment = Alignment.Top,
    textColor = LocalColors.current.text.emphasis,
    isError = disclosureState.showError.value,
    errorText = stringResource(R.string.confirm_loan_checkbox_error),
    errorColor = LocalColors.current.text.error
  )
}

/**
 * Stacks a headline copy over a secondary body copy, full width, with a small gap between them.
 */
@Composable
private fun CopyTextPair(
  primaryCopy: AffirmCopy,
  secondaryCopy: AffirmCopy
) {
  Column(
    modifier = Modifier
      .padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.small)
      .fillMaxWidth()
  ) {
    CopyText(
      copy = primaryCopy,
      style = LocalTypography.current.legacy.headline,
      color = LocalColors.current.text.primary
    )
    CopyText(
      copy = secondaryCopy,
      modifier = Modifier.padding(top = LocalSpacing.current.tiny),
      style = LocalTypography.current.body,
      color = LocalColors.current.text.secondary
    )
  }
}

/**
 * Authorization copy in caption style, with links in bold, underlined emphasis color.
 */
@Composable
private fun AuthorizationTag(
  copy: AffirmCopy
) {
  val linkStyle = LocalTypography.current.legacy.bodyBold.copy(
    color = LocalColors.current.text.emphasis,
    textDecoration = TextDecoration.Underline
  )
  CopyText(
    copy = copy,
    modifier = Modifier
      .testTag("PaymentAuthorizationTag")
      .padding(top = LocalSpacing.current.medium, bottom = LocalSpacing.current.medium),
    style = LocalTypography.current.legacy.caption,
    linkStyle = linkStyle
  )
}

/**
 * Shows an instrument's card image followed by its name and masked number.
 */
@Composable
private fun InstrumentItem(
  item: PaymentListItem?,
  stringGetter: StringGetter,
  casingUtils: ICasingUtils
) {
  // The cast requires an InstrumentItem; PaymentMethodItems passes only entries it has filtered to
  // that type.
  val instrumentItem = item as PaymentListItem.InstrumentItem
  Row(verticalAlignment = Alignment.CenterVertically) {
    Image(
      painter = painterResource(instrumentItem.iconDrawableId),
      contentDescription = stringResource(R.string.accessibility_payment_method),
      modifier = Modifier
        .height(AppTheme.spacing.cardHeight)
        .width(AppTheme.spacing.cardWidth)
        .clip(RoundedCornerShape(AppTheme.spacing.tiny))
        .border(
          AppTheme.spacing.borderWidth,
          AppTheme.colors.border.primary,
          RoundedCornerShape(AppTheme.spacing.cornerRadius)
        )
        .padding(
          start = AppTheme.spacing.cornerRadius,
          top = AppTheme.spacing.tiny,
          end = AppTheme.spacing.cornerRadius,
          bottom = AppTheme.spacing.tiny
        ),
      contentScale = ContentScale.Fit
    )
    Spacer(modifier = Modifier.width(AppTheme.spacing.small))
    val instrument = instrumentItem.instrument
    // A bank account is named through getBankAccountName. Any other instrument is treated as a
    // PaymentCard, and its card type is passed through casingUtils.translate.
    val prefix = if (instrument is BankAccount) {
      getBankAccountName(stringGetter, instrument)
    } else {
      casingUtils.translate((instrument as PaymentCard)._cardType)
    }
    // The name and the masked number are joined by a single space.
    Text(
      text = "$prefix ${getMaskedNumber(instrument, true)}",
      style = AppTheme.typography.bodyMedium
    )
  }
}

/**
 * One payment-method block: a title row, an optional autopay info icon and switch, then the
 * instrument list and the add row in a box.
 */
@Composable
private fun PaymentMethodSection(
  items: ImmutableList<PaymentListItem>,
  paymentSection: PaymentSection,
  eventHandler: ActionCallbacks<Event>,
  stringGetter: StringGetter,
  casingUtils: ICasingUtils,
  showAutoPaySwitch: Boolean = false,
  useAutoPayCopy: Boolean = false,
  errorState: PaymentMethodErrorState
) {
  // isExpanded starts false and is passed as isEditable to both lists; it is kept across
  // recompositions of this section.
  val isExpanded = remember { mutableStateOf(false) }
  // Each section remembers its own AutoPayState, but only the switch section reads or changes it.
  val autoPayState = remember { AutoPayState() }
  val autoPaySection = paymentSection.autoPaySection
  // useAutoPayCopy requires autoPaySection to be non-null. The caller sets it only when that
  // section exists, and the title below relies on the same rule.
  val details = if (useAutoPayCopy) autoPaySection!!.details else paymentSection.details
  Column(modifier = Modifier.padding(vertical = LocalSpacing.current.medium)) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      val title = if (useAutoPayCopy) autoPaySection!!.title else paymentSection.title
      CopyText(
        copy = title,
        modifier = Modifier.padding(bottom = LocalSpacing.current.xSmall),
        style = LocalTypography.current.bodyEmphasized
      )
      // The info icon and the switch appear only in the switch section; tapping the icon sends
      // AutoPayInfoClicked.
      if (showAutoPaySwitch) {
        Icon(
          painter = iconPainter(DesignR.drawable.icon_circle_info),
          contentDescription = stringResource(PaymentR.string.accessibility_auto_pay_switch),
          modifier = Modifier
            .size(LocalSpacing.current.iconSize)
            .padding(start = LocalSpacing.current.xxSmall, bottom = LocalSpacing.current.xSmall)
            .clickable { eventHandler.invoke(Event.AutoPayInfoClicked) },
          tint = LocalColors.current.accent.primary
        )
        AutoPaySwitch(autoPayState, eventHandler)
      }
    }
    // Without the switch the methods are always shown; with it only while autopay is on
    AnimatedVisibility(visible = !showAutoPaySwitch || autoPayState.isEnabled.value) {
      BoxedContent {
        Column {
          // autoPayChecked is the switch flag, not the switch position, so every instrument event
          // from the switch section carries true.
          PaymentMethodItems(
            items = items,
            autoPayChecked = showAutoPaySwitch,
            isEditable = isExpanded.value,
            eventHandler = eventHandler,
            stringGetter = stringGetter,
            casingUtils = casingUtils
          )
          PaymentMethodList(
            errorState = errorState,
            autoPayChecked = showAutoPaySwitch,
            isEditable = isExpanded.value,
            showAutoPay = details.isNotEmpty(),
            items = items,
            eventHandler = eventHandler
          )
        }
      }
    }
  }
}

/**
 * Draws the timeline rows and footer when expanded, and announces collapse changes for
 * accessibility.
 */
@Composable
private fun PaymentTimeline(
  isCollapsed: Boolean,
  state: RenleVelAndPaymentPageState
) {
  val view = LocalView.current
  // The text reflects the new value of isCollapsed, so the announcement describes the state just
  // reached.
  val announcement = if (isCollapsed) {
    stringResource(R.string.accessibility_payment_timeline_collapsed)
  } else {
    stringResource(R.string.accessibility_payment_timeline_expanded)
  }
  // The announcement is made only when isCollapsed changes, not on first display or on other
  // recompositions.
  val isFirstPass = remember { mutableStateOf(true) }
  LaunchedEffect(isCollapsed) {
    if (isFirstPass.value) {
      isFirstPass.value = false
    } else {
      view.announceForAccessibility(announcement)
    }
  }
  // When collapsed, nothing is emitted below the header row.
  if (!isCollapsed) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = LocalSpacing.current.sectionTop),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      val timeline = state.presentationalData.timeline
      val footer = state.renleVelCopy.timelineFooter
      val rows = timeline.entries.map { TimelineRowData(it.label, it.amount) }
      // Take three entries as an example. Index 0 is drawn first, with a circle and bold text. At
      // index 2, finalNote, if present, is inserted before the last entry with default flags, so
      // it gets a connector down to the last row. The last row gets none. With a single entry,
      // that entry is both first and last. With no entries, even finalNote is skipped and only the
      // footer shows.
      rows.forEachIndexed { index, row ->
        val isLast = index == rows.size - 1
        if (isLast) {
          timeline.finalNote?.let {
            TimelineRow(primaryCopy = it)
          }
        }
        TimelineRow(index == 0, isLast, row.primaryCopy, row.secondaryCopy)
      }
      // The footer is aligned to the start even though the column centers its children.
      CopyText(
        copy = footer,
        modifier = Modifier
          .align(Alignment.Start)
          .padding(vertical = LocalSpacing.current.small),
        style = LocalTypography.current.legacy.caption,
        color = LocalColors.current.text.secondary
      )
    }
  }
}

/**
 * Shows each instrument as a radio row and each add item as a clickable row, in that order.
 */
@Composable
internal fun PaymentMethodItems(
  items: ImmutableList<PaymentListItem>,
  autoPayChecked: Boolean,
  isEditable: Boolean,
  eventHandler: ActionCallbacks<Event>,
  stringGetter: StringGetter,
  casingUtils: ICasingUtils
) {
  // Splits the list by subtype and keeps the input order within each group; entries of any other
  // subtype are dropped.
  val instrumentItems = ArrayList<PaymentListItem.InstrumentItem>()
  val addItems = ArrayList<PaymentListItem.AddInstrumentItem>()
  for (item in items) {
    if (item is PaymentListItem.InstrumentItem) {
      instrumentItems.add(item)
      continue
    }
    if (item is PaymentListItem.AddInstrumentItem) {
      addItems.add(item)
    }
  }
  Column(
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start
  ) {
    if (instrumentItems.isNotEmpty()) {
      // The first instrument starts selected without any event being sent. remember has no key, so
      // if the list changes, the old selection is kept, and the radio shows selected only on a row
      // whose item equals it.
      val (selectedItem, setSelectedItem) = remember { mutableStateOf(instrumentItems[0]) }
      for (instrumentItem in instrumentItems) {
        // The row and its radio perform the same action: update the local selection, then send
        // InstrumentSelected with the section's autopay flag.
        Row(
          modifier = Modifier
            .selectable(
              selected = instrumentItem == selectedItem,
              onClick = {
                setSelectedItem(instrumentItem)
                eventHandler.invoke(Event.InstrumentSelected(instrumentItem, autoPayChecked))
              }
            )
            .padding(
              start = LocalSpacing.current.xLarge,
              top = LocalSpacing.current.large,
              bottom = LocalSpacing.current.mediumLarge
            ),
          verticalAlignment = Alignment.CenterVertically
        ) {
          SelectionRadio(
            modifier = Modifier.padding(end = LocalSpacing.current.medium),
            selected = instrumentItem == selectedItem,
            onClick = {
              setSelectedItem(instrumentItem)
              eventHandler.invoke(Event.InstrumentSelected(instrumentItem, autoPayChecked))
            }
          )
          InstrumentItem(instrumentItem, stringGetter, casingUtils)
        }
      }
    }
    // Each add row sends AddInstrumentClicked with its own item plus the full list of add items.
    for (addItem in addItems) {
      Row(
        modifier = Modifier
          .clickable { eventHandler.invoke(Event.AddInstrumentClicked(addItem, addItems, isEditable)) }
          .padding(top = LocalSpacing.current.large, bottom = LocalSpacing.current.mediumLarge)
      ) {
        AddPaymentMethodItem(addItem)
      }
    }
  }
}

/**
 * Shows the payment summary header, with an info icon and a right-aligned detail, above a total
 * row.
 */
@Composable
private fun InfoRow(
  summary: PaymentSummary,
  eventHandler: ActionCallbacks<Event>
) {
  Column(modifier = Modifier.padding(bottom = AppTheme.spacing.medium)) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = AppTheme.spacing.medium),
      verticalAlignment = Alignment.CenterVertically
    ) {
      CopyText(
        copy = summary.header.title,
        style = AppTheme.typography.bodyEmphasized,
        color = AppTheme.colors.text.primary
      )
      // Tapping the question icon sends the whole summary with PaymentSummaryInfoClicked.
      Icon(
        painter = iconPainter(DesignR.drawable.icon_circle_question),
        contentDescription = null,
        modifier = Modifier
          .width(AppTheme.spacing.iconSize)
          .height(AppTheme.spacing.iconSize)
          .padding(start = AppTheme.spacing.xSmall)
          .clickable { eventHandler.invoke(Event.PaymentSummaryInfoClicked(summary)) }
      )
      // The weighted spacer pushes the detail, and the total amount below, to the row's end.
      Spacer(modifier = Modifier.weight(1f))
      CopyText(
        copy = summary.header.detail,
        style = AppTheme.typography.bodyMedium
      )
    }
    Row(modifier = Modifier.padding(vertical = AppTheme.spacing.medium)) {
      val total = summary.total
      CopyText(
        copy = total.label,
        style = AppTheme.typography.bodyEmphasized,
        color = AppTheme.colors.text.primary
      )
      Spacer(modifier = Modifier.weight(1f))
      CopyText(
        copy = total.amount,
        style = AppTheme.typography.caption,
        color = AppTheme.colors.text.primary
      )
    }
  }
}

@Composable
private fun LoanTimelineHeader(
  state: RenleVelAndPaymentPageState
) {
  // true hides the timeline rows
  val isCollapsed = remember { mutableStateOf(false) }
  BoxedContent {
    Column(
      modifier = Modifier
        .padding(
          start = LocalSpacing.current.large,
          top = LocalSpacing.current.medium,
          end = LocalSpacing.current.large,
          bottom = LocalSpacing.current.medium
        )
        .testTag("LoanTimeline")
    ) {
      // The interaction source, combined with a null indication, makes the title row toggle
      // without a ripple.
      val interactionSource = remember { MutableInteractionSource() }
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .testTag("PaymentsInfoTitle")
          .clickable(interactionSource = interactionSource, indication = null) {
            // Flipping the flag both hides or shows the rows and triggers PaymentTimeline's
            // accessibility announcement.
            isCollapsed.value = !isCollapsed.value
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CopyText(
          copy = state.renleVelCopy.timelineTitle,
          style = LocalTypography.current.legacy.headline,
          color = LocalColors.current.text.primary
        )
        Spacer(modifier = Modifier.weight(1f))
        // The description names the action a tap would perform: "show" while collapsed, "hide"
        // while expanded.
        val description = if (isCollapsed.value) {
          stringResource(R.string.accessibility_show_payment_timeline)
        } else {
          stringResource(R.string.accessibility_hide_payment_timeline)
        }
        Icon(
          painter = iconPainter(
            if (isCollapsed.value) DesignR.drawable.icon_disclosure_down else DesignR.drawable.icon_disclosure_up
          ),
          contentDescription = description,
          tint = LocalColors.current.control.primary
        )
      }
      // The timeline sits under the title in the same box and receives the current collapse value.
      PaymentTimeline(isCollapsed.value, state)
    }
  }
}

/**
 * One timeline entry: a dot, the label, and an optional right-aligned amount, followed by a
 * connector unless it is the last entry.
 */
@Composable
private fun TimelineRow(
  isFirst: Boolean = false,
  isLast: Boolean = false,
  primaryCopy: AffirmCopy,
  secondaryCopy: AffirmCopy? = null
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Only the first row uses bold text and the circle icon; every other row uses body text and
    // the smaller dot.
    val textStyle = if (isFirst) {
      LocalTypography.current.legacy.bodyBold
    } else {
      LocalTypography.current.body
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
      val dot = if (isFirst) {
        painterResource(R.drawable.icon_repayments_circle)
      } else {
        painterResource(R.drawable.icon_repayments_dot)
      }
      Icon(
        painter = dot,
        contentDescription = stringResource(R.string.accessibility_timeline_dot),
        modifier = Modifier.size(AppTheme.spacing.cornerRadius)
      )
      CopyText(
        copy = primaryCopy,
        modifier = Modifier.padding(start = AppTheme.spacing.mediumLarge, top = AppTheme.spacing.hairline),
        style = textStyle,
        color = AppTheme.colors.text.primary
      )
    }
    // SpaceBetween places the amount at the far end; without a secondary copy, the label row
    // stands alone.
    if (secondaryCopy != null) {
      CopyText(
        copy = secondaryCopy,
        modifier = Modifier.padding(top = AppTheme.spacing.hairline),
        style = textStyle,
        color = AppTheme.colors.text.primary
      )
    }
  }
  if (!isLast) {
    // Connector line down to the next timeline row
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = AppTheme.spacing.hairline),
      horizontalAlignment = Alignment.Start
    ) {
      // A bar hairline wide and timelineLineHeight tall is drawn between rows, so n rows get n
      // minus one connectors.
      Box(
        modifier = Modifier
          .padding(start = AppTheme.spacing.borderWidth)
          .width(AppTheme.spacing.hairline)
          .clip(RoundedCornerShape(AppTheme.spacing.borderWidth))
          .height(AppTheme.spacing.timelineLineHeight)
          .background(AppTheme.colors.divider, TimelineConnectorShape(AppTheme.spacing.tiny))
          .align(AbsoluteAlignment.Left)
      )
    }
  }
}
