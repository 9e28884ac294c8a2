/*
 * Turns a JSON object into a Copy and back, reading the seven known keys through AffirmCopy
 * adapters and skipping any other key. fromJson gathers values into local nullable variables while
 * it scans the object, then checks after endObject that every required value was seen. Six keys
 * must be present and non-null, while terms_section_subtitle may be absent or null. A bitmask
 * records whether that optional key appeared and chooses between the plain constructor and a
 * reflective default-argument constructor, whose lookup is cached in a volatile field. toJson
 * writes all seven keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to obtain the two AffirmCopy adapters and is
 * not kept afterwards.
 */
class CopyJsonAdapter(moshi: Moshi) : JsonAdapter<Copy>() {
    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, 0 for title
     * through 6 for confirmation_button_text, so reordering them would send values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "terms_section_title", "terms_section_subtitle", "terms_section_tip",
            "payment_schedule_review", "confirmation_button_text")
    /**
     * Shared by all six non-nullable properties; the property name passed here is only the first
     * one that uses it.
     */
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
            MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")
    /**
     * Used only for terms_section_subtitle, the one property whose value may be null.
     */
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
            MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "termsSectionSubTitle",
                    "adapter(...)")
    /**
     * Filled on the first read that lacks terms_section_subtitle and reused afterwards; it is
     * volatile so that a constructor stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<Copy>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Copy)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Copy {
        reader.beginObject()
        var title: AffirmCopy? = null
        var subTitle: AffirmCopy? = null
        var termsSectionTitle: AffirmCopy? = null
        var termsSectionSubTitle: AffirmCopy? = null
        var termsSectionTip: AffirmCopy? = null
        var paymentScheduleReview: AffirmCopy? = null
        var confirmationButtonText: AffirmCopy? = null
        // All bits start set, and only bit 3 (0x8), matching the fourth constructor parameter
        // termsSectionSubTitle, is ever cleared, when that key is read.
        var mask0 = -1
        // If a key is repeated in the input, it is read again and the later value replaces the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = affirmCopyAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once, naming both the
                    // Kotlin property and the JSON key, instead of waiting for the
                    // missing-property check.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    subTitle = affirmCopyAdapter.fromJson(reader)
                    if (subTitle == null) {
                        throw Util.unexpectedNull("subTitle", "subtitle", reader)
                    }
                }
                2 -> {
                    termsSectionTitle = affirmCopyAdapter.fromJson(reader)
                    if (termsSectionTitle == null) {
                        throw Util.unexpectedNull("termsSectionTitle", "terms_section_title",
                                reader)
                    }
                }
                3 -> {
                    // There is no null check here: a JSON null is kept as null and still counts as
                    // the key being present.
                    termsSectionSubTitle = nullableAffirmCopyAdapter.fromJson(reader)
                    // mask gets flipped so that 1 means not set
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    termsSectionTip = affirmCopyAdapter.fromJson(reader)
                    if (termsSectionTip == null) {
                        throw Util.unexpectedNull("termsSectionTip", "terms_section_tip", reader)
                    }
                }
                5 -> {
                    paymentScheduleReview = affirmCopyAdapter.fromJson(reader)
                    if (paymentScheduleReview == null) {
                        throw Util.unexpectedNull("paymentScheduleReview",
                                "payment_schedule_review", reader)
                    }
                }
                6 -> {
                    confirmationButtonText = affirmCopyAdapter.fromJson(reader)
                    if (confirmationButtonText == null) {
                        throw Util.unexpectedNull("confirmationButtonText",
                                "confirmation_button_text", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the whole object has been consumed, so a missing
        // key is reported after endObject rather than where it was absent.
        reader.endObject()
        // For example, when terms_section_subtitle was read, mask0 is -1 with bit 3 cleared, which
        // equals 0x8.inv() (-9), so the plain constructor is called; when it was absent, mask0
        // stays -1 and the else branch runs.
        if (mask0 == 0x8.inv()) {
            return Copy(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subtitle",
                            reader),
                    termsSectionTitle = termsSectionTitle ?: throw
                    Util.missingProperty("termsSectionTitle", "terms_section_title", reader),
                    termsSectionSubTitle = termsSectionSubTitle,
                    termsSectionTip = termsSectionTip ?: throw Util.missingProperty(
                            "termsSectionTip", "terms_section_tip", reader),
                    paymentScheduleReview = paymentScheduleReview ?: throw Util.missingProperty(
                            "paymentScheduleReview", "payment_schedule_review", reader),
                    confirmationButtonText = confirmationButtonText ?: throw
                    Util.missingProperty("confirmationButtonText",
                            "confirmation_button_text", reader)
            )
        } else {
            // The synthetic default-argument constructor fills in the properties not read.
            val localConstructor: Constructor<Copy> = this.constructorRef
                    ?: Copy::class.java.getDeclaredConstructor(AffirmCopy::class.java,
                            AffirmCopy::class.java, AffirmCopy::class.java, AffirmCopy::class.java,
                            AffirmCopy::class.java, AffirmCopy::class.java, AffirmCopy::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The trailing mask tells the default-argument constructor to apply the declared
            // default, null, for termsSectionSubTitle, and the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    subTitle ?: throw Util.missingProperty("subTitle", "subtitle", reader),
                    termsSectionTitle ?: throw
                    Util.missingProperty("termsSectionTitle", "terms_section_title", reader),
                    termsSectionSubTitle,
                    termsSectionTip ?: throw
                    Util.missingProperty("termsSectionTip", "terms_section_tip", reader),
                    paymentScheduleReview ?: throw
                    Util.missingProperty("paymentScheduleReview", "payment_schedule_review", reader),
                    confirmationButtonText ?: throw
                    Util.missingProperty("confirmationButtonText",
                            "confirmation_button_text", reader),
                    mask0,
                    null)
        }
    }

    /**
     * Writes every property, including terms_section_subtitle when it is null, so the output
     * always holds the same seven keys in options order.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Copy?) {
        // A null Copy is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("title")
        affirmCopyAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        affirmCopyAdapter.toJson(writer, value.subTitle)
        writer.name("terms_section_title")
        affirmCopyAdapter.toJson(writer, value.termsSectionTitle)
        writer.name("terms_section_subtitle")
        // The key is always written, and how a null value is emitted is left to the nullable
        // adapter.
        nullableAffirmCopyAdapter.toJson(writer, value.termsSectionSubTitle)
        writer.name("terms_section_tip")
        affirmCopyAdapter.toJson(writer, value.termsSectionTip)
        writer.name("payment_schedule_review")
        affirmCopyAdapter.toJson(writer, value.paymentScheduleReview)
        writer.name("confirmation_button_text")
        affirmCopyAdapter.toJson(writer, value.confirmationButtonText)
        writer.endObject()
    }
}
