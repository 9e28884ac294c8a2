/*
 * Bundles the sheet's texts, buttons and dismiss callback into a holder. Invoking the holder with
 * a ColumnScope composes SelmeMexContent from those values. The scope itself is not forwarded, so
 * the content lays itself out in its own Column.
 */
package app.selmemex.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class SelmeMexSheetContent(
  private val title: String?,
  private val subtitle: String?,
  private val disclaimer: String?,
  private val note: String?,
  private val header: String?,
  private val footer: String?,
  private val primaryCta: SelmeMexButtonCta?,
  private val secondaryCta: SelmeMexButtonCta?,
  private val onDismiss: () -> Unit,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    SelmeMexContent(title, subtitle, disclaimer, note, header, footer,
    primaryCta, secondaryCta, onDismiss)
  }
}
