/*
 * Converts Plan to and from a JSON object with the keys display_name and features. It reads
 * features as a List of Feature through an adapter that Moshi builds for that parameterized type.
 * fromJson accepts the keys in any order, skips unknown ones and builds the Plan after endObject,
 * and toJson writes display_name and then features.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlanJsonAdapter(moshi: Moshi) : JsonAdapter<Plan>() {
    /**
     * newParameterizedType keeps the element type, so each list entry is decoded with the adapter
     * for Feature.
     */
    private val listOfFeatureAdapter: JsonAdapter<List<Feature>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Feature::class.java), emptySet(), "features")

    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "features")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayName")

    override fun fromJson(reader: JsonReader): Plan {
        var displayName: String? = null
        var features: List<Feature>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is display_name and 1 is features, following the order given to options.
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                displayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayName", "display_name", reader)
            }
            1 -> {
                // An explicit null list throws at once, while an empty array gives an empty list
                // and passes.
                features = listOfFeatureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("features", "features", reader)
            }
            }
        }
        reader.endObject()

        // Missing keys are detected only here, after the whole object has been consumed.
        return Plan(
                displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                features = features ?: throw Util.missingProperty("features", "features", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Plan?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("features")
        listOfFeatureAdapter.toJson(writer, value_.features)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Plan" + ")"
    }
}
