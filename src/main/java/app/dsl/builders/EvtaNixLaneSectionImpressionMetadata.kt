/*
 * Carries lane section data as impression metadata for the lane section.
 */
package app.dsl.builders

import app.promotions.ui.ImpressionMetadata
import app.evtanix.EvtaNixLaneSectionData

data class EvtaNixLaneSectionImpressionMetadata(
  val evtaNixLaneSectionData: EvtaNixLaneSectionData
) : ImpressionMetadata
