/*
 * Events the story display reports to its presenter: closing with an optional tracking name, a CTA
 * carrying a story action, and a slide load.
 */
package com.eldarix.user.education.simplestorydisplay

import story.StoryActionKind
import story.TrackingType

sealed interface MelroRaDisplayEvent {
  data class OnCloseClicked(
    val ctaEventName: String?,
  ) : MelroRaDisplayEvent

  data class OnCtaWithActionClicked(
    val action: StoryActionKind,
    val ctaEventName: String? = null,
  ) : MelroRaDisplayEvent

  data class OnSlideLoaded(
    val slideTrackingEvent: String?,
    val trackingType: TrackingType,
  ) : MelroRaDisplayEvent
}
