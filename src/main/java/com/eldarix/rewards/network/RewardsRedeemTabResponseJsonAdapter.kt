/*
 * Converts RewardsRedeemTabResponse to and from a JSON object whose one known key, modules, holds
 * a list of RewardsSection read by a list adapter from the given Moshi. Unknown keys are skipped.
 * A null or missing modules value makes the read fail.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.squareup.moshi.internal.Util

class RewardsRedeemTabResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsRedeemTabResponse>() {

    private val options = JsonReader.Options.of("modules")

    /**
     * Built from a parameterized List<RewardsSection> type so the element type is part of the
     * adapter lookup.
     */
    private val listOfRewardsSectionAdapter: JsonAdapter<List<RewardsSection>> = MoshiAdapterLookup.adapterFor(
        moshi,
        Types.newParameterizedType(List::class.java, RewardsSection::class.java),
        "modules",
        "adapter(...)"
    )

    override fun fromJson(reader: JsonReader): RewardsRedeemTabResponse {
        var modules: List<RewardsSection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> modules = listOfRewardsSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Modules has no default, so the primary constructor is called directly and no mask is
        // kept.
        return RewardsRedeemTabResponse(
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
        )
    }

    /**
     * A null value throws, so callers wanting null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RewardsRedeemTabResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("modules")
        listOfRewardsSectionAdapter.toJson(writer, value_.modules)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RewardsRedeemTabResponse)"
    }
}
