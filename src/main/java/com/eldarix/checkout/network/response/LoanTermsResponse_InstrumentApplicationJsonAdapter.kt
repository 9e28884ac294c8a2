/*
 * Converts a loan application JSON object to and from InstrumentApplication, covering amount,
 * currency, decision, deposit amount, id, a list of loan terms and an optional reason UI. amount,
 * decision and id must be present and non-null. deposit_amount and terms may be absent but not
 * null, and currency and reason_ui may be absent or null. A bit mask tracks which of those four
 * defaultable keys appeared: when all four did, the ordinary constructor runs. Otherwise a cached
 * reflective default-argument constructor receives the mask, so each missing property takes its
 * declared default.
 */
package com.eldarix.checkout.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.network.response.LoanTermsResponse.DecisionType
import com.eldarix.checkout.network.response.LoanTermsResponse.InstrumentApplication
import com.eldarix.checkout.network.response.LoanTermsResponse.LoanTerm
import com.eldarix.checkout.network.response.LoanTermsResponse.ReasonUI
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LoanTermsResponse_InstrumentApplicationJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentApplication>() {

    /**
     * Indices 0 to 6 drive the when branches in fromJson and must stay aligned; each defaultable
     * key's mask bit equals its constructor position, which here also equals its option index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "currency",
        "decision",
        "deposit_amount",
        "id",
        "terms",
        "reason_ui",
    )

    /**
     * Reused for both amount and deposit_amount.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
        moshi,
        Int::class.javaPrimitiveType!!,
        "_amount",
        "adapter(...)",
    )

    private val nullableStringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "currency",
        "adapter(...)",
    )

    private val decisionTypeAdapter:
        JsonAdapter<DecisionType> = MoshiAdapterLookup.adapterFor(
        moshi,
        DecisionType::class.java,
        "decision",
        "adapter(...)",
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "id",
        "adapter(...)",
    )

    /**
     * Resolved for the parameterized type List<LoanTerm>, not the raw List class, so the list is
     * read with LoanTerm as its element type.
     */
    private val listOfLoanTermAdapter: JsonAdapter<List<LoanTerm>> = AdapterResolver.resolveAdapter(
        moshi,
        Types.newParameterizedType(List::class.java, LoanTerm::class.java),
        "loanTerms",
        "adapter(...)",
    )

    private val nullableReasonUIAdapter: JsonAdapter<ReasonUI?> = MoshiAdapterLookup.adapterFor(
        moshi,
        ReasonUI::class.java,
        "reasonUI",
        "adapter(...)",
    )

    /**
     * Filled on the first object missing any of currency, deposit_amount, terms or reason_ui, then
     * reused.
     */
    @Volatile
    private var constructorRef: Constructor<InstrumentApplication>? = null

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(
            61,
            "GeneratedJsonAdapter(LoanTermsResponse.InstrumentApplication)",
            "toString(...)",
        )

    override fun fromJson(reader: JsonReader): InstrumentApplication {
        // Starts at 0 rather than null so the reflective call can unbox it into the primitive int
        // parameter when deposit_amount is absent; bit 3 then stays set, and the constructor uses
        // the default instead.
        var depositAmount: Int? = 0

        reader.beginObject()
        // Bits 1, 3, 5 and 6 (0x2, 0x8, 0x20, 0x40) are cleared as currency, deposit_amount, terms
        // and reason_ui are read.
        var mask: Int = -1
        var _amount: Int? = null
        var currency: String? = null
        var decision: DecisionType? = null
        var id: String? = null
        var loanTerms: List<LoanTerm>? = null
        var reasonUI: ReasonUI? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    _amount = intAdapter.fromJson(reader)
                    if (_amount == null) {
                        throw Util.unexpectedNull("_amount", "amount", reader)
                    }
                }
                1 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    decision = decisionTypeAdapter.fromJson(reader)
                    if (decision == null) {
                        throw Util.unexpectedNull("decision", "decision", reader)
                    }
                }
                3 -> {
                    depositAmount = intAdapter.fromJson(reader)
                    // Unlike currency, deposit_amount may be omitted but never sent as null.
                    if (depositAmount == null) {
                        throw Util.unexpectedNull("depositAmount", "deposit_amount", reader)
                    }
                    mask = mask and (8.inv())
                }
                4 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                5 -> {
                    loanTerms = listOfLoanTermAdapter.fromJson(reader)
                    if (loanTerms == null) {
                        throw Util.unexpectedNull("loanTerms", "terms", reader)
                    }
                    // The bit is cleared only after the null check passes, so a null terms value
                    // throws rather than falling back to the default.
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    reasonUI = nullableReasonUIAdapter.fromJson(reader)
                    mask = mask and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // -1 with 0x2, 0x8, 0x20 and 0x40 cleared is 0xffffff95; an object lacking only reason_ui
        // leaves bit 6 set (0xffffffd5) and goes reflective. In this branch the casts on
        // depositAmount and loanTerms cannot fail, because their bits are cleared only after a
        // non-null value is read.
        return if (mask == 0xffffff95.toInt()) {
            // All parameters with reflection default values are present
            InstrumentApplication(
                _amount = _amount ?: throw Util.missingProperty("_amount", "amount", reader),
                currency = currency,
                decision = decision ?: throw Util.missingProperty("decision", "decision", reader),
                depositAmount = depositAmount as Int,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                loanTerms = loanTerms as List<LoanTerm>,
                reasonUI = reasonUI,
            )
        } else {
            // Reflection with default parameters is used
            val localConstructor = this.constructorRef ?: InstrumentApplication::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    DecisionType::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    ReasonUI::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // When terms is absent, loanTerms is passed as null and bit 5 makes the constructor
            // use its default; an absent required key still throws missingProperty while the
            // arguments are evaluated, before any instance is built.
            localConstructor.newInstance(
                _amount ?: throw Util.missingProperty("_amount", "amount", reader),
                currency,
                decision ?: throw Util.missingProperty("decision", "decision", reader),
                depositAmount,
                id ?: throw Util.missingProperty("id", "id", reader),
                loanTerms,
                reasonUI,
                mask,
                null
            )
        }
    }

    /**
     * Writes all seven keys in options order, mapping loanTerms back to terms and reasonUI to
     * reason_ui so the output matches what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: InstrumentApplication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_._amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("decision")
        decisionTypeAdapter.toJson(writer, value_.decision)
        writer.name("deposit_amount")
        intAdapter.toJson(writer, value_.depositAmount)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("terms")
        listOfLoanTermAdapter.toJson(writer, value_.loanTerms)
        writer.name("reason_ui")
        nullableReasonUIAdapter.toJson(writer, value_.reasonUI)
        writer.endObject()
    }
}
