/*
 * Renders a month label module as a full-width label, inset by the screen's horizontal margin on
 * both sides and by a small vertical margin on top, with no bottom padding.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.loans.network.ManagePageModule
import theme.AppDimensions as CustomDimensions
import affirm.theme.localCustomDimensions

@Composable
fun LazyItemScope.MonthLabelItem(
  managePage: ManagePageModule,
) {
  // Throws ClassCastException if the module is not a MonthLabel.
  val label: String = (managePage as ManagePageModule.MonthLabel).label
  val dimensions: CustomDimensions = localCustomDimensions.current
  showLabel(
    modifier = Modifier.fillMaxWidth(1f).padding(
      start = dimensions.screenHorizontalMargin,
      top = dimensions.screenVerticalSmallMargin,
      end = dimensions.screenHorizontalMargin,
    ),
    label = label,
  )
}
