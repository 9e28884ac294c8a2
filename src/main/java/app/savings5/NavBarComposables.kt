/*
 * Holds one composable lambda that renders the savings management title string in the headline
 * semibold style from the current typography.
 */
package app.savings5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.LocalTypography
import app.envelope3.SavingsResourceIds
import androidx.compose.foundation.layout.BoxScope

/** Title content shown in the savings management nav bar. */
object NavBarComposables {

   /**
    * A single shared val, so the title string and style are resolved again each time the lambda
    * composes.
    */
   val navBarContent: @Composable BoxScope.() -> Unit = {
      Text(
         text = stringResource(SavingsResourceIds.savings_management),
         style = LocalTypography.current.headlineSemibold,
      )
   }
}
