/*
 * Adapts two unrelated callbacks to one two-argument function, chosen by kind. Kind 0 acts as a
 * composable body that takes a Composer and changed flags. Any other kind takes a GoogleMap and a
 * Boolean.
 */
package app.identity.ui

import androidx.compose.runtime.ProvidedValue
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage
import com.google.android.gms.maps.GoogleMap

// Composes the new address dropdown content, or toggles the map's my-location button, depending on [kind]
class ComposeOrMapSettingSetter(val target: Any, val kind: Int) : (Any, Any) -> Any {
  override fun invoke(p1: Any, p2: Any): Any {
    when (kind) {
      0 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = p2 as Int
        // The group is skipped, keeping its earlier content, only when the low two bits of changed
        // equal 0b10 and the composer can skip; for example, changed 6 gives 6 and 3 = 2.
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val page = target as NewAddressPage
          page.affirmThemeProvider.dispatch(
            emptyArray<ProvidedValue<*>>(),
            androidx.compose.runtime.internal.rememberComposableLambda(
              -180525215,
              NewAddressDropdownContent(page),
              composer
            ), composer
          )
        }
      }
      else -> (target as GoogleMap).uiSettings.setMyLocationButtonEnabled(p2 as Boolean)
    }
    // Both kinds return Unit to satisfy the Any return type.
    return Unit
  }
}
