/*
 * Picks the first section of a ShopSectionsUI; first() throws NoSuchElementException when the list
 * is empty.
 */
package app.card.onboarding

import app.shop.merchant.Section2 as Section
import io.reactivex.rxjava3.functions.Function
import shop.feed.ShopSectionsUI

object FirstSectionMapper: Function<ShopSectionsUI, Section> {
  override fun apply(shopSectionsUI: ShopSectionsUI): Section {
    return shopSectionsUI.sections.first()
  }
}
