/*
 * Converts UserTourPageSlider to and from a JSON object with up to four page keys, each decoded
 * and encoded by one UserTourPage adapter. fromJson loops over the object's names, maps each
 * matched index to its page local and skips unknown names with their values. It builds the slider
 * after endObject; missing pages stay null and a repeated key keeps its last value. toJson emits
 * page_one through page_four in order.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused")
class UserTourPageSliderJsonAdapter(moshi: Moshi) : JsonAdapter<UserTourPageSlider>() {

    /**
     * This order gives indices 0 to 3, which match pageOne to pageFour in the when in fromJson.
     */
    private val options = JsonReader.Options.of(
        "page_one",
        "page_two",
        "page_three",
        "page_four",
    )

    private val nullableUserTourPageAdapter =
        MoshiAdapterLookup.adapterFor(moshi, UserTourPage::class.java, "pageOne", "adapter(...)")

    override fun fromJson(reader: JsonReader): UserTourPageSlider {
        var pageOne: UserTourPage? = null
        var pageTwo: UserTourPage? = null
        var pageThree: UserTourPage? = null
        var pageFour: UserTourPage? = null

        reader.beginObject()
        @Suppress("LoopWithTooManyJumpStatements")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageOne = nullableUserTourPageAdapter.fromJson(reader)
                1 -> pageTwo = nullableUserTourPageAdapter.fromJson(reader)
                2 -> pageThree = nullableUserTourPageAdapter.fromJson(reader)
                // Index 3 is the last valid index; any name outside options yields -1.
                3 -> pageFour = nullableUserTourPageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserTourPageSlider(
            pageOne = pageOne,
            pageTwo = pageTwo,
            pageThree = pageThree,
            pageFour = pageFour,
        )
    }

    /**
     * 40 is the length of the label: 21 for the prefix with its bracket, 18 for the class name and
     * 1 for the closing bracket.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(UserTourPageSlider)", "toString(...)")

    override fun toJson(writer: JsonWriter, value_: UserTourPageSlider?) {
        // A null slider throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_one")
        nullableUserTourPageAdapter.toJson(writer, value_.pageOne)
        writer.name("page_two")
        nullableUserTourPageAdapter.toJson(writer, value_.pageTwo)
        writer.name("page_three")
        nullableUserTourPageAdapter.toJson(writer, value_.pageThree)
        writer.name("page_four")
        nullableUserTourPageAdapter.toJson(writer, value_.pageFour)
        writer.endObject()
    }
}
