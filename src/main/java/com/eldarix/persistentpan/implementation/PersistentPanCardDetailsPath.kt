package com.eldarix.persistentpan.implementation

import com.eldarix.network.response.GetCardsV4Response
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo
import display.DisplayOrigin
import paths.FlowPath
import persistentpanui.Layouts

/**
 * A path for the persistent PAN card details page.
 */
public class PersistentPanCardDetailsPath(
  public val ppanResponse: GetCardsV4Response.GetCardsV4PpanResponse,
  public val displayOrigin: DisplayOrigin,
  public val creditInfo: CreditInfo
) : FlowPath(
  Layouts.persistent_pan_card_details_page,
  FlowPath.EnterAnimation.ENTER_BELOW
)
