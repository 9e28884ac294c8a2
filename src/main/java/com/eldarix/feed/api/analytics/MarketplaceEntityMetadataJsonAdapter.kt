/*
 * Converts MarketplaceEntityMetadata to and from a JSON object with 25 keys through Moshi.
 * fromJson accepts the keys in any order and maps each to its index in options. It parses the
 * value with one of three shared adapters and clears the matching bit of mask. When all 25 keys
 * were seen it calls the constructor directly; otherwise it calls a reflected constructor that
 * fills in defaults, looked up once and cached in constructorRef. Unlike the other adapter, no
 * property here is rejected for being null or missing. toJson writes all 25 keys in the order of
 * options.
 */
package com.eldarix.feed.api.analytics

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MarketplaceEntityMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketplaceEntityMetadata>() {

    /**
     * Each name's index here is both the result of selectName and the bit number in mask.
     * Reordering or adding names must therefore be matched in the when branches, the all-present
     * mask value, the constructor parameter types and the argument lists.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "layout",
            "moduleId",
            "positionInFeed",
            "positionInModule",
            "itemAri",
            "offerAri",
            "offerName",
            "offerType",
            "alpacaMetadataId",
            "queryTerm",
            "queryCategoryFilterId",
            "queryEntityTypeFilter",
            "queryOfferTypeFilter",
            "querySort",
            "promoCarouselItemId",
            "clickId",
            "queryUuid",
            "originalQuery",
            "searchSessionId",
            "isSuggestedQuery",
            "feedListSize",
            "moduleListSize",
            "searchUuid",
            "queryPlanLength",
            "merchantCategory"
        )

    /**
     * One adapter serves every String property; the name passed is only that of the first property
     * using it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layout")

    /**
     * Typed Int? and shared by the five Int properties: moduleId, positionInFeed,
     * positionInModule, feedListSize and moduleListSize.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(), "moduleId")

    /**
     * Built from the boxed java.lang.Boolean class to match the Boolean? type, and used only for
     * isSuggestedQuery.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isSuggestedQuery")

    /**
     * Filled lazily by fromJson; volatile publishes the cached constructor to other threads, and a
     * race between two readers only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MarketplaceEntityMetadata>? = null

    /**
     * reader.run makes the reader the receiver, so the bare beginObject, hasNext and selectName
     * calls and fromJson(this) all act on it. The closing if expression is the value returned.
     */
    override fun fromJson(reader: JsonReader): MarketplaceEntityMetadata? = reader.run {
        var layout: String? = null
        var moduleId: Int? = null
        var positionInFeed: Int? = null
        var positionInModule: Int? = null
        var itemAri: String? = null
        var offerAri: String? = null
        var offerName: String? = null
        var offerType: String? = null
        var alpacaMetadataId: String? = null
        var queryTerm: String? = null
        var queryCategoryFilterId: String? = null
        var queryEntityTypeFilter: String? = null
        var queryOfferTypeFilter: String? = null
        var querySort: String? = null
        var promoCarouselItemId: String? = null
        var clickId: String? = null
        var queryUuid: String? = null
        var originalQuery: String? = null
        var searchSessionId: String? = null
        var isSuggestedQuery: Boolean? = null
        var feedListSize: Int? = null
        var moduleListSize: Int? = null
        var searchUuid: String? = null
        var queryPlanLength: String? = null
        var merchantCategory: String? = null

        // Bit N is cleared once the property at option index N has been read.
        var mask = -1

        beginObject()

        while (hasNext()) {
            // selectName returns -1 for any name outside options; such names are skipped together
            // with their values, so unknown fields never fail parsing.
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                // Each branch clears its bit in .also after parsing, whatever value was read, null
                // included. A repeated key overwrites the earlier value and leaves its bit
                // cleared.
                0 -> layout = stringAdapter.fromJson(this).also { mask = mask and (1 shl 0).inv() }
                1 -> moduleId = nullableIntAdapter.fromJson(this).also { mask = mask and (1 shl 1).inv() }
                2 -> positionInFeed = nullableIntAdapter.fromJson(this).also { mask = mask and (1 shl 2).inv() }
                3 -> positionInModule = nullableIntAdapter.fromJson(this).also { mask = mask and (1 shl 3).inv() }
                4 -> itemAri = stringAdapter.fromJson(this).also { mask = mask and (1 shl 4).inv() }
                5 -> offerAri = stringAdapter.fromJson(this).also { mask = mask and (1 shl 5).inv() }
                6 -> offerName = stringAdapter.fromJson(this).also { mask = mask and (1 shl 6).inv() }
                7 -> offerType = stringAdapter.fromJson(this).also { mask = mask and (1 shl 7).inv() }
                8 -> alpacaMetadataId = stringAdapter.fromJson(this).also { mask = mask and (1 shl 8).inv() }
                9 -> queryTerm = stringAdapter.fromJson(this).also { mask = mask and (1 shl 9).inv() }
                10 -> queryCategoryFilterId = stringAdapter.fromJson(this).also { mask = mask and (1 shl 10).inv() }
                11 -> queryEntityTypeFilter = stringAdapter.fromJson(this).also { mask = mask and (1 shl 11).inv() }
                12 -> queryOfferTypeFilter = stringAdapter.fromJson(this).also { mask = mask and (1 shl 12).inv() }
                13 -> querySort = stringAdapter.fromJson(this).also { mask = mask and (1 shl 13).inv() }
                14 -> promoCarouselItemId = stringAdapter.fromJson(this).also { mask = mask and (1 shl 14).inv() }
                15 -> clickId = stringAdapter.fromJson(this).also { mask = mask and (1 shl 15).inv() }
                16 -> queryUuid = stringAdapter.fromJson(this).also { mask = mask and (1 shl 16).inv() }
                17 -> originalQuery = stringAdapter.fromJson(this).also { mask = mask and (1 shl 17).inv() }
                18 -> searchSessionId = stringAdapter.fromJson(this).also { mask = mask and (1 shl 18).inv() }
                19 -> isSuggestedQuery = nullableBooleanAdapter.fromJson(this).also { mask = mask and (1 shl 19).inv() }
                20 -> feedListSize = nullableIntAdapter.fromJson(this).also { mask = mask and (1 shl 20).inv() }
                21 -> moduleListSize = nullableIntAdapter.fromJson(this).also { mask = mask and (1 shl 21).inv() }
                22 -> searchUuid = stringAdapter.fromJson(this).also { mask = mask and (1 shl 22).inv() }
                23 -> queryPlanLength = stringAdapter.fromJson(this).also { mask = mask and (1 shl 23).inv() }
                // Bit 24 is the highest one used, so bits 25 to 31 of mask stay set in every
                // outcome.
                24 -> merchantCategory = stringAdapter.fromJson(this).also { mask = mask and (1 shl 24).inv() }
            }
        }

        endObject()

        // -33554432 is -1 with bits 0 to 24 cleared, meaning all 25 keys were present. For
        // example, JSON holding only layout and moduleId gives -1 & ~1 & ~2 = -4, so the else
        // branch runs.
        if (mask == -33554432) {
            // Every argument here comes from the JSON, so no default is needed and reflection is
            // avoided.
            MarketplaceEntityMetadata(
                layout,
                moduleId,
                positionInFeed,
                positionInModule,
                itemAri,
                offerAri,
                offerName,
                offerType,
                alpacaMetadataId,
                queryTerm,
                queryCategoryFilterId,
                queryEntityTypeFilter,
                queryOfferTypeFilter,
                querySort,
                promoCarouselItemId,
                clickId,
                queryUuid,
                originalQuery,
                searchSessionId,
                isSuggestedQuery,
                feedListSize,
                moduleListSize,
                searchUuid,
                queryPlanLength,
                merchantCategory
            )
        } else {
            // The parameter types must list the boxed Integer and Boolean classes for the nullable
            // properties, then primitive int for the mask and the marker class, in declaration
            // order. If they do not, getDeclaredConstructor throws NoSuchMethodException. Copying
            // the field into localConstructor keeps one reference for both the lookup and the
            // call.
            @Suppress("INACCESSIBLE_TYPE")
            val localConstructor = constructorRef ?: MarketplaceEntityMetadata::class.java.getDeclaredConstructor(
                String::class.java, // layout
                Integer::class.java, // moduleId
                Integer::class.java, // positionInFeed
                Integer::class.java, // positionInModule
                String::class.java, // itemAri
                String::class.java, // offerAri
                String::class.java, // offerName
                String::class.java, // offerType
                String::class.java, // alpacaMetadataId
                String::class.java, // queryTerm
                String::class.java, // queryCategoryFilterId
                String::class.java, // queryEntityTypeFilter
                String::class.java, // queryOfferTypeFilter
                String::class.java, // querySort
                String::class.java, // promoCarouselItemId
                String::class.java, // clickId
                String::class.java, // queryUuid
                String::class.java, // originalQuery
                String::class.java, // searchSessionId
                java.lang.Boolean::class.java, // isSuggestedQuery
                Integer::class.java, // feedListSize
                Integer::class.java, // moduleListSize
                String::class.java, // searchUuid
                String::class.java, // queryPlanLength
                String::class.java, // merchantCategory
                Int::class.javaPrimitiveType, // mask0
                Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            ).also { constructorRef = it }
            // Arguments follow the parameter list above. Every property whose bit is still set in
            // mask gets its default, and the trailing null fills the marker slot. With mask -4,
            // only layout and moduleId keep their parsed values.
            localConstructor.newInstance(
                layout,
                moduleId,
                positionInFeed,
                positionInModule,
                itemAri,
                offerAri,
                offerName,
                offerType,
                alpacaMetadataId,
                queryTerm,
                queryCategoryFilterId,
                queryEntityTypeFilter,
                queryOfferTypeFilter,
                querySort,
                promoCarouselItemId,
                clickId,
                queryUuid,
                originalQuery,
                searchSessionId,
                isSuggestedQuery,
                feedListSize,
                moduleListSize,
                searchUuid,
                queryPlanLength,
                merchantCategory,
                mask,
                null
            )
        }
    }

    /**
     * Keys are written in the same order and under the same names as options, each through the
     * adapter matching its type, so this output uses the names fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: MarketplaceEntityMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout")
        stringAdapter.toJson(writer, value_.layout)
        writer.name("moduleId")
        nullableIntAdapter.toJson(writer, value_.moduleId)
        writer.name("positionInFeed")
        nullableIntAdapter.toJson(writer, value_.positionInFeed)
        writer.name("positionInModule")
        nullableIntAdapter.toJson(writer, value_.positionInModule)
        writer.name("itemAri")
        stringAdapter.toJson(writer, value_.itemAri)
        writer.name("offerAri")
        stringAdapter.toJson(writer, value_.offerAri)
        writer.name("offerName")
        stringAdapter.toJson(writer, value_.offerName)
        writer.name("offerType")
        stringAdapter.toJson(writer, value_.offerType)
        writer.name("alpacaMetadataId")
        stringAdapter.toJson(writer, value_.alpacaMetadataId)
        writer.name("queryTerm")
        stringAdapter.toJson(writer, value_.queryTerm)
        writer.name("queryCategoryFilterId")
        stringAdapter.toJson(writer, value_.queryCategoryFilterId)
        writer.name("queryEntityTypeFilter")
        stringAdapter.toJson(writer, value_.queryEntityTypeFilter)
        writer.name("queryOfferTypeFilter")
        stringAdapter.toJson(writer, value_.queryOfferTypeFilter)
        writer.name("querySort")
        stringAdapter.toJson(writer, value_.querySort)
        writer.name("promoCarouselItemId")
        stringAdapter.toJson(writer, value_.promoCarouselItemId)
        writer.name("clickId")
        stringAdapter.toJson(writer, value_.clickId)
        writer.name("queryUuid")
        stringAdapter.toJson(writer, value_.queryUuid)
        writer.name("originalQuery")
        stringAdapter.toJson(writer, value_.originalQuery)
        writer.name("searchSessionId")
        stringAdapter.toJson(writer, value_.searchSessionId)
        writer.name("isSuggestedQuery")
        nullableBooleanAdapter.toJson(writer, value_.isSuggestedQuery)
        writer.name("feedListSize")
        nullableIntAdapter.toJson(writer, value_.feedListSize)
        writer.name("moduleListSize")
        nullableIntAdapter.toJson(writer, value_.moduleListSize)
        writer.name("searchUuid")
        stringAdapter.toJson(writer, value_.searchUuid)
        writer.name("queryPlanLength")
        stringAdapter.toJson(writer, value_.queryPlanLength)
        writer.name("merchantCategory")
        stringAdapter.toJson(writer, value_.merchantCategory)
        writer.endObject()
    }

    /**
     * Capacity 47 equals the final length: 21 characters for "GeneratedJsonAdapter(", 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("MarketplaceEntityMetadata").append(')')
        }
    }
}
