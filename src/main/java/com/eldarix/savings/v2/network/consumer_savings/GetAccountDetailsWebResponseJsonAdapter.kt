/*
 * Maps GetAccountDetailsWebResponse to and from JSON. A shared String adapter handles the two
 * number fields, and a List adapter for disclosure items is resolved once through AdapterResolver.
 * fromJson reads keys in any order into nullable locals, skips unknown keys, and requires all
 * three keys before it constructs the response. toJson writes account_number, then routing_number,
 * then disclosures.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class GetAccountDetailsWebResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAccountDetailsWebResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_number", 
        "routing_number", 
        "disclosures"
    )
    
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "accountNumber", "adapter(...)")
    /**
     * The adapter is requested for the parameterised type
     * List<GetAccountDetailsWebResponseDisclosuresItem>, so it is resolved for that element type
     * rather than for a raw List.
     */
    private val listOfDisclosureAdapter: JsonAdapter<List<GetAccountDetailsWebResponseDisclosuresItem>> = AdapterResolver.resolveAdapter(
        moshi,
        Types.newParameterizedType(List::class.java, GetAccountDetailsWebResponseDisclosuresItem::class.java),
        "disclosures",
        "adapter(...)"
    )

    override fun fromJson(reader: JsonReader): GetAccountDetailsWebResponse {
        var accountNumber: String? = null
        var routingNumber: String? = null
        // These locals stay null until their key is read, which lets the constructor step tell an
        // absent key apart from a present one.
        var disclosures: List<GetAccountDetailsWebResponseDisclosuresItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns indices 0, 1 and 2 in the same order as options; -1 means an
            // unknown key, which is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)
                1 -> routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingNumber", "routing_number", reader)
                // A JSON null for disclosures throws here instead of producing a null list.
                2 -> disclosures = listOfDisclosureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosures", "disclosures", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If any key never appeared, an error naming the missing property is thrown; for example,
        // omitting routing_number fails even when disclosures is present.
        return GetAccountDetailsWebResponse(
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
            routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber", "routing_number", reader),
            disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountDetailsWebResponse?) {
        // Nulls are rejected; wrap the adapter with nullSafe to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_number")
        stringAdapter.toJson(writer, value_.accountNumber)
        
        writer.name("routing_number")
        stringAdapter.toJson(writer, value_.routingNumber)
        
        writer.name("disclosures")
        listOfDisclosureAdapter.toJson(writer, value_.disclosures)
        writer.endObject()
    }
    
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(50, "GeneratedJsonAdapter(GetAccountDetailsWebResponse)", "toString(...)")
}
