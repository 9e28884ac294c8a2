/*
 * Same pattern for CoreJaldelinPfInitiatedResponse with three keys: "ari" (flowAri) and "actions"
 * are required, "step" is optional with a constructor default. One String adapter serves both
 * string keys and an Actions adapter handles the nested object. Reading "step" clears a mask bit;
 * the final mask chooses between the plain constructor and a cached, reflected synthetic one that
 * fills in the default, and writing emits all three keys in a fixed order.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse.CoreJaldelinPfInitiatedResponse
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse.CoreJaldelinPfInitiatedResponse.Actions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CoreJaldelinPfResponse_CoreJaldelinPfInitiatedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoreJaldelinPfInitiatedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ari",
        "step",
        "actions"
    )

    /**
     * Shared by "ari" and "step"; both reject null.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowAri", "adapter(...)")

    private val actionsAdapter: JsonAdapter<Actions> = MoshiAdapterLookup.adapterFor(moshi, Actions::class.java, "actions", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<CoreJaldelinPfInitiatedResponse>? = null

    override fun fromJson(reader: JsonReader): CoreJaldelinPfInitiatedResponse {
        var flowAri: String? = null
        var step: String? = null
        var actions: Actions? = null
        // Only bit 1 (step) is ever cleared; flowAri and actions have no default bit, so absence
        // of either throws missingProperty on both paths.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                    mask = mask and -3
                }
                // A duplicate "actions" key replaces the earlier parsed object, so the last one
                // wins.
                2 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ari":"a","step":"s","actions":{}} ends with mask -3 and takes this branch;
        // omitting "step" leaves mask -1 and falls through to the reflective path.
        if (mask == -3) {
            return CoreJaldelinPfInitiatedResponse(
                flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                step = step as String,
                actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
            )
        }
        // "step" was absent: go through the synthetic constructor so its default value applies
        val localConstructor: Constructor<CoreJaldelinPfInitiatedResponse> = constructorRef ?: CoreJaldelinPfInitiatedResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            Actions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The lookup above must list the synthetic constructor's parameter types exactly, the
        // three properties in order, then the Int mask and the marker; adding a property to the
        // class means adding both a type there and an argument here.
        return localConstructor.newInstance(
            flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
            step,
            actions ?: throw Util.missingProperty("actions", "actions", reader),
            mask,
            null
        )
    }

    /**
     * Null is rejected; a nullable field of this type needs nullSafe() around the adapter.
     */
    override fun toJson(writer: JsonWriter, value: CoreJaldelinPfInitiatedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value.flowAri)
        writer.name("step")
        stringAdapter.toJson(writer, value.step)
        writer.name("actions")
        actionsAdapter.toJson(writer, value.actions)
        writer.endObject()
    }

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(74, "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfInitiatedResponse)", "toString(...)")
    }
}
