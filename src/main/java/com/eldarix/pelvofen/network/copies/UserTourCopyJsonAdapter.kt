/*
 * Converts UserTourCopy to and from a JSON object whose three keys each hold a UserTourPageSlider,
 * all handled by one shared slider adapter. fromJson matches each name against the options table
 * by index, stores the decoded value in a local, and builds the object once the closing brace is
 * read, skipping unknown names. toJson writes the three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused")
class UserTourCopyJsonAdapter(moshi: Moshi) : JsonAdapter<UserTourCopy>() {

    /**
     * Indices follow this order: 0 unlinked_tour, 1 linked_tour, 2 unlinked_upgrade_tour. The when
     * branches in fromJson depend on it.
     */
    private val options = JsonReader.Options.of(
        "unlinked_tour",
        "linked_tour",
        "unlinked_upgrade_tour",
    )

    private val nullableUserTourPageSliderAdapter =
        MoshiAdapterLookup.adapterFor(moshi, UserTourPageSlider::class.java, "unlinkedTour", "adapter(...)")

    /**
     * 34 is the length of the label string: 21 for the prefix with its bracket, 12 for the class
     * name and 1 for the closing bracket.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(UserTourCopy)", "toString(...)")

    override fun fromJson(reader: JsonReader): UserTourCopy {
        // Locals start null, so a key absent from the input leaves that field null; a repeated key
        // keeps its last value.
        var unlinkedTour: UserTourPageSlider? = null
        var linkedTour: UserTourPageSlider? = null
        var unlinkedUpgradeTour: UserTourPageSlider? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unlinkedTour = nullableUserTourPageSliderAdapter.fromJson(reader)
                1 -> linkedTour = nullableUserTourPageSliderAdapter.fromJson(reader)
                2 -> unlinkedUpgradeTour = nullableUserTourPageSliderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned, so the next loop pass
                    // reads a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserTourCopy(
            unlinkedTour = unlinkedTour,
            linkedTour = linkedTour,
            unlinkedUpgradeTour = unlinkedUpgradeTour,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserTourCopy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unlinked_tour")
        nullableUserTourPageSliderAdapter.toJson(writer, value_.unlinkedTour)
        writer.name("linked_tour")
        nullableUserTourPageSliderAdapter.toJson(writer, value_.linkedTour)
        writer.name("unlinked_upgrade_tour")
        nullableUserTourPageSliderAdapter.toJson(writer, value_.unlinkedUpgradeTour)
        writer.endObject()
    }
}
