/*
 * Reads and writes SharedCopy JSON objects with Moshi. fromJson walks the object once, matching
 * keys to option indices and handing nested values to child adapters. Along the way it records in
 * mask0 which optional strings appeared. If all five appeared, it calls the primary constructor
 * directly. Otherwise it finds, caches in constructorRef and calls the constructor that takes the
 * mask. toJson writes the eight keys back in a fixed order.
 */
package com.eldarix.rewards.network.api.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SharedCopyJsonAdapter(moshi: Moshi) : JsonAdapter<SharedCopy>() {
    /**
     * Key order fixes the indices that selectName returns, so it must match the 0 to 7 branches in
     * fromJson; inserting a key mid-list shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apply_label",
            "deselect_label", "confirmation_screen", "remaining_time", "merchant_logo_url",
            "merchant_name", "earnings_boost_factor_copy", "earnings_boost_expiration_copy")

    /**
     * Shared by apply_label and deselect_label, since both hold AffirmCopy.
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
            moshi.adapter(AffirmCopy::class.java, emptySet(), "applyLabel")

    private val confirmationScreenSharedCopyAdapter: JsonAdapter<ConfirmationScreenSharedCopy> =
            moshi.adapter(ConfirmationScreenSharedCopy::class.java, emptySet(),
            "confirmationScreenSharedCopy")

    /**
     * One adapter serves all five optional string fields and returns null for a JSON null instead
     * of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "remainingTime")

    /**
     * Set on the first read that lacks an optional field and reused after that; volatile makes the
     * stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SharedCopy>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("SharedCopy").append(')') }

    override fun fromJson(reader: JsonReader): SharedCopy {
        var applyLabel: AffirmCopy? = null
        var deselectLabel: AffirmCopy? = null
        var confirmationScreenSharedCopy: ConfirmationScreenSharedCopy? = null
        var remainingTime: String? = null
        var merchantLogoUrl: String? = null
        var merchantName: String? = null
        var earningsBoostFactorCopy: String? = null
        var earningsBoostExpirationCopy: String? = null
        // Starts with every bit set. Bits 0x8 to 0x80 stand for constructor parameters 3 to 7, and
        // clearing one marks that field as present so its default is not applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives -1 for keys not in options; a repeated key is read again and the later value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    applyLabel = affirmCopyAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, while an absent one
                    // fails after the loop as a missing property.
                    if (applyLabel == null) {
                        throw Util.unexpectedNull("applyLabel", "apply_label", reader)
                    }
                }
                1 -> {
                    deselectLabel = affirmCopyAdapter.fromJson(reader)
                    if (deselectLabel == null) {
                        throw Util.unexpectedNull("deselectLabel", "deselect_label", reader)
                    }
                }
                2 -> {
                    confirmationScreenSharedCopy = confirmationScreenSharedCopyAdapter.fromJson(reader)
                    if (confirmationScreenSharedCopy == null) {
                        throw Util.unexpectedNull("confirmationScreenSharedCopy",
                            "confirmation_screen", reader)
                    }
                }
                3 -> {
                    remainingTime = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null counts as
                    // provided.
                    mask0 = mask0 and (0x8 as Int).inv()
                }
                4 -> {
                    merchantLogoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10 as Int).inv()
                }
                5 -> {
                    merchantName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20 as Int).inv()
                }
                6 -> {
                    earningsBoostFactorCopy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40 as Int).inv()
                }
                7 -> {
                    earningsBoostExpirationCopy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80 as Int).inv()
                }
                -1 -> {
                    // Unexpected keys are skipped with their values rather than stopping the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff07 is -1 with bits 0x8 through 0x80 cleared, so all five optional fields were
        // present. If only merchant_name is absent, mask0 ends as 0xffffff27 and the reflective
        // branch runs.
        if (mask0 == 0xffffff07.toInt()) {
            // All parameters with defaults are provided, so we don't need reflection
            @Suppress("UNCHECKED_CAST")
            if (applyLabel == null) {
                // Required fields are checked here because they may never have appeared in the
                // object.
                throw Util.missingProperty("applyLabel", "apply_label", reader)
            }
            if (deselectLabel == null) {
                throw Util.missingProperty("deselectLabel", "deselect_label", reader)
            }
            if (confirmationScreenSharedCopy == null) {
                throw Util.missingProperty("confirmationScreenSharedCopy", "confirmation_screen", reader)
            }
            return SharedCopy(
                applyLabel = applyLabel,
                deselectLabel = deselectLabel,
                confirmationScreenSharedCopy = confirmationScreenSharedCopy,
                remainingTime = remainingTime,
                merchantLogoUrl = merchantLogoUrl,
                merchantName = merchantName,
                earningsBoostFactorCopy = earningsBoostFactorCopy,
                earningsBoostExpirationCopy = earningsBoostExpirationCopy
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, and track it
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The types must list SharedCopy's eight properties in order, then the Int mask
                // and the marker; any change to the data class means changing this list too.
                localConstructor = SharedCopy::class.java.getDeclaredConstructor(AffirmCopy::class.java,
                    AffirmCopy::class.java, ConfirmationScreenSharedCopy::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Ten slots: eight property values, then the mask at index 8 and the marker at index
            // 9.
            val arguments = arrayOfNulls<Any>(10)
            if (applyLabel == null) {
                throw Util.missingProperty("applyLabel", "apply_label", reader)
            }
            arguments[0] = applyLabel
            if (deselectLabel == null) {
                throw Util.missingProperty("deselectLabel", "deselect_label", reader)
            }
            arguments[1] = deselectLabel
            if (confirmationScreenSharedCopy == null) {
                throw Util.missingProperty("confirmationScreenSharedCopy", "confirmation_screen", reader)
            }
            arguments[2] = confirmationScreenSharedCopy
            // Absent optional fields stay null here, and the constructor applies defaults for
            // every bit still set in the mask.
            arguments[3] = remainingTime
            arguments[4] = merchantLogoUrl
            arguments[5] = merchantName
            arguments[6] = earningsBoostFactorCopy
            arguments[7] = earningsBoostExpirationCopy
            arguments[8] = mask0
            arguments[9] = null
            return localConstructor.newInstance(*arguments)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SharedCopy?) {
        // Null input throws, so callers that need null support must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apply_label")
        affirmCopyAdapter.toJson(writer, value_.applyLabel)
        writer.name("deselect_label")
        affirmCopyAdapter.toJson(writer, value_.deselectLabel)
        writer.name("confirmation_screen")
        confirmationScreenSharedCopyAdapter.toJson(writer, value_.confirmationScreenSharedCopy)
        // Null strings go to the writer as JSON null; whether the key is emitted then depends on
        // the writer's serializeNulls setting.
        writer.name("remaining_time")
        nullableStringAdapter.toJson(writer, value_.remainingTime)
        writer.name("merchant_logo_url")
        nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("earnings_boost_factor_copy")
        nullableStringAdapter.toJson(writer, value_.earningsBoostFactorCopy)
        writer.name("earnings_boost_expiration_copy")
        nullableStringAdapter.toJson(writer, value_.earningsBoostExpirationCopy)
        writer.endObject()
    }
}
