/*
 * Holds composable lambdas for income refresh screens as vals in an internal object. The three
 * success content lambdas use a BoxScope receiver, so they can only be invoked inside a Box. Each
 * reads dimensions, typography and colors from composition locals and stacks string-resource texts
 * in a padded Column. The jaldelin lambdas call SuccessContent once for each of three
 * SuccessScreen values, passing fixed amount strings and empty callbacks, and the preview vals
 * wrap each of them in AppTheme.
 */
package app.income.refresh2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home.factory.StringIds
import theme.AppTheme
import theme.LocalColors
import affirm.theme.getTypography
import affirm.theme.localCustomDimensions
import com.eldarix.superapp.network.income.IncomeRefreshResponse
import androidx.compose.foundation.layout.BoxScope

/**
 * Composables for the content screens of the income refresh flow.
 */
internal object IncomeRefreshContent {

  /**
   * Shows a header and two body paragraphs. Modifier.padding with a single value applies
   * screenHorizontalMargin to all four sides, not only left and right.
   */
  val successDecreaseContent: @Composable BoxScope.() -> Unit = {
    val dimens = localCustomDimensions.current
    Column(
        modifier = Modifier.padding(dimens.screenHorizontalMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // Typography and colors are read inside the Column content, where every Text uses them.
      val typography = getTypography()
      val colors = LocalColors.current

      // Only the header and the first body carry screenVerticalXSmallMargin below them, so the
      // last paragraph ends flush with the column padding.
      Text(
          text = stringResource(StringIds.income_refresh_success_decrease_header),
          modifier = Modifier.padding(bottom = dimens.screenVerticalXSmallMargin),
          style = typography.headlineSemibold,
          color = colors.colorTextDefault,
      )
      Text(
          text = stringResource(StringIds.income_refresh_success_decrease_body_1),
          modifier = Modifier.padding(bottom = dimens.screenVerticalXSmallMargin),
          style = typography.bodyRegular,
          color = colors.colorTextDefault,
      )
      Text(
          text = stringResource(StringIds.income_refresh_success_decrease_body_2),
          style = typography.bodyRegular,
          color = colors.colorTextDefault,
      )
    }
  }
  /**
   * Shows a header and a single body. Unlike the last text in the other two columns, this body
   * keeps its bottom padding.
   */
  val successNoChangeContent: @Composable BoxScope.() -> Unit = {
    val dimens = localCustomDimensions.current
    Column(
        modifier = Modifier.padding(dimens.screenHorizontalMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      val typography = getTypography()
      val colors = LocalColors.current

      Text(
          text = stringResource(StringIds.income_refresh_success_no_change_header),
          modifier = Modifier.padding(bottom = dimens.screenVerticalXSmallMargin),
          style = typography.headlineSemibold,
          color = colors.colorTextDefault,
      )
      Text(
          text = stringResource(StringIds.income_refresh_success_no_change_body),
          modifier = Modifier.padding(bottom = dimens.screenVerticalXSmallMargin),
          style = typography.bodyRegular,
          color = colors.colorTextDefault,
      )
    }
  }
  /**
   * Shows a header followed by four ChevronRowText rows.
   */
  val successItemsContent: @Composable BoxScope.() -> Unit = {
    val dimens = localCustomDimensions.current
    Column(
        modifier = Modifier.padding(dimens.screenHorizontalMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      val typography = getTypography()
      val colors = LocalColors.current

      Text(
          text = stringResource(StringIds.income_refresh_success_items_header),
          modifier = Modifier.padding(bottom = dimens.screenVerticalXSmallMargin),
          style = typography.headlineSemibold,
          color = colors.colorTextDefault,
      )
      // Each row except the fourth is padded by screenVerticalXSmallMargin below, which keeps the
      // spacing even without a trailing gap.
      ChevronRowText(
          text = stringResource(StringIds.income_refresh_success_items_1),
          modifier = Modifier.padding(bottom = dimens.screenVerticalXSmallMargin),
      )
      ChevronRowText(
          text = stringResource(StringIds.income_refresh_success_items_2),
          modifier = Modifier.padding(bottom = dimens.screenVerticalXSmallMargin),
      )
      ChevronRowText(
          text = stringResource(StringIds.income_refresh_success_items_3),
          modifier = Modifier.padding(bottom = dimens.screenVerticalXSmallMargin),
      )
      ChevronRowText(
          text = stringResource(StringIds.income_refresh_success_items_4),
      )
    }
  }

  /**
   * remember keeps the same empty lambda instance across recompositions, so SuccessContent gets
   * stable callbacks, and taps on the CTA or close do nothing.
   */
  val jaldelinIncreased: @Composable () -> Unit = {
    SuccessContent(
        screen = IncomeRefreshResponse.SuccessScreen.jaldelin_increased,
        mileZaAmount = "$1000",
        netMileZaDifference = "$50",
        topPadding = localCustomDimensions.current.screenVerticalXXLargeMargin,
        onCtaClick = remember { {} },
        onCloseClick = remember { {} },
    )
  }
  /**
   * The difference string carries its own minus sign, as "-$50", because SuccessContent receives
   * it already formatted as text.
   */
  val jaldelinDecreased: @Composable () -> Unit = {
    SuccessContent(
        screen = IncomeRefreshResponse.SuccessScreen.jaldelin_decreased,
        mileZaAmount = "$1000",
        netMileZaDifference = "-$50",
        topPadding = localCustomDimensions.current.screenVerticalXXLargeMargin,
        onCtaClick = remember { {} },
        onCloseClick = remember { {} },
    )
  }
  /**
   * The no-change case passes "$0" as the difference with the same "$1000" amount.
   */
  val jaldelinNoChange: @Composable () -> Unit = {
    SuccessContent(
        screen = IncomeRefreshResponse.SuccessScreen.jaldelin_no_change,
        mileZaAmount = "$1000",
        netMileZaDifference = "$0",
        topPadding = localCustomDimensions.current.screenVerticalXXLargeMargin,
        onCtaClick = remember { {} },
        onCloseClick = remember { {} },
    )
  }

  // Previews
  val jaldelinIncreasedPreview: @Composable () -> Unit = {
    AppTheme(jaldelinIncreased)
  }
  /**
   * Each preview passes the lambda to AppTheme as its content, so the screen renders inside the
   * app theme.
   */
  val jaldelinDecreasedPreview: @Composable () -> Unit = {
    AppTheme(jaldelinDecreased)
  }
  val jaldelinNoChangePreview: @Composable () -> Unit = {
    AppTheme(jaldelinNoChange)
  }
}
