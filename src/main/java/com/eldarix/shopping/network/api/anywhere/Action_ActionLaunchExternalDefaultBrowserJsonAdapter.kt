/*
 * Converts ActionLaunchExternalDefaultBrowser to and from a JSON object with a string type and a
 * nested object under launch_external_default_browser, which becomes the data property through its
 * own adapter. fromJson accepts the keys in any order and tracks in a mask whether type was
 * supplied. It then builds the result either directly or through the synthetic default
 * constructor, which it looks up once and keeps in constructorRef. Only type can fall back to a
 * default; data must be present and non-null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.network.api.anywhere.Action.ActionLaunchExternalDefaultBrowser
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Action_ActionLaunchExternalDefaultBrowserJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActionLaunchExternalDefaultBrowser>() {
    /**
     * selectName maps type to 0 and launch_external_default_browser to 1; any other key yields -1
     * and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "launch_external_default_browser")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")

    private val actionLaunchExternalDefaultBrowserDataAdapter:
            JsonAdapter<ActionLaunchExternalDefaultBrowserData> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            ActionLaunchExternalDefaultBrowserData::class.java,
            "data",
            "adapter(...)"
        )

    @Volatile
    private var constructorRef: Constructor<ActionLaunchExternalDefaultBrowser>? = null

    override fun fromJson(reader: JsonReader): ActionLaunchExternalDefaultBrowser {
        var type: String? = null
        var data: ActionLaunchExternalDefaultBrowserData? = null
        // Only bit 0 is used. It is cleared when type is read, and if it is still set the
        // synthetic constructor supplies the default type. data has no bit because it has no
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for type is rejected here instead of being treated as absent, so
                    // a null type never reaches the default.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> data =
                    actionLaunchExternalDefaultBrowserDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "launch_external_default_browser", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object with both keys, the mask becomes 0xfffffffe and this branch runs. The cast
        // cannot fail because bit 0 is only cleared after a non-null assignment.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ActionLaunchExternalDefaultBrowser(
                type as String,
                data ?: throw Util.missingProperty("data_", "launch_external_default_browser", reader)
            )
        } else {
            // Let the synthetic constructor fill in defaults for absent parameters
            val localConstructor = this.constructorRef ?:
            ActionLaunchExternalDefaultBrowser::class.java.getDeclaredConstructor(
                String::class.java,
                ActionLaunchExternalDefaultBrowserData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                this@Action_ActionLaunchExternalDefaultBrowserJsonAdapter.constructorRef = this
            }
            localConstructor.newInstance(
                type,
                data ?: throw Util.missingProperty("data_", "launch_external_default_browser", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes type first and then the nested object; a null value is rejected instead of being
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ActionLaunchExternalDefaultBrowser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("launch_external_default_browser")
        actionLaunchExternalDefaultBrowserDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(63, "GeneratedJsonAdapter(Action.ActionLaunchExternalDefaultBrowser)", "toString(...)")
}
