/*
 * Converts BetterBNPLMagicMomentDrawer to and from JSON objects with Moshi. The nested adapter for
 * each field type is looked up once, when this adapter is built, and reused on every call. Reading
 * walks the object key by key, matches each name against a fixed option table and keeps each value
 * in a local, then builds the data class at the end. Writing emits the six keys in a fixed order
 * and hands each value to its nested adapter.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class BetterBNPLMagicMomentDrawerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetterBNPLMagicMomentDrawer>() {
    /**
     * This order is what selectName returns, so it must stay aligned with the 0 to 5 branches in
     * fromJson; for example, "cta" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("logo", "title", "description", "cta", "badge",
            "identifier")

    private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "logo", "adapter(...)")

    private val nullableNonNullableAffirmarkCopyItemAdapter:
            JsonAdapter<NonNullableAffirmarkCopyItem?> =
    MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java, "title",
            "adapter(...)")

    private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
            MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "cta",
            "adapter(...)")

    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "badge", "adapter(...)")

    private val nullableIdentifierAdapter:
            JsonAdapter<BetterBNPLMagicMomentDrawer.Identifier?> =
    MoshiAdapterLookup.adapterFor(moshi, BetterBNPLMagicMomentDrawer.Identifier::class.java,
            "identifier", "adapter(...)")

    public override fun toString(): String {
        // The 49 equals the length of the text that follows: 21 characters of prefix, 27 of class
        // name and the closing parenthesis.
        return SentryMessageHelper.buildWithCapacity(49,
                "GeneratedJsonAdapter(BetterBNPLMagicMomentDrawer)",
                "toString(...)")
    }

    override fun fromJson(reader: JsonReader): BetterBNPLMagicMomentDrawer {
        // Each field starts as null and no required check follows, so a key missing from the JSON
        // leaves that property null.
        var logo: String? = null
        var title: NonNullableAffirmarkCopyItem? = null
        var description: NonNullableAffirmarkCopyItem? = null
        var cta: PelvoFenSymeDor? = null
        var badge: AffirmarkCopyItem? = null
        var identifier: BetterBNPLMagicMomentDrawer.Identifier? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 when the name is not one of
            // the six.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> logo = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                2 -> description = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                3 -> cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
                4 -> badge = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                // If a key appears twice in the object, it is read again and the later value
                // overwrites the earlier one.
                5 -> identifier = nullableIdentifierAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return BetterBNPLMagicMomentDrawer(
            logo = logo,
            title = title,
            description = description,
            cta = cta,
            badge = badge,
            identifier = identifier
        )
    }

    override fun toJson(writer: JsonWriter, value: BetterBNPLMagicMomentDrawer?) {
        // A null top-level value is rejected here rather than written, unlike null fields inside
        // the object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in this fixed order, whatever order they were read in, and each
        // value goes to the same adapter that reads it.
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("title")
        nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value.description)
        writer.name("cta")
        nullablePelvoFenSymeDorAdapter.toJson(writer, value.cta)
        writer.name("badge")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value.badge)
        writer.name("identifier")
        nullableIdentifierAdapter.toJson(writer, value.identifier)
        writer.endObject()
    }
}
