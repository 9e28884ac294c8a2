/*
 * Converts ManageV3Tab to and from JSON with the keys "title", "modules" and "interaction", using
 * one delegate adapter per property. fromJson reads the keys in any order into local variables and
 * records in mask0 whether "interaction" appeared. Title and modules are required, and a null for
 * either throws. When interaction was present, the primary constructor is called directly.
 * Otherwise the Kotlin synthetic default constructor is found by reflection, cached in
 * constructorRef and invoked with the mask so that the declared default applies. toJson always
 * names all three keys in a fixed order.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kotlinx.collections.immutable.ImmutableList

class ManageV3TabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManageV3Tab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "modules", "interaction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val immutableListOfManageV3ModuleAdapter: JsonAdapter<ImmutableList<ManageV3Module>> = moshi.adapter(
        Types.newParameterizedType(ImmutableList::class.java, ManageV3Module::class.java), emptySet(), "modules"
    )

    /**
     * Nullable because interaction is optional, so a JSON null here is stored rather than
     * rejected.
     */
    private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> = moshi.adapter(
        InteractionTrackerEvent::class.java, emptySet(), "interaction"
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; two threads
     * racing here only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ManageV3Tab>? = null

    override fun toString(): String = StringBuilder(33).apply {
        append("GeneratedJsonAdapter(").append("ManageV3Tab").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): ManageV3Tab {
        reader.beginObject()
        var title: String? = null
        var modules: ImmutableList<ManageV3Module>? = null
        var interaction: InteractionTrackerEvent? = null
        // Every bit of mask0 starts set, which means "use the default"; only bit 2 (value 4), for
        // interaction, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> modules = immutableListOfManageV3ModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "modules",
                    "modules",
                    reader
                )
                2 -> {
                    interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
                    // -5 is -1 with bit 2 cleared (-1 and -5 gives -5), which marks interaction as
                    // supplied even when its JSON value was null.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // A mask equal to -5 means interaction was read, so no parameter needs a default and
        // reflection is avoided.
        if (mask0 == -5) {
            return ManageV3Tab(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
                interaction = interaction
            )
        } else {
            // Falls back to the synthetic constructor so the default for "interaction" applies when it was absent
            val localConstructor: Constructor<ManageV3Tab> = this.constructorRef ?: ManageV3Tab::class.java.getDeclaredConstructor(
                String::class.java, ImmutableList::class.java, InteractionTrackerEvent::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Cached after the first lookup so that later parses skip getDeclaredConstructor.
                constructorRef = it
            }
            // The trailing arguments are the mask, whose set bit 2 makes the constructor use
            // interaction's default, and a null that fills the synthetic constructor's final
            // marker parameter.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                modules ?: throw Util.missingProperty("modules", "modules", reader),
                interaction,
                mask0,
                null
            )
        }
    }

    /**
     * As in the other adapter, a null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ManageV3Tab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("modules")
        immutableListOfManageV3ModuleAdapter.toJson(writer, value_.modules)
        writer.name("interaction")
        nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
        writer.endObject()
    }
}
