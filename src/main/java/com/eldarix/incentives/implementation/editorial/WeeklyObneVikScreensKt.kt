/*
 * Draws a promotional deal-drop screen in Compose, along with a merchant card, a loading screen
 * and a mapper for logging data. ObneVikScaffold owns the coroutine scope and the bottom sheet
 * state. It places PromoDetailsContent in the sheet and ObneVikScreen in the body. The question
 * icon in the header expands the sheet; the sheet's button reports BottomSheetCTATapped and then
 * collapses it, and a tap on the scaffold collapses an expanded sheet. Close, impression, click
 * and sheet-button actions are passed out as PromoGridEvent values through UiEventHandler.
 * MerchantCard attaches MerchantTile data built by toLoggingData to its impression and click
 * events.
 */
package com.eldarix.incentives.implementation.editorial

import coil.transform.Transformation
import coil.compose.AsyncImage
import id.Fastly
import com.eldarix.shopping.network.api.anywhere.Action
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikMerchant
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikRedemptionState
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo
import com.eldarix.shopping.network.response.ShopTabMerchantLoggingData
import com.eldarix.ui.components.button.Button
import composeutil.onShown
import ui.copy.AffirmCopyText as CopyText
import welnetor.WeeklyWelneTor
import image.ResourceIcon
import incentives.R
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.modifier.conditional as thenIf
import app.feed.action.MerchantUi as MerchantTile
import theme.LocalSpacing
import theme.LocalTextStyles
import theme.LocalColors as LocalThemeColors
import theme.LocalTypography as LocalThemeTypography
import theme.getColors as themeColors
import theme.getDimensions as themeSpacing
import affirm.theme.getDeprecatedTypography as themeTypography
import datetime.Clock
import datetime.daysToMillis
import datetime.hoursToMillis
import datetime.minutesToMillis
import events.UiEventHandler
import designsystem.R as DesignR
import illustrations.R as IllustrationsR
import coil.request.ImageRequest

/**
 * Body of the scaffold: a full-screen background holding a LazyColumn whose only item is the
 * header. Rows placed in the list inherit the horizontal edge padding from contentPadding.
 * presentPromoDetails and scope are accepted as shown, but only onQuestionClicked and the close
 * event reach the header.
 */
@Composable
fun ObneVikScreen(
  topInsetPx: ParcelableSnapshotMutableIntState,
  response: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  clock: Clock,
  uiEventHandler: UiEventHandler<PromoGridEvent>,
  presentPromoDetails: Boolean,
  scope: CoroutineScope,
  onQuestionClicked: () -> Unit,
) {
  // Reading topInsetPx.value during composition subscribes this composable to that state. A new
  // pixel inset therefore recomposes the screen and is converted again to Dp at the current
  // density.
  val topInset = with(LocalDensity.current) { topInsetPx.value.toDp() }
  val horizontalPadding = LocalSpacing.current.edgePadding
  val listState = rememberLazyListState()

  BoxWithConstraints(
    modifier = Modifier
      .fillMaxSize()
      .background(LocalThemeColors.current.pageBackground, RectangleShape),
  ) {
    LazyColumn(
      state = listState,
      contentPadding = PaddingValues(horizontal = horizontalPadding),
    ) {
      item {
        ObneVikHeader(
          topPadding = topInset,
          response = response,
          clock = clock,
          onClose = { uiEventHandler.accept(PromoGridEvent.CloseButtonClicked) },
          onQuestionClicked = onQuestionClicked,
        )
      }
    }
  }
}

/**
 * Stacks, centred in a column, the close and question actions, then either the daily badge or the
 * weekly graphic with an optional expiration label, then an optional subtitle. topPadding moves
 * the whole stack below the inset measured by the caller.
 */
@Composable
fun ObneVikHeader(
  topPadding: Dp,
  response: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  clock: Clock,
  onClose: () -> Unit,
  onQuestionClicked: () -> Unit,
) {
  Column(
    modifier = Modifier.padding(top = topPadding),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    TopBarActions(
      onClose = onClose,
      onQuestionClicked = onQuestionClicked,
    )

    // Daily drops get a two-line text badge and no expiration label. Weekly drops get
    // WeeklyWelneTor, plus a label when an expiration date is present.
    if (response.isDailyObneVik) {
      Text(
        text = stringResource(R.string.daily_deal_drop_badge_two_lines),
        modifier = Modifier.padding(top = LocalSpacing.current.sectionGap),
        color = LocalThemeColors.current.white,
        fontSize = 34.sp,
        fontFamily = FontFamily(Font(DesignR.font.axiforma_regular)),
        textAlign = TextAlign.Center,
        lineHeight = 42.sp,
      )
    } else {
      WeeklyWelneTor()

      val daily = response.isDailyObneVik
      val expirationDate: Date? = response.expirationDate
      if (expirationDate != null) {
        // Can be zero or negative once the expiration date has passed, because clock.now() is read
        // on each composition and nothing clamps the difference.
        val millsToExpiration =
          expirationDate.time - clock.now().time
        val (units, amount) =
          if (daily) {
            if (millsToExpiration >= daysToMillis(1)) {
              R.plurals.days to Math.floorDiv(millsToExpiration, daysToMillis(1))
            } else if (millsToExpiration >= hoursToMillis(1)) {
              R.plurals.hours to Math.floorDiv(
                millsToExpiration,
                hoursToMillis(1),
              ) + 1
            } else {
              R.plurals.minutes to Math.floorDiv(
                millsToExpiration,
                minutesToMillis(1),
              ) + 1
            }
          } else {
            // Non-daily rule: whole days, rounded down, from one day up; below one day, hours
            // rounded up. For example, 30 h gives floorDiv = 1, so "1 day". 5 h 10 min gives
            // floorDiv = 5, plus 1, so "6 hours". An expiry 30 min in the past gives
            // floorDiv(-1800000, 3600000) = -1, plus 1, so "0 hours".
            if (millsToExpiration >= daysToMillis(1)) {
              R.plurals.days to Math.floorDiv(millsToExpiration, daysToMillis(1))
            } else {
              R.plurals.hours to Math.floorDiv(millsToExpiration, hoursToMillis(1)) + 1
            }
          }

        // floorDiv returns a Long here, while pluralStringResource takes an Int count.
        val count = amount.toInt()
        // The count is passed twice: once to choose the plural form and once as the format
        // argument for that form. The result is then placed into the expires-in sentence.
        val expirationDate =
          if (daily) {
            stringResource(R.string.expires_in_date_daily_deal_drop, pluralStringResource(units, count, count))
          } else {
            stringResource(R.string.expires_in_date, pluralStringResource(units, count, count))
          }
        Box(modifier = Modifier.padding(top = LocalSpacing.current.contentGap)) {
          Text(
            text = expirationDate,
            color = LocalThemeColors.current.white,
            style = LocalThemeTypography.current.caption,
          )
        }
      }
    }

    // The subtitle block, including its vertical padding, takes up no space when the response has
    // no editorialSubtitle.
    val promoSubtitle = response.editorialSubtitle
    if (promoSubtitle != null) {
      Box(
        modifier = Modifier.padding(vertical = LocalSpacing.current.paragraphGap),
        contentAlignment = Alignment.Center,
      ) {
        Text(
          text = promoSubtitle,
          color = LocalThemeColors.current.white,
          textAlign = TextAlign.Center,
          style = LocalThemeTypography.current.body,
        )
      }
    }
  }
}

/**
 * One merchant tile: a hero image with an optional redemption strip, then a white text column,
 * then the logo. The logo is emitted after the column, so the caller's layout decides where it
 * sits. The hero is sized as topInset wide by headerHeight tall, and the text column is also
 * topInset wide, so the two line up. nestedScrollConnection is passed to Coil as an image
 * transformation for the logo.
 */
@Composable
fun MerchantCard(
  index: Int,
  merchant: WeeklyObneVikMerchant,
  uiEventHandler: UiEventHandler<PromoGridEvent>,
  topInset: Dp,
  headerHeight: Dp,
  headerPadding: Dp,
  nestedScrollConnection: Transformation,
  onMayBeLaterClicked: (() -> Unit)?,
) {
  // A capped or already-redeemed merchant counts as finished. Its whole card is drawn at half
  // opacity, but it still logs impressions and still responds to clicks.
  val endState =
    merchant.redemptionState == WeeklyObneVikRedemptionState.REDEMPTION_CAP_REACHED ||
      merchant.redemptionState == WeeklyObneVikRedemptionState.REDEEMED
  Column(
    modifier = Modifier
      .clip(RoundedCornerShape(themeSpacing().cardCornerRadius))
      .thenIf(endState) { alpha(0.5f) }
      .onShown { uiEventHandler.accept(PromoGridEvent.MerchantImpressed(merchant.toLoggingData(), index)) }
      .clickable { uiEventHandler.accept(PromoGridEvent.MerchantClicked(merchant.toLoggingData(), index)) },
  ) {
    Box(contentAlignment = Alignment.BottomCenter) {
      val heroRequest = ImageRequest.Builder(LocalContext.current)
      // A present hero URL is rewritten through Fastly to a square 1:1 variant. When there is no
      // hero URL, null is handed to Coil as the request data.
      heroRequest.data(merchant.heroUrl?.let { Fastly().buildImageUrl(it, aspectRatio = "1:1") })
      heroRequest.crossfade(true)
      AsyncImage(
        heroRequest.build(),
        null,
        Modifier.size(topInset, headerHeight),
        contentScale = ContentScale.Crop,
      )

      // The strip appears only when a redemption description exists and the merchant is not below
      // the redemption threshold. Both conditions must hold.
      if (merchant.redemptionState != WeeklyObneVikRedemptionState.BELOW_REDEMPTION_THRESHOLD &&
        merchant.redemptionDescription != null
      ) {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(themeSpacing().largeSize)
            .background(themeColors().scrim, RectangleShape),
          contentAlignment = Alignment.Center,
        ) {
          // Only REDEEMED gets the already-redeemed wording. Every other state that reaches this
          // point, including REDEMPTION_CAP_REACHED, uses the remaining-redemptions wording. Both
          // strings are formatted with redemptionDescription.
          val redemptionText =
            if (merchant.redemptionState == WeeklyObneVikRedemptionState.REDEEMED) {
              R.string.already_redeemed
            } else {
              R.string.num_redemptions_left
            }
          Text(
            text = stringResource(redemptionText, merchant.redemptionDescription!!),
            modifier = Modifier
              .fillMaxWidth()
              .wrapContentHeight(),
            color = themeColors().white,
            textAlign = TextAlign.Center,
            style = themeTypography().labelBold,
          )
        }
      }
    }

    Column(
      modifier = Modifier
        .background(themeColors().white, RectangleShape)
        .width(topInset)
        .wrapContentHeight()
        .padding(
          horizontal = themeSpacing().compactGap,
          vertical = themeSpacing().contentGap,
        ),
    ) {
      val merchantName = merchant.merchantName
      if (merchantName != null) {
        Text(
          text = merchantName,
          color = themeColors().textSecondary,
          style = themeTypography().bodySmall,
        )
      }

      Text(
        text = merchant.title,
        color = themeColors().textPrimary,
        style = themeTypography().headline,
      )

      val subtitle = merchant.subtitle
      if (subtitle != null) {
        // The subtitle becomes a tappable, underlined link only when the merchant has financing
        // terms and the caller passed a callback. In every other case it is plain text.
        if (merchant.hasFinancingTerms && onMayBeLaterClicked != null) {
          val annotatedSubtitle = buildAnnotatedString {
            withStyle(
              SpanStyle(
                color = themeColors().textPrimary,
                textDecoration = TextDecoration.Underline,
              ),
            ) {
              append(subtitle)
            }
          }
          // The tap offset supplied by ClickableText is ignored, so a tap anywhere in the subtitle
          // calls onMayBeLaterClicked.
          ClickableText(
            text = annotatedSubtitle,
            style = themeTypography().bodySmall,
            onClick = { onMayBeLaterClicked() },
          )
        } else {
          Text(
            text = subtitle,
            color = themeColors().textPrimary,
            style = themeTypography().bodySmall,
          )
        }
      }
    }
  }

  // The logo is emitted after the card column, directly in the caller's layout.
  val logoRequest = ImageRequest.Builder(LocalContext.current)
  logoRequest.data(merchant.logoUrl)
  logoRequest.crossfade(true)
  // The caller's Transformation is applied to the logo only, never to the hero image.
  logoRequest.transformations(nestedScrollConnection)
  AsyncImage(
    logoRequest.build(),
    null,
    Modifier
      .size(headerPadding)
      .wrapContentSize(Alignment.CenterStart)
      .padding(
        horizontal = themeSpacing().contentGap,
        vertical = themeSpacing().compactGap,
      )
      .thenIf(merchant.redemptionState == WeeklyObneVikRedemptionState.REDEEMED) { alpha(0.5f) },
  )
}

/**
 * Contents of the bottom sheet. When response.details is null, the sheet shows only an empty,
 * padded column.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoDetailsContent(
  response: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  scope: CoroutineScope,
  scaffoldState: BottomSheetScaffoldState,
  buttonAction: () -> Unit,
) {
  // Each instruction takes its icon from this list by position. An instructions list with more
  // than three entries starts again from the first icon at the fourth entry.
  val thumbnails = listOf(IllustrationsR.drawable.cart, IllustrationsR.drawable.bolt, IllustrationsR.drawable.dollar)

  Column(
    modifier = Modifier
      .wrapContentHeight()
      .fillMaxWidth()
      .padding(
        horizontal = LocalSpacing.current.screenHorizontalPadding,
        vertical = LocalSpacing.current.sectionGap,
      ),
  ) {
    val data = response.details
    if (data != null) {
      Text(
        text = data.title,
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = LocalSpacing.current.sectionGap),
        color = LocalThemeColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalThemeTypography.current.title,
      )

      Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paragraphGap)) {
        data.instructions.mapIndexed { index, instruction ->
          Row {
            Image(
              painter = painterResource(thumbnails[index % thumbnails.size]),
              contentDescription = null,
              modifier = Modifier
                .padding(top = LocalSpacing.current.instructionIconTopPadding)
                .size(LocalSpacing.current.instructionIconSize),
            )
            Column(modifier = Modifier.padding(start = LocalSpacing.current.instructionTextIndent)) {
              CopyText(
                instruction.title,
                style = LocalTextStyles.current.footnoteSemiBold,
                color = LocalThemeColors.current.textPrimary,
              )
              // The subhead style's line height is replaced with the design-system dimen value,
              // read as a raw number of sp.
              CopyText(
                instruction.subtitle,
                style = LocalTextStyles.current.subheadRegular.copy(
                  lineHeight = dimensionResource(DesignR.dimen.subheadLineHeight).value.sp,
                ),
                color = LocalThemeColors.current.textPrimary,
              )
            }
          }
        }
      }

      CopyText(
        data.termsAndConditions,
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = LocalSpacing.current.sectionGap),
        style = LocalThemeTypography.current.footnote,
        color = LocalThemeColors.current.secondaryText,
      )

      // buttonAction runs synchronously first. The collapse is launched afterwards in the
      // scaffold's scope, because collapse() is a suspend call and cannot run directly inside
      // onClick.
      Button(
        text = data.buttonText,
        onClick = {
          buttonAction()
          scope.launch { scaffoldState.bottomSheetState.collapse() }
        },
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .fillMaxWidth(),
      )
    }
  }
}

/**
 * Shown before a response exists: a centred spinner, and a close icon pushed below the top inset,
 * which is converted from pixels to Dp the same way as in ObneVikScreen.
 */
@Composable
fun ObneVikLoadingScreen(
  topInsetPx: ParcelableSnapshotMutableIntState,
  onClose: () -> Unit,
) {
  val topInset = with(LocalDensity.current) { topInsetPx.value.toDp() }
  BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    ResourceIcon(
      Modifier
        .padding(top = topInset)
        .clickable { onClose() },
      DesignR.drawable.icon_close,
    )
  }
}

/**
 * Owns all sheet state for the screen. The body opens the sheet and the sheet's own button closes
 * it, both through coroutines launched in the single scope remembered here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ObneVikScaffold(
  topInsetPx: ParcelableSnapshotMutableIntState,
  response: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  initialState: BottomSheetValue,
  clock: Clock,
  uiEventHandler: UiEventHandler<PromoGridEvent>,
) {
  val scope = rememberCoroutineScope()
  // initialState is read only the first time this is remembered. Passing a different value later
  // does not move an existing sheet.
  val sheetState = rememberBottomSheetState(initialState)
  val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

  BottomSheetScaffold(
    sheetContent = {
      PromoDetailsContent(
        response = response,
        scope = scope,
        scaffoldState = scaffoldState,
        buttonAction = { uiEventHandler.accept(PromoGridEvent.BottomSheetCTATapped) },
      )
    },
    modifier = Modifier.pointerInput(Unit) {
      // A tap anywhere in the scaffold collapses the sheet if it is expanded and does nothing
      // otherwise. This lets the user dismiss the details by tapping outside them.
      detectTapGestures {
        if (scaffoldState.bottomSheetState.isExpanded) {
          scope.launch { scaffoldState.bottomSheetState.collapse() }
        }
      }
    },
    scaffoldState = scaffoldState,
    sheetShape = RoundedCornerShape(
      topStart = LocalSpacing.current.largeSize,
      topEnd = LocalSpacing.current.largeSize,
    ),
    sheetBackgroundColor = LocalThemeColors.current.sheetBackground,
  ) {
    // The sheet's expanded flag is read on each recomposition and passed down as
    // presentPromoDetails.
    ObneVikScreen(
      topInsetPx = topInsetPx,
      response = response,
      clock = clock,
      uiEventHandler = uiEventHandler,
      presentPromoDetails = sheetState.isExpanded,
      scope = scope,
      onQuestionClicked = {
        scope.launch { scaffoldState.bottomSheetState.expand() }
      },
    )
  }
}

/**
 * Places the close icon and the question icon at opposite ends of a row. Both are tinted white and
 * use the same top padding and size.
 */
@Composable
fun TopBarActions(
  onClose: () -> Unit,
  onQuestionClicked: () -> Unit,
) {
  Row {
    ResourceIcon(
      Modifier
        .padding(top = LocalSpacing.current.iconTopPadding)
        .size(LocalSpacing.current.iconSize)
        .clickable { onClose() },
      DesignR.drawable.icon_close,
      colorFilter = ColorFilter.tint(LocalThemeColors.current.white),
    )
    // The weighted spacer takes all the free width, which pushes the question icon to the far end
    // of the row.
    Spacer(modifier = Modifier.weight(1f))
    ResourceIcon(
      Modifier
        .padding(top = LocalSpacing.current.iconTopPadding)
        .size(LocalSpacing.current.iconSize)
        .clickable { onQuestionClicked() },
      DesignR.drawable.icon_circle_question,
      colorFilter = ColorFilter.tint(LocalThemeColors.current.white),
    )
  }
}

/**
 * Fields that WeeklyObneVikMerchant does not carry are passed as empty strings or null. Only the
 * subtitle goes into the credit clarity info.
 */
fun WeeklyObneVikMerchant.toLoggingData(): MerchantTile {
  // The arguments are positional up to creditClarityInfo, so they must follow MerchantTile's
  // parameter order. A merchant with no action is logged with Action.ActionUnknown holding an
  // empty string.
  return MerchantTile(
    title,
    action ?: Action.ActionUnknown(""),
    logoUrl,
    heroUrl,
    ShopTabMerchantLoggingData(""),
    null,
    creditClarityInfo =
      MerchantCreditClarityInfo("", subtitle, null, null, ""),
    creditClarityId = null,
  )
}
