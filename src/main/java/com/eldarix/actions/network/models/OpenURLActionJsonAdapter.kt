/*
 * Moshi adapter that maps OpenURLAction to a JSON object with snake_case keys. fromJson collects
 * the five fields into locals while skipping unknown keys, then builds the object. It requires
 * landing_url and lets the other four be absent or null. toJson writes all five keys in a fixed
 * order.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenURLActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenURLAction>() {

    /**
     * The index order here matches the when branches in fromJson, so 0 is landing_url and 4 is
     * icon_url.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "landing_url", "click_id", "merchant_ari", "merchant_name", "icon_url"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "landingUrl"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "clickId"
    )

    /**
     * 35 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OpenURLAction").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenURLAction {
        var landingUrl: String? = null
        var clickId: String? = null
        var merchantAri: String? = null
        var merchantName: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        // If a key repeats, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for landing_url fails here with unexpectedNull, while a missing
                // key fails later with missingProperty.
                0 -> landingUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "landingUrl", "landing_url", reader
                )
                // The four optional fields share one nullable adapter and stay null when absent.
                1 -> clickId = nullableStringAdapter.fromJson(reader)
                2 -> merchantAri = nullableStringAdapter.fromJson(reader)
                3 -> merchantName = nullableStringAdapter.fromJson(reader)
                4 -> iconUrl = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return OpenURLAction(
            landingUrl = landingUrl ?: throw Util.missingProperty(
                "landingUrl", "landing_url", reader
            ),
            clickId = clickId,
            merchantAri = merchantAri,
            merchantName = merchantName,
            iconUrl = iconUrl
        )
    }

    /**
     * Every key is written even when its value is null, and the writer's null settings decide what
     * appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: OpenURLAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("landing_url")
        stringAdapter.toJson(writer, value_.landingUrl)
        writer.name("click_id")
        nullableStringAdapter.toJson(writer, value_.clickId)
        writer.name("merchant_ari")
        nullableStringAdapter.toJson(writer, value_.merchantAri)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }

    @Volatile
    private var constructorRef:
        Constructor<OpenURLAction>? = null
}
