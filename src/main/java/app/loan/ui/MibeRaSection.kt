/*
 * Shows a loan's terms details when the loan data is loaded, and otherwise a shimmer placeholder.
 * MibeRaContent reads the loaded state's loanDetailsInfo and notification, maps them into
 * arguments for LoanDetailsViews.showDetails, and passes the two click callbacks through.
 * LoadingShimmer draws six placeholder bars of fixed widths and spacings.
 */
package app.loan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.copy.compose2.LoanDetailsViews
import app.pelvofen.R
import app.pelvofen.state.CreditInfoState
import app.pelvofen.state.MibeRaState
import app.shimmer.HorizontalDivider as ShimmerBox
import collections.CollectionsBridge
import loan.details.state.LoanDetailsState
import affirm.theme.LocalCustomDimensions
import theme.LocalThemeColorPalette

/**
 * onClickTermsInfoCta is wrapped in a new lambda, while onLearnMoreClicked is passed through as it
 * is.
 */
@Composable
fun MibeRaContent(
  mibeRaState: MibeRaState,
  creditInfoState: CreditInfoState,
  onClickTermsInfoCta: () -> Unit,
  onLearnMoreClicked: () -> Unit,
) {
  val localCustomDimensions = LocalCustomDimensions.current

  // The background is applied before the padding, so the page colour also fills the bottom margin.
  Column(
    modifier =
        Modifier
            .fillMaxSize()
            .background(color = LocalThemeColorPalette.current.backgroundColors.colorBgPagePrimary)
            .padding(bottom = localCustomDimensions.screenVerticalMargin),
  ) {
    // The safe cast gives null for any state other than Loaded, which leads to the shimmer branch.
    val loaded = mibeRaState as? MibeRaState.Loaded
    // Even a Loaded state can carry null loanDetailsInfo; that case also shows the shimmer.
    val mibeRaData = loaded?.loanDetailsInfo
    // Details are shown only once loaded and while credit info is not loading; otherwise the shimmer.
    if (loaded != null && mibeRaData != null && creditInfoState !is CreditInfoState.CreditInfoLoading) {
      // A null termsDetailsList gives null termsInfoDetails. Otherwise each item becomes one
      // TermsDetailsUI row built from its description and calculation, so two items give two rows
      // in an immutable list.
      LoanDetailsViews.showDetails(
        title = mibeRaData.termsInfoTitle,
        termsInfoCtaTitle = stringResource(R.string.loan_details_change_plan),
        onClick = { onClickTermsInfoCta() },
        termsInfo = mibeRaData.termsInfoDescription,
        termsInfoDetails =
            mibeRaData.termsDetailsList?.let { details ->
              CollectionsBridge.toImmutable(
                details.map { items ->
                  LoanDetailsState.TermsDetailsUI(items.description, items.calculation)
                },
              )
            },
        termsInfoFooter = mibeRaData.subtitle,
        subtitleDescription = loaded.notification,
        orderAmount = mibeRaData.loanAmountString,
        merchantName = mibeRaData.merchantName,
        learnMoreCta = mibeRaData.learnMoreCta,
        onLearnMoreClicked = onLearnMoreClicked,
      )
    } else {
      LoadingShimmer()
    }
  }
}

/**
 * The modifier argument is applied to each bar, not to the outer Column, which always uses its own
 * fillMaxSize.
 */
@Composable
fun LoadingShimmer(modifier: Modifier = Modifier) {
  Column(modifier = Modifier.fillMaxSize()) {
    // The first bar is separated by extra-large top spacing and uses the widest shimmer width.
    ShimmerBox(
      modifier =
          modifier
              .padding(
                  top = LocalCustomDimensions.current.spacingExtraLarge,
              )
              .height(LocalCustomDimensions.current.shimmerLineHeight)
              .width(dimensionResource(id = R.dimen.loading_shimmer_width_xxxlarge)),
    )
    ShimmerBox(
      modifier =
          modifier
              .padding(
                  top = LocalCustomDimensions.current.spacingMedium,
              )
              .height(LocalCustomDimensions.current.shimmerLineHeight)
              .width(dimensionResource(id = R.dimen.loading_shimmer_width_xlarge)),
    )
    ShimmerBox(
      modifier =
          modifier
              .padding(
                  top = LocalCustomDimensions.current.spacingLarge,
              )
              .height(LocalCustomDimensions.current.shimmerLineHeight)
              .width(dimensionResource(id = R.dimen.loading_shimmer_width_xxlarge)),
    )
    // These three small-spaced bars bring the total to six.
    repeat(3) {
      ShimmerBox(
        modifier =
            modifier
                .padding(
                    top = LocalCustomDimensions.current.spacingSmall,
                )
                .height(LocalCustomDimensions.current.shimmerLineHeight)
                .width(dimensionResource(id = R.dimen.loading_shimmer_width_xxxlarge)),
      )
    }
  }
}
