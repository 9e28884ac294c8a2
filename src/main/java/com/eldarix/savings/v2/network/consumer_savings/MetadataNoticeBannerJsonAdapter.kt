/*
 * Maps MetadataNoticeBanner to and from a JSON object. Three keys are snake_case (title_icon,
 * title_icon_color, banner_color) where the Kotlin properties are camelCase, and there are also
 * title, description and a nested cta object. Five string fields share one String adapter, and cta
 * goes through a CallToAction adapter; both are obtained from Moshi once. fromJson collects each
 * field into a nullable local and then checks that all six are present, while toJson writes the
 * same six keys in declaration order, so its output reads back through fromJson.
 */
package com.eldarix.savings.v2.network.consumer_savings

internal class MetadataNoticeBannerJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<MetadataNoticeBanner>() {

    /**
     * The order of this list fixes the indices used in fromJson's when branches, from 0 for
     * title_icon to 5 for cta. Reordering the list without changing the branches would put values
     * into the wrong fields.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("title_icon", "title_icon_color", "title", "banner_color", "description", "cta")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "titleIcon")
    private val callToActionAdapter: com.squareup.moshi.JsonAdapter<CallToAction> = moshi.adapter(CallToAction::class.java, kotlin.collections.emptySet(), "cta")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): MetadataNoticeBanner {

        var titleIcon: kotlin.String? = null
        var titleIconColor: kotlin.String? = null
        var title: kotlin.String? = null
        var bannerColor: kotlin.String? = null
        var description: kotlin.String? = null
        var cta: CallToAction? = null

        reader.beginObject()
        // A camelCase key such as "bannerColor" matches no option, so selectName returns -1 and
        // its value is skipped. If "banner_color" is also absent, construction fails below.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    titleIcon = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("titleIcon", "title_icon", reader)
                1 ->
                    titleIconColor = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("titleIconColor", "title_icon_color", reader)
                2 ->
                    title = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                3 ->
                    bannerColor = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("bannerColor", "banner_color", reader)
                4 ->
                    description = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("description", "description", reader)
                5 ->
                    cta = callToActionAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("cta", "cta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when several keys are missing the exception
        // names the first one, for example title_icon before cta.
        return MetadataNoticeBanner(
            titleIcon = titleIcon ?: throw com.squareup.moshi.internal.Util.missingProperty("titleIcon", "title_icon", reader),
            titleIconColor = titleIconColor ?: throw com.squareup.moshi.internal.Util.missingProperty("titleIconColor", "title_icon_color", reader),
            title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
            bannerColor = bannerColor ?: throw com.squareup.moshi.internal.Util.missingProperty("bannerColor", "banner_color", reader),
            description = description ?: throw com.squareup.moshi.internal.Util.missingProperty("description", "description", reader),
            cta = cta ?: throw com.squareup.moshi.internal.Util.missingProperty("cta", "cta", reader)
        )
    }

    /**
     * Each property is written under its JSON name, not its Kotlin name; for example, bannerColor
     * is written as "banner_color".
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MetadataNoticeBanner?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_icon")
        stringAdapter.toJson(writer, value_.titleIcon)
        writer.name("title_icon_color")
        stringAdapter.toJson(writer, value_.titleIconColor)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("banner_color")
        stringAdapter.toJson(writer, value_.bannerColor)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("cta")
        callToActionAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }

    /**
     * 42 = 21 characters for "GeneratedJsonAdapter(" + 20 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("MetadataNoticeBanner").append(')') }
}
