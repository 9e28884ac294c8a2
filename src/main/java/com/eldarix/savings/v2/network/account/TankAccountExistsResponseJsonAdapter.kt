/*
 * Converts TankAccountExistsResponse to and from a JSON object with three keys. It uses a Boolean
 * adapter, a String adapter for the nullable status and the APY adapter from Moshi for the nested
 * object. Reading requires exists and apy but lets account_status be null or absent. Writing
 * always emits all three names in a fixed order.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TankAccountExistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TankAccountExistsResponse>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exists", "account_status",
            "apy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "exists")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "accountStatus")

    private val tankAccountExistsApyAdapter: JsonAdapter<TankAccountExistsApy> =
            moshi.adapter<TankAccountExistsApy>(TankAccountExistsApy::class.java, emptySet(), "apy")

    override fun fromJson(reader: JsonReader): TankAccountExistsResponse {
        // Nullable locals let the code tell a key that never appeared from one that did. A missing
        // exists throws and never falls back to false.
        var exists: Boolean? = null
        var accountStatus: String? = null
        var apy: TankAccountExistsApy? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> exists = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("exists", "exists", reader)

                // Nothing rejects a null result here, so an explicit JSON null and a missing key
                // both end as a null accountStatus.
                1 -> accountStatus = nullableStringAdapter.fromJson(reader)
                // The APY object is parsed by its own adapter, which in turn needs a non-null
                // default item.
                2 -> apy = tankAccountExistsApyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("apy", "apy", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TankAccountExistsResponse(
            exists = exists ?: throw Util.missingProperty("exists", "exists", reader),
            accountStatus = accountStatus,
            apy = apy ?: throw Util.missingProperty("apy", "apy", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TankAccountExistsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("exists")
        booleanAdapter.toJson(writer, value_.exists)
        writer.name("account_status")
        nullableStringAdapter.toJson(writer, value_.accountStatus)
        writer.name("apy")
        tankAccountExistsApyAdapter.toJson(writer, value_.apy)
        writer.endObject()
    }

    /**
     * 47 equals 21 prefix characters, 25 for the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TankAccountExistsResponse").append(')')
    }
}
