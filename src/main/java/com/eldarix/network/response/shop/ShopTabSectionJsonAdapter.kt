/*
 * Converts a shop tab section between JSON and ShopTabSection using Moshi. Keys are matched
 * against a fixed Options table. Values go to three adapters created once from the Moshi instance:
 * non-null strings, nullable strings and nullable ShopUIData. Reading fills locals and a bit mask
 * of which optional keys appeared, then builds the object through the primary constructor or
 * through a defaults constructor found by reflection and cached in constructorRef. Writing emits
 * all seven keys in Options order.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopTabSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ShopTabSection>() {
    /**
     * selectName returns a position in this list, and both the when branches in fromJson and the
     * mask bits depend on those indexes, so adding or reordering names must update both.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("layout", "title", "module_id", "module_name", "data_url", "data",
                    "logging_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "_layout")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dataUrl")

    private val nullableShopUIDataAdapter: JsonAdapter<ShopUIData?> =
            moshi.adapter(ShopUIData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ShopTabSection>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShopTabSection").append(')')
    }

    override fun fromJson(reader: JsonReader): ShopTabSection {
        var _layout: String? = null
        var title: String? = null
        var moduleId: String? = null
        var moduleName: String? = null
        var dataUrl: String? = null
        var data: ShopUIData? = null
        var sectionLoggingData: String? = null
        // Every bit starts set; bits 0x10, 0x20 and 0x40 match the constructor positions of
        // dataUrl, data and sectionLoggingData, and each is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required string fails here at once, while an absent key
                    // fails later through missingProperty.
                    _layout = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("_layout", "layout", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    moduleId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("moduleId", "module_id", reader)
                }
                3 -> {
                    moduleName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("moduleName", "module_name", reader)
                }
                4 -> {
                    dataUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed rather than the Kotlin default.
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                5 -> {
                    data = nullableShopUIDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }
                6 -> {
                    sectionLoggingData = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were present: the primary constructor can be used directly
        if (mask0 == 0x0000_0070.inv()) {
            return ShopTabSection(
                    _layout = _layout ?: throw Util.missingProperty("_layout", "layout", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
                    moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name",
                            reader),
                    dataUrl = dataUrl,
                    data = data,
                    sectionLoggingData = sectionLoggingData
            )
        } else {
            // The defaults constructor takes the seven values, then the mask, whose set bits make
            // Kotlin use declared defaults, and then a null marker; in the example above bit 4
            // stays set, so dataUrl gets its default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ShopTabSection> = this.constructorRef ?: ShopTabSection::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, ShopUIData::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(_layout ?: throw Util.missingProperty("_layout",
                    "layout", reader), title ?: throw Util.missingProperty("title", "title", reader),
                    moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
                    moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
                    dataUrl, data, sectionLoggingData, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShopTabSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout")
        stringAdapter.toJson(writer, value_._layout)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("module_id")
        stringAdapter.toJson(writer, value_.moduleId)
        writer.name("module_name")
        stringAdapter.toJson(writer, value_.moduleName)
        writer.name("data_url")
        nullableStringAdapter.toJson(writer, value_.dataUrl)
        writer.name("data")
        nullableShopUIDataAdapter.toJson(writer, value_.data)
        writer.name("logging_data")
        nullableStringAdapter.toJson(writer, value_.sectionLoggingData)
        writer.endObject()
    }
}
