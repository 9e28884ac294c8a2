/*
 * Converts Loan.VCNDetails to and from JSON with Moshi, mapping snake_case keys such as
 * funds_remaining and card_ari onto constructor parameters. fromJson reads keys in any order
 * through a shared name table and hands each value to a per-type adapter created once in the
 * constructor. It then builds the object either directly or through a defaults constructor that is
 * found by reflection and cached. A bit mask records which defaulted parameters were actually
 * present, and that mask decides the path. toJson writes all fourteen keys in a fixed order using
 * the same adapters.
 */
package com.eldarix.network.models.loan

import com.eldarix.network.models.CardTransaction
import com.eldarix.virtualcard.network.api.models.VCN

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Loan_VCNDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Loan.VCNDetails>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cvv", "expiration",
        "funds_remaining", "funds_used", "funds_pending", "number", "refunds_processed",
        "provider", "card_transactions", "network", "can_void_card", "card_ari",
        "can_credit_card", "card_credit_amount")
    /**
     * Shared by the required string fields cvv, expiration, number and card_ari; the last argument
     * is only the property name reported in errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cvv")

    /**
     * Shared by all four integer fields; the boxed Int type lets a JSON null become a Kotlin null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "_fundsRemaining")
    /**
     * Primitive boolean used for refunds_processed, can_void_card and can_credit_card; a null read
     * through it is rejected by the checks in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "refundsProcessed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "_provider")
    private val nullableListOfCardTransactionAdapter:
            JsonAdapter<List<CardTransaction>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CardTransaction::class.java), emptySet(), "cardTransactions")
    /**
     * Reads the network key; a null result is rejected as for the other required fields.
     */
    private val cardNetworkAdapter: JsonAdapter<VCN.CardNetwork> =
        moshi.adapter(VCN.CardNetwork::class.java, emptySet(), "cardNetwork")

    /**
     * Cache for the reflective defaults constructor; volatile so a value stored by one thread is
     * seen by others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Loan.VCNDetails>? = null

    override fun fromJson(reader: JsonReader): Loan.VCNDetails {
        var cvv: String? = null
        var expiration: String? = null
        var _fundsRemaining: Int? = null
        var _fundsUsed: Int? = null
        var _fundsPending: Int? = null
        var number: String? = null
        // False is only a placeholder: when the key is absent, bit 0x40 stays set in mask and the
        // defaults constructor ignores this argument.
        var refundsProcessed: Boolean? = false
        var _provider: String? = null
        var cardTransactions: List<CardTransaction>? = null
        var cardNetwork: VCN.CardNetwork? = null
        var canVoidCard: Boolean? = null
        var cardAri: String? = null
        var canCreditCard: Boolean? = null
        var cardCreditAmount: Int? = null
        // Every bit starts set; each branch for a parameter with a default clears the bit at that
        // parameter's index (0x4 for index 2, 0x2000 for index 13), so a bit still set later means
        // use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cvv = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails here, naming both the Kotlin property
                    // and the JSON key; an absent key is caught only after the loop.
                    if (cvv == null) {
                        throw Util.unexpectedNull("cvv", "cvv", reader)
                    }
                }
                1 -> {
                    expiration = stringAdapter.fromJson(reader)
                    if (expiration == null) {
                        throw Util.unexpectedNull("expiration", "expiration",
                            reader)
                    }
                }
                2 -> {
                    _fundsRemaining = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x4.inv())
                }
                3 -> {
                    _fundsUsed = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x8.inv())
                }
                4 -> {
                    _fundsPending = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number",
                            reader)
                    }
                }
                6 -> {
                    refundsProcessed = booleanAdapter.fromJson(reader)
                    if (refundsProcessed == null) {
                        throw Util.unexpectedNull("refundsProcessed",
                            "refunds_processed", reader)
                    }
                    mask = mask and (0x40.inv())
                }
                // provider has no mask bit, so when the key is absent it stays null and null is
                // passed on either path.
                7 -> _provider = nullableStringAdapter.fromJson(reader)
                8 -> {
                    cardTransactions = nullableListOfCardTransactionAdapter.fromJson(reader)
                    mask = mask and (0x100.inv())
                }
                9 -> {
                    cardNetwork = cardNetworkAdapter.fromJson(reader)
                    if (cardNetwork == null) {
                        throw Util.unexpectedNull("cardNetwork", "network", reader)
                    }
                }
                10 -> {
                    canVoidCard = booleanAdapter.fromJson(reader)
                    if (canVoidCard == null) {
                        throw Util.unexpectedNull("canVoidCard", "can_void_card",
                            reader)
                    }
                }
                11 -> {
                    cardAri = stringAdapter.fromJson(reader)
                    if (cardAri == null) {
                        throw Util.unexpectedNull("cardAri", "card_ari", reader)
                    }
                }
                12 -> {
                    canCreditCard = booleanAdapter.fromJson(reader)
                    if (canCreditCard == null) {
                        throw Util.unexpectedNull("canCreditCard", "can_credit_card",
                            reader)
                    }
                }
                13 -> {
                    cardCreditAmount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x2000.inv())
                }
            }
        }
        reader.endObject()
        val result: Loan.VCNDetails
        // -8541 is -1 with the six default bits 0x4+0x8+0x10+0x40+0x100+0x2000 = 8540 cleared,
        // meaning every defaulted key was present. Example: a payload without card_credit_amount
        // leaves 0x2000 set, mask is -349, and the reflective branch runs.
        if (mask == -8541) {
            // All parameters with defaults are set, invoke the constructor directly
            if (cvv == null) {
                throw Util.missingProperty("cvv", "cvv", reader)
            }
            if (expiration == null) {
                throw Util.missingProperty("expiration", "expiration", reader)
            }
            if (number == null) {
                throw Util.missingProperty("number", "number", reader)
            }
            if (cardNetwork == null) {
                throw Util.missingProperty("cardNetwork", "network", reader)
            }
            if (canVoidCard == null) {
                throw Util.missingProperty("canVoidCard", "can_void_card", reader)
            }
            if (cardAri == null) {
                throw Util.missingProperty("cardAri", "card_ari", reader)
            }
            if (canCreditCard == null) {
                throw Util.missingProperty("canCreditCard", "can_credit_card", reader)
            }

            // The Boolean cast holds because this branch is reached only when key 6 was read and
            // null-checked.
            result = Loan.VCNDetails(
                cvv = cvv,
                expiration = expiration,
                _fundsRemaining = _fundsRemaining,
                _fundsUsed = _fundsUsed,
                _fundsPending = _fundsPending,
                number = number,
                refundsProcessed = refundsProcessed as Boolean,
                _provider = _provider,
                cardTransactions = cardTransactions,
                cardNetwork = cardNetwork,
                canVoidCard = canVoidCard,
                cardAri = cardAri,
                canCreditCard = canCreditCard,
                cardCreditAmount = cardCreditAmount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<Loan.VCNDetails>? = this.constructorRef
            // The lookup must match the synthetic constructor exactly: the fourteen parameter
            // types in primary-constructor order, then an int for the mask and the marker type.
            if (localConstructor == null) {
                localConstructor =
                    Loan.VCNDetails::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        List::class.java, VCN.CardNetwork::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Required fields get the same missing-property errors as in the direct branch; mask
            // tells the constructor which arguments to replace with defaults, and the trailing
            // null fills the marker slot.
            result = localConstructor.newInstance(cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
                expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
                _fundsRemaining, _fundsUsed, _fundsPending, number
                    ?: throw Util.missingProperty("number", "number", reader), refundsProcessed, _provider,
                cardTransactions, cardNetwork ?: throw Util.missingProperty("cardNetwork",
                    "network", reader), canVoidCard
                    ?: throw Util.missingProperty("canVoidCard", "can_void_card", reader),
                cardAri ?: throw Util.missingProperty("cardAri", "card_ari", reader),
                canCreditCard ?: throw Util.missingProperty("canCreditCard",
                    "can_credit_card", reader), cardCreditAmount, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Loan.VCNDetails?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe()" +
                        " to write nullable values.")
        }
        // Every key is written, including nullable ones whose value is null; how those nulls
        // appear in the output depends on the writer's settings.
        writer.beginObject()
        writer.name("cvv")
        stringAdapter.toJson(writer, value_.cvv)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expiration)
        writer.name("funds_remaining")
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

    /**
     * The buffer size is only a capacity hint for the fixed text.
     */
    override fun toString(): String = buildString(
        39) {
        append("GeneratedJsonAdapter(").append("Loan.VCNDetails").append(')')
    }
}
