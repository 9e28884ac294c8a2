/*
 * Converts VCNData to and from a JSON object with seven keys, handing each field to an adapter
 * fetched from the Moshi instance once, at construction. fromJson reads keys in any order into
 * local nullable slots, matching names by their index in options, and builds the object only after
 * the whole JSON object is consumed; toJson writes the keys back in a fixed order. Every field but
 * disclosure is required, so a JSON null or an absent key for any of them makes reading fail,
 * while disclosure stays null when absent.
 */
package com.eldarix.loans.network.purchaseManagement

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VCNDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VCNData>() {
    /**
     * The index order here must match the when branches in fromJson: heading is 0 and so on
     * through disclosure at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "cardInfo", "amounts", "planLength", "transactions", "actions", "disclosure")
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "heading", "adapter(...)")
    private val cardInfoAdapter: JsonAdapter<CardInfo> = MoshiAdapterLookup.adapterFor(moshi, CardInfo::class.java, "cardInfo", "adapter(...)")
    private val listOfVCNAmountAdapter: JsonAdapter<List<VCNAmount>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, VCNAmount::class.java), "amounts", "adapter(...)")
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "planLength", "adapter(...)")
    private val vCNTransactionsAdapter: JsonAdapter<VCNTransactions> = MoshiAdapterLookup.adapterFor(moshi, VCNTransactions::class.java, "transactions", "adapter(...)")
    private val listOfActionAdapter: JsonAdapter<List<Action>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Action::class.java), "actions", "adapter(...)")
    /**
     * Looked up with the same class as affirmCopyAdapter; disclosure may be null only because its
     * branch in fromJson does not throw on null.
     */
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "disclosure", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(29, "GeneratedJsonAdapter(VCNData)", "toString(...)")

    override fun fromJson(reader: JsonReader): VCNData {
        reader.beginObject()

        var heading: AffirmCopy? = null
        var cardInfo: CardInfo? = null
        var amounts: List<VCNAmount>? = null
        var planLength: Int? = null
        var transactions: VCNTransactions? = null
        var actions: List<Action>? = null
        var disclosure: AffirmCopy? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and such keys are dropped by
            // skipping both the name and its value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here at once, unlike an absent
                // key, which is reported after the loop by missingProperty.
                0 -> heading = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                1 -> cardInfo = cardInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardInfo", "cardInfo", reader)
                2 -> amounts = listOfVCNAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amounts", "amounts", reader)
                3 -> planLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planLength", "planLength", reader)
                4 -> transactions = vCNTransactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions", "transactions", reader)
                5 -> actions = listOfActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
                6 -> disclosure = nullableAffirmCopyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A required slot that is still null means its key never appeared; for example, an object
        // lacking planLength fails here even if all six other keys were read.
        return VCNData(
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
            cardInfo = cardInfo ?: throw Util.missingProperty("cardInfo", "cardInfo", reader),
            amounts = amounts ?: throw Util.missingProperty("amounts", "amounts", reader),
            planLength = planLength ?: throw Util.missingProperty("planLength", "planLength", reader),
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
            disclosure = disclosure,
        )
    }

    override fun toJson(writer: JsonWriter, value: VCNData?) {
        // Accepts only non-null values; callers that need null support must wrap the adapter, as
        // the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        affirmCopyAdapter.toJson(writer, value.heading)
        writer.name("cardInfo")
        cardInfoAdapter.toJson(writer, value.cardInfo)
        writer.name("amounts")
        listOfVCNAmountAdapter.toJson(writer, value.amounts)
        writer.name("planLength")
        intAdapter.toJson(writer, value.planLength)
        writer.name("transactions")
        vCNTransactionsAdapter.toJson(writer, value.transactions)
        writer.name("actions")
        listOfActionAdapter.toJson(writer, value.actions)
        // The disclosure key is always written, even when its value is null.
        writer.name("disclosure")
        nullableAffirmCopyAdapter.toJson(writer, value.disclosure)
        writer.endObject()
    }
}
