/*
 * Reads and writes AXPFetchAssignmentsResponse as a JSON object with the keys assignments and
 * feature_flag_assignments. fromJson loops over the keys, fills local variables and uses a bitmask
 * to record whether feature_flag_assignments appeared. After the object closes, it uses the data
 * class constructor if that key appeared, and a cached synthetic default-arguments constructor if
 * it did not. assignments is required in both branches, and toJson emits both keys in a fixed
 * order.
 */
package com.eldarix.experimentation.models

import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AXPFetchAssignmentsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AXPFetchAssignmentsResponse>() {

    /**
     * Cached lazily on first use of the default path; the lookup matches the synthetic signature
     * (Map, Map, int mask, marker), and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AXPFetchAssignmentsResponse>? = null

    /**
     * Index 0 is assignments and 1 is feature_flag_assignments in the selectName switch; any other
     * key gives -1 and is skipped with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assignments", "feature_flag_assignments")

    /**
     * Entries may hold null values as the declared type allows, but a null for the whole map is
     * rejected in fromJson.
     */
    private val mapOfStringNullableAXPExperimentDataAdapter: JsonAdapter<Map<String, AXPExperimentData?>> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(MutableMap::class.java, String::class.java, AXPExperimentData::class.java),"assignments", "adapter(...)")

    private val mapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ), "featureFlagAssignments", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(49, "GeneratedJsonAdapter(AXPFetchAssignmentsResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): AXPFetchAssignmentsResponse {
        reader.beginObject()
        var assignments: Map<String, AXPExperimentData?>? = null
        var featureFlagAssignments: Map<String, String?>? = null
        // Bit 1 is cleared once featureFlagAssignments is read; otherwise its default is applied by the synthetic constructor.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either map throws unexpectedNull rather than using a default; a
                // repeated key keeps the last value.
                0 ->
                    assignments = mapOfStringNullableAXPExperimentDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assignments", "assignments", reader)
                1 -> {
                    featureFlagAssignments = mapOfStringNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("featureFlagAssignments", "feature_flag_assignments", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bit 1 turns -1 into -3 (0xFFFFFFFD), so equality means the defaulted parameter
        // was supplied; the plain constructor then suffices and the cast cannot fail.
        return if (mask == 0xFFFFFFFD.toInt()) {
            AXPFetchAssignmentsResponse(
                assignments = assignments ?: throw Util.missingProperty("assignments", "assignments", reader),
                featureFlagAssignments = featureFlagAssignments as Map<String, String?>,
            )
        } else {
            // If the key was absent, mask stays -1, and its set bit 1 tells the synthetic
            // constructor to replace the null featureFlagAssignments with the emptyMap() default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AXPFetchAssignmentsResponse> =
                this.constructorRef
                    ?: (AXPFetchAssignmentsResponse::class.java.getDeclaredConstructor(
                        Map::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also { this.constructorRef = it })
            localConstructor.newInstance(
                assignments ?: throw Util.missingProperty("assignments", "assignments", reader),
                featureFlagAssignments,
                mask,
                null,
            )
        }
    }

    /**
     * Writes both keys on every call, even an empty feature flag map; a null value throws, so a
     * nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AXPFetchAssignmentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assignments")
        mapOfStringNullableAXPExperimentDataAdapter.toJson(writer, value_.assignments)
        writer.name("feature_flag_assignments")
        mapOfStringNullableStringAdapter.toJson(writer, value_.featureFlagAssignments)
        writer.endObject()
    }
}
