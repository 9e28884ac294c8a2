/*
 * Reads and writes ValidateUserRemediatedAddressResponse as a JSON object with three required
 * keys. fromJson gathers each field into a nullable local as its key arrives, in any order, and
 * rejects an explicit null at once. Unrecognized keys are skipped. After endObject it throws for
 * any key that never appeared. toJson writes the three keys in a fixed order and delegates nested
 * values to the Address and ValidationStatus adapters.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ValidateUserRemediatedAddressResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValidateUserRemediatedAddressResponse>() {
  /**
   * The positions 0, 1 and 2 here are the branch numbers in fromJson, so reordering these names
   * changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_provided_address", "validated_address", "validation_status")

  /**
   * One Address adapter serves both address fields, for reading and for writing.
   */
  private val addressAdapter: JsonAdapter<Address> =
      MoshiAdapterLookup.adapterFor(moshi, Address::class.java, "userProvidedAddress", "adapter(...)")

  private val validationStatusAdapter: JsonAdapter<ValidationStatus> = MoshiAdapterLookup.adapterFor(moshi,
      ValidationStatus::class.java, "validationStatus", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(59,
      "GeneratedJsonAdapter(ValidateUserRemediatedAddressResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): ValidateUserRemediatedAddressResponse {
    reader.beginObject()
    var userProvidedAddress: Address? = null
    var validatedAddress: Address? = null
    var validationStatus: ValidationStatus? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          userProvidedAddress = addressAdapter.fromJson(reader)
          if (userProvidedAddress == null) {
            // The error names both the Kotlin property and its JSON key.
            throw Util.unexpectedNull("userProvidedAddress", "user_provided_address", reader)
          }
        }
        1 -> {
          validatedAddress = addressAdapter.fromJson(reader)
          if (validatedAddress == null) {
            throw Util.unexpectedNull("validatedAddress", "validated_address", reader)
          }
        }
        2 -> {
          validationStatus = validationStatusAdapter.fromJson(reader)
          if (validationStatus == null) {
            throw Util.unexpectedNull("validationStatus", "validation_status", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The Elvis checks run in argument order, so when all three keys are absent the error reports
    // userProvidedAddress first.
    return ValidateUserRemediatedAddressResponse(
        userProvidedAddress = userProvidedAddress ?: throw Util.missingProperty("userProvidedAddress",
            "user_provided_address", reader), validatedAddress = validatedAddress ?: throw Util.missingProperty("validatedAddress",
        "validated_address", reader), validationStatus = validationStatus ?: throw Util.missingProperty("validationStatus",
        "validation_status", reader))
  }

  override fun toJson(writer: JsonWriter, value: ValidateUserRemediatedAddressResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three properties are non-null, so every written object contains all three keys, in the
    // same order that options lists them.
    writer.beginObject()
    writer.name("user_provided_address")
    addressAdapter.toJson(writer, value.userProvidedAddress)
    writer.name("validated_address")
    addressAdapter.toJson(writer, value.validatedAddress)
    writer.name("validation_status")
    validationStatusAdapter.toJson(writer, value.validationStatus)
    writer.endObject()
  }
}
