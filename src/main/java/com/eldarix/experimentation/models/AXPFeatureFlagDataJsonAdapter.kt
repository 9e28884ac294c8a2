/*
 * Reads and writes AXPFeatureFlagData as a JSON object with three required fields: unitType,
 * variantName and experimentName. Field adapters are resolved once from the Moshi instance at
 * construction. fromJson gathers values in any order and skips unknown names. It constructs the
 * object only after endObject, once all three have arrived. toJson emits them in the same fixed
 * order every time.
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

class AXPFeatureFlagDataJsonAdapter(moshi: Moshi) : JsonAdapter<AXPFeatureFlagData>() {

    /**
     * Positions 0 to 2 here match the when branches in fromJson, so the list and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "unitType", "variantName", "experimentName"
    )

    private val unitTypeAdapter: JsonAdapter<IdentifierType> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            IdentifierType::class.java,
            "unitType",
            "adapter(...)"
        )

    /**
     * Shared by variantName and experimentName even though the lookup names only variantName.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            String::class.java,
            "variantName",
            "adapter(...)"
        )

    /**
     * 40 is the string's length: 21 for the prefix with its opening parenthesis, 18 for
     * AXPFeatureFlagData and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(
            40,
            "GeneratedJsonAdapter(AXPFeatureFlagData)",
            "toString(...)"
        )

    override fun fromJson(reader: JsonReader): AXPFeatureFlagData {
        reader.beginObject()

        var unitType: IdentifierType? = null
        var variantName: String? = null
        var experimentName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unitType = unitTypeAdapter.fromJson(reader)
                    // A JSON null for a present name throws unexpectedNull here, whereas an absent
                    // name reaches the missingProperty checks below.
                    if (unitType == null) throw Util.unexpectedNull("unitType", "unitType", reader)
                }
                1 -> {
                    variantName = stringAdapter.fromJson(reader)
                    if (variantName == null) throw Util.unexpectedNull("variantName", "variantName", reader)
                }
                2 -> {
                    experimentName = stringAdapter.fromJson(reader)
                    if (experimentName == null) throw Util.unexpectedNull("experimentName", "experimentName", reader)
                }
            }
        }

        reader.endObject()

        // These run after endObject, so input holding only unitType is reported as missing
        // variantName, the first absent field in this order.
        if (unitType == null) throw Util.missingProperty("unitType", "unitType", reader)
        if (variantName == null) throw Util.missingProperty("variantName", "variantName", reader)
        if (experimentName == null) throw Util.missingProperty("experimentName", "experimentName", reader)

        return AXPFeatureFlagData(unitType, variantName, experimentName)
    }

    override fun toJson(writer: JsonWriter, value_: AXPFeatureFlagData?) {
        // Null input is refused; callers wanting JSON null must wrap this adapter with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("unitType")
        unitTypeAdapter.toJson(writer, value_.unitType)
        writer.name("variantName")
        stringAdapter.toJson(writer, value_.variantName)
        writer.name("experimentName")
        stringAdapter.toJson(writer, value_.experimentName)
        writer.endObject()
    }
}
