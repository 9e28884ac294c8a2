/*
 * Converts EducationStory to and from a JSON object with six required keys. Four adapters taken
 * from the Moshi instance at construction do the value work. One string adapter serves id,
 * story_image and story_description, and separate adapters handle the tracker, the slide list and
 * the viewed flag. fromJson gathers values into nullable locals in any key order and checks them
 * only once the object ends. toJson writes the keys back in the order of the options table.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class EducationStoryJsonAdapter(moshi: Moshi) : JsonAdapter<EducationStory>() {
    /**
     * Each name's position is the index selectName reports, and the when branches in fromJson rely
     * on this exact order. Reordering or inserting entries means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "id",
        "story_image",
        "story_description",
        "tracker_v3",
        "slides",
        "viewed",
    )

    private val stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id", "adapter(...)")
    private val moduleTrackerDataAdapter = MoshiAdapterLookup.adapterFor(moshi, ModuleTrackerData::class.java, "trackerV3", "adapter(...)")
    /**
     * The element type is the sealed EducationSlide interface, so turning each slide into a
     * concrete kind such as ImageEducationSlide depends on the adapter the Moshi instance returns
     * for this parameterized List type.
     */
    private val listOfEducationSlideAdapter: JsonAdapter<List<EducationSlide>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, EducationSlide::class.java), "slides", "adapter(...)")
    private val booleanAdapter = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "viewed", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(EducationStory)", "toString(...)")

    override fun fromJson(reader: JsonReader): EducationStory {
        reader.beginObject()
        var id: String? = null
        var storyImage: String? = null
        var storyDescription: String? = null
        var trackerV3: ModuleTrackerData? = null
        var slides: List<EducationSlide>? = null
        var viewed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options).toInt()) {
                -1 -> {
                    // Keys outside the options table are passed over together with their whole
                    // values, including nested objects, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null throws here at once. If the same key appears
                // twice, the later value wins.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> storyImage = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storyImage", "story_image", reader)
                2 -> storyDescription = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storyDescription", "story_description", reader)
                3 -> trackerV3 = this.moduleTrackerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
                4 -> slides = this.listOfEducationSlideAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slides", "slides", reader)
                5 -> viewed = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewed", "viewed", reader)
            }
        }
        reader.endObject()
        // Any of the six keys that never appeared leaves its local null and throws
        // missingProperty. For example, an object lacking viewed fails here even when the other
        // five parsed.
        return EducationStory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            storyImage = storyImage ?: throw Util.missingProperty("storyImage", "story_image", reader),
            storyDescription = storyDescription ?: throw Util.missingProperty("storyDescription", "story_description", reader),
            trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
            slides = slides ?: throw Util.missingProperty("slides", "slides", reader),
            viewed = viewed ?: throw Util.missingProperty("viewed", "viewed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EducationStory?) {
        // Null input throws instead of writing a JSON null, so callers that need null must use
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("story_image")
        this.stringAdapter.toJson(writer, value_.storyImage)
        writer.name("story_description")
        this.stringAdapter.toJson(writer, value_.storyDescription)
        writer.name("tracker_v3")
        this.moduleTrackerDataAdapter.toJson(writer, value_.trackerV3)
        writer.name("slides")
        this.listOfEducationSlideAdapter.toJson(writer, value_.slides)
        writer.name("viewed")
        this.booleanAdapter.toJson(writer, value_.viewed)
        writer.endObject()
    }
}
