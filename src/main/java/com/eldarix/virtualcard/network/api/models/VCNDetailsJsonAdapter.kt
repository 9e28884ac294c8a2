/*
 * Converts between JSON objects and VCNDetails values for Moshi, mapping snake_case names such as
 * funds_remaining and can_void_card to the Kotlin properties. Each property is read and written
 * through a delegate adapter taken from the Moshi instance at construction. fromJson matches names
 * through the options table and fills one local per property, then builds the object. toJson
 * writes every property back under its JSON name in a fixed order. Properties with Kotlin defaults
 * are tracked in a bit mask; when any of them is absent, the object is built through a reflective
 * defaults constructor that is looked up once and cached in constructorRef.
 */
package com.eldarix.virtualcard.network.api.models

import com.eldarix.virtualcard.network.api.response.CardTransaction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VCNDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VCNDetails>() {
    /**
     * Order matters here: selectName returns a name's position in this list, and fromJson's when
     * branches are keyed by those positions. Inserting or reordering a name means renumbering the
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cvv", "expiration", "funds_remaining", "funds_used",
        "funds_pending", "number", "refunds_processed", "provider", "card_transactions",
        "network", "can_void_card", "card_ari", "can_credit_card", "card_credit_amount")

    /**
     * Shared by the four non-null string properties cvv, expiration, number and card_ari, even
     * though it was requested under the cvv label.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cvv")

    /**
     * Shared by funds_remaining, funds_used, funds_pending and card_credit_amount. The boxed Int
     * type lets a JSON null come back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "_fundsRemaining")

    /**
     * Requested with the primitive boolean type and shared by refunds_processed, can_void_card and
     * can_credit_card.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "refundsProcessed")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_provider")

    private val nullableListOfCardTransactionAdapter: JsonAdapter<List<CardTransaction>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardTransaction::class.java),
            emptySet(), "cardTransactions")

    private val cardNetworkAdapter: JsonAdapter<VCN.CardNetwork> =
        moshi.adapter(VCN.CardNetwork::class.java, emptySet(), "cardNetwork")

    @Volatile
    private var constructorRef: Constructor<VCNDetails>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("VCNDetails").append(')')
    }

    /**
     * Each local stays null until its name is seen, so a required property that never appears is
     * caught only after endObject, by the missingProperty checks. A repeated name simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): VCNDetails {
        var cvv: String? = null
        var expiration: String? = null
        var _fundsRemaining: Int? = null
        var _fundsUsed: Int? = null
        var _fundsPending: Int? = null
        var number: String? = null
        // Starts as false rather than null because the defaults constructor takes a primitive
        // boolean. When refunds_processed is absent, this false is only a placeholder, and the
        // still-set 0x40 bit makes the constructor use the declared default instead.
        var refundsProcessed: Boolean? = false
        var _provider: String? = null
        var cardTransactions: List<CardTransaction>? = null
        var cardNetwork: VCN.CardNetwork? = null
        var canVoidCard: Boolean? = null
        var cardAri: String? = null
        var canCreditCard: Boolean? = null
        var cardCreditAmount: Int? = null
        // A cleared bit marks a property with a default value that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property fails here as an unexpected
                    // null, rather than later as a missing property.
                    cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cvv", "cvv", reader)
                }
                1 -> {
                    expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiration", "expiration", reader)
                }
                2 -> {
                    // A JSON null is kept and still clears bit 0x4, so an explicit null replaces
                    // the default with null instead of falling back to it.
                    _fundsRemaining = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    _fundsUsed = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    _fundsPending = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "number", "number", reader)
                }
                6 -> {
                    refundsProcessed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refundsProcessed", "refunds_processed", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // provider clears no mask bit, so whether it is absent or explicitly null,
                    // _provider is passed on as null.
                    _provider = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // As with the funds values, a JSON null list clears bit 0x100 and is passed on
                    // as null.
                    cardTransactions = nullableListOfCardTransactionAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    cardNetwork = cardNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardNetwork", "network", reader)
                }
                10 -> {
                    canVoidCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canVoidCard", "can_void_card", reader)
                }
                11 -> {
                    cardAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardAri", "card_ari", reader)
                }
                12 -> {
                    canCreditCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canCreditCard", "can_credit_card", reader)
                }
                13 -> {
                    cardCreditAmount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // -8541 is -1 with the six bits 0x4+0x8+0x10+0x40+0x100+0x2000 = 8540 cleared. This branch
        // therefore runs only when every defaulted property appeared, so the primary constructor
        // can be called directly. If funds_used alone is missing, the mask is -8533 and the
        // reflective path runs.
        if (mask == -8541) {
            return VCNDetails(
                cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
                expiration = expiration ?: throw Util.missingProperty("expiration", "expiration",
                    reader),
                _fundsRemaining = _fundsRemaining,
                _fundsUsed = _fundsUsed,
                _fundsPending = _fundsPending,
                number = number ?: throw Util.missingProperty("number", "number", reader),
                refundsProcessed = refundsProcessed as Boolean,
                _provider = _provider,
                cardTransactions = cardTransactions,
                cardNetwork = cardNetwork ?: throw Util.missingProperty("cardNetwork", "network",
                    reader),
                canVoidCard = canVoidCard ?: throw Util.missingProperty("canVoidCard",
                    "can_void_card", reader),
                cardAri = cardAri ?: throw Util.missingProperty("cardAri", "card_ari", reader),
                canCreditCard = canCreditCard ?: throw Util.missingProperty("canCreditCard",
                    "can_credit_card", reader),
                cardCreditAmount = cardCreditAmount
            )
        } else {
            // Some defaulted properties are absent, so use the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<VCNDetails> =
                this.constructorRef ?:
                    VCNDetails::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        List::class.java, VCN.CardNetwork::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The first lookup is stored so later calls skip getDeclaredConstructor.
                        // Threads racing here may each look it up, and the last write is kept.
                        this.constructorRef = it
                    }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // DEFAULT_CONSTRUCTOR_MARKER slot. For each parameter whose bit is still set, the
            // constructor substitutes the declared default and ignores the placeholder passed for
            // it.
            return localConstructor.newInstance(
                cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
                expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
                _fundsRemaining,
                _fundsUsed,
                _fundsPending,
                number ?: throw Util.missingProperty("number", "number", reader),
                refundsProcessed,
                _provider,
                cardTransactions,
                cardNetwork ?: throw Util.missingProperty("cardNetwork", "network", reader),
                canVoidCard ?: throw Util.missingProperty("canVoidCard", "can_void_card", reader),
                cardAri ?: throw Util.missingProperty("cardAri", "card_ari", reader),
                canCreditCard ?: throw Util.missingProperty("canCreditCard", "can_credit_card",
                    reader),
                cardCreditAmount,
                mask,
                null
            )
        }
    }

    /**
     * Throws on null rather than writing a JSON null; wrapping the adapter with nullSafe() handles
     * null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: VCNDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written here must match the options table in fromJson for a written object to
        // read back into an equal one.
        writer.beginObject()
        writer.name("cvv")
        stringAdapter.toJson(writer, value_.cvv)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expiration)
        writer.name("funds_remaining")
        // Nullable values are handed to the writer as well. Whether a null is emitted or its name
        // dropped depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_._fundsRemaining)
        writer.name("funds_used")
        nullableIntAdapter.toJson(writer, value_._fundsUsed)
        writer.name("funds_pending")
        nullableIntAdapter.toJson(writer, value_._fundsPending)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("refunds_processed")
        booleanAdapter.toJson(writer, value_.refundsProcessed)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_._provider)
        writer.name("card_transactions")
        nullableListOfCardTransactionAdapter.toJson(writer, value_.cardTransactions)
        writer.name("network")
        cardNetworkAdapter.toJson(writer, value_.cardNetwork)
        writer.name("can_void_card")
        booleanAdapter.toJson(writer, value_.canVoidCard)
        writer.name("card_ari")
        stringAdapter.toJson(writer, value_.cardAri)
        writer.name("can_credit_card")
        booleanAdapter.toJson(writer, value_.canCreditCard)
        writer.name("card_credit_amount")
        nullableIntAdapter.toJson(writer, value_.cardCreditAmount)
        writer.endObject()
    }
}
