/*
 * Converts between JSON objects and ApprovedFlowCopy in both directions, reading ten plain-text
 * copy fields and one nested disclosures object. fromJson matches each key against options, hands
 * the value to one of three adapters, and records which optional keys appeared in a bit mask. When
 * every optional key appeared it calls the primary constructor; otherwise it calls the defaults
 * constructor, which is found by reflection once and then cached in constructorRef. toJson writes
 * every key back in the same fixed order.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApprovedFlowCopyJsonAdapter(moshi: Moshi) : JsonAdapter<ApprovedFlowCopy>() {

    /**
     * Cached defaults constructor, null until the first fromJson call that needs defaults; it is
     * volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ApprovedFlowCopy>? = null

    /**
     * The index in this list is what selectName returns. For optional keys it is also the bit
     * cleared in mask0, e.g. jaldelin_text is bit 2 and disclosures is bit 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "remaining_jaldelin_amount",
        "jaldelin_text",
        "body_1",
        "body_2",
        "body_3",
        "body_4",
        "body_5",
        "button_1",
        "button_2",
        "disclosures"
    )

    /**
     * Used for the five required keys; a JSON null read through it makes fromJson throw
     * unexpectedNull instead of storing null.
     */
    private val affirmPlainTextAdapter: JsonAdapter<AffirmCopy.AffirmPlainText> = MoshiAdapterLookup.adapterFor(
        moshi,
        AffirmCopy.AffirmPlainText::class.java,
        "header",
        "adapter(...)"
    )

    /**
     * Used for the optional text keys, where a JSON null is kept as null.
     */
    private val nullableAffirmPlainTextAdapter: JsonAdapter<AffirmCopy.AffirmPlainText?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            AffirmCopy.AffirmPlainText::class.java,
            "jaldelinText",
            "adapter(...)"
        )

    /**
     * Reads and writes the nested disclosures object, which may be null.
     */
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            AffirmCopy::class.java,
            "disclosures",
            "adapter(...)"
        )

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(ApprovedFlowCopy)", "toString(...)")

    /**
     * Every local starts null. Required values are checked only after the whole object is read, so
     * an absent key is reported as missingProperty, while a key present with null is reported at
     * once as unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): ApprovedFlowCopy {
        var header: AffirmCopy.AffirmPlainText? = null
        var remainingJaldelinAmount: AffirmCopy.AffirmPlainText? = null
        var jaldelinText: AffirmCopy.AffirmPlainText? = null
        var body1: AffirmCopy.AffirmPlainText? = null
        var body2: AffirmCopy.AffirmPlainText? = null
        var body3: AffirmCopy.AffirmPlainText? = null
        var body4: AffirmCopy.AffirmPlainText? = null
        var body5: AffirmCopy.AffirmPlainText? = null
        var button1: AffirmCopy.AffirmPlainText? = null
        var button2: AffirmCopy.AffirmPlainText? = null
        var disclosures: AffirmCopy? = null
        // Each optional property that was read clears its bit; set bits tell the constructor to use the default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped along with their values, so extra
                    // fields in the response cause no error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    header = affirmPlainTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "header_",
                        "header",
                        reader
                    )
                }
                1 -> {
                    remainingJaldelinAmount =
                        affirmPlainTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "remainingJaldelinAmount",
                            "remaining_jaldelin_amount",
                            reader
                        )
                }
                // The bit is cleared even when the value is JSON null, so an explicit null reaches
                // the constructor as null instead of being replaced by the property's default.
                2 -> {
                    jaldelinText = nullableAffirmPlainTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    body1 = affirmPlainTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "body1",
                        "body_1",
                        reader
                    )
                }
                4 -> {
                    body2 = affirmPlainTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "body2",
                        "body_2",
                        reader
                    )
                }
                5 -> {
                    body3 = nullableAffirmPlainTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    body4 = nullableAffirmPlainTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    body5 = nullableAffirmPlainTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    button1 = affirmPlainTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "button1",
                        "button_1",
                        reader
                    )
                }
                9 -> {
                    button2 = nullableAffirmPlainTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    disclosures = nullableAffirmCopyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        // The closing brace is consumed before validation, so the required-field checks below see
        // the complete object.
        reader.endObject()
        // The six optional bits are 2, 5, 6, 7, 9 and 10, worth 1764 or 0x6E4 together. Clearing
        // all of them from -1 leaves 0xfffff91b, so equality means every optional key was present
        // and no default is needed.
        return if (mask0 == 0xfffff91b.toInt()) {
            ApprovedFlowCopy(
                header = header ?: throw Util.missingProperty("header_", "header", reader),
                remainingJaldelinAmount = remainingJaldelinAmount ?: throw Util.missingProperty(
                    "remainingJaldelinAmount",
                    "remaining_jaldelin_amount",
                    reader
                ),
                jaldelinText = jaldelinText,
                body1 = body1 ?: throw Util.missingProperty("body1", "body_1", reader),
                body2 = body2 ?: throw Util.missingProperty("body2", "body_2", reader),
                body3 = body3,
                body4 = body4,
                body5 = body5,
                button1 = button1 ?: throw Util.missingProperty("button1", "button_1", reader),
                button2 = button2,
                disclosures = disclosures
            )
        } else {
            // For example, if only jaldelin_text and disclosures appear, mask0 is 0xfffffbfb. Bits
            // 5, 6, 7 and 9 are still set, so body_3, body_4, body_5 and button_2 take the
            // defaults declared on ApprovedFlowCopy.
            val localConstructor: Constructor<ApprovedFlowCopy> = this.constructorRef
                ?: ApprovedFlowCopy::class.java.getDeclaredConstructor(
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    AffirmCopy::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@ApprovedFlowCopyJsonAdapter.constructorRef = this }
            // Arguments follow the declared parameter order. The mask comes after the eleven
            // properties, and the trailing null fills the default-constructor marker slot.
            // Required fields still throw missingProperty on this path.
            localConstructor.newInstance(
                header ?: throw Util.missingProperty("header_", "header", reader),
                remainingJaldelinAmount ?: throw Util.missingProperty(
                    "remainingJaldelinAmount",
                    "remaining_jaldelin_amount",
                    reader
                ),
                jaldelinText,
                body1 ?: throw Util.missingProperty("body1", "body_1", reader),
                body2 ?: throw Util.missingProperty("body2", "body_2", reader),
                body3,
                body4,
                body5,
                button1 ?: throw Util.missingProperty("button1", "button_1", reader),
                button2,
                disclosures,
                Integer.valueOf(mask0),
                null
            )
        }
    }

    /**
     * A null value throws here rather than being written; callers who need null output must wrap
     * this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ApprovedFlowCopy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        affirmPlainTextAdapter.toJson(writer, value_.header)
        writer.name("remaining_jaldelin_amount")
        affirmPlainTextAdapter.toJson(writer, value_.remainingJaldelinAmount)
        // Optional fields are written even when null; whether the name then appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("jaldelin_text")
        nullableAffirmPlainTextAdapter.toJson(writer, value_.jaldelinText)
        writer.name("body_1")
        affirmPlainTextAdapter.toJson(writer, value_.body1)
        writer.name("body_2")
        affirmPlainTextAdapter.toJson(writer, value_.body2)

        writer.name("body_3")
        nullableAffirmPlainTextAdapter.toJson(writer, value_.body3)
        writer.name("body_4")
        nullableAffirmPlainTextAdapter.toJson(writer, value_.body4)
        writer.name("body_5")
        nullableAffirmPlainTextAdapter.toJson(writer, value_.body5)

        writer.name("button_1")
        affirmPlainTextAdapter.toJson(writer, value_.button1)
        writer.name("button_2")
        nullableAffirmPlainTextAdapter.toJson(writer, value_.button2)
        writer.name("disclosures")
        nullableAffirmCopyAdapter.toJson(writer, value_.disclosures)
        writer.endObject()
    }
}
