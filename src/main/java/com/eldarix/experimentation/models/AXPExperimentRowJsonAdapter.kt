/*
 * Converts AXPExperimentRow values to and from JSON objects with Moshi's streaming reader and
 * writer. The constructor resolves one adapter per field type from the given Moshi instance, and
 * fromJson and toJson hand each field's value to those adapters. fromJson collects fields in local
 * variables as names arrive in any order, then builds the row only after the object ends and every
 * required field is present. toJson writes all eight fields in a fixed order.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.featureflags2.IdentifierType
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.util.Date

class AXPExperimentRowJsonAdapter(moshi: Moshi) : JsonAdapter<AXPExperimentRow>() {
    /**
     * selectName returns a name's position in this list, and that position picks the when branch
     * in fromJson, so reordering or inserting names means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assignmentUUID", "experimentUUID", "unitType", "variantName", "experimentName", "unitValue", "receivedAt", "internalReason"
    )
    /**
     * One String adapter is shared by all five string fields, although it is looked up under the
     * assignmentUUID name.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "assignmentUUID", "adapter(...)")
    private val unitTypeAdapter: JsonAdapter<IdentifierType> = MoshiAdapterLookup.adapterFor(moshi, IdentifierType::class.java, "unitType", "adapter(...)")
    private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "receivedAt", "adapter(...)")
    /**
     * Int::class.javaObjectType asks for the boxed Integer rather than primitive int, so
     * internalReason can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "internalReason", "adapter(...)")

    /**
     * The capacity 38 equals the string's length: 21 characters for the prefix with its opening
     * parenthesis, 16 for AXPExperimentRow and 1 for the closing parenthesis.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(AXPExperimentRow)", "toString(...)")

    override fun fromJson(reader: JsonReader): AXPExperimentRow {
        reader.beginObject()

        // Every field starts as null so the checks after endObject can tell which names never
        // appeared.
        var assignmentUUID: String? = null
        var experimentUUID: String? = null
        var unitType: IdentifierType? = null
        var variantName: String? = null
        var experimentName: String? = null
        var unitValue: String? = null
        var receivedAt: Date? = null
        var internalReason: Int? = null

        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence in the object
            // wins.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    assignmentUUID = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // which is a different error from the missingProperty raised when the name is
                    // absent.
                    if (assignmentUUID == null) throw Util.unexpectedNull("assignmentUUID", "assignmentUUID", reader)
                }
                1 -> {
                    experimentUUID = stringAdapter.fromJson(reader)
                    if (experimentUUID == null) throw Util.unexpectedNull("experimentUUID", "experimentUUID", reader)
                }
                2 -> {
                    unitType = unitTypeAdapter.fromJson(reader)
                    if (unitType == null) throw Util.unexpectedNull("unitType", "unitType", reader)
                }
                3 -> {
                    variantName = stringAdapter.fromJson(reader)
                    if (variantName == null) throw Util.unexpectedNull("variantName", "variantName", reader)
                }
                4 -> {
                    experimentName = stringAdapter.fromJson(reader)
                    if (experimentName == null) throw Util.unexpectedNull("experimentName", "experimentName", reader)
                }
                5 -> {
                    unitValue = stringAdapter.fromJson(reader)
                    if (unitValue == null) throw Util.unexpectedNull("unitValue", "unitValue", reader)
                }
                6 -> {
                    receivedAt = dateAdapter.fromJson(reader)
                    if (receivedAt == null) throw Util.unexpectedNull("receivedAt", "receivedAt", reader)
                }
                7 -> {
                    // internalReason is the only optional field: a null or absent value leaves it
                    // null and raises no error.
                    internalReason = nullableIntAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // These checks run only after the whole object is read; an object lacking both
        // assignmentUUID and receivedAt reports assignmentUUID, the first in this order.
        if (assignmentUUID == null) throw Util.missingProperty("assignmentUUID", "assignmentUUID", reader)
        if (experimentUUID == null) throw Util.missingProperty("experimentUUID", "experimentUUID", reader)
        if (unitType == null) throw Util.missingProperty("unitType", "unitType", reader)
        if (variantName == null) throw Util.missingProperty("variantName", "variantName", reader)
        if (experimentName == null) throw Util.missingProperty("experimentName", "experimentName", reader)
        if (unitValue == null) throw Util.missingProperty("unitValue", "unitValue", reader)
        if (receivedAt == null) throw Util.missingProperty("receivedAt", "receivedAt", reader)

        return AXPExperimentRow(assignmentUUID, experimentUUID, unitType, variantName, experimentName, unitValue, receivedAt, internalReason)
    }

    override fun toJson(writer: JsonWriter, value_: AXPExperimentRow?) {
        // A null row is rejected instead of being written as JSON null; wrapping with nullSafe is
        // needed for that.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("assignmentUUID")
        stringAdapter.toJson(writer, value_.assignmentUUID)
        writer.name("experimentUUID")
        stringAdapter.toJson(writer, value_.experimentUUID)
        writer.name("unitType")
        unitTypeAdapter.toJson(writer, value_.unitType)
        writer.name("variantName")
        stringAdapter.toJson(writer, value_.variantName)
        writer.name("experimentName")
        stringAdapter.toJson(writer, value_.experimentName)
        writer.name("unitValue")
        stringAdapter.toJson(writer, value_.unitValue)
        writer.name("receivedAt")
        dateAdapter.toJson(writer, value_.receivedAt)
        writer.name("internalReason")
        nullableIntAdapter.toJson(writer, value_.internalReason)
        writer.endObject()
    }
}
