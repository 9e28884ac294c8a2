package com.eldarix.incentives.implementation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.rewards.ErrorType2
import app.rewards.showErrorDialog
import app.rewards.showRetryContent
import coil.compose.AsyncImage
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse
import events.UiEventHandler
import theme.LocalSpacing
import theme.LocalTypography
import ui.copy.AffirmCopyText

/**
 * The campaign's details: its image under a close icon (which sends CloseButtonClicked), the
 * instructions' title and steps, then the terms.
 */
@Composable
fun GardaRoDetailContent(response: GardaRoDetailsResponse, events: UiEventHandler<PageEvent>) {
  Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
    Icon(
        painterResource(app.resources4.DrawableResources.icon_close),
        contentDescription = null,
        modifier = Modifier.padding(LocalSpacing.current.horizontalPadding)
            .clickable { events.handle(PageEvent.CloseButtonClicked.INSTANCE) }
    )
    response.imageUrl?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.fillMaxWidth()) }
    Column(Modifier.padding(horizontal = LocalSpacing.current.horizontalPadding)) {
      AffirmCopyText(response.instructionsTitle, Modifier.padding(top = LocalSpacing.current.sectionSpacing), style = LocalTypography.current.title)
      response.instructions.forEach { instruction ->
        AffirmCopyText(instruction.title, Modifier.padding(top = LocalSpacing.current.itemSpacing), style = LocalTypography.current.header)
        AffirmCopyText(instruction.subtitle, Modifier.padding(top = LocalSpacing.current.textSpacing), style = LocalTypography.current.body)
      }
      AffirmCopyText(response.termsAndConditions, Modifier.padding(vertical = LocalSpacing.current.sectionSpacing), style = LocalTypography.current.body)
    }
  }
}

/** While the details load (or after a failure), the loading content with a retry that loads them again. */
@Composable
fun GardaRoDetailsScreen(pageIndex: MutableIntState, presenter: GardaRoDetailPresenter) {
  showRetryContent(showTryAgainTextMessage = pageIndex.intValue > GardaRoDetailPage.INITIAL_INDEX) {
    presenter.loadGardaRoDetails(true)
  }
}

/**
 * An error over the retry content: dismissing closes the page; for an award already redeemed the
 * primary button shops instead and a second one closes.
 */
@Composable
fun GardaRoDetailErrorScreen(errorType: ErrorType2, onClose: () -> Unit, onShopNow: () -> Unit) {
  showRetryContent(showTryAgainTextMessage = false)
  val redeemed = errorType == ErrorType2.AWARD_ALREADY_REDEEMED
  showErrorDialog(errorType, onClose, if (redeemed) onShopNow else onClose, if (redeemed) onClose else null)
}
