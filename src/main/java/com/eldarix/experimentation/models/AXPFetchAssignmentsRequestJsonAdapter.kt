/*
 * Serializes AXPFetchAssignmentsRequest to and from JSON using the snake_case keys
 * experiment_names, feature_flag_names and custom_attributes. The two name lists share one
 * List<String> adapter built from a parameterized type. The nested attributes object goes to a
 * separately resolved AXPAttributes adapter. fromJson accepts the keys in any order and constructs
 * the request only once all three are present and non-null. toJson writes them back in a fixed
 * order.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class AXPFetchAssignmentsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AXPFetchAssignmentsRequest>() {
    /**
     * These are JSON keys, not Kotlin property names, and their positions 0 to 2 select the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("experiment_names", "feature_flag_names", "custom_attributes")
    /**
     * Types.newParameterizedType keeps the String element type, which a plain List class token
     * would lose to erasure, so this one adapter decodes both name lists.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "experiments", "adapter(...)")
    private val aXPAttributesAdapter: JsonAdapter<AXPFetchAssignmentsRequest.AXPAttributes> = MoshiAdapterLookup.adapterFor(moshi, AXPFetchAssignmentsRequest.AXPAttributes::class.java, "attributes", "adapter(...)")

    /**
     * 48 is the string's length: 21 for the prefix with its opening parenthesis, 26 for
     * AXPFetchAssignmentsRequest and 1 for the closing parenthesis.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(48, "GeneratedJsonAdapter(AXPFetchAssignmentsRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): AXPFetchAssignmentsRequest {
        reader.beginObject()

        var experiments: List<String>? = null
        var featureFlags: List<String>? = null
        var attributes: AXPFetchAssignmentsRequest.AXPAttributes? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    experiments = listOfStringAdapter.fromJson(reader)
                    // Errors carry both names, the Kotlin property first and the JSON key second,
                    // so a null experiment_names is reported as experiments.
                    if (experiments == null) throw Util.unexpectedNull("experiments", "experiment_names", reader)
                }
                1 -> {
                    featureFlags = listOfStringAdapter.fromJson(reader)
                    if (featureFlags == null) throw Util.unexpectedNull("featureFlags", "feature_flag_names", reader)
                }
                2 -> {
                    // The attributes adapter consumes the whole nested object, so its inner keys
                    // never reach this loop's selectName.
                    attributes = aXPAttributesAdapter.fromJson(reader)
                    if (attributes == null) throw Util.unexpectedNull("attributes", "custom_attributes", reader)
                }
            }
        }

        reader.endObject()

        // An empty list passes; only an absent or null key fails, and the first missing key in
        // this order is the one reported.
        if (experiments == null) throw Util.missingProperty("experiments", "experiment_names", reader)
        if (featureFlags == null) throw Util.missingProperty("featureFlags", "feature_flag_names", reader)
        if (attributes == null) throw Util.missingProperty("attributes", "custom_attributes", reader)

        return AXPFetchAssignmentsRequest(experiments, featureFlags, attributes)
    }

    override fun toJson(writer: JsonWriter, value_: AXPFetchAssignmentsRequest?) {
        // A null request throws rather than being written as JSON null; use nullSafe for that.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("experiment_names")
        listOfStringAdapter.toJson(writer, value_.experiments)
        writer.name("feature_flag_names")
        listOfStringAdapter.toJson(writer, value_.featureFlags)
        writer.name("custom_attributes")
        aXPAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
