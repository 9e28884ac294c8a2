/*
 * Supplies the body of a collapsing toolbar scaffold: a full-width, vertically scrolling column
 * that renders DetailsBody for the given loan details. rememberScrollState keeps the scroll
 * position across recompositions.
 */
package app.gardaro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

class LoanDetailsContent(private val loanDetails: GardaRoDetailsResponse) :
  @Composable
  CollapsingToolbarScaffoldScope.() -> Unit {
  @Composable
  override fun invoke(scope: CollapsingToolbarScaffoldScope) =
    Column(
      modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
    ) {
      DetailsBody(loanDetails)
    }
}
