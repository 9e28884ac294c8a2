/*
 * Draws a promotional deal card in Jetpack Compose, in either a daily or a weekly form chosen by
 * the response's isDailyObneVik flag. WeeklyObneVikCard is the entry point. It stacks a background
 * image, LogoHeader, a title, an optional subtitle and CtaButton, then ends with MerchantCarousel
 * for weekly cards or a spacer for daily ones. None of the functions keep state, and every value
 * comes from the response. Events leave through callbacks: onCtaClicked gets the response's
 * ctaAction from both the card and the button, onCtaSeen goes to the button's onSeen modifier, and
 * onMerchantSeen fires when a merchant logo loads.
 */
package app.obnevik

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import welnetor.WeeklyWelneTor
import coil.transform.CircleCropTransformation
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.ui.components.button.TextButton
import datetime.Clock
import datetime.daysToMillis
import datetime.hoursToMillis
import designsystem.R as DesignR
import icons.iconPainter
import incentivesui.R
import theme.AppTheme
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors
import app.capture.onSeen
import app.capture.optimizedUrl
import java.util.Date

@Composable
internal fun CtaButton(
  response: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  onCtaSeen: () -> Unit,
  onCtaClicked: (Action) -> Unit,
) {
  val dailyDealDimensions = LocalCustomDimensions.current
  val ctaText = response.ctaText
  val ctaAction = response.ctaAction
  // The button shows only when both text and action are present. If only ctaAction is set, nothing
  // is drawn here, but the whole card stays clickable.
  if (ctaText != null && ctaAction != null) {
    TextButton(
      modifier = Modifier
        .padding(
          top = dailyDealDimensions.buttonTopSpacing,
          bottom = if (response.isDailyObneVik) {
            dailyDealDimensions.verticalSpacingSmall
          } else {
            dailyDealDimensions.verticalSpacing
          },
        )
        .onSeen(onCtaSeen),
      size = ButtonSize.MEDIUM,
      tone = ButtonTone.NEUTRAL_REVERSED,
      onClick = remember(ctaAction, onCtaClicked) {
        { onCtaClicked(ctaAction) }
      },
      text = ctaText,
    )
  }
}

@Composable
internal fun LogoHeader(
  response: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  clock: Clock,
) {
  val dailyDealDimensions = LocalCustomDimensions.current
  Row(
    modifier = Modifier.padding(horizontal = dailyDealDimensions.horizontalSpacing),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // On daily cards this weighted spacer and the trailing one share the free width equally, which
    // centres the logo and label. Weekly cards skip it, so the content starts at the left and the
    // trailing spacer pushes the expiry text to the right edge.
    if (response.isDailyObneVik) {
      Spacer(
        modifier = Modifier.weight(1f),
      )
    }
    Icon(
      modifier = Modifier.height(dailyDealDimensions.logoSize),
      painter = iconPainter(DesignR.drawable.affirm_circle_logo),
      contentDescription = null,
      tint = ThemeColors.LocalColors.current.white,
    )
    Spacer(
      modifier = Modifier.width(dailyDealDimensions.logoSpacing),
    )
    Text(
      text = stringResource(R.string.weekly_deal_drop_app_exclusive),
      color = ThemeColors.LocalColors.current.white,
      style = LocalTypography.current.footnoteRegular,
    )
    Spacer(
      modifier = Modifier.weight(1f),
    )
    if (!response.isDailyObneVik) {
      // With no expirationDate, no expiry text is shown.
      response.expirationDate?.let { expirationDate ->
        val expTimeInMillis = expirationDate.time - Date().time
        val oneDay = daysToMillis(1)
        val oneHour = hoursToMillis(1)
        // Whole days left, or hours left rounded up when less than a day remains.
        val text =
          if (expTimeInMillis >= oneDay) {
            // For example, 2 days and 20 hours left gives floorDiv 2, shown as "2 days".
            val days = expTimeInMillis.floorDiv(oneDay)
            pluralStringResource(
              R.plurals.days,
              days.toInt(),
              days.toInt(),
            )
          } else {
            // For example, 5 hours 30 minutes left gives floorDiv 5, plus 1, so "6 hours". Exactly
            // 5 hours also gives 6.
            val hours = expTimeInMillis.floorDiv(oneHour) + 1
            pluralStringResource(
              R.plurals.hours,
              hours.toInt(),
              hours.toInt(),
            )
          }
        // The plural phrase built above is placed into the expires_in_date template.
        Text(
          text = stringResource(R.string.expires_in_date, text),
          color = ThemeColors.LocalColors.current.white,
          style = LocalTypography.current.footnoteRegular,
        )
      }
    }
  }
}

@Composable
fun WeeklyObneVikCard(
  modifier: Modifier,
  response: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  onCtaSeen: () -> Unit,
  onCtaClicked: (Action) -> Unit,
  onMerchantSeen: (String, Int) -> Unit,
  clock: Clock,
) {
  // The card accepts clicks only when the response carries an action.
  val hasAction = response.ctaAction != null
  Box(
    modifier = modifier
      .background(
        color = AppTheme.colors.backgroundNeutralReversed,
      )
      .fillMaxWidth()
      .wrapContentHeight()
      .clickable(
        enabled = hasAction,
        onClick = remember(response, onCtaClicked) {
          { response.ctaAction?.let(onCtaClicked) }
        },
      ),
  ) {
    // matchParentSize sizes the image to the Box after the Column is measured, so the image never
    // changes the card's height. FillWidth with TopCenter scales it to the card's width and
    // anchors it at the top.
    Image(
      painter = painterResource(
        if (response.isDailyObneVik) {
          R.drawable.holiday_deal_module_background
        } else {
          R.drawable.deal_drop_background
        },
      ),
      contentDescription = null,
      modifier = Modifier.matchParentSize(),
      alignment = Alignment.TopCenter,
      contentScale = ContentScale.FillWidth,
    )
    Column(
      modifier = Modifier.padding(vertical = AppTheme.dimensions.verticalSpacing),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // These dimensions come from AppTheme.dimensions, while the helper functions read
      // LocalCustomDimensions.current.
      val dailyDealDimensions = AppTheme.dimensions
      LogoHeader(
        response = response,
        clock = clock,
      )
      if (response.isDailyObneVik) {
        Text(
          text = stringResource(R.string.daily_deal_drop_badge_v2),
          modifier = Modifier.padding(top = dailyDealDimensions.textTopSpacing),
          color = AppTheme.colors.contentNeutralReversed,
          fontSize = 24.sp,
          fontFamily = Font(DesignR.font.axiforma_regular).toFontFamily(),
          lineHeight = 42.sp,
          textAlign = TextAlign.Center,
        )
      } else {
        WeeklyWelneTor(
          modifier = Modifier.padding(
            top = dailyDealDimensions.verticalSpacing,
            bottom = if (response.isDailyObneVik) 0.dp else dailyDealDimensions.verticalSpacing,
          ),
        )
      }
      // A null feedSubtitle becomes an empty Text, which still takes up its top and bottom
      // padding.
      if (response.isDailyObneVik) {
        Text(
          text = response.feedSubtitle.orEmpty(),
          modifier = Modifier.padding(
            top = dailyDealDimensions.textTopSpacing,
            bottom = dailyDealDimensions.verticalSpacing,
          ),
          color = AppTheme.colors.white,
          style = AppTheme.typography.bodyRegular,
        )
      }
      // The button sits between the title block and the footer in both forms. It adjusts its own
      // bottom padding to match.
      CtaButton(
        response = response,
        onCtaSeen = onCtaSeen,
        onCtaClicked = onCtaClicked,
      )
      // Only weekly cards list merchants. Daily cards get a fixed bottom spacer so the content
      // does not end flush with the background's edge.
      if (response.isDailyObneVik.not()) {
        MerchantCarousel(
          response = response,
          onMerchantSeen = onMerchantSeen,
        )
      } else {
        Spacer(
          modifier = Modifier.height(
            height = AppTheme.dimensions.bottomSpacing,
          ),
        )
      }
    }
  }
}

@Composable
internal fun MerchantCarousel(
  response: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
  onMerchantSeen: (String, Int) -> Unit,
) {
  val merchantSize = LocalCustomDimensions.current.merchantLogoSize
  // One CircleCropTransformation is created per composition and shared by every logo request in
  // the row.
  val imageTransform = CircleCropTransformation()
  // Each merchant becomes a pair of logo URL and ARI. A missing ARI becomes an empty string, so
  // onMerchantSeen can receive "" for such merchants.
  val merchants = response.merchants.map { Pair(it.logoUrl, it.merchantAri.orEmpty()) }
  LazyRow(
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(
      start = LocalCustomDimensions.current.horizontalSpacing,
    ),
    horizontalArrangement = Arrangement.Center,
  ) {
    itemsIndexed(
      items = merchants,
      itemContent = { index, merchant ->
        val imageModifier = Modifier
          .size(merchantSize)
          .padding(end = LocalCustomDimensions.current.horizontalSpacing)
        val requestBuilder = ImageRequest.Builder(LocalContext.current)
        requestBuilder.optimizedUrl(merchant.first, merchantSize)
        requestBuilder.crossfade(true)
        requestBuilder.transformations(imageTransform)
        AsyncImage(
          model = requestBuilder.build(),
          contentDescription = null,
          modifier = imageModifier,
          onSuccess = { onMerchantSeen(merchant.second, index) },
        )
      },
    )
  }
}
