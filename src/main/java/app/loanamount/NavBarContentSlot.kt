package app.loanamount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope

/**
 * Represents the content of the nav bar, laid out in a full-width column.
 */
public fun NavBarContentSlot(content: @Composable ColumnScope.() -> Unit): @Composable BoxScope.() -> Unit = {
  Box {
    // Full width lets the content span the bar rather than shrink to its own width.
    Column(modifier = Modifier.fillMaxWidth()) {
      content()
    }
  }
}
