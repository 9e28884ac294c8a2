package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The copy for Extended Victim flow */
@JsonClass(generateAdapter = true)
class ExtendedVictimFlowCopy(

  /**
   * The copy for the title of the Extended Victim flow.
   */
  @Json(name = "title") val title: AffirmCopy,

  /**
   *  The copy for the message body of the Extended Victim flow.
   */
  @Json(name = "body") val body: AffirmCopy,

  /**
   *  The copy for the button text of the Extended Victim flow.
   */
  @Json(name = "button_text") val buttonText: AffirmCopy

)
