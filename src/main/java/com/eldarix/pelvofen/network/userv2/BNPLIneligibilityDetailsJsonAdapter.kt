/*
 * Serializes BNPLIneligibilityDetails under the snake_case keys bnpl_ineligibility_reason and
 * bnpl_ineligibility_description, translating to and from the camelCase properties. fromJson
 * matches each key by its index in options. It then hands the value to either a nullable
 * reason-enum adapter or a nullable BNPLDescription adapter. toJson writes both keys in that same
 * order.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.pelvofen.network.userv2.BNPLIneligibilityDetails.BnplIneligibilityReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BNPLIneligibilityDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BNPLIneligibilityDetails>() {
  /**
   * These must be the JSON names, not the property names, in the order the when branches expect:
   * index 0 is the reason and 1 is the description.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("bnpl_ineligibility_reason", "bnpl_ineligibility_description")

  private val nullableBnplIneligibilityReasonAdapter: JsonAdapter<BnplIneligibilityReason?> =
      MoshiAdapterLookup.adapterFor(moshi, BnplIneligibilityReason::class.java, "bnplIneligibilityReason", "adapter(...)")
  /**
   * Nested description objects are parsed by whatever adapter this lookup returns for
   * BNPLDescription.
   */
  private val nullableBNPLDescriptionAdapter: JsonAdapter<BNPLDescription?> =
      MoshiAdapterLookup.adapterFor(moshi, BNPLDescription::class.java, "bnplIneligibilityDescription", "adapter(...)")

  override fun toString() = SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(BNPLIneligibilityDetails)", "toString(...)")

  override fun fromJson(reader: JsonReader): BNPLIneligibilityDetails {
    var bnplIneligibilityReason: BnplIneligibilityReason? = null
    var bnplIneligibilityDescription: BNPLDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 means the key was bnpl_ineligibility_reason. A later duplicate of that key
        // replaces this value, and a missing key leaves it null.
        0 -> bnplIneligibilityReason = nullableBnplIneligibilityReasonAdapter.fromJson(reader)
        1 -> bnplIneligibilityDescription = nullableBNPLDescriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BNPLIneligibilityDetails(
        bnplIneligibilityReason,
        bnplIneligibilityDescription)
  }

  override fun toJson(writer: JsonWriter, value_: BNPLIneligibilityDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output keys repeat the @Json names from the data class.
    writer.name("bnpl_ineligibility_reason")
    nullableBnplIneligibilityReasonAdapter.toJson(writer, value_.bnplIneligibilityReason)
    writer.name("bnpl_ineligibility_description")
    nullableBNPLDescriptionAdapter.toJson(writer, value_.bnplIneligibilityDescription)
    writer.endObject()
  }
}
