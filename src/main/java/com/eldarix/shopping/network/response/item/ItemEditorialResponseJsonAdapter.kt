/*
 * Generated Moshi adapter for ItemEditorialResponse. Its three field adapters are looked up once,
 * when the adapter is built. fromJson fills three nullable locals in whatever order the keys
 * arrive. After endObject, the constructor call turns any field that is still null into a
 * missing-property error. toJson writes the three keys in a fixed order through the same
 * delegates.
 */
package com.eldarix.shopping.network.response.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ItemEditorialResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemEditorialResponse>() {
    /**
     * The when branches below depend on this order: 0 is hero_image_url, 1 is collections_card and
     * 2 is modules.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("hero_image_url", "collections_card", "modules")

    private val heroImageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "heroImageUrl")

    private val collectionsCardAdapter: JsonAdapter<ItemEditorialModule.ItemEditorialDetailCard> =
            moshi.adapter(ItemEditorialModule.ItemEditorialDetailCard::class.java, emptySet(),
            "collectionsCard")

    /**
     * The modules list is decoded by whatever adapter Moshi resolves for the sealed
     * ItemEditorialModule type; this class never picks a subclass.
     */
    private val modulesAdapter: JsonAdapter<List<ItemEditorialModule>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ItemEditorialModule::class.java), emptySet(), "modules")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(",
            "ItemEditorialResponse", ")") }

    public override fun fromJson(reader: JsonReader): ItemEditorialResponse? {
        reader.beginObject()
        var heroImageUrl: String? = null
        var collectionsCard: ItemEditorialModule.ItemEditorialDetailCard? = null
        var modules: List<ItemEditorialModule>? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but null throws unexpectedNull at once, naming both
                    // the Kotlin property and the JSON key.
                    heroImageUrl = heroImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heroImageUrl",
                            "hero_image_url", reader)
                }
                1 -> {
                    collectionsCard = collectionsCardAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("collectionsCard", "collections_card", reader)
                }
                2 -> {
                    modules = modulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only hero_image_url and modules fails here with
        // missingProperty for collectionsCard.
        return ItemEditorialResponse(
                    heroImageUrl = heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "hero_image_url",
                            reader),
                    collectionsCard = collectionsCard ?: throw Util.missingProperty("collectionsCard",
                            "collections_card", reader),
                    modules = modules ?: throw Util.missingProperty("modules", "modules", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ItemEditorialResponse?) {
        // Null must be handled by a nullSafe wrapper, because this adapter rejects it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hero_image_url")
        heroImageUrlAdapter.toJson(writer, value_.heroImageUrl)
        writer.name("collections_card")
        collectionsCardAdapter.toJson(writer, value_.collectionsCard)
        writer.name("modules")
        modulesAdapter.toJson(writer, value_.modules)
        writer.endObject()
    }
}
