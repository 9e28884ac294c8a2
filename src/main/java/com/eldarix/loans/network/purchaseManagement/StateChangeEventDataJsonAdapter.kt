/*
 * Converts StateChangeEventData to and from a JSON object with Moshi. fromJson streams the
 * object's members and matches each name against options by position. It collects the values in
 * local variables and builds the data class only after the object is closed. toJson writes all ten
 * members in declaration order. Both directions use the two String adapters taken from the Moshi
 * instance at construction.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StateChangeEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StateChangeEventData>() {

    /**
     * Positions in this list are the indexes selectName returns, so each entry must stay aligned
     * with its branch in fromJson; for example "userAri" is index 3 and feeds userAri.
     */
    private val options = JsonReader.Options.of(
        "stateName",
        "pageName",
        "productArea",
        "userAri",
        "sessionAri",
        "merchantAri",
        "checkoutAri",
        "chargeAri",
        "jaldelinAri",
        "partnerName"
    )

    /**
     * Both adapters return null for a JSON null, so the required fields are checked for null in
     * fromJson rather than by the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "stateName")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "userAri")

    override fun fromJson(reader: JsonReader): StateChangeEventData {
        var stateName: String? = null
        var pageName: String? = null
        var productArea: String? = null

        var userAri: String? = null
        var sessionAri: String? = null
        var merchantAri: String? = null
        var checkoutAri: String? = null
        var chargeAri: String? = null
        var jaldelinAri: String? = null
        var partnerName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull; an
                // absent key leaves the local null and is caught by missingProperty after the
                // loop. A repeated key overwrites the earlier value.
                0 -> stateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stateName",
                    "stateName",
                    reader
                )
                1 -> pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageName",
                    "pageName",
                    reader
                )
                2 -> productArea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productArea",
                    "productArea",
                    reader
                )
                // For optional fields a missing key and a JSON null end up the same: null.
                3 -> userAri = nullableStringAdapter.fromJson(reader)
                4 -> sessionAri = nullableStringAdapter.fromJson(reader)
                5 -> merchantAri = nullableStringAdapter.fromJson(reader)
                6 -> checkoutAri = nullableStringAdapter.fromJson(reader)
                7 -> chargeAri = nullableStringAdapter.fromJson(reader)
                8 -> jaldelinAri = nullableStringAdapter.fromJson(reader)
                9 -> partnerName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Required fields are checked only after this, so a missing field is reported once the
        // whole object has been read.
        reader.endObject()

        return StateChangeEventData(
            stateName = stateName ?: throw Util.missingProperty("stateName", "stateName", reader),
            pageName = pageName ?: throw Util.missingProperty("pageName", "pageName", reader),
            productArea = productArea ?: throw Util.missingProperty(
                "productArea",
                "productArea",
                reader
            ),
            userAri = userAri,
            sessionAri = sessionAri,
            merchantAri = merchantAri,
            checkoutAri = checkoutAri,
            chargeAri = chargeAri,
            jaldelinAri = jaldelinAri,
            partnerName = partnerName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StateChangeEventData?) {
        // Null is rejected rather than written as JSON null; a nullSafe() wrapper deals with null
        // before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("stateName")
        stringAdapter.toJson(writer, value_.stateName)

        writer.name("pageName")
        stringAdapter.toJson(writer, value_.pageName)

        writer.name("productArea")
        stringAdapter.toJson(writer, value_.productArea)

        // Optional members are written even when null; whether the name and null then appear
        // depends on the writer's serializeNulls setting.
        writer.name("userAri")
        nullableStringAdapter.toJson(writer, value_.userAri)

        writer.name("sessionAri")
        nullableStringAdapter.toJson(writer, value_.sessionAri)

        writer.name("merchantAri")
        nullableStringAdapter.toJson(writer, value_.merchantAri)

        writer.name("checkoutAri")
        nullableStringAdapter.toJson(writer, value_.checkoutAri)

        writer.name("chargeAri")
        nullableStringAdapter.toJson(writer, value_.chargeAri)

        writer.name("jaldelinAri")
        nullableStringAdapter.toJson(writer, value_.jaldelinAri)

        writer.name("partnerName")
        nullableStringAdapter.toJson(writer, value_.partnerName)

        writer.endObject()
    }

    /**
     * The capacity 42 equals the result's length: 21 characters for the prefix, 20 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StateChangeEventData").append(')')
    }
}
