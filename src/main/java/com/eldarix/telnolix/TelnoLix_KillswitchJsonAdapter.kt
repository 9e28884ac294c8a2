/*
 * Converts TelnoLix.Killswitch to and from a JSON object. is_killswitched is required and must not
 * be null, while detail and title are optional and may be null. fromJson records in a bitmask
 * which optional keys it read. With both present it calls the constructor directly. Otherwise it
 * calls the Kotlin defaults constructor through reflection, so the missing ones take their
 * declared defaults. That constructor is looked up once and then cached.
 */
package com.eldarix.telnolix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TelnoLix_KillswitchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelnoLix.Killswitch>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_killswitched",
        "detail",
        "title",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isKillswitched",
    )

    /**
     * A nullable String adapter shared by detail and title, so a JSON null is kept as null instead
     * of being rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "detail",
    )

    /**
     * Filled the first time the reflective branch runs. Volatile makes the stored constructor
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TelnoLix.Killswitch>? = null

    override fun fromJson(reader: JsonReader): TelnoLix.Killswitch {
        var isKillswitched: Boolean? = null
        var detail: String? = null
        var title: String? = null
        // detail clears bit 1 and title clears bit 2, matching their constructor positions. A bit
        // left set tells the defaults constructor to use that parameter's default.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isKillswitched = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isKillswitched", "is_killswitched", reader)
                1 -> {
                    detail = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff9 is all ones with exactly bits 1 and 2 cleared. With only detail present, the
        // mask stays 0xfffffffd with bit 2 set, so title falls back to its default through the
        // reflective branch.
        return if (mask == 0xfffffff9.toInt()) {
            // All parameters with defaults are present.
            TelnoLix.Killswitch(
                isKillswitched = isKillswitched ?: throw Util.missingProperty("isKillswitched", "is_killswitched", reader),
                detail = detail,
                title = title
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TelnoLix.Killswitch> = this.constructorRef ?:
            (TelnoLix.Killswitch::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // Arguments follow the constructor order, then the mask, then a null marker. A missing
            // is_killswitched throws before the call.
            localConstructor.newInstance(
                isKillswitched ?: throw Util.missingProperty("isKillswitched", "is_killswitched", reader),
                detail,
                title,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TelnoLix.Killswitch?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_killswitched")
        booleanAdapter.toJson(writer, value.isKillswitched)
        writer.name("detail")
        stringAdapter.toJson(writer, value.detail)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(TelnoLix.Killswitch). The capacity only presizes the buffer.
     */
    override fun toString(): String {
        // 43 is the exact length of "GeneratedJsonAdapter(TelnoLix.Killswitch)".
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("TelnoLix.Killswitch")
            append(')')
        }
    }
}
