/*
 * Lays out a promo's detail page as lazy-list entries. sectionItems maps each response section to
 * its rows and emits taps as RewardsHubDetailEvent values on the page's promoSubject. SectionTitle
 * draws a bold title that can have a struck-through middle, with optional copy below it.
 * MerchantRow draws a tappable merchant and its points cost.
 */
package com.eldarix.rewards.implementation.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.eldarix.rewards.network.RewardsHubCopyWithStrike
import com.eldarix.rewards.network.RewardsMerchant
import com.eldarix.rewards.network.RewardsSection
import detail.RewardsHubDetailEvent

/**
 * The promo's sections, one after the other: each titled section with its copy and merchants,
 * the terms link, and nothing for a section of an unknown kind.
 */
internal fun LazyListScope.sectionItems(responseSections: List<RewardsSection>, page: RewardsHubDetailPage) {
  // Taps push onto this one subject from inside the composed lambdas, so every section reports
  // through the same channel.
  val events = page.promoSubject
  responseSections.forEach { section ->
    when (section) {
      is RewardsSection.RewardsLogoHeroSection -> {
        item { SectionTitle(section.title, section.copy?.value) }
        // Adds one lazy item per merchant, so three merchants give three rows after the title.
        items(section.merchants) { MerchantRow(it) { events.onNext(RewardsHubDetailEvent.MerchantTapped(it)) } }
        // Only the hero kind can carry a view-all; a null action adds no button.
        section.viewAllAction?.let { action ->
          item {
            // Uses the promo id from the action's data, which can name a different promo than the
            // one on screen.
            TextButton(onClick = { events.onNext(RewardsHubDetailEvent.ViewAllTapped(action.data.promoId)) }) {
              Text(stringResource(R.string.rewards_hub_view_all))
            }
          }
        }
      }
      is RewardsSection.RewardsLogoSection -> {
        item { SectionTitle(section.title, section.copy?.value) }
        items(section.merchants) { MerchantRow(it) { events.onNext(RewardsHubDetailEvent.MerchantTapped(it)) } }
      }
      is RewardsSection.RewardsCompressedLogoSection -> item { SectionTitle(section.title, section.copy?.value) }
      is RewardsSection.RewardsTermsSection -> item {
        // The URL comes from the section itself; the handler of TermsTapped decides how to open
        // it.
        TextButton(onClick = { events.onNext(RewardsHubDetailEvent.TermsTapped(section.url)) }) {
          Text(stringResource(R.string.rewards_hub_terms))
        }
      }
      is RewardsSection.RewardsUnknownSection -> Unit
    }
  }
}

@androidx.compose.runtime.Composable
private fun SectionTitle(title: RewardsHubCopyWithStrike, copy: String?) {
  Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
    Text(
      buildAnnotatedString {
        // Builds pre, then strikethrough in line-through style, then post. With pre "A",
        // strikethrough "B" and post "C" it reads "ABC" with only B struck.
        append(title.pre)
        title.strikethrough?.let { withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { append(it) } }
        title.post?.let { append(it) }
      },
      fontWeight = FontWeight.Bold,
    )
    // A null copy leaves the second line out entirely rather than drawing it empty.
    if (copy != null) Text(copy)
  }
}

@androidx.compose.runtime.Composable
private fun MerchantRow(merchant: RewardsMerchant, onClick: () -> Unit) {
  // clickable comes before padding, so the padded margin also responds to taps.
  Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
    // The title takes the leftover width and pushes the points to the row's end.
    Text(merchant.title, modifier = Modifier.weight(1f))
    // Merchants without points show only their title.
    merchant.points?.let { points ->
      points.originalPoints?.let { Text("$it ", textDecoration = TextDecoration.LineThrough) }
      // A non-null originalPoints comes first, struck through; original 500 and needed 300 show
      // "500 " struck, then 300 and the units.
      Text("${points.pointsNeeded} ${points.units}")
    }
  }
}
