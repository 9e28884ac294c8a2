/*
 * Draws a page for choosing a payment method: a close icon, a title and a lazy list of rows built
 * from the page state, all inside a LoadingBox driven by the state's loading flag.
 * PaymentMethodScreen lays out the header and hands the state on to PaymentMethodList, which emits
 * one PaymentMethodItem per list entry. Each row picks its icon and body by the entry's kind.
 * Saved instruments show a label and masked number through PaymentMethodRow, and add entries show
 * a title through SectionTitle. Taps on a row or on the close icon become presenter events sent
 * through the one event handler passed down from the screen.
 */
@file:JvmName("PaymentMethodScreenKt")

package app.payment.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import affirm.theme.localCustomDimensions
import theme.LocalColors
import theme.LocalTypography
import addcard.ui.getInstrumentLabel
import addcard.ui.InstrumentViewHelper
import app.capture.ContextUtils
import app.core.StringResolver
import app.input2.LocaleTranslator
import app.instrument.InstrumentListItem
import app.lazylist.LoadingBox
import app.paymentpage.state.SelectPaymentMethodPageState
import app.resources.paymentmethods.PaymentMethodStrings
import app.resources4.ResourceIds
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter
import events.UiEventHandler

/**
 * Draws an add entry's title. The top and bottom padding use screenHorizontalLargeMargin, while
 * the sides use screenHorizontalMargin.
 */
@Composable
fun SectionTitle(item: InstrumentListItem.AddInstrumentItem) {
  Text(
    item.title,
    modifier = Modifier.padding(
      start = localCustomDimensions.current.screenHorizontalMargin,
      top = localCustomDimensions.current.screenHorizontalLargeMargin,
      end = localCustomDimensions.current.screenHorizontalMargin,
      bottom = localCustomDimensions.current.screenHorizontalLargeMargin,
    ),
    color = LocalColors.current.gray80,
    style = LocalTypography.current.bodySemibold,
  )
}

/**
 * Stacks two lines for a saved instrument: its label as an uppercased caption, then its masked
 * number just below it.
 */
@Composable
fun PaymentMethodRow(
  item: InstrumentListItem.InstrumentItem,
  stringResolver: StringResolver,
  casingUtils: LocaleTranslator,
) {
  Column(
    modifier = Modifier.padding(
      all = localCustomDimensions.current.screenHorizontalMargin,
    ),
  ) {
    // The label is uppercased after getInstrumentLabel returns, using Kotlin's locale-invariant
    // uppercase(). The LocaleTranslator only reaches getInstrumentLabel itself.
    Text(
      getInstrumentLabel(
        stringResolver,
        item.instrument,
        casingUtils,
        true,
      ).uppercase(),
      color = LocalColors.current.gray60,
      style = LocalTypography.current.caption,
    )
    Text(
      InstrumentViewHelper.getMaskedNumber(item.instrument, true),
      modifier = Modifier.padding(top = localCustomDimensions.current.screenVerticalXXSmallMargin),
      color = LocalColors.current.gray80,
      style = LocalTypography.current.subheadRegular,
    )
  }
}

// A saved instrument is picked as it is; the add rows open the bank or card form.
private fun itemSelectedEvent(item: InstrumentListItem): PaymentMethodPresenter.PresenterEvent =
  when (item) {
    is InstrumentListItem.InstrumentItem -> PaymentMethodPresenter.PresenterEvent.SelectedPaymentMethod(item.instrument)
    is InstrumentListItem.AddInstrumentItem -> PaymentMethodPresenter.PresenterEvent.AddPaymentMethodClicked(item.isBankAccount)
  }

/**
 * Draws one clickable list row: an icon, a body chosen by the item's kind, a spacer that pushes a
 * disclosure arrow to the end, and a divider beneath.
 */
@Composable
fun PaymentMethodItem(
  item: InstrumentListItem,
  eventHandler: UiEventHandler<PaymentMethodPresenter.PresenterEvent>,
  stringResolver: StringResolver,
  casingUtils: LocaleTranslator,
) {
  // Read once for the row, so the disclosure icon's resource id can be looked up for the current
  // theme.
  val context = LocalContext.current
  Column(
    modifier = Modifier
      .testTag("SelectPaymentMethodLisItemTag")
      .clickable {
        // Each tap maps the item to its event through itemSelectedEvent. The clickable and the
        // test tag cover the whole column, divider included.
        eventHandler.onEvent(itemSelectedEvent(item))
      },
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Both subtypes have their own iconDrawableId, so the when is needed to read it. Because it
      // is used as an expression, it must be exhaustive, so adding a new InstrumentListItem kind
      // breaks compilation here until it is handled.
      val resId = when (item) {
        is InstrumentListItem.InstrumentItem -> item.iconDrawableId
        is InstrumentListItem.AddInstrumentItem -> item.iconDrawableId
      }
      // A null content description leaves the icon unannounced by accessibility services.
      Icon(painterResource(resId), null)
      when (item) {
        is InstrumentListItem.InstrumentItem -> PaymentMethodRow(item, stringResolver, casingUtils)
        is InstrumentListItem.AddInstrumentItem -> SectionTitle(item)
      }
      // The weighted spacer takes all leftover width, so the disclosure arrow sits at the row's
      // end whatever the body's width.
      Spacer(Modifier.weight(1f).fillMaxWidth())
      Icon(painterResource(ContextUtils.getThemeResourceId(ResourceIds.icon_disclosure_right, context)), null)
    }
    Divider(color = LocalColors.current.gray30)
  }
}

/**
 * Emits one lazy item per entry in state.paymentItems. When that list is null, nothing is emitted
 * and the column stays empty.
 */
@Composable
fun PaymentMethodList(
  state: SelectPaymentMethodPageState,
  eventHandler: UiEventHandler<PaymentMethodPresenter.PresenterEvent>,
  stringResolver: StringResolver,
  casingUtils: LocaleTranslator,
) {
  LazyColumn(
    modifier = Modifier
      .padding(top = localCustomDimensions.current.screenVerticalMargin)
      .testTag("SelectPaymentMethodListTag"),
  ) {
    // Items are given no keys, so the lazy list tracks them by position.
    state.paymentItems?.forEach {
      item {
        PaymentMethodItem(
          item = it,
          eventHandler = eventHandler,
          stringResolver = stringResolver,
          casingUtils = casingUtils,
        )
      }
    }
  }
}

/**
 * The header and list are the content of a LoadingBox that gets state.isLoadingContent as its
 * loading flag.
 */
@Composable
fun PaymentMethodScreen(
  state: SelectPaymentMethodPageState,
  eventHandler: UiEventHandler<PaymentMethodPresenter.PresenterEvent>,
  stringGetter: StringResolver,
  casingUtils: LocaleTranslator,
) {
  LoadingBox(
    modifier = Modifier.fillMaxSize(),
    loading = state.isLoadingContent,
  ) {
    // Used to look up the themed close icon's resource id through ContextUtils.
    val context = LocalContext.current
    Column(
      modifier = Modifier.padding(
        start = localCustomDimensions.current.screenHorizontalMargin,
        end = localCustomDimensions.current.screenHorizontalMargin,
      ),
    ) {
      // The close icon has no content description. Its only action is to send CloseButtonClicked.
      Icon(
        painterResource(ContextUtils.getThemeResourceId(ResourceIds.icon_close, context)),
        null,
        modifier = Modifier
          .padding(
            top = localCustomDimensions.current.screenVerticalMargin,
          )
          .clickable {
            eventHandler.onEvent(
              PaymentMethodPresenter.PresenterEvent.CloseButtonClicked,
            )
          },
      )
      // The title comes from a string resource. The stringGetter passed in is used only further
      // down, by getInstrumentLabel in each saved instrument's row.
      Text(
        stringResource(PaymentMethodStrings.select_payment_method_instrument_page_title),
        modifier = Modifier.padding(
          top = localCustomDimensions.current.screenVerticalLargeMargin,
        ),
        color = LocalColors.current.gray80,
        style = LocalTypography.current.title3SemiBold,
      )
      // The list shares the column's side padding, so each row's content is inset by
      // screenHorizontalMargin twice: once here and once by the row's own padding.
      PaymentMethodList(state, eventHandler, stringGetter, casingUtils)
    }
  }
}
