/*
 * Converts ContextualFAQ to and from a JSON object with Moshi, sending all ten list fields through
 * one list-of-FAQ adapter. fromJson matches each key against options by index, stores the list and
 * clears that field's bit in a mask. After the object ends, a mask showing every field was seen
 * selects the plain constructor. If any field was not seen, the call goes through Kotlin's
 * default-argument constructor instead, which is found by reflection once and cached in
 * constructorRef. toJson writes the ten keys in the same fixed order as options.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContextualFAQJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContextualFAQ>() {
    /**
     * The index order here is the contract with the when branches in fromJson: index 0 is
     * buy_questions, index 9 is guarantee_permblocked_questions, and mask bit n belongs to index
     * n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy_questions",
        "amount_questions", "active_card_questions", "select_payment_questions", "autopay_questions",
        "spaa_autopay_questions", "guarantee_approved_questions", "guarantee_denied_questions",
        "guarantee_refresh_questions", "guarantee_permblocked_questions")

    /**
     * Built once from the supplied Moshi and reused for all ten fields in both directions, even
     * though the field name passed in is only that of buyQuestions.
     */
    private val nullableListOfFAQAdapter: JsonAdapter<List<ContextualFAQ.FAQ>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ContextualFAQ.FAQ::class.java), emptySet(), "buyQuestions")

    /**
     * Filled lazily on the first read that lacks some field. It is volatile so other threads see
     * the stored constructor, and a race only means the reflective lookup runs more than once.
     */
    @Volatile
    private var constructorRef: Constructor<ContextualFAQ>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContextualFAQ)"

    /**
     * Keys missing from options are skipped along with their values. A repeated key overwrites the
     * earlier list and clears the same bit again, so the mask is unchanged. A JSON null value
     * gives a null list, the same result as the default.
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
        reader.beginObject()
        // All bits start set, and each field read clears its own bit, so any bit still set among
        // the low ten marks a field that is owed its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    buyQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    amountQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    activeCardQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    selectPaymentQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    autoPayQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    splitPayAutoPayQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    guaranteeApprovedQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    guaranteeDeniedQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    guaranteeRefreshQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    guaranteePermblockedQuestions = nullableListOfFAQAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, meaning all ten keys appeared. For
        // example, if only buy_questions and amount_questions are present, the mask is -1 and not
        // 1 and not 2 = 0xfffffffc. That fails this test and takes the reflective path with bits 2
        // to 9 still set.
        if (mask0 == 0xfffffc00.toInt()) {
            return ContextualFAQ(buyQuestions, amountQuestions, activeCardQuestions,
            selectPaymentQuestions, autoPayQuestions, splitPayAutoPayQuestions,
            guaranteeApprovedQuestions, guaranteeDeniedQuestions, guaranteeRefreshQuestions,
            guaranteePermblockedQuestions)
        } else {
            // Looks up the constructor that takes the ten lists plus an Int mask and a marker;
            // each set mask bit makes Kotlin use that parameter's default, which is null here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ContextualFAQ::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot, which exists only to tell this constructor
            // apart from the plain one.
            return localConstructor.newInstance(buyQuestions, amountQuestions, activeCardQuestions,
            selectPaymentQuestions, autoPayQuestions, splitPayAutoPayQuestions,
            guaranteeApprovedQuestions, guaranteeDeniedQuestions, guaranteeRefreshQuestions,
            guaranteePermblockedQuestions, mask0, null)
        }
    }

    /**
     * Keys are written in the same order as options. When nulls are serialized, reading the output
     * back clears every mask bit and picks the direct constructor.
     */
    override fun toJson(writer: JsonWriter, value_: ContextualFAQ?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
            "values.")
        }
        // Every key is written whether its list is null or not; whether a null list appears as a
        // JSON null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("buy_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.buyQuestions)
        writer.name("amount_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.amountQuestions)
        writer.name("active_card_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.activeCardQuestions)
        writer.name("select_payment_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.selectPaymentQuestions)
        writer.name("autopay_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.autoPayQuestions)
        writer.name("spaa_autopay_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.splitPayAutoPayQuestions)
        writer.name("guarantee_approved_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.guaranteeApprovedQuestions)
        writer.name("guarantee_denied_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.guaranteeDeniedQuestions)
        writer.name("guarantee_refresh_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.guaranteeRefreshQuestions)
        writer.name("guarantee_permblocked_questions")
        nullableListOfFAQAdapter.toJson(writer, value_.guaranteePermblockedQuestions)
        writer.endObject()
    }
}
