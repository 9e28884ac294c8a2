/*
 * Carries lane section data as interaction metadata for the view-all action.
 */
package app.dsl.builders

import app.promotions.ui.InteractionMetadata
import app.evtanix.EvtaNixLaneSectionData

data class EvtaNixLaneViewAllInteractionMetadata(
  val evtaNixLaneSectionData: EvtaNixLaneSectionData
) : InteractionMetadata
