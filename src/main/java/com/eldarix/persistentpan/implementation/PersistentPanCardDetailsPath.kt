package com.eldarix.persistentpan.implementation

import com.eldarix.network.response.GetCardsV4Response
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo
import app.landing.service.DisplayOrigin
import paths.FlowPath
import com.eldarix.central.R.layout as Layouts

/**
 * A path for the persistent PAN card details page.
 */
public class PersistentPanCardDetailsPath(
  public val ppanResponse: GetCardsV4Response.GetCardsV4PpanResponse,
  public val displayOrigin: DisplayOrigin,
  public val creditInfo: CreditInfo
) : FlowPath(
  Layouts.persistent_pan_card_details,
  FlowPath.EnterAnimation.ENTER_BELOW
)
