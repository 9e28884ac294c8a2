/*
 * Takes the first section. first() throws NoSuchElementException on an empty sections list, which
 * fails the stream.
 */
package app.evtanix

import app.shop.merchant.Section2 as FeedSection
import io.reactivex.rxjava3.functions.Function
import shop.feed.ShopSectionsUI

object FirstSectionSelector : Function<ShopSectionsUI, FeedSection> {
  override fun apply(shopSections: ShopSectionsUI): FeedSection {
    return shopSections.sections.first()
  }
}
