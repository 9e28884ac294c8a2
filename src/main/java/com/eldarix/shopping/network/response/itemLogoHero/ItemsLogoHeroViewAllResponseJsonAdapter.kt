/*
 * Converts ItemsLogoHeroViewAllResponse to and from JSON with Moshi. fromJson reads keys in any
 * order into local variables. It rejects a null for a required field as soon as it sees one, and
 * rejects a missing required field once the object ends. A bit mask records which of the two
 * optional keys appeared: when both did, the plain constructor is called; otherwise a cached
 * reflective defaults constructor fills in the absent ones. toJson writes every field back under
 * its snake_case key.
 */
package com.eldarix.shopping.network.response.itemLogoHero

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ItemsLogoHeroViewAllResponse].
 */
class ItemsLogoHeroViewAllResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemsLogoHeroViewAllResponse>() {
    /**
     * The key positions here are the indices selectName returns, so the when branches 0 to 7 must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "module_id",
        "module_name",
        "layout",
        "title",
        "subtitle",
        "tracking_data",
        "background_image_url",
        "items"
    )

    /**
     * Shared by the four required string fields; a JSON null for any of them is rejected in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "moduleId", "adapter(...)")

    /**
     * Used for subtitle and background_image_url, where a JSON null is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "subtitle", "adapter(...)")

    /**
     * tracking_data is required; a null result from this adapter is rejected in branch 5.
     */
    private val trackingDataAdapter: JsonAdapter<TrackingData> =
        MoshiAdapterLookup.adapterFor(moshi, TrackingData::class.java, "trackingData", "adapter(...)")

    /**
     * Requested for the parameterized List type so that the element type ShopTabItemLogoHeroEntity
     * is known when reading items.
     */
    private val listOfShopTabItemLogoHeroEntityAdapter: JsonAdapter<List<com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity>> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java, com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity::class.java
            ),
            "items",
            "adapter(...)"
        )

    @Volatile
    private var constructorRef: Constructor<ItemsLogoHeroViewAllResponse>? = null
    override fun toString(): String =
        "GeneratedJsonAdapter(${"ItemsLogoHeroViewAllResponse"})"

    /**
     * Expects the reader at the start of an object and leaves it just past the matching end.
     */
    override fun fromJson(reader: JsonReader): ItemsLogoHeroViewAllResponse {
        reader.beginObject()
        var moduleId: String? = null
        var moduleName: String? = null
        var layout: String? = null
        var title: String? = null
        var subtitle: String? = null
        var trackingData: TrackingData? = null
        var backgroundImageUrl: String? = null
        var items: List<com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity>? = null
        // Starts with every bit set. Bit 4 (0x10, subtitle) and bit 6 (0x40, background_image_url)
        // match those parameters' positions and are cleared when their key is read.
        var mask = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null here throws unexpectedNull with both the Kotlin and JSON names,
                    // before any later key is read.
                    moduleId = stringAdapter.fromJson(reader)
                    if (moduleId == null) {
                        throw Util.unexpectedNull(
                            "moduleId", "module_id", reader
                        )
                    }
                }
                1 -> {
                    moduleName = stringAdapter.fromJson(reader)
                    if (moduleName == null) {
                        throw Util.unexpectedNull(
                            "moduleName", "module_name", reader
                        )
                    }
                }
                2 -> {
                    layout = stringAdapter.fromJson(reader)
                    if (layout == null) {
                        throw Util.unexpectedNull(
                            "layout",
                            "layout",
                            reader
                        )
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null is passed as
                    // null rather than defaulted.
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    trackingData = trackingDataAdapter.fromJson(reader)
                    if (trackingData == null) {
                        throw Util.unexpectedNull(
                            "trackingData",
                            "tracking_data",
                            reader
                        )
                    }
                }
                6 -> {
                    backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                    // Same rule as subtitle, for bit 6.
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    items = listOfShopTabItemLogoHeroEntityAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull(
                            "items",
                            "items",
                            reader
                        )
                    }
                }
            }
        }
        // Required fields are only checked after the object closes, since keys may arrive in any
        // order.
        reader.endObject()
        // 0xffffffaf is -1 with bits 0x10 and 0x40 cleared, meaning both optional keys were
        // present. For example, if only subtitle is present, mask is 0xffffffef, which goes to the
        // else branch.
        if (mask == 0xffffffaf.toInt()) {
            // A required key that never appeared leaves its local null, which is reported as
            // missingProperty.
            if (moduleId == null) {
                throw Util.missingProperty(
                    "moduleId",
                    "module_id",
                    reader
                )
            }
            if (moduleName == null) {
                throw Util.missingProperty(
                    "moduleName",
                    "module_name",
                    reader
                )
            }
            if (layout == null) {
                throw Util.missingProperty(
                    "layout",
                    "layout",
                    reader
                )
            }
            if (title == null) {
                throw Util.missingProperty(
                    "title",
                    "title",
                    reader
                )
            }
            if (trackingData == null) {
                throw Util.missingProperty(
                    "trackingData",
                    "tracking_data",
                    reader
                )
            }
            if (items == null) {
                throw Util.missingProperty(
                    "items",
                    "items",
                    reader
                )
            }
            // Both optional values came from the JSON, so the plain constructor needs no defaults.
            return ItemsLogoHeroViewAllResponse(
                moduleId = moduleId,
                moduleName = moduleName,
                layout = layout,
                title = title,
                subtitle = subtitle,
                trackingData = trackingData,
                backgroundImageUrl = backgroundImageUrl,
                items = items
            )
        } else {
            // At least one optional key was absent, so the defaults-aware constructor is used. Its
            // parameter list must stay in step with the data class: eight fields, then Int and
            // Util.DEFAULT_CONSTRUCTOR_MARKER.
            val localConstructor: Constructor<ItemsLogoHeroViewAllResponse> = this.constructorRef
                ?: ItemsLogoHeroViewAllResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, TrackingData::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorRef = it }
            // The same required-field checks as above; they run after the lookup, so a missing
            // field fails only after the constructor is cached.
            if (moduleId == null) {
                throw Util.missingProperty(
                    "moduleId",
                    "module_id",
                    reader
                )
            }
            if (moduleName == null) {
                throw Util.missingProperty(
                    "moduleName",
                    "module_name",
                    reader
                )
            }
            if (layout == null) {
                throw Util.missingProperty(
                    "layout",
                    "layout",
                    reader
                )
            }
            if (title == null) {
                throw Util.missingProperty(
                    "title",
                    "title",
                    reader
                )
            }
            if (trackingData == null) {
                throw Util.missingProperty(
                    "trackingData",
                    "tracking_data",
                    reader
                )
            }
            if (items == null) {
                throw Util.missingProperty(
                    "items",
                    "items",
                    reader
                )
            }
            // mask tells the constructor which parameters take their defaults: with bit 0x40 still
            // set, backgroundImageUrl gets null from its default. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                moduleId,
                moduleName,
                layout,
                title,
                subtitle,
                trackingData,
                backgroundImageUrl,
                items,
                mask,
                null
            )
        }
    }

    /**
     * Writing a null value is refused; callers must wrap the adapter in nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value: ItemsLogoHeroViewAllResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap " +
                    "in .nullSafe() to write nullable values."
            )
        }
        // Every key name is written each time in declaration order; the two optional values go
        // through nullableStringAdapter even when they are null.
        writer.beginObject()
        writer.name("module_id")
        stringAdapter.toJson(writer, value.moduleId)
        writer.name("module_name")
        stringAdapter.toJson(writer, value.moduleName)
        writer.name("layout")
        stringAdapter.toJson(writer, value.layout)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value.trackingData)
        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value.backgroundImageUrl)
        writer.name("items")
        // items is written with the same List adapter used for reading.
        listOfShopTabItemLogoHeroEntityAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
