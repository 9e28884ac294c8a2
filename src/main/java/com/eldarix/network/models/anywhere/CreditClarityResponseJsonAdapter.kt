/*
 * Converts CreditClarityResponse to and from a JSON object holding the "credit_clarity_info"
 * array. Element conversion is delegated to an adapter for List<MerchantCreditClarityInfo>.
 * fromJson rejects an explicit null and records in a bitmask whether the array was present. A
 * present array goes to the primary constructor. An absent one goes through a cached reflective
 * constructor, so the empty-list default applies. toJson writes the list back under the same key.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditClarityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditClarityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
    "credit_clarity_info"
    )

    /**
     * Built from a parameterized List type, so Moshi resolves an adapter for the elements as well
     * as for the list itself.
     */
    private val listOfMerchantCreditClarityInfoAdapter: JsonAdapter<List<MerchantCreditClarityInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        MerchantCreditClarityInfo::class.java), emptySet(), "creditClarityInfo")

    @Volatile
    private var constructorRef: Constructor<CreditClarityResponse>? = null

    override fun fromJson(reader: JsonReader): CreditClarityResponse {
        var creditClarityInfo: List<MerchantCreditClarityInfo>? = null
        // Bit 0 stands for creditClarityInfo. It is cleared only when a non-null list was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails immediately instead of falling back to the empty default.
                    creditClarityInfo = listOfMerchantCreditClarityInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditClarityInfo", "credit_clarity_info", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The cast holds because this branch is reached only after key 0 stored a non-null list.
        // For example, {"credit_clarity_info":[]} gives mask0 = 0xfffffffe and uses the plain
        // constructor, while {} keeps -1 and uses the reflective constructor, which yields
        // emptyList().
        if (mask0 == 0xfffffffe.toInt()) {
            return CreditClarityResponse(
                creditClarityInfo = creditClarityInfo as List<MerchantCreditClarityInfo>,
            )
        } else {
            // The parameter types must match the synthetic constructor: the List, the int mask,
            // and the default-constructor marker, which is passed as null.
            val localConstructor: Constructor<CreditClarityResponse> = this.constructorRef ?:
                CreditClarityResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                creditClarityInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreditClarityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit_clarity_info")
        listOfMerchantCreditClarityInfoAdapter.toJson(writer, value_.creditClarityInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreditClarityResponse)"
}
