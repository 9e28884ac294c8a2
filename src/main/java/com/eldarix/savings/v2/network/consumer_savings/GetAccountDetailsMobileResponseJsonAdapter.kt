/*
 * Reads and writes GetAccountDetailsMobileResponse JSON through Moshi's streaming API, using
 * string, balances and interest adapters that are built once per instance from the given Moshi.
 * fromJson collects the five fields into locals while it walks the object, then builds the
 * response only after the object closes. toJson writes the same five keys in a fixed order through
 * the same adapters.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAccountDetailsMobileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAccountDetailsMobileResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson must follow this order; reordering one without the other sends values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", 
        "routing_number", 
        "account_number", 
        "balances", 
        "interest"
    )
    
    /**
     * This one String adapter is shared by title, routing_number and account_number.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")
    private val balancesAdapter: JsonAdapter<MetadataBalances> =
        MoshiAdapterLookup.adapterFor(moshi, MetadataBalances::class.java, "balances", "adapter(...)")
    private val interestAdapter: JsonAdapter<MetadataInterest> =
        MoshiAdapterLookup.adapterFor(moshi, MetadataInterest::class.java, "interest", "adapter(...)")

    override fun fromJson(reader: JsonReader): GetAccountDetailsMobileResponse {
        // Each local starts as null, so a null after the loop means the key never appeared; if a
        // key appears twice, its last value wins.
        var title: String? = null
        var routingNumber: String? = null
        var accountNumber: String? = null
        var balances: MetadataBalances? = null
        var interest: MetadataInterest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key yields -1, and both the key and its value are skipped, so extra
            // fields do not fail the parse; an explicit JSON null for a known key throws at once.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingNumber", "routing_number", reader)
                2 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)
                3 -> balances = balancesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balances", "balances", reader)
                4 -> interest = interestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interest", "interest", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key that is still unset throws here with both its Kotlin and JSON names; for
        // example, a payload without "interest" fails even if the other four keys are present.
        return GetAccountDetailsMobileResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber", "routing_number", reader),
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
            balances = balances ?: throw Util.missingProperty("balances", "balances", reader),
            interest = interest ?: throw Util.missingProperty("interest", "interest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountDetailsMobileResponse?) {
        // A null value cannot be written here; the caller has to wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        
        writer.name("routing_number")
        stringAdapter.toJson(writer, value_.routingNumber)
        
        writer.name("account_number")
        stringAdapter.toJson(writer, value_.accountNumber)
        
        writer.name("balances")
        balancesAdapter.toJson(writer, value_.balances)
        
        writer.name("interest")
        interestAdapter.toJson(writer, value_.interest)
        writer.endObject()
    }
    
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(GetAccountDetailsMobileResponse)", "toString(...)")
}
