@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.bindings

import android.content.Context
import com.eldarix.incentives.implementation.offers.GardaRoOffersPath
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPage
import navigation3.getKey as backstackKeysOf
import androidx.compose.material3.SheetState

/**
 * Returns a value from the target chosen by `type`: 0 reads from the sheet state, 1 the notification center page's
 * overlay cover, anything else the current path of the context as [GardaRoOffersPath].
 */
class DeferredSupplier(val target: Any?, val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        // Each type needs its matching target class. A mismatch, or a current path of another
        // type, throws ClassCastException.
        0 -> (target as SheetState).currentValue
        1 -> (target as NotificationCenterPage).overlayView
        else -> backstackKeysOf(target as Context) as GardaRoOffersPath
    }
}
