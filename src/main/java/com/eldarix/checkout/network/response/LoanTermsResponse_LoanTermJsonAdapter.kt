/*
 * Converts the loan-term JSON object to and from a LoanTerm. fromJson walks the object once,
 * sending each key through the options table to one of the shared per-type adapters. It also
 * records in mask0 which of the three nullable keys (currency, offer_expiration,
 * payment_grace_period) appeared. After the object closes, it calls the constructor directly when
 * all three were present, and otherwise uses a reflective defaults constructor cached in
 * constructorRef. toJson writes every property back under the same keys in a fixed order.
 */
package com.eldarix.checkout.network.response

import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure
import com.eldarix.checkout.network.response.LoanTermsResponse.Installment
import com.eldarix.checkout.network.response.LoanTermsResponse.LoanTerm
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class LoanTermsResponse_LoanTermJsonAdapter(moshi: Moshi) : JsonAdapter<LoanTerm>() {

    /**
     * Each key's position here is the index selectName returns and the when branches match, so
     * reordering or inserting a key shifts every branch after it; apr feeds aprDisplay and
     * first_payment_date feeds firstPaymentDueDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apr", "created", "currency", "disclosures", "financed_amount", "first_payment_date", "id", "installment_count", "installments", "interest_amount", "offer_expiration", "payment_grace_period", "payment_total")

    /**
     * Shared by apr and id even though the name argument mentions only aprDisplay.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "aprDisplay")

    /**
     * One Date adapter from the Moshi instance serves both created and first_payment_date, so both
     * accept the same date format.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "created")

    /**
     * Used only for currency, where a JSON null is kept as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    private val listOfDisclosureAdapter: JsonAdapter<List<Disclosure>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Disclosure::class.java), emptySet(), "disclosures")

    /**
     * Primitive Int adapter shared by financed_amount, installment_count, interest_amount and
     * payment_total, none of which may be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "_financedAmount")

    private val listOfInstallmentAdapter: JsonAdapter<List<Installment>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Installment::class.java), emptySet(), "installments")

    /**
     * Boxed Int adapter so offer_expiration and payment_grace_period can read a JSON null as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "offerExpiration")

    /**
     * Filled on the first payload that omits a defaulted key; volatile so other threads see the
     * stored lookup, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoanTerm>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LoanTermsResponse.LoanTerm)"
    override fun fromJson(reader: com.squareup.moshi.JsonReader): LoanTerm {
        // Cleared bits mark parameters with default values that were read from the JSON
        var mask0 = -1
        // Every local starts null, so after the loop a null required local means its key never
        // appeared.
        var aprDisplay: String? = null
        var created: Date? = null
        var currency: String? = null
        var disclosures: List<Disclosure>? = null
        var _financedAmount: Int? = null
        var firstPaymentDueDate: Date? = null
        var id: String? = null
        var installmentCount: Int? = null
        var installments: List<Installment>? = null
        var _interestAmount: Int? = null
        var offerExpiration: Int? = null
        var paymentGracePeriod: Int? = null
        var paymentTotal: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                // A required key present with a JSON null fails here with unexpectedNull, unlike
                // an absent key, which fails after the loop with missingProperty.
                0 -> aprDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aprDisplay", "apr", reader)
                1 -> created = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                2 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    // Bit 2 (value 4) is currency's constructor position; clearing it even for a
                    // JSON null makes the explicit null win over the declared default.
                    mask0 = mask0 and 4.inv()
                }
                3 -> disclosures = listOfDisclosureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosures", "disclosures", reader)
                4 -> _financedAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_financedAmount", "financed_amount", reader)
                5 -> firstPaymentDueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstPaymentDueDate", "first_payment_date", reader)
                6 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                7 -> installmentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installmentCount", "installment_count", reader)
                8 -> installments = listOfInstallmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installments", "installments", reader)
                9 -> _interestAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_interestAmount", "interest_amount", reader)
                // Bits 10 and 11 (0x400 = 1024, 0x800 = 2048) are the constructor positions of
                // offerExpiration and paymentGracePeriod.
                10 -> { offerExpiration = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x400.inv() }
                11 -> { paymentGracePeriod = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x800.inv() }
                12 -> paymentTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentTotal", "payment_total", reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and then its
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3077 is -1 with bits 2, 10 and 11 cleared (4 + 1024 + 2048 = 3076), so it holds only
        // when all three defaulted keys appeared and no default is needed.
        if (mask0 == -3077) {
            @Suppress("UNCHECKED_CAST")
            return LoanTerm(
                    aprDisplay = aprDisplay ?: throw Util.missingProperty("aprDisplay", "apr", reader),
                    created = created ?: throw Util.missingProperty("created", "created", reader),
                    currency = currency,
                    disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
                    _financedAmount = _financedAmount ?: throw Util.missingProperty("_financedAmount", "financed_amount", reader),
                    firstPaymentDueDate =
                            firstPaymentDueDate ?: throw Util.missingProperty(
                                    "firstPaymentDueDate",
                                    "first_payment_date",
                                    reader
                            ),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    installmentCount =
                            installmentCount ?: throw Util.missingProperty(
                                    "installmentCount",
                                    "installment_count",
                                    reader
                            ),
                    installments = installments ?: throw Util.missingProperty("installments", "installments", reader),
                    _interestAmount = _interestAmount ?: throw Util.missingProperty("_interestAmount", "interest_amount", reader),
                    offerExpiration = offerExpiration,
                    paymentGracePeriod = paymentGracePeriod,
                    paymentTotal = paymentTotal ?: throw Util.missingProperty("paymentTotal", "payment_total", reader)
            )
        } else {
            // The types must match the declaration exactly: the 13 properties, then an Int mask
            // and the marker that selects the defaults constructor. Example: a payload lacking
            // currency but having both other optional keys leaves mask0 at -3073 with bit 2 set,
            // so currency takes its default.
            val localConstructor: Constructor<LoanTerm> = this.constructorRef ?: LoanTerm::class.java.getDeclaredConstructor(String::class.java, Date::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Date::class.java, String::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The required checks run in parameter order, so the first absent key is the one
            // reported; mask0 fills the mask slot and null the marker slot.
            return localConstructor.newInstance(
                    aprDisplay ?: throw Util.missingProperty("aprDisplay", "apr", reader),
                    created ?: throw Util.missingProperty("created", "created", reader),
                    currency,
                    disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
                    _financedAmount ?: throw Util.missingProperty("_financedAmount", "financed_amount", reader),
                    firstPaymentDueDate ?: throw Util.missingProperty("firstPaymentDueDate", "first_payment_date", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    installmentCount ?: throw Util.missingProperty("installmentCount", "installment_count", reader),
                    installments ?: throw Util.missingProperty("installments", "installments", reader),
                    _interestAmount ?: throw Util.missingProperty("_interestAmount", "interest_amount", reader),
                    offerExpiration,
                    paymentGracePeriod,
                    paymentTotal ?: throw Util.missingProperty("paymentTotal", "payment_total", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * Every key is written on each call; whether a null value's key reaches the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: LoanTerm?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apr")
        stringAdapter.toJson(writer, value_.aprDisplay)
        writer.name("created")
        dateAdapter.toJson(writer, value_.created)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("disclosures")
        listOfDisclosureAdapter.toJson(writer, value_.disclosures)
        writer.name("financed_amount")
        intAdapter.toJson(writer, value_._financedAmount)
        writer.name("first_payment_date")
        dateAdapter.toJson(writer, value_.firstPaymentDueDate)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("installment_count")
        intAdapter.toJson(writer, value_.installmentCount)
        writer.name("installments")
        listOfInstallmentAdapter.toJson(writer, value_.installments)
        writer.name("interest_amount")
        intAdapter.toJson(writer, value_._interestAmount)
        writer.name("offer_expiration")
        nullableIntAdapter.toJson(writer, value_.offerExpiration)
        writer.name("payment_grace_period")
        nullableIntAdapter.toJson(writer, value_.paymentGracePeriod)
        writer.name("payment_total")
        intAdapter.toJson(writer, value_.paymentTotal)
        writer.endObject()
    }
}
