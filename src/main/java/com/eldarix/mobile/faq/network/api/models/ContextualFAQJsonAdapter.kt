/*
 * Reads and writes ContextualFAQ as a JSON object with Moshi. fromJson walks the object's keys and
 * matches each against options, then reads the value through the one list adapter that all eleven
 * properties share. Each property it reads clears one bit in a mask. If every bit ends up cleared
 * it calls the primary constructor; if not, it calls the default-arguments constructor, which it
 * looks up by reflection and caches in constructorRef. toJson writes all eleven keys in the same
 * order, so the key order in options, the when cases and the bit values must stay aligned.
 */
package com.eldarix.mobile.faq.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContextualFAQJsonAdapter(moshi: Moshi) : JsonAdapter<ContextualFAQ>() {
    /**
     * selectName returns a key's position in this list, so its order defines cases 0 to 10 in
     * fromJson and the bit each case clears. For example, "autopay_questions" is index 4 and
     * clears bit 16.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("buy_questions", "amount_questions", "active_card_questions", "select_payment_questions", "autopay_questions", "spaa_autopay_questions", "guarantee_approved_questions", "guarantee_denied_questions", "guarantee_refresh_questions", "guarantee_permblocked_questions", "affirm_card_checkout_questions")
    /**
     * All eleven properties share the type List<ContextualFAQ.FAQ>?, so one adapter, resolved once
     * when the adapter is built, serves every field in both directions.
     */
    private val nullableListOfFAQAdapter: JsonAdapter<List<ContextualFAQ.FAQ>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, ContextualFAQ.FAQ::class.java), "buyQuestions", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<ContextualFAQ>? = null

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(ContextualFAQ)", "toString(...)")
    }

    /**
     * Each local starts null to match the property defaults, and keys may arrive in any order. A
     * repeated key overwrites the earlier value and clears the same bit again, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ContextualFAQ {
        var buyQuestions: List<ContextualFAQ.FAQ>? = null
        var amountQuestions: List<ContextualFAQ.FAQ>? = null
        var activeCardQuestions: List<ContextualFAQ.FAQ>? = null
        var selectPaymentQuestions: List<ContextualFAQ.FAQ>? = null
        var autoPayQuestions: List<ContextualFAQ.FAQ>? = null
        var splitPayAutoPayQuestions: List<ContextualFAQ.FAQ>? = null
        var guaranteeApprovedQuestions: List<ContextualFAQ.FAQ>? = null
        var guaranteeDeniedQuestions: List<ContextualFAQ.FAQ>? = null
        var guaranteeRefreshQuestions: List<ContextualFAQ.FAQ>? = null
        var guaranteePermblockedQuestions: List<ContextualFAQ.FAQ>? = null
        var affirmCardCheckoutQuestions: List<ContextualFAQ.FAQ>? = null
        reader.beginObject()
        // Each property read clears its bit; the remaining set bits mark properties that take their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options. The name and its whole value must both
                    // be skipped so the reader lands on the next key, and unknown keys never
                    // affect the mask.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is stored as null and still clears the bit, so it
                    // counts as present.
                    buyQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    amountQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    activeCardQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    selectPaymentQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    autoPayQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    splitPayAutoPayQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    guaranteeApprovedQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    guaranteeDeniedQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    guaranteeRefreshQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    guaranteePermblockedQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    affirmCardCheckoutQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with its low eleven bits cleared, which happens only when all eleven keys
        // were read. For example, JSON holding only buy_questions and amount_questions leaves mask
        // = -1 and ~1 and ~2 = -4, so the default-arguments branch runs.
        if (mask == -2048) {
            return ContextualFAQ(
                buyQuestions = buyQuestions,
                amountQuestions = amountQuestions,
                activeCardQuestions = activeCardQuestions,
                selectPaymentQuestions = selectPaymentQuestions,
                autoPayQuestions = autoPayQuestions,
                splitPayAutoPayQuestions = splitPayAutoPayQuestions,
                guaranteeApprovedQuestions = guaranteeApprovedQuestions,
                guaranteeDeniedQuestions = guaranteeDeniedQuestions,
                guaranteeRefreshQuestions = guaranteeRefreshQuestions,
                guaranteePermblockedQuestions = guaranteePermblockedQuestions,
                affirmCardCheckoutQuestions = affirmCardCheckoutQuestions
            )
        } else {
            // A local copy lets the null check and the call use the same reference even if another
            // thread writes the field in between.
            var localConstructor: Constructor<ContextualFAQ>? = this.constructorRef
            if (localConstructor == null) {
                // The signature must list eleven List parameters (MutableList maps to
                // java.util.List at runtime), then the Int mask, then the marker type. Adding or
                // removing a property means changing this call, the newInstance arguments, options
                // and the expected mask together.
                localConstructor =
                    ContextualFAQ::class.java.getDeclaredConstructor(MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // Each set bit in mask tells the constructor to use the parameter's default and ignore
            // the value passed. With mask -4, the values at indices 0 and 1 are used and the other
            // nine take their defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                buyQuestions,
                amountQuestions,
                activeCardQuestions,
                selectPaymentQuestions,
                autoPayQuestions,
                splitPayAutoPayQuestions,
                guaranteeApprovedQuestions,
                guaranteeDeniedQuestions,
                guaranteeRefreshQuestions,
                guaranteePermblockedQuestions,
                affirmCardCheckoutQuestions,
                mask,
                null
            )
        }
    }

    /**
     * Only a null ContextualFAQ throws here. A null list property goes to the shared list adapter,
     * which decides how to write it.
     */
    override fun toJson(writer: JsonWriter, value_: ContextualFAQ?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Every key is written on every call, even for null lists, in the same order as
            // options.
            writer.name("buy_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.buyQuestions)
            writer.name("amount_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.amountQuestions)
            writer.name("active_card_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.activeCardQuestions)
            writer.name("select_payment_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.selectPaymentQuestions)
            writer.name("autopay_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.autoPayQuestions)
            writer.name("spaa_autopay_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.splitPayAutoPayQuestions)
            writer.name("guarantee_approved_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.guaranteeApprovedQuestions)
            writer.name("guarantee_denied_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.guaranteeDeniedQuestions)
            writer.name("guarantee_refresh_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.guaranteeRefreshQuestions)
            writer.name("guarantee_permblocked_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.guaranteePermblockedQuestions)
            writer.name("affirm_card_checkout_questions")
            this.nullableListOfFAQAdapter.toJson(writer, value_.affirmCardCheckoutQuestions)
            writer.endObject()
        }
    }
}
