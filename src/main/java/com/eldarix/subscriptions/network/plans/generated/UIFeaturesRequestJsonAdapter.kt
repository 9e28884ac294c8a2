/*
 * Converts UIFeaturesRequest to and from a JSON object whose single required key, features, holds
 * an array of UIFeature values. The array goes to a List adapter that Moshi supplies for
 * List<UIFeature>. fromJson skips every other key and fails if features is null or absent, and
 * toJson rejects a null request.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UIFeaturesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UIFeaturesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("features")

  private val listOfUIFeatureAdapter: JsonAdapter<List<UIFeature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UIFeature::class.java), emptySet(),
      "features")

  override fun fromJson(reader: JsonReader): UIFeaturesRequest {
    var features: List<UIFeature>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for features and -1 for any other key. For -1, both the name and the
      // value must be skipped so the reader stays positioned at the next key.
      when (reader.selectName(options)) {
        0 -> features = listOfUIFeatureAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("features", "features", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UIFeaturesRequest(
        features = features ?: throw Util.missingProperty("features", "features", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UIFeaturesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    listOfUIFeatureAdapter.toJson(writer, value.features)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(39) {
        append("GeneratedJsonAdapter(")
        append("UIFeaturesRequest")
        append(')')
      }
}
