/*
 * Reads and writes TrackerV3 as a JSON object with four keys, all optional. fromJson scans the
 * keys once through the options table, hands each value to the adapter for its type and skips
 * anything unmatched. toJson writes the four keys in the same fixed order. The two metadata keys
 * share a single AffirmCardMetadata adapter.
 */
package com.eldarix.pelvofen.network.superapp

internal class TrackerV3JsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<TrackerV3>() {
    /**
     * selectName returns a key's index in this list, so the order here decides which when branch
     * below handles it: 1 and 3 are the two metadata keys.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("impression", "impression_metadata", "interaction", "interaction_metadata")

    private val nullableUserImpressesElementAdapter: com.squareup.moshi.JsonAdapter<UserImpressesElement?> = moshi.adapter(
        UserImpressesElement::class.java,
        emptySet(),
        "impression",
    )

    /**
     * Used for both impression_metadata and interaction_metadata, since both hold the same type.
     */
    private val nullableAffirmCardMetadataAdapter: com.squareup.moshi.JsonAdapter<AffirmCardMetadata?> = moshi.adapter(
        AffirmCardMetadata::class.java,
        emptySet(),
        "impressionMetadata",
    )

    private val nullableUserInteractsElementAdapter: com.squareup.moshi.JsonAdapter<UserInteractsElement?> = moshi.adapter(
        UserInteractsElement::class.java,
        emptySet(),
        "interaction",
    )

    override fun fromJson(reader: com.squareup.moshi.JsonReader): TrackerV3 {
        var impression: UserImpressesElement? = null
        var impressionMetadata: AffirmCardMetadata? = null
        var interaction: UserInteractsElement? = null
        var interactionMetadata: AffirmCardMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Absent keys leave their local at null and a repeated key keeps its last value; no
            // field is checked for presence before construction.
            when (reader.selectName(options)) {
                0 -> impression = nullableUserImpressesElementAdapter.fromJson(reader)
                1 -> impressionMetadata = nullableAffirmCardMetadataAdapter.fromJson(reader)
                2 -> interaction = nullableUserInteractsElementAdapter.fromJson(reader)
                3 -> interactionMetadata = nullableAffirmCardMetadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackerV3(
            impression = impression,
            impressionMetadata = impressionMetadata,
            interaction = interaction,
            interactionMetadata = interactionMetadata,
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: TrackerV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("impression")
        nullableUserImpressesElementAdapter.toJson(writer, value_.impression)
        writer.name("impression_metadata")
        nullableAffirmCardMetadataAdapter.toJson(writer, value_.impressionMetadata)
        writer.name("interaction")
        nullableUserInteractsElementAdapter.toJson(writer, value_.interaction)
        writer.name("interaction_metadata")
        nullableAffirmCardMetadataAdapter.toJson(writer, value_.interactionMetadata)
        writer.endObject()
    }

    /**
     * 31 is the exact length: 21 characters of prefix, 9 for TrackerV3 and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TrackerV3")
        append(')')
    }
}
