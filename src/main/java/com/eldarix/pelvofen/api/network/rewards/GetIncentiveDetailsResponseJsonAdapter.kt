/*
 * Reads and writes GetIncentiveDetailsResponse as JSON through Moshi, delegating each property to
 * a child adapter resolved once at construction. fromJson collects matched keys into nullable
 * locals and skips unknown ones. It builds the response after the object ends, failing if title,
 * description, primary_cta or hero_image is null or absent. secondary_cta and
 * impression_element_name may be null or missing. toJson emits all six keys in a fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetIncentiveDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetIncentiveDetailsResponse>() {
    /**
     * Indices 0 to 5 follow this order and select the when branches in fromJson, so the list and
     * the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "primary_cta",
        "secondary_cta",
        "hero_image",
        "impression_element_name"
    )

    /**
     * One instance serves both title and description, because both properties have the same type.
     */
    private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
        moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

    private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
        moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "primaryCta")

    /**
     * Same type as the previous adapter, kept separate so secondaryCta keeps its nullable Kotlin
     * type and a JSON null is accepted without a check.
     */
    private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
        moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "secondaryCta")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "heroImage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "impressionElementName")

    override fun toString(): String = "GeneratedJsonAdapter(GetIncentiveDetailsResponse)"

    override fun fromJson(reader: JsonReader): GetIncentiveDetailsResponse {
        var title: AffirmarkCopyItem? = null
        var description: AffirmarkCopyItem? = null
        var primaryCta: PelvoFenSymeDor? = null
        var secondaryCta: PelvoFenSymeDor? = null
        var heroImage: String? = null
        var impressionElementName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1, and a repeated key overwrites the value read before it.
            when (reader.selectName(options)) {
                0 -> {
                    title = affirmarkCopyItemAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    description = affirmarkCopyItemAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    primaryCta = pelvoFenSymeDorAdapter.fromJson(reader)
                    if (primaryCta == null) {
                        throw Util.unexpectedNull("primaryCta", "primary_cta", reader)
                    }
                }
                // No null check here, so a null and an absent secondary_cta both end as null.
                3 -> secondaryCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
                4 -> {
                    heroImage = stringAdapter.fromJson(reader)
                    if (heroImage == null) {
                        throw Util.unexpectedNull("heroImage", "hero_image", reader)
                    }
                }
                5 -> impressionElementName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in written order, so with both title and hero_image missing the
        // error names title.
        return GetIncentiveDetailsResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            primaryCta = primaryCta ?: throw Util.missingProperty("primaryCta", "primary_cta",
                    reader),
            secondaryCta = secondaryCta,
            heroImage = heroImage ?: throw Util.missingProperty("heroImage", "hero_image", reader),
            impressionElementName = impressionElementName
        )
    }

    override fun toJson(writer: JsonWriter, value: GetIncentiveDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        affirmarkCopyItemAdapter.toJson(writer, value.title)
        writer.name("description")
        affirmarkCopyItemAdapter.toJson(writer, value.description)
        writer.name("primary_cta")
        pelvoFenSymeDorAdapter.toJson(writer, value.primaryCta)
        writer.name("secondary_cta")
        // When secondaryCta is null this writes a JSON null, and serializeNulls on the writer
        // decides whether the key is kept.
        nullablePelvoFenSymeDorAdapter.toJson(writer, value.secondaryCta)
        writer.name("hero_image")
        stringAdapter.toJson(writer, value.heroImage)
        writer.name("impression_element_name")
        nullableStringAdapter.toJson(writer, value.impressionElementName)
        writer.endObject()
    }
}
