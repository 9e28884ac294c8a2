/*
 * Passes only CardStackSection sections whose sectionData is non-null; every other section is
 * rejected.
 */
package app.card.onboarding

import app.shop.merchant.Section2 as Section
import io.reactivex.rxjava3.functions.Predicate

object HasCardSectionFilter: Predicate<Section> {
  override fun test(section: Section): Boolean {
    val cardStack = (section as? Section.CardStackSection)
    return cardStack?.sectionData != null
  }
}
