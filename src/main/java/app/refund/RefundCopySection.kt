/*
 * Shows a refund explanation as a full-width, left-aligned column of up to four copy blocks:
 * title, merchant refund info, more information and disclaimer, ending in a divider. Each block is
 * drawn only when its field is non-null.
 */
package app.refund

import theme.typography as deprecatedTypography
import theme.dimensions
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import refund.Copy
import ui.copy.AffirmCopyText

object RefundCopySection {

  @Composable
  fun RefundCopyContent(refundCopy: Copy) {
    Column(Modifier
      .padding(horizontal = dimensions.horizontalPadding)
      .fillMaxWidth(), horizontalAlignment = Alignment.Start) {
      // run makes the non-null copy the receiver, so it is passed on as this.
      refundCopy.title?.run {
        AffirmCopyText(
          this,
          style = deprecatedTypography.headline
        )
      }
      // Spacers sit outside the null checks and are added even when a field is null; with all four
      // fields null, the column still shows three size3 gaps, one size4 gap and the divider.
      Spacer(Modifier.padding(top = dimensions.size3))
      refundCopy.merchantRefundInfo?.run {
        AffirmCopyText(
          this,
          style = deprecatedTypography.body
        )
      }
      Spacer(Modifier.padding(top = dimensions.size3))
      refundCopy.moreInformation?.run {
        AffirmCopyText(
          this,
          style = deprecatedTypography.body
        )
      }
      Spacer(Modifier.padding(top = dimensions.size3))
      refundCopy.disclaimer?.run {
        AffirmCopyText(
          this,
          style = deprecatedTypography.footnote
        )
      }
      Spacer(Modifier.padding(top = dimensions.size4))
      Divider()
    }
  }
}
