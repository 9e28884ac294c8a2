/*
 * Converts SharedCopy to and from JSON with a streaming reader and writer. fromJson reads each key
 * into a local variable and records in a bitmask which defaulted properties appeared. It then
 * builds the object either through the primary constructor or through the Kotlin defaults
 * constructor, which it finds by reflection and caches. toJson writes all eight keys in a fixed
 * order through the same child adapters. The options list, the branch indices and the mask bits
 * must stay aligned with the constructor parameter order.
 */
package com.eldarix.network.response.rewards

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Child adapters are resolved from the given Moshi instance when this adapter is built, so every
 * type they need must be resolvable at that point.
 */
class SharedCopyJsonAdapter(moshi: Moshi) : JsonAdapter<SharedCopy>() {

    @Volatile private var constructorRef: Constructor<SharedCopy>? = null

    /**
     * selectName returns a key's index in this list, or -1 for an unknown key, so this order fixes
     * the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "apply_label", "deselect_label", "confirmation_screen", "remaining_time",
            "merchant_logo_url", "merchant_name", "earnings_boost_factor_copy",
            "earnings_boost_expiration_copy"
        )

    /**
     * One adapter serves both apply_label and deselect_label; the last argument only names the
     * property in messages.
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
        moshi.adapter(AffirmCopy::class.java, emptySet(), "applyLabel")

    private val confirmationScreenSharedCopyAdapter:
            JsonAdapter<ConfirmationScreenSharedCopy> =
        moshi.adapter(
            ConfirmationScreenSharedCopy::class.java, emptySet(),
            "confirmationScreenSharedCopy"
        )

    /**
     * Shared by all five optional strings, and unlike the required properties it accepts JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "remainingTime")

    // ---------- fromJson ----------
    override fun fromJson(reader: JsonReader): SharedCopy {
        var applyLabel: AffirmCopy? = null
        var deselectLabel: AffirmCopy? = null
        var confirmationScreenSharedCopy: ConfirmationScreenSharedCopy? = null
        var remainingTime: String? = null
        var merchantLogoUrl: String? = null
        var merchantName: String? = null
        var earningsBoostFactorCopy: String? = null
        var earningsBoostExpirationCopy: String? = null

        // Every bit starts set. For parameters 3 to 7, a bit still set means the key was absent
        // and its default should apply, and each branch below clears its own bit (1 shl parameter
        // index).
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once, while an absent required key is
                // reported only after the object ends.
                0 -> applyLabel = affirmCopyAdapter.fromJson(reader)
                    ?: throw unexpectedNull("applyLabel", "apply_label", reader)
                1 -> deselectLabel = affirmCopyAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deselectLabel", "deselect_label", reader)
                2 -> confirmationScreenSharedCopy = confirmationScreenSharedCopyAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull(
                        "confirmationScreenSharedCopy",
                        "confirmation_screen", reader
                    )
                3 -> {
                    remainingTime = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through instead of being replaced by the default.
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    merchantLogoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    merchantName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    earningsBoostFactorCopy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    earningsBoostExpirationCopy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Required-property checks run only after this, so a missing key is reported once the
        // whole object has been consumed.
        reader.endObject()

        // Every optional property was read, so the primary constructor can be used
        if (mask == 0xFFFFFF07.toInt()) {
            // Example: with all five optional keys present, bits 3 to 7 are cleared and mask is
            // 0xFFFFFF07, so no reflection is needed.
            return SharedCopy(
                applyLabel ?: throw missingProperty("applyLabel", "apply_label", reader),
                deselectLabel ?: throw missingProperty("deselectLabel", "deselect_label", reader),
                confirmationScreenSharedCopy
                    ?: throw missingProperty(
                        "confirmationScreenSharedCopy",
                        "confirmation_screen", reader
                    ),
                remainingTime,
                merchantLogoUrl,
                merchantName,
                earningsBoostFactorCopy,
                earningsBoostExpirationCopy
            )
        }

        // Some optional properties are absent: use the defaults constructor with the mask
        val ctor = constructorRef ?: SharedCopy::class.java
            .getDeclaredConstructor(
                AffirmCopy::class.java,
                AffirmCopy::class.java,
                ConfirmationScreenSharedCopy::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // Example: if only merchant_name is absent, bit 5 stays set and mask is 0xFFFFFF27, so
        // merchantName gets its declared default of null. The trailing null fills the marker
        // parameter.
        return ctor.newInstance(
            applyLabel ?: throw missingProperty("applyLabel", "apply_label", reader),
            deselectLabel ?: throw missingProperty("deselectLabel", "deselect_label", reader),
            confirmationScreenSharedCopy
                ?: throw missingProperty(
                    "confirmationScreenSharedCopy",
                    "confirmation_screen", reader
                ),
            remainingTime,
            merchantLogoUrl,
            merchantName,
            earningsBoostFactorCopy,
            earningsBoostExpirationCopy,
            mask,
            null
        )
    }

    // ---------- toJson ----------
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SharedCopy?) {
        // This adapter writes no JSON null for a missing object; callers that need nullable output
        // must wrap it with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in constructor order, and each optional string goes to the nullable
        // adapter even when it is null.
        writer.name("apply_label"); affirmCopyAdapter.toJson(writer, value_.applyLabel)
        writer.name("deselect_label"); affirmCopyAdapter.toJson(writer, value_.deselectLabel)
        writer.name("confirmation_screen")
        confirmationScreenSharedCopyAdapter.toJson(writer, value_.confirmationScreenSharedCopy)
        writer.name("remaining_time"); nullableStringAdapter.toJson(writer, value_.remainingTime)
        writer.name("merchant_logo_url"); nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
        writer.name("merchant_name"); nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("earnings_boost_factor_copy"); nullableStringAdapter
            .toJson(writer, value_.earningsBoostFactorCopy)
        writer.name("earnings_boost_expiration_copy"); nullableStringAdapter
            .toJson(writer, value_.earningsBoostExpirationCopy)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SharedCopy)"
}
