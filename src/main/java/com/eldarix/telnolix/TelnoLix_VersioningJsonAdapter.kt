/*
 * Converts TelnoLix.Versioning to and from a JSON object. force_upgrade_through and latest are
 * required strings, held in forceUpgradeThroughVersion and suggestedMinimumVersion.
 * suggest_max_stale and force_max_stale are optional nullable integers. fromJson marks in a
 * bitmask which optional keys it read: it uses the plain constructor when both appear, and
 * otherwise the reflective Kotlin defaults constructor, cached after its first lookup. toJson
 * writes all four keys in options order.
 */
package com.eldarix.telnolix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TelnoLix_VersioningJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelnoLix.Versioning>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "force_upgrade_through",
        "latest",
        "suggest_max_stale",
        "force_max_stale",
    )

    /**
     * Shared by both required string keys. A null result is rejected where it is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "forceUpgradeThroughVersion",
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null is read as null
     * and kept. The same adapter serves both max-stale keys.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "suggestMaxStale",
    )

    /**
     * Set on the first reflective construction and reused afterwards. Volatile makes the write
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TelnoLix.Versioning>? = null

    override fun fromJson(reader: JsonReader): TelnoLix.Versioning {
        var forceUpgradeThroughVersion: String? = null
        var suggestedMinimumVersion: String? = null
        var suggestMaxStale: Int? = null
        var forceMaxStale: Int? = null
        // suggest_max_stale clears bit 2 and force_max_stale clears bit 3, which are their
        // constructor positions.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> forceUpgradeThroughVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceUpgradeThroughVersion", "force_upgrade_through", reader)
                // The JSON key latest feeds suggestedMinimumVersion. A null value throws
                // immediately, naming both.
                1 -> suggestedMinimumVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestedMinimumVersion", "latest", reader)
                2 -> {
                    suggestMaxStale = integerAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    forceMaxStale = integerAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff3 is all ones minus bits 2 and 3. If only suggest_max_stale is read, the mask
        // is 0xfffffffb with bit 3 still set, so the reflective path gives forceMaxStale its
        // default.
        return if (mask == 0xfffffff3.toInt()) {
            // All parameters with defaults are present.
            TelnoLix.Versioning(
                forceUpgradeThroughVersion = forceUpgradeThroughVersion ?: throw Util.missingProperty("forceUpgradeThroughVersion", "force_upgrade_through", reader),
                suggestedMinimumVersion = suggestedMinimumVersion ?: throw Util.missingProperty("suggestedMinimumVersion", "latest", reader),
                suggestMaxStale = suggestMaxStale,
                forceMaxStale = forceMaxStale
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TelnoLix.Versioning> = this.constructorRef ?:
            (TelnoLix.Versioning::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer::class.java, Integer::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // Integer::class.java in the lookup above matches the boxed Int? parameters. Arguments
            // go in constructor order, then the mask, then a null marker.
            localConstructor.newInstance(
                forceUpgradeThroughVersion ?: throw Util.missingProperty("forceUpgradeThroughVersion", "force_upgrade_through", reader),
                suggestedMinimumVersion ?: throw Util.missingProperty("suggestedMinimumVersion", "latest", reader),
                suggestMaxStale,
                forceMaxStale,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TelnoLix.Versioning?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("force_upgrade_through")
        stringAdapter.toJson(writer, value.forceUpgradeThroughVersion)
        writer.name("latest")
        stringAdapter.toJson(writer, value.suggestedMinimumVersion)
        writer.name("suggest_max_stale")
        integerAdapter.toJson(writer, value.suggestMaxStale)
        writer.name("force_max_stale")
        integerAdapter.toJson(writer, value.forceMaxStale)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(TelnoLix.Versioning). The capacity only presizes the buffer.
     */
    override fun toString(): String {
        // 43 is the exact length of "GeneratedJsonAdapter(TelnoLix.Versioning)".
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("TelnoLix.Versioning")
            append(')')
        }
    }
}
