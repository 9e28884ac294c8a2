/*
 * Reads and writes Action.ActionXOffActivateCampaign, which carries a string type and a nested
 * data object under x_off_activate_campaign; the nested object goes to the adapter Moshi supplies
 * for ActionXOffActivateCampaignData. Only type has a bit in the mask, so only type may be absent
 * and take a default, while data must appear and be non-null. fromJson reads the fields in any
 * order, then picks the plain constructor when type was read or the cached reflective one when it
 * was not. toJson writes both fields in a fixed order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class Action_ActionXOffActivateCampaignJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action.ActionXOffActivateCampaign>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "x_off_activate_campaign"
    )

    /**
     * This adapter is non-null because type is a non-null String, so fromJson below rejects a JSON
     * null instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val actionXOffActivateCampaignDataAdapter:
            JsonAdapter<Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData> =
        moshi.adapter(
            Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData::class.java,
            emptySet(), "data"
        )

    @Volatile
    private var constructorRef: Constructor<Action.ActionXOffActivateCampaign>? = null

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(")
            append("Action.ActionXOffActivateCampaign")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Action.ActionXOffActivateCampaign {
        var type: String? = null
        var data: Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData? = null
        // Each cleared bit marks a defaulted constructor parameter that was read from JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit null for type fails at once. Only a non-null value that was read
                    // clears bit 0.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    } else mask = mask and 1.inv()
                }
                1 -> {
                    data = actionXOffActivateCampaignDataAdapter.fromJson(reader)
                    // data clears no bit because it has no default. A JSON null fails here, and
                    // absence fails after the loop.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "x_off_activate_campaign", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -2 means type was read. The cast then cannot fail, because a null value would already
        // have thrown.
        return if (mask == -2) {
            Action.ActionXOffActivateCampaign(
                type = type as String,
                data = data ?: throw Util.missingProperty("data_", "x_off_activate_campaign", reader)
            )
        } else {
            // This path runs only when type was absent. type is passed as null, and bit 0 still
            // set makes the constructor use its default instead.
            val localConstructor: Constructor<Action.ActionXOffActivateCampaign> =
                this.constructorRef ?: Action.ActionXOffActivateCampaign::class.java.getDeclaredConstructor(
                    String::class.java, Action.ActionXOffActivateCampaign.ActionXOffActivateCampaignData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                type,
                data ?: throw Util.missingProperty("data_", "x_off_activate_campaign", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionXOffActivateCampaign?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("x_off_activate_campaign")
        actionXOffActivateCampaignDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
