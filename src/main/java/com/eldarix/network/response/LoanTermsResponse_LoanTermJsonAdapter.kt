/*
 * Converts between the JSON object for a loan term and LoanTermsResponse.LoanTerm using Moshi. The
 * constructor fetches one delegate adapter per value type from the given Moshi instance. fromJson
 * reads the object key by key into local variables, then builds the LoanTerm in one of two ways:
 * directly, or through a cached default-argument constructor found by reflection. A bitmask,
 * mask0, records which of the three nullable keys (currency, offer_expiration,
 * payment_grace_period) were present, and that decides the route. toJson writes every property
 * back under its JSON name in a fixed order and uses no mask.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The only mutable field is the cached constructor, so one instance can serve repeated and
 * concurrent calls without per-call setup.
 */
class LoanTermsResponse_LoanTermJsonAdapter(moshi: Moshi) : JsonAdapter<LoanTermsResponse.LoanTerm>() {

    /**
     * Key order matters: selectName returns the index of the matched name, and fromJson handles
     * indexes 0 to 12 in the branch with the same number. Adding or reordering a key means
     * renumbering those branches and, for optional keys, the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("apr", "created", "currency", "disclosures", "financed_amount", "first_payment_date", "id", "installment_count", "installments", "interest_amount", "offer_expiration", "payment_grace_period", "payment_total")

    /**
     * Shared by apr and id; it is a non-null String adapter, so fromJson turns a JSON null for
     * either key into a JsonDataException through Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "aprDisplay")

    /**
     * Used for both created and first_payment_date. Moshi has no built-in Date adapter, so the
     * Moshi instance must have one registered, or this lookup fails when the adapter is
     * constructed.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "created")

    /**
     * A JSON null for currency is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    private val listOfDisclosureAdapter: JsonAdapter<List<LoanTermsResponse.Disclosure>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LoanTermsResponse.Disclosure::class.java), emptySet(),
            "disclosures"
        )

    /**
     * Primitive int adapter shared by financed_amount, installment_count, interest_amount and
     * payment_total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "_financedAmount"
    )

    private val listOfInstallmentAdapter: JsonAdapter<List<LoanTermsResponse.Installment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LoanTermsResponse.Installment::class.java), emptySet(),
            "installments"
        )

    /**
     * Boxed Int, so offer_expiration and payment_grace_period may hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "offerExpiration"
    )

    /**
     * Lazily cached default-argument constructor. Volatile makes one thread's write visible to the
     * others. Two threads racing through the first slow-path call may each look it up, which only
     * repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<LoanTermsResponse.LoanTerm>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(LoanTermsResponse.LoanTerm)"
    }

    /**
     * Expects the reader to be positioned at a JSON object. Unknown keys are skipped, and a key
     * that appears twice keeps its last value. A JSON null for a non-null property throws at once,
     * while an absent required key throws only after endObject, through Util.missingProperty.
     */
    override fun fromJson(reader: JsonReader): LoanTermsResponse.LoanTerm {
        var aprDisplay: String? = null
        var created: Date? = null
        var currency: String? = null
        var disclosures: List<LoanTermsResponse.Disclosure>? = null
        var _financedAmount: Int? = null
        var firstPaymentDueDate: Date? = null
        var id: String? = null
        var installmentCount: Int? = null
        var installments: List<LoanTermsResponse.Installment>? = null
        var _interestAmount: Int? = null
        var offerExpiration: Int? = null
        var paymentGracePeriod: Int? = null
        var paymentTotal: Int? = null
        // Starts with all 32 bits set. Bit n stands for constructor parameter n, and a bit still
        // set tells the synthetic constructor to use that parameter's declared default. Only bits
        // 2, 10 and 11 are ever cleared.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON key apr fills aprDisplay; the error reports both names so the mismatch
                // can be traced.
                0 -> aprDisplay = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                        "aprDisplay",
                        "apr",
                        reader
                    )
                1 -> created =
                        dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                2 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, since currency is parameter index 2: -1 and 0xfffffffb gives
                    // 0xfffffffb. The bit is cleared even when the value is JSON null, so an
                    // explicit null overrides any default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> disclosures = listOfDisclosureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                        "disclosures",
                        "disclosures",
                        reader
                    )
                4 -> _financedAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "_financedAmount",
                    "financed_amount",
                    reader
                )
                // The JSON key first_payment_date fills firstPaymentDueDate.
                5 -> firstPaymentDueDate =
                        dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "firstPaymentDueDate",
                            "first_payment_date",
                            reader
                        )
                6 ->
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                7 -> installmentCount =
                        intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "installmentCount",
                            "installment_count",
                            reader
                        )
                8 -> installments = listOfInstallmentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                        "installments",
                        "installments",
                        reader
                    )
                9 -> _interestAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "_interestAmount",
                    "interest_amount",
                    reader
                )
                10 -> {
                    offerExpiration = nullableIntAdapter.fromJson(reader)
                    // Clears bit 10 for offerExpiration, parameter index 10.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    paymentGracePeriod = nullableIntAdapter.fromJson(reader)
                    // Clears bit 11 for paymentGracePeriod, parameter index 11.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 ->
                    paymentTotal = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "paymentTotal",
                        "payment_total",
                        reader
                    )
                -1 -> {
                    // selectName returned -1 for a key not in options; the name and its whole
                    // value, nested or not, are discarded so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffff3fb is -1 with bits 2, 10 and 11 cleared, meaning all three optional keys were
        // present, so no defaults are needed and the ordinary constructor is used. Example: a
        // payload lacking payment_grace_period ends with mask0 = 0xfffffbfb, fails this test and
        // takes the reflective branch.
        return if (mask0 == 0xfffff3fb.toInt()) {
            // Required values are null-checked here, after the whole object was read, so the error
            // names whichever required key never appeared.
            LoanTermsResponse.LoanTerm(
                aprDisplay = aprDisplay
                    ?: throw Util.missingProperty("aprDisplay", "apr", reader),
                created = created
                    ?: throw Util.missingProperty("created", "created", reader),
                currency = currency,
                disclosures = disclosures
                    ?: throw Util.missingProperty("disclosures", "disclosures", reader),
                _financedAmount = _financedAmount
                    ?: throw Util.missingProperty("_financedAmount", "financed_amount", reader),
                firstPaymentDueDate = firstPaymentDueDate
                    ?: throw Util.missingProperty("firstPaymentDueDate", "first_payment_date", reader),
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),
                installmentCount = installmentCount
                    ?: throw Util.missingProperty("installmentCount", "installment_count", reader),
                installments = installments
                    ?: throw Util.missingProperty("installments", "installments", reader),
                _interestAmount = _interestAmount
                    ?: throw Util.missingProperty("_interestAmount", "interest_amount", reader),
                offerExpiration = offerExpiration,
                paymentGracePeriod = paymentGracePeriod,
                paymentTotal = paymentTotal
                    ?: throw Util.missingProperty("paymentTotal", "payment_total", reader)
            )
        } else {
            // Reads the volatile field once into a local.
            var constructorRef = this.constructorRef
            val constructor: Constructor<LoanTermsResponse.LoanTerm>
            if (constructorRef == null) {
                // Looks up Kotlin's synthetic default-argument constructor: the 13 property types
                // in declaration order, then an Int for the mask and the DefaultConstructorMarker
                // type. The types must match LoanTerm's primary constructor exactly, with
                // primitive int for non-null Ints and boxed Integer for nullable ones; otherwise
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = LoanTermsResponse.LoanTerm::class.java.getDeclaredConstructor(
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Date::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            } else {
                constructor = constructorRef
            }
            // Arguments follow the same order as the lookup above. For any parameter whose mask
            // bit is still set, the value passed (null here) is ignored and the default is used
            // instead. The trailing null fills the marker slot.
            constructor.newInstance(
                /* aprDisplay = */ aprDisplay
                    ?: throw Util.missingProperty("aprDisplay", "apr", reader),
                /* created = */ created
                    ?: throw Util.missingProperty("created", "created", reader),
                /* currency = */ currency,
                /* disclosures = */ disclosures
                    ?: throw Util.missingProperty("disclosures", "disclosures", reader),
                /* _financedAmount = */ _financedAmount
                    ?: throw Util.missingProperty("_financedAmount", "financed_amount", reader),
                /* firstPaymentDueDate = */ firstPaymentDueDate
                    ?: throw Util.missingProperty("firstPaymentDueDate", "first_payment_date", reader),
                /* id = */ id
                    ?: throw Util.missingProperty("id", "id", reader),
                /* installmentCount = */ installmentCount
                    ?: throw Util.missingProperty("installmentCount", "installment_count", reader),
                /* installments = */ installments
                    ?: throw Util.missingProperty("installments", "installments", reader),
                /* _interestAmount = */ _interestAmount
                    ?: throw Util.missingProperty("_interestAmount", "interest_amount", reader),
                /* offerExpiration = */ offerExpiration,
                /* paymentGracePeriod = */ paymentGracePeriod,
                /* paymentTotal = */ paymentTotal
                    ?: throw Util.missingProperty("paymentTotal", "payment_total", reader),
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Throws on a null value rather than writing JSON null; wrapping the adapter with nullSafe()
     * handles nulls before they reach here.
     */
    override fun toJson(writer: JsonWriter, value_: LoanTermsResponse.LoanTerm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apr")
        stringAdapter.toJson(writer, value_.aprDisplay)
        writer.name("created")
        dateAdapter.toJson(writer, value_.created)
        writer.name("currency")
        // Nullable properties reach the writer as null. Whether the key then appears with a null
        // value or is dropped depends on the writer's serializeNulls setting.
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
