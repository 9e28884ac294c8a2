/*
 * Turns a logo row entity click into a tracking call, passing the entity's tracker and its
 * tracking data for both icon and logo items.
 */
package app.search.ui

import com.eldarix.shopping.search.network.generated.IconRowItem
import com.eldarix.shopping.search.network.generated.LogoRowItemV2
import com.eldarix.shopping.search.network.generated.LogoRowV2

private class LogoRowClickAdapter(
  private val trackingCallback: (Any?, Any?) -> Unit,
) : (LogoRowV2.Entity) -> Unit {
  override fun invoke(entity: LogoRowV2.Entity) {
    // An entity of neither type triggers no callback.
    when (entity) {
      is IconRowItem -> trackingCallback(entity.trackerV3, entity.trackingData)
      is LogoRowItemV2 -> trackingCallback(entity.trackerV3, entity.trackingData)
    }
  }
}
