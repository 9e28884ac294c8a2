/*
 * Converts FormFormat.InputsFormat to and from a JSON object with three required keys, formTitle,
 * message and sections, plus an optional images list. A single TitleItem.DefaultTitleItem adapter
 * handles both formTitle and message, and list adapters cover sections and images; all of them are
 * resolved once in the constructor. fromJson records in a bit mask whether images was present. It
 * then calls either the primary constructor or, when images is absent, the Kotlin default-argument
 * constructor, which it finds by reflection and caches. This lets the class's own default for
 * images apply.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormFormat_InputsFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormFormat.InputsFormat>() {
    private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem>

    private val listOfInputSectionAdapter: JsonAdapter<List<InputSection>>

    /**
     * Declared nullable so that images may be absent or JSON null without throwing, unlike the
     * other three fields.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(FormFormat.InputsFormat)", "toString(...)")
    }

    /**
     * Indexes 0 to 3 map to formTitle, message, sections and images. images is the fourth
     * constructor parameter, which is why bit 3 of _mask stands for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "message", "sections", "images")

    init {
        val `temporary$defaultTitleItemAdapter`: JsonAdapter<TitleItem.DefaultTitleItem> = MoshiAdapterLookup.adapterFor(moshi, TitleItem.DefaultTitleItem::class.java, "formTitle", "moshi.adapter(TitleItem.\u2026 emptySet(), \"formTitle\")")
        defaultTitleItemAdapter = `temporary$defaultTitleItemAdapter`

        val `temporary$listOfInputSectionAdapter`: JsonAdapter<List<InputSection>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, InputSection::class.java), "sections", "moshi.adapter(Types.newP\u2026  emptySet(), \"sections\")")

        listOfInputSectionAdapter = `temporary$listOfInputSectionAdapter`

        val `temporary$nullableListOfStringAdapter`: JsonAdapter<List<String>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "images", "moshi.adapter(Types.newP\u2026ptySet(),\n      \"images\")")

        nullableListOfStringAdapter = `temporary$nullableListOfStringAdapter`
    }

    override fun fromJson(reader: JsonReader): FormFormat.InputsFormat {
        var formTitle: TitleItem.DefaultTitleItem? = null
        var message: TitleItem.DefaultTitleItem? = null
        var sections: List<InputSection>? = null
        var images: List<String>? = null
        // The mask starts with every bit set, meaning every parameter that has a default should
        // use it. Only bit 3, for images, is ever cleared.
        var _mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> formTitle = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formTitle", "formTitle", reader)
            1 -> message = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
            2 -> sections = listOfInputSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
            3 -> {
                images = nullableListOfStringAdapter.fromJson(reader)

                // Clearing bit 3 records that images was supplied, even as an explicit null. That
                // null is then passed through instead of being replaced by the default.
                _mask = _mask and 0xfffffff7.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // When images was present the mask equals 0xFFFFFFF7 and the primary constructor is
        // called. A body without images leaves the mask at 0xFFFFFFFF and takes the reflective
        // path instead.
        if (_mask == 0xFFFFFFF7.toInt()) {
            @Suppress("UNCHECKED_CAST") return FormFormat.InputsFormat(
                formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
                images = images,
            )
        } else {
            // The synthetic constructor takes the four fields, the mask and a marker. Because bit
            // 3 is set, it ignores the images value passed in and uses the declared default.
            val localConstructorRef = this.constructorRef
            return (localConstructorRef ?: FormFormat.InputsFormat::class.java.getDeclaredConstructor(TitleItem.DefaultTitleItem::class.java, TitleItem.DefaultTitleItem::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}).newInstance(
                formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),// formTitle
                message ?: throw Util.missingProperty("message", "message", reader),// message
                sections ?: throw Util.missingProperty("sections", "sections", reader),// sections
                images,// images
                _mask,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<FormFormat.InputsFormat>? = null

    /**
     * Writes all four keys in constructor order and uses the title adapter for both formTitle and
     * message. Null input throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: FormFormat.InputsFormat?) {
        @Suppress("NAME_SHADOWING") val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("formTitle")
        defaultTitleItemAdapter.toJson(writer, value_.formTitle)
        writer.name("message")
        defaultTitleItemAdapter.toJson(writer, value_.message)
        writer.name("sections")
        listOfInputSectionAdapter.toJson(writer, value_.sections)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
