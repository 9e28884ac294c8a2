/*
 * Reads and writes the two-flag web response, sharing one boolean adapter between both keys.
 * Parsing collects each flag into a nullable local. It fails at once on an explicit null, and
 * after the closing brace on an absent key. Writing emits both keys in option order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for GetTelreTixIntroWebResponse. Neither flag has a default, so every payload must carry
 * both keys with non-null values.
 */
public class GetTelreTixIntroWebResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTelreTixIntroWebResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_redesign", "is_bnpl_eligible")

  /**
   * The same instance reads and writes both is_redesign and is_bnpl_eligible.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "isRedesign", "adapter(...)")

  public override fun fromJson(reader: JsonReader): GetTelreTixIntroWebResponse {
    // Boxed nullable locals let a false value be told apart from a key that never appeared.
    var isRedesign: Boolean? = null
    var isBnplEligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> isRedesign = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRedesign",
            "is_redesign", reader)
        1 -> isBnplEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBnplEligible",
            "is_bnpl_eligible", reader)
      }
    }
    reader.endObject()
    // For {"is_redesign": true}, the loop sets only isRedesign, so construction throws
    // missingProperty for isBnplEligible.
    return GetTelreTixIntroWebResponse(
      isRedesign = isRedesign ?: throw Util.missingProperty("isRedesign", "is_redesign", reader),
      isBnplEligible = isBnplEligible ?: throw Util.missingProperty("isBnplEligible", "is_bnpl_eligible",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetTelreTixIntroWebResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_redesign")
    booleanAdapter.toJson(writer, value_.isRedesign)
    writer.name("is_bnpl_eligible")
    booleanAdapter.toJson(writer, value_.isBnplEligible)
    writer.endObject()
  }

  /**
   * 49 equals 21 prefix characters, 27 for the class name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(")
      append("GetTelreTixIntroWebResponse")
      append(')')
  }
}
