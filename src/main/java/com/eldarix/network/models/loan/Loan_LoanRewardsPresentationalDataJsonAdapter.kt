/*
 * Converts Loan.LoanRewardsPresentationalData to and from a JSON object with the single key
 * "earnings_boost_factor_copy" using Moshi. While reading, a bit mask records whether that key
 * appeared. If it did, the normal constructor runs. If it did not, a reflected constructor that
 * also takes the mask runs, so the class's default fills the value. Writing always emits the key,
 * even when its value is null.
 */
package com.eldarix.network.models.loan

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Loan_LoanRewardsPresentationalDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Loan.LoanRewardsPresentationalData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "earnings_boost_factor_copy",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            String::class.java,
            "earningsBoostFactorCopy",
            "moshi.adapter(String::cl\u2026earningsBoostFactorCopy\")",
        )

    /**
     * Cached after the first lookup; if two threads race, each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Loan.LoanRewardsPresentationalData>? = null

    override fun fromJson(reader: JsonReader): Loan.LoanRewardsPresentationalData {
        var earningsBoostFactorCopy: String? = null
        // Bit 0 set means the field was not seen; -1 starts every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    earningsBoostFactorCopy = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present, because the bit is cleared
                    // either way; -1 and 0x7ffffffe gives 0x7ffffffe.
                    mask0 = mask0 and 0x7ffffffe
                }
            }
        }
        reader.endObject()
        // With the key missing the mask stays -1, so this test fails and the default-filling
        // constructor is used.
        return if (mask0 == 0x7ffffffe) {
            Loan.LoanRewardsPresentationalData(
                earningsBoostFactorCopy = earningsBoostFactorCopy,
            )
        } else {
            val localConstructor: Constructor<Loan.LoanRewardsPresentationalData> =
                constructorRef ?: Loan.LoanRewardsPresentationalData::class.java
                    .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                earningsBoostFactorCopy,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Loan.LoanRewardsPresentationalData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("earnings_boost_factor_copy")
        nullableStringAdapter.toJson(writer, value_.earningsBoostFactorCopy)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("Loan.LoanRewardsPresentationalData").append(')')
        }
}
