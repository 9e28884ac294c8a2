/*
 * Converts ValidateShippingAddressResponse to and from JSON with Moshi, mapping snake_case keys to
 * the Kotlin properties. fromJson reads keys in any order into locals and hands each value to a
 * nested adapter. Those adapters are fetched from Moshi once, at construction. The response is
 * built only after the object closes. validation_status is the only required key; the two
 * addresses and copy stay null when absent, and toJson writes all four keys in one fixed order.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.pelvofen.network.userv1.ValidateShippingAddressResponse.ValidationStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidateShippingAddressResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateShippingAddressResponse>() {
  /**
   * Indices follow this order, 0 validation_status through 3 copy, and must match the when
   * branches in fromJson or values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("validation_status",
      "entered_shipping_address", "suggested_shipping_address", "copy")

  private val validationStatusAdapter: JsonAdapter<ValidationStatus> =
      moshi.adapter(ValidationStatus::class.java, emptySet(), "validationStatus")

  /**
   * One adapter serves both the entered and the suggested address fields.
   */
  private val nullableNormalizedAddressAdapter: JsonAdapter<NormalizedAddress?> =
      moshi.adapter(NormalizedAddress::class.java, emptySet(), "enteredShippingAddress")

  private val nullableValidateShippingAddressCopyAdapter:
      JsonAdapter<ValidateShippingAddressCopy?> =
      moshi.adapter(ValidateShippingAddressCopy::class.java, emptySet(), "copy")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ValidateShippingAddressResponse").append(')') }

  override fun fromJson(reader: JsonReader): ValidateShippingAddressResponse {
    reader.beginObject()
    var validationStatus: ValidationStatus? = null
    var enteredShippingAddress: NormalizedAddress? = null
    var suggestedShippingAddress: NormalizedAddress? = null
    var copy: ValidateShippingAddressCopy? = null
    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for keys not in options; skipping both the name and the value
          // moves the reader to the next key.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, naming the property and its key.
        0 -> validationStatus = validationStatusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("validationStatus", "validation_status", reader)

        // Both an explicit null and an absent key leave this address null.
        1 -> enteredShippingAddress = nullableNormalizedAddressAdapter.fromJson(reader)
        2 -> suggestedShippingAddress = nullableNormalizedAddressAdapter.fromJson(reader)
        3 -> copy = nullableValidateShippingAddressCopyAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing validation_status is only detected here, after the whole object has been consumed.
    return ValidateShippingAddressResponse(
        validationStatus = validationStatus ?: throw Util.missingProperty("validationStatus",
            "validation_status", reader),
        enteredShippingAddress = enteredShippingAddress,
        suggestedShippingAddress = suggestedShippingAddress,
        copy = copy
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateShippingAddressResponse?) {
    // Writing a null needs a nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validation_status")
    validationStatusAdapter.toJson(writer, value_.validationStatus)
    writer.name("entered_shipping_address")
    nullableNormalizedAddressAdapter.toJson(writer, value_.enteredShippingAddress)
    writer.name("suggested_shipping_address")
    nullableNormalizedAddressAdapter.toJson(writer, value_.suggestedShippingAddress)
    writer.name("copy")
    nullableValidateShippingAddressCopyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
