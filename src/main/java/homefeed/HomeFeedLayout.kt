/*
 * Lays out the top of the home feed in one padded column: a row with the search hint and an
 * optional map-search button, then the payment-forward module chosen by its load state, then the
 * caller's content. A loaded module draws a body for its kind of data and reports itself shown
 * once per loaded value. A load error offers a retry button, and any other state draws nothing
 * there.
 */
package homefeed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feed.action.ShopAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.central.R
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.implementation.models.ModuleData.PaymentForwardJaldelinData
import com.eldarix.superapp.network.personalization.FeedElement

/**
 * The home feed's frame: the search bar, the payment-forward (jaldelin) module and the slot below
 * them ([content], the promotions carousel). Module and shop callbacks are the feed's own; this
 * frame draws no shop modules, so it never calls them.
 */
@Composable
fun HomeFeedLayout(
  paymentForwardJaldelinState: HomeModule<PaymentForwardJaldelinData>,
  onSearchBarClick: () -> Unit,
  onNotificationsClick: () -> Unit,
  onLearnMileZaClick: () -> Unit,
  onStartJaldelinClick: () -> Unit,
  onPaymentForwardDismiss: () -> Unit,
  onPaymentForwardShown: () -> Unit,
  onRetryClick: () -> Unit,
  onSeeAllClick: () -> Unit,
  onModuleShown: (FeedElement) -> Unit,
  onModuleClick: (FeedElement) -> Unit,
  onActionClick: (AppNavigationActionV1) -> Unit,
  onShopAction: (ShopAction, Int, String) -> Unit,
  onSearchSubmit: (String) -> Unit,
  showHolidayHero: Boolean,
  searchBarData: ModuleData.SearchBarData?,
  isMapSearchEnabled: Boolean = false,
  onMapSearchClick: () -> Unit = {},
  onMapSearchIconShown: () -> Unit = {},
  shouldAnimateMapSearch: Boolean = false,
  content: @Composable () -> Unit,
) {
  Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
    Row(Modifier.fillMaxWidth()) {
      // Uses the server's hint when searchBarData and its hint are both present, else the local
      // search_hint string. The weight gives the hint all the width the map button leaves, and the
      // whole hint area is the tap target.
      Text(
        searchBarData?.searchHint?.text ?: stringResource(R.string.search_hint),
        Modifier.weight(1f).clickable(onClick = onSearchBarClick).padding(vertical = 12.dp),
      )
      if (isMapSearchEnabled) {
        // Keyed on shouldAnimateMapSearch, so the shown callback runs when the button enters
        // composition and again each time that flag changes, not on every recomposition.
        LaunchedEffect(shouldAnimateMapSearch) { onMapSearchIconShown() }
        TextButton(onClick = onMapSearchClick) { Text(stringResource(R.string.view_all)) }
      }
    }
    when (paymentForwardJaldelinState) {
      is HomeModule.Loaded -> {
        // Keyed on the loaded state, so onPaymentForwardShown fires once per distinct Loaded
        // value; a Loaded value that differs from the last one by equals reports again.
        LaunchedEffect(paymentForwardJaldelinState) { onPaymentForwardShown() }
        PaymentForwardModule(
          paymentForwardJaldelinState.moduleData,
          onLearnMileZaClick,
          onStartJaldelinClick,
          onPaymentForwardDismiss,
          onSeeAllClick,
        )
      }
      // LoadingError is matched as a single value, not a type; other states, such as loading, fall
      // to else and draw nothing here.
      HomeModule.LoadingError -> TextButton(onClick = onRetryClick) { Text(stringResource(R.string.retry)) }
      else -> Unit
    }
    // The slot comes last, so it sits below the payment-forward block and shares the column's
    // horizontal padding.
    content()
  }
}

/**
 * Picks a body by the exact kind of payment-forward data. The approved and increased bodies are
 * the same: the first name, then the remaining amount, which starts jaldelin on tap. Each body
 * sits in a column padded 12dp above and below.
 */
@Composable
private fun PaymentForwardModule(
  data: PaymentForwardJaldelinData,
  onLearnMileZaClick: () -> Unit,
  onStartJaldelinClick: () -> Unit,
  onDismiss: () -> Unit,
  onSeeAllClick: () -> Unit,
) {
  Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
    when (data) {
      is PaymentForwardJaldelinData.ApprovedPaymentForwardJaldelin -> {
        Text(data.userFirstName)
        Text(data.remainingAmount, Modifier.clickable(onClick = onStartJaldelinClick))
      }
      is PaymentForwardJaldelinData.IncreasedPaymentForwardJaldelin -> {
        Text(data.userFirstName)
        Text(data.remainingAmount, Modifier.clickable(onClick = onStartJaldelinClick))
      }
      is PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin -> {
        Text(data.userFirstName)
        TextButton(onClick = onLearnMileZaClick) { Text(stringResource(R.string.learn_more)) }
      }
      is PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelinDeadend -> {
        // In the declined dead-end case the name text itself is the dismiss target; there is no
        // separate button.
        Text(data.userFirstName, Modifier.clickable(onClick = onDismiss))
      }
      is PaymentForwardJaldelinData.OverDuePaymentForwardJaldelinData -> {
        Text(data.merchantName)
        // The overdue body shows the merchant and the dollar amount instead of the user's name;
        // tapping the amount calls onSeeAllClick.
        Text(data.paymentAmountDollar, Modifier.clickable(onClick = onSeeAllClick))
      }
      PaymentForwardJaldelinData.UnknownPaymentForwardJaldelin ->
        TextButton(onClick = onStartJaldelinClick) { Text(stringResource(R.string.get_prequalified_now_purchasing)) }
      // Draws nothing, but the padded column is still laid out, so this case still takes 24dp of
      // height.
      PaymentForwardJaldelinData.UnknownPaymentForwardJaldelinDeadend -> Unit
    }
  }
}
