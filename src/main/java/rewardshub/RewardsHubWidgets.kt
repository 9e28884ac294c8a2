/*
 * Draws the rewards hub in Compose: a top bar, a header with the points balance, and a tab row
 * over content read from the state holder's earn, redeem and activity values. RewardsTabs takes
 * the selected tab from the state holder and builds one lazy list for it. Each known section kind
 * becomes a title item plus one row per merchant or event. Taps go out through callbacks or, for a
 * promo's view all, as an action on the shared PublishSubject. RewardsHubStateConsumer passes each
 * state it receives on to the presenter.
 */
package rewardshub

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldarix.rewards.implementation.RewardsHubAction
import com.eldarix.rewards.implementation.RewardsHubPresenter
import com.eldarix.rewards.implementation.RewardsHubState
import com.eldarix.rewards.implementation.RewardsHubStateHolder
import com.eldarix.rewards.implementation.RewardsHubTab
import com.eldarix.rewards.network.RewardsActivitySection
import com.eldarix.rewards.network.RewardsActivityTimelineEvent
import com.eldarix.rewards.network.RewardsEarnMerchant
import com.eldarix.rewards.network.RewardsEarnSection
import com.eldarix.rewards.network.RewardsMerchant
import com.eldarix.rewards.network.RewardsSection
import java.text.DateFormat
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.collections.immutable.ImmutableList

/** The hub's bar: back arrow, title and, when the hub has a help page, an info icon. */
@Composable
fun RewardsHubTopBar(onNavigationClick: () -> Unit, onActionClick: (() -> Unit)?) {
  // The info action is drawn only when onActionClick is not null, so passing null removes the
  // icon.
  TopAppBar(
    title = { Text(stringResource(R.string.rewards_page_title)) },
    navigationIcon = {
      IconButton(onClick = onNavigationClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
      }
    },
    actions = {
      if (onActionClick != null) {
        IconButton(onClick = onActionClick) { Icon(Icons.Outlined.Info, contentDescription = null) }
      }
    },
  )
}

/**
 * The headline with the points balance (and what it is worth, when known) and the buttons that
 * lead to redeeming and earning points. A compact header leaves the buttons out.
 */
@Composable
fun RewardsHubHeader(
  title: String,
  pointBalance: Int,
  isCompact: Boolean,
  pointValue: String?,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
) {
  // The balance is printed as a plain integer with no grouping, so 12500 reads "12500".
  Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
    Text(title, fontSize = 18.sp)
    Text(pointBalance.toString(), fontSize = 32.sp, fontWeight = FontWeight.Bold)
    // A null pointValue leaves out the line for what the points are worth.
    if (pointValue != null) Text(pointValue)
    // A compact header drops the whole button row; the title and balance lines show either way.
    if (!isCompact) {
      Row(modifier = Modifier.padding(top = 12.dp)) {
        Button(onClick = onPrimaryClick) { Text(stringResource(R.string.rewards_hub_tab_redeem)) }
        OutlinedButton(onClick = onSecondaryClick, modifier = Modifier.padding(start = 8.dp)) {
          Text(stringResource(R.string.rewards_hub_tab_earn))
        }
      }
    }
  }
}

/** One line giving the points balance. */
@Composable
fun RewardsPointsSummary(pointBalance: Int, modifier: Modifier = Modifier) {
  // The label and the balance are joined by a colon, so a balance of 250 ends the line with ":
  // 250".
  Text("${stringResource(R.string.rewards_points)}: $pointBalance", modifier = modifier)
}

/**
 * The tab row over the selected tab's content (earn offers, redeemable merchants with their points
 * and their promo's view all, or the points activity), which cross-fades over [durationMillis] when the tab changes.
 */
@Composable
fun RewardsTabs(
  tabs: ImmutableList<RewardsHubTab>,
  labels: ImmutableList<String>,
  stateHolder: RewardsHubStateHolder,
  actions: PublishSubject<RewardsHubAction>,
  durationMillis: Int,
  onTabSelected: (RewardsHubTab) -> Unit,
) {
  // The selection lives in the state holder, not in local state. A tap only calls onTabSelected,
  // so the row moves once the holder's selectedTab changes.
  val selected = stateHolder.selectedTab.value
  Column(modifier = Modifier.fillMaxSize()) {
    // indexOf gives -1 when the selected tab is not in tabs. coerceAtLeast(0) turns that into the
    // first index, so TabRow always gets a valid index.
    TabRow(selectedTabIndex = tabs.indexOf(selected).coerceAtLeast(0)) {
      // labels is read by the same index as tabs, so it needs at least as many entries; a shorter
      // list throws IndexOutOfBoundsException.
      tabs.forEachIndexed { index, tab ->
        Tab(selected = tab == selected, onClick = { onTabSelected(tab) }, text = { Text(labels[index]) })
      }
    }
    // Crossfade keys on the selected tab. A change fades the old tab's list out and the new one in
    // over durationMillis, and each list is built from the tab value it is given.
    Crossfade(targetState = selected, animationSpec = tween(durationMillis), label = "rewards tab") { tab ->
      LazyColumn(modifier = Modifier.fillMaxSize()) {
        when (tab) {
          // A missing earn value or module list gives no sections, so the tab draws an empty list.
          // Sections other than the two logo kinds are skipped.
          RewardsHubTab.EARN -> stateHolder.earn.value?.modules.orEmpty().forEach { section ->
            when (section) {
              is RewardsEarnSection.RewardsEarnLogoSection -> earnSection(section.title.value, section.merchants)
              is RewardsEarnSection.RewardsEarnLogoHeroSection -> earnSection(section.title.value, section.merchants)
              else -> Unit
            }
          }
          // Redeem section titles use the title's pre text. A hero section adds a view all item
          // after its merchants only when it has a viewAllAction.
          RewardsHubTab.REDEEM -> stateHolder.redeem.value?.modules.orEmpty().forEach { section ->
            when (section) {
              is RewardsSection.RewardsLogoSection -> redeemSection(section.title.pre, section.merchants)
              is RewardsSection.RewardsLogoHeroSection -> {
                redeemSection(section.title.pre, section.merchants)
                section.viewAllAction?.let { viewAll ->
                  item {
                    // The tap does not navigate here; it sends ViewAll with the promo id on the
                    // actions subject for the presenter to handle.
                    TextButton(onClick = { actions.onNext(RewardsHubAction.ViewAll(viewAll.data.promoId)) }) {
                      Text(stringResource(R.string.rewards_hub_view_all))
                    }
                  }
                }
              }
              else -> Unit
            }
          }
          // Only timeline sections are kept. Every timeline's events become one row each, in list
          // order.
          RewardsHubTab.ACTIVITY -> stateHolder.activity.value?.modules.orEmpty()
            .filterIsInstance<RewardsActivitySection.RewardsActivityTimeline>()
            .forEach { timeline -> items(timeline.timelineEvents) { TimelineRow(it) } }
        }
      }
    }
  }
}

/** Puts each state of the presenter's rewards updates on the page. */
class RewardsHubStateConsumer(private val presenter: RewardsHubPresenter) : Consumer<RewardsHubState> {
  /**
   * Runs on whichever thread the subscribed stream delivers on, and hands each state to the
   * presenter unchanged.
   */
  override fun accept(state: RewardsHubState) {
    presenter.onStateUpdate(state)
  }
}

/**
 * Adds to the enclosing LazyColumn one title item, then one row per merchant.
 */
private fun LazyListScope.earnSection(title: String, merchants: List<RewardsEarnMerchant>) {
  item { SectionTitle(title) }
  items(merchants) { merchant ->
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
      Text(merchant.title, modifier = Modifier.weight(1f))
      // Shows the earnings boost when there is one, and otherwise the days left.
      Text(merchant.earningsBoost ?: merchant.daysLeft)
    }
  }
}

private fun LazyListScope.redeemSection(title: String, merchants: List<RewardsMerchant>) {
  item { SectionTitle(title) }
  items(merchants) { merchant ->
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
      Text(merchant.title, modifier = Modifier.weight(1f))
      // A merchant with no points shows only its title. Otherwise, for example, pointsNeeded 500
      // with units "pts" reads "500 pts".
      merchant.points?.let { Text("${it.pointsNeeded} ${it.units}") }
    }
  }
}

@Composable
private fun SectionTitle(title: String) {
  Text(title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
}

/** One points event: what it was (and where), when, and the points earned or taken. */
@Composable
private fun TimelineRow(event: RewardsActivityTimelineEvent) {
  Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
    Column(modifier = Modifier.weight(1f)) {
      // Shows the merchant's name when the event has one, and otherwise the event's display type.
      Text(event.merchant?.value ?: event.eventDisplayType.value)
      // Formats the date in the long style of the device's default locale, with a new formatter on
      // each composition.
      Text(DateFormat.getDateInstance(DateFormat.LONG).format(event.date))
    }
    Text(event.pointsAmount.value)
  }
}
