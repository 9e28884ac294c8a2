/*
 * Converts UIFeaturesResponse to and from a JSON object with a required features array and an
 * optional plan_name string. fromJson fills local slots while it loops over the keys, then builds
 * the response. features must be present and non-null. plan_name may be null or missing, and both
 * cases give a null planName. toJson writes both keys in that order.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UIFeaturesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UIFeaturesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("features", "plan_name")

  private val listOfUIFeatureAdapter: JsonAdapter<List<UIFeature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UIFeature::class.java), emptySet(),
      "features")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "planName")

  override fun fromJson(reader: JsonReader): UIFeaturesResponse {
    var features: List<UIFeature>? = null
    var planName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> features = listOfUIFeatureAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("features", "features", reader)
        // Unlike features, this has no null check, so {"features": []} with no plan_name still
        // decodes, giving planName = null.
        1 -> planName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UIFeaturesResponse(
        features = features ?: throw Util.missingProperty("features", "features", reader),
        planName = planName
    )
  }

  override fun toJson(writer: JsonWriter, value: UIFeaturesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    listOfUIFeatureAdapter.toJson(writer, value.features)
    writer.name("plan_name")
    // When planName is null, whether plan_name: null appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.planName)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(40) {
        append("GeneratedJsonAdapter(")
        append("UIFeaturesResponse")
        append(')')
      }
}
