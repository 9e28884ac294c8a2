/*
 * Moshi-generated adapters turn an institution's authentication JSON into these types: the form's
 * auth type, its list of fields, and an optional code and message. Each field names a field type,
 * and selection lists hold value and label pairs.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstitutionAuthForm(
  @Json(name = "auth_fields") val authFields: List<AuthField>,
  @Json(name = "auth_type") val authType: AuthType,
  val code: String?,
  val message: String?
) {
  @JsonClass(generateAdapter = true)
  data class AuthField(
    @Json(name = "field_type") val fieldType: FieldType,
    @Json(name = "image_data") val imageData: String?,
    val label: String?,
    @Json(name = "max_length") val maxLength: Int? = null,
    val name: String,
    val password: String?,
    val required: Boolean,
    @Json(name = "response_type") val responseType: String? = null,
    val selections: List<Selection>?,
    val username: String?,
    // mutable so the entered input can be stored on the field
    var value: String?
  ) {
    enum class FieldType {
      /**
       * Constants match the JSON strings exactly as spelled, and Moshi's default enum adapter
       * rejects any other string.
       */
      hidden, password, selection, text, unknown
    }
  }

  enum class AuthType {
    login, mfa, upgrade_mfa
  }

  @JsonClass(generateAdapter = true)
  data class Selection(
    val value: String,
    val label: String
  )
}
