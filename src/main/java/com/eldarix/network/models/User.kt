package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The account's user
 *
 * @param id The user's account's user id
 * @param email The user's email
 * @param name The user's name
 * @param phoneNumber The user's phone number
 * @param personalizedServicesActive Is enabled personalized services
 * @param locale The user's locale
 * @param mailingAddress The user's mailing address
 * @param billingAddress The user's billing address
 */
@JsonClass(generateAdapter = true)
data class User(
  val id: String,
  val email: Email,
  val name: Name,
  @Json(name = "phone_number") val phoneNumber: PhoneNumber,
  @Json(name = "is_personalized_services_active") val personalizedServicesActive: Boolean? = null,
  val locale: String,
  @Json(name = "mailing_address") val mailingAddress: MailingAddress? = null,
  @Json(name = "address") val billingAddress: BillingAddress? = null,
) {
  /**
   * The user's phone number
   *
   * @param id The ID of the phone number object
   * @param phoneNumber The phone number
   * @param userId The user ID
   */
  @JsonClass(generateAdapter = true)
  data class PhoneNumber(val id: String, @Json(name = "phone_number") val phoneNumber: String, @Json(name = "user_id") val userId: String)

  /**
   * The user's email
   *
   * @param id The ID of the email object
   * @param email The email
   * @param userId The user ID
   */
  @JsonClass(generateAdapter = true)
  data class Email(val id: String, val email: String, @Json(name = "user_id") val userId: String)

  /**
   * The user's name
   *
   * @param id The ID of the name object
   * @param first The first name
   * @param last The last name
   * @param full The full name
   * @param suffix Name suffix
   * @param userId The user ID
   */
  @JsonClass(generateAdapter = true)
  data class Name(
    val id: String? = null,
    val first: String? = null,
    val full: String,
    val last: String? = null,
    val suffix: String? = null,
    val userId: String? = null,
  ) {
    /**
     * Builds the full name from the first and last name.
     *
     * @param first The first name
     * @param last The last name
     * @param suffix Name suffix
     */
    constructor(first: String, last: String, suffix: String? = null) : this(
      id = null,
      first = first,
      full = "$first $last",
      last = last,
      suffix = suffix,
      userId = null,
    )
  }

  /**
   * The user's mailing address
   *
   * @param city The city
   * @param userId The user ID
   * @param isPoBox Whether it is PO Box address
   * @param street1 The first line of the street address
   * @param street2 The second line of the street address
   * @param region1_code The region code (state in the US)
   * @param is_military_address Whether it is military address
   * @param postal_code The postal code (zip in the US)
   * @param country_code The country code
   * @param id The ID of the mailing address object
   */
  @JsonClass(generateAdapter = true)
  data class MailingAddress(
    val city: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "is_po_box") val isPoBox: Boolean,
    val street1: String,
    val street2: String,
    @Json(name = "region1_code") val region1_code: String,
    @Json(name = "is_military_address") val is_military_address: Boolean,
    val postal_code: String,
    val country_code: String,
    val id: String,
  ) {
    /**
     * Recomputed on every read. For example, street1 "1 Main St", a blank street2, city
     * "Springfield", region1_code "IL", postal_code "62701" and country_code "US" give "1 Main St,
     * Springfield, IL 62701 US".
     */
    val fullAddress: String
      get() {
        val fullAddressBuilder = StringBuilder()
        fullAddressBuilder.append("$street1, ")
        // A blank second line is skipped so the result never holds an empty ", , " segment.
        if (street2.isNotBlank()) fullAddressBuilder.append("$street2, ")
        // Region and postal code are joined by a space, and postal code and country by a space
        // only, with no comma between them.
        return fullAddressBuilder.append("$city, $region1_code $postal_code ")
          .append(country_code).toString()
      }
  }

  /**
   * The user's billing address
   *
   * @param city The city
   * @param userId The user ID
   * @param isPoBox Whether it is PO Box address
   * @param street1 The first line of the street address
   * @param street2 The second line of the street address
   * @param region1_code The region code (state in the US)
   * @param is_military_address Whether it is military address
   * @param postal_code The postal code (zip in the US)
   * @param country_code The country code
   * @param id The ID of the billing address object
   */
  @JsonClass(generateAdapter = true)
  data class BillingAddress(
    val city: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "is_po_box") val isPoBox: Boolean,
    val street1: String,
    val street2: String? = null,
    @Json(name = "region1_code") val region1_code: String,
    @Json(name = "is_military_address") val is_military_address: Boolean,
    val postal_code: String,
    val country_code: String,
    val id: String,
  ) {
    /**
     * Same format as the mailing address, but street2 may be absent from the JSON here, so null is
     * treated like blank.
     */
    val fullAddress: String
      get() {
        val fullAddressBuilder = StringBuilder()
        fullAddressBuilder.append("$street1, ")
        // The null check lets street2 smart-cast to String. A null or blank second line adds
        // nothing, so the output matches the mailing address format for the same fields.
        if (street2 != null && !street2.isBlank()) fullAddressBuilder.append("$street2, ")
        return fullAddressBuilder.append("$city, $region1_code $postal_code ")
          .append(country_code).toString()
      }
  }
}
