package com.eldarix.locationsearch.implementation

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.central.R
import locationsearch.LocationSearchStateModel
import paths.PageOptions
import java.util.UUID

/**
 * Path for going into map search
 *
 */
data class LocationSearchPath(
  val installmentInfo: InstallmentInfo? = null,
  val enterAnimation: PageOptions.PageAnimation = PageOptions.PageAnimation.TRANSITION,

  // This is a shared session id between path and presenter
  val sessionId: String = UUID.randomUUID().toString().replace("-",""),
): PageOptions(pageId = R.layout.location_search_page,pageAnimationIn = enterAnimation) {
  /**
   * It is declared in the body, so equals, hashCode and copy ignore it, and a copy starts with
   * null.
   */
  var viewState : LocationSearchStateModel? = null
}
