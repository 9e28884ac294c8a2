/*
 * Wraps a ShopSectionsFeed in a plain holder with no behavior.
 */
package app.card.onboarding

import app.di.providers2.ShopSectionsFeed

class ShopSectionsUseCaseHolder(
  val shopSectionsToUIUseCase: ShopSectionsFeed
) {
}
