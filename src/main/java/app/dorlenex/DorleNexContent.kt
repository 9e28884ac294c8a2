/*
 * Builds the home screen from an IADorleNexViewModel: a header, a search field and the sections
 * are stacked in a centered column, with an optional payment button drawn over it at the bottom.
 * User actions go to the UiEventHandler: the search field calls onClick and the payment button
 * calls onRetry. The ConstraintLayout lets the button be anchored to the parent's bottom edge
 * independently of the column.
 */
package app.dorlenex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import theme.LocalColors
import theme.LocalDimensions
import app.search3.SearchField
import app.ui.UiEventHandler
import com.eldarix.superapp.implementation.ca.DorleNexHeader
import com.eldarix.superapp.implementation.ca.DorleNexSections

@Composable
fun DorleNexContent(
  title: String,
  uiEventHandler: UiEventHandler,
  isVisible: Boolean,
  state: IADorleNexViewModel,
  modifier: Modifier
) {
  ConstraintLayout(modifier = modifier) {
    // The reference is created on every composition but only attached when the button is shown;
    // the column has no constraints, so it sits at the layout's top-start.
    val paymentButtonRef = createRef()
    Column(
      modifier = Modifier
        .background(LocalColors.current.backgroundColors.background)
        .padding(horizontal = LocalDimensions.current.screenHorizontalMargin),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        DorleNexHeader(Modifier.padding(bottom = LocalDimensions.current.screenVerticalXSmallMargin))
        // Tapping the search field does not edit text here; it forwards to uiEventHandler.onClick.
        SearchField(title, onClick = { uiEventHandler.onClick() })
        // The sections receive both the visibility flag and the whole view model, so any change to
        // recentMerchants reaches them through the state parameter.
        DorleNexSections(
          isVisible,
          state,
          uiEventHandler,
          Modifier.padding(top = LocalDimensions.current.screenVerticalLargeMargin)
        )
      }
    }
    // Button for the pending virtual card, pinned to the bottom of the layout
    if (state.vcnAmount != null && state.vcnMerchantName != null) {
      // Read outside constrainAs because its lambda is not composable, and LocalDimensions.current
      // can only be read in composable scope.
      val m = LocalDimensions.current.screenVerticalXXSmallMargin
      // Smart casts from the enclosing null check let both nullable fields be passed as non-null
      // Strings.
      PaymentButton(
        state.vcnMerchantName,
        state.vcnAmount,
        onClick = { uiEventHandler.onRetry() },
        modifier = Modifier.constrainAs(paymentButtonRef) {
          // Linking both start and end to the parent centers the button horizontally.
          bottom.linkTo(parent.bottom, margin = m)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        }
      )
    }
  }
}
