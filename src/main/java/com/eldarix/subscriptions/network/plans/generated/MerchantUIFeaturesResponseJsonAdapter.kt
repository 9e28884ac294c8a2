/*
 * Reads a JSON object whose features array is mapped, entry by entry, to MerchantUIFeature
 * constants, and writes the same shape back. The features key must be present with a non-null
 * array. Unknown keys are skipped, and if features repeats, the last array read is kept.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MerchantUIFeaturesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantUIFeaturesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("features")

  /**
   * Built as List<MerchantUIFeature>, so each array entry is handled by Moshi's enum mapping and
   * must match a constant name such as zero_apr.
   */
  private val listOfMerchantUIFeatureAdapter: JsonAdapter<List<MerchantUIFeature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MerchantUIFeature::class.java),
      emptySet(), "features")

  /**
   * 48 is 21 prefix characters, plus 26 for MerchantUIFeaturesResponse, plus 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MerchantUIFeaturesResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): MerchantUIFeaturesResponse {
    var features: List<MerchantUIFeature>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          features = listOfMerchantUIFeatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features", "features", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the features key is absent, the value is still null here and missingProperty is thrown.
    return MerchantUIFeaturesResponse(
      features = features ?: throw Util.missingProperty("features", "features", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantUIFeaturesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    listOfMerchantUIFeatureAdapter.toJson(writer, value_.features)
    writer.endObject()
  }
}
