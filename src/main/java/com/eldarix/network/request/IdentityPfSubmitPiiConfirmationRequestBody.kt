/*
 * Holds a confirmation request body in which name, ssn and dob are each optional. A Name needs
 * first and last, while suffix defaults to null.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityPfSubmitPiiConfirmationRequestBody(
    @Json(name = "name") val name: Name?,
    @Json(name = "ssn") val  ssn: String?,
    @Json(name = "dob") val dob: String?,
) {
  @JsonClass(generateAdapter = true)
  data class Name(
      @Json(name = "first") val first: String,
      @Json(name = "last") val last: String,
      @Json(name = "suffix") val suffix: String? = null,
  )
}
