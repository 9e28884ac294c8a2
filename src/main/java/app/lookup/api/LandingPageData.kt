/*
 * Models the outcomes of loading a landing page: an error, a missing landing page ari, or a
 * promotional bottom sheet with its title, disclosure, image, call to action and tracker.
 */
package app.lookup.api

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3

sealed class LandingPageData {

  data object LandingPageDataError : LandingPageData()

  data class PromotionalLandingPageBottomSheet(
      val landingPageAri: String,
      val title: AffirmCopy,
      val disclosureText: AffirmCopy,
      val imageUrl: String?,
      val ctaCopy: String,
      val trackerV3: TrackerV3?
  ) : LandingPageData()

  data object MissingLandingPageAri : LandingPageData()
}
