/*
 * Converts Debug to and from a JSON object with Moshi. Reading matches each key against a fixed
 * name table by index, hands the value to a per-type child adapter, and checks that all five
 * properties arrived only after the object closes. Writing emits the same five keys in table
 * order. The child adapters are resolved once from the given Moshi instance at construction and
 * reused for every call.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.featureflags2.IdentifierType

class DebugJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Debug>() {
    /**
     * The when branches in fromJson rely on this index order: 0 is client_source_name through 4
     * for unit_value, so reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_source_name", "experiment_name", "variant_name", "unit_type", "unit_value")

    private val assignmentSourceAdapter: JsonAdapter<AssignmentSource> =
        moshi.adapter(AssignmentSource::class.java, emptySet(), "clientSource")

    /**
     * One String adapter serves experimentName, variantName and unitValue alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "experimentName")

    private val unitTypeAdapter: JsonAdapter<IdentifierType> = moshi.adapter(IdentifierType::class.java, emptySet(), "unitType")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Debug)"
    }

    override fun fromJson(reader: JsonReader): Debug {
        // Each local starts null to mean its key has not been seen yet; a repeated key simply
        // overwrites the earlier value.
        var clientSource: AssignmentSource? = null
        var experimentName: String? = null
        var variantName: String? = null
        var unitType: IdentifierType? = null
        var unitValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    clientSource = this.assignmentSourceAdapter.fromJson(reader)
                    // An explicit JSON null for a present key fails at once, unlike an absent key,
                    // which is reported only after the whole object is read.
                    if (clientSource == null) {
                        throw Util.unexpectedNull("clientSource", "client_source_name", reader)
                    } else {
                        continue
                    }
                }
                1 -> {
                    experimentName = this.stringAdapter.fromJson(reader)
                    if (experimentName == null) {
                        throw Util.unexpectedNull("experimentName", "experiment_name", reader)
                    } else {
                        continue
                    }
                }
                2 -> {
                    variantName = this.stringAdapter.fromJson(reader)
                    if (variantName == null) {
                        throw Util.unexpectedNull("variantName", "variant_name", reader)
                    } else {
                        continue
                    }
                }
                3 -> {
                    unitType = this.unitTypeAdapter.fromJson(reader)
                    if (unitType == null) {
                        throw Util.unexpectedNull("unitType", "unit_type", reader)
                    } else {
                        continue
                    }
                }
                4 -> {
                    unitValue = this.stringAdapter.fromJson(reader)
                    if (unitValue == null) {
                        throw Util.unexpectedNull("unitValue", "unit_value", reader)
                    } else {
                        continue
                    }
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped; for example, an extra "note": [1,2] entry is
                    // ignored entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The checks run in declaration order, so if both variant_name and unit_value are missing,
        // the error names variantName.
        if (clientSource == null) {
            throw Util.missingProperty("clientSource", "client_source_name", reader)
        } else if (experimentName == null) {
            throw Util.missingProperty("experimentName", "experiment_name", reader)
        } else if (variantName == null) {
            throw Util.missingProperty("variantName", "variant_name", reader)
        } else if (unitType == null) {
            throw Util.missingProperty("unitType", "unit_type", reader)
        } else if (unitValue == null) {
            throw Util.missingProperty("unitValue", "unit_value", reader)
        } else {
            return Debug(clientSource, experimentName, variantName, unitType, unitValue)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Debug?) {
        if (value_ == null) {
            // Nullable Debug values must be written through a nullSafe() wrapper of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("client_source_name")
            this.assignmentSourceAdapter.toJson(writer, value_.clientSource)
            writer.name("experiment_name")
            this.stringAdapter.toJson(writer, value_.experimentName)
            writer.name("variant_name")
            this.stringAdapter.toJson(writer, value_.variantName)
            writer.name("unit_type")
            this.unitTypeAdapter.toJson(writer, value_.unitType)
            writer.name("unit_value")
            this.stringAdapter.toJson(writer, value_.unitValue)
            writer.endObject()
        }
    }
}
