/*
 * Converts FlowLoanTerm to and from a JSON object by hand, using one adapter per value type, each
 * obtained from the Moshi instance at construction. fromJson matches every key against a fixed
 * table of names and keeps each value in a local. It also tracks, in a bit mask, which defaulted
 * constructor parameters were read, and a required field throws whether it is null in the JSON or
 * absent. When all defaulted fields were present it calls the constructor directly; otherwise it
 * calls Kotlin's default-argument constructor, which is found by reflection once and cached.
 * toJson writes all thirteen keys in the table's order.
 */
package com.eldarix.checkout.api.network.models.terms

import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("SpellCheckingInspection")
internal class FlowLoanTermJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowLoanTerm>() {
    /**
     * A name's position in this list is what selectName returns, so the when cases in fromJson
     * depend on this exact order. These positions also match the constructor's parameter
     * positions, which the mask bits use, so adding or moving a name means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "apr",
            "created",
            "currency",
            "disclosures",
            "financed_amount",
            "first_payment_date",
            "id",
            "installment_count",
            "installments",
            "interest_amount",
            "offer_expiration",
            "payment_grace_period",
            "payment_total"
        )

    /**
     * Shared by apr and id, since both are plain strings.
     */
    private val aprDisplayAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "aprDisplay")

    /**
     * Shared by created and first_payment_date.
     */
    private val createdAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "created")

    /**
     * The element type inside the parameterized list type decides which Disclosure adapter Moshi
     * supplies.
     */
    private val disclosuresAdapter: JsonAdapter<List<Disclosure>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Disclosure::class.java
            ),
            emptySet(),
            "disclosures"
        )

    /**
     * Primitive-int adapter shared by financed_amount, installment_count, interest_amount and
     * payment_total.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "_financedAmount")

    private val installmentsAdapter: JsonAdapter<List<Installment>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Installment::class.java
            ),
            emptySet(),
            "installments"
        )
    /**
     * Typed nullable because currency may be absent or null, and no null check follows its read.
     */
    private val currencyAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * Boxed Integer adapter, so offer_expiration and payment_grace_period can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "offerExpiration")

    /**
     * Default-argument constructor, looked up the first time it is needed and then reused.
     * Concurrent first calls may each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<FlowLoanTerm>? = null

    /**
     * The reader must be positioned at the start of an object. A key repeated in the input
     * overwrites the earlier value, because each case only reassigns its local.
     */
    override fun fromJson(reader: JsonReader): FlowLoanTerm {
        reader.beginObject()
        var aprDisplay: String? = null
        var created: Date? = null
        var currency: String? = null
        var disclosures: List<Disclosure>? = null
        var financedAmount: Int? = null
        var paymentTotal: Int? = null
        var firstPaymentDate: Date? = null
        var id: String? = null
        var installmentCount: Int? = null
        var interestAmount: Int? = null
        var offerExpiration: Int? = null
        var paymentGracePeriod: Int? = null
        var installments: List<Installment>? = null
        // Bits still set mark parameters that take their default value.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    aprDisplay = aprDisplayAdapter.fromJson(reader)
                    // A required field given explicitly as null throws here, naming both the
                    // Kotlin property and the JSON key. An absent field is caught after the loop
                    // instead.
                    if (aprDisplay == null) {
                        throw Util.unexpectedNull("aprDisplay", "apr", reader)
                    }
                }
                1 -> {
                    created = createdAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader)
                    }
                }
                2 -> {
                    currency = currencyAdapter.fromJson(reader)
                    // Clears bit 2, the position of currency among the constructor parameters.
                    // This marks currency as supplied even when its JSON value is null.
                    mask = mask and 4.inv()
                }
                3 -> {
                    disclosures = disclosuresAdapter.fromJson(reader)
                    if (disclosures == null) {
                        throw Util.unexpectedNull("disclosures", "disclosures", reader)
                    }
                }
                4 -> {
                    financedAmount = intAdapter.fromJson(reader)
                    if (financedAmount == null) {
                        throw Util.unexpectedNull("_financedAmount", "financed_amount", reader)
                    }
                }
                5 -> {
                    firstPaymentDate = createdAdapter.fromJson(reader)
                    if (firstPaymentDate == null) {
                        throw Util.unexpectedNull(
                            "firstPaymentDueDate",
                            "first_payment_date",
                            reader
                        )
                    }
                }
                6 -> {
                    id = aprDisplayAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                7 -> {
                    installmentCount = intAdapter.fromJson(reader)
                    if (installmentCount == null) {
                        throw Util.unexpectedNull("installmentCount", "installment_count", reader)
                    }
                }
                8 -> {
                    installments = installmentsAdapter.fromJson(reader)
                    if (installments == null) {
                        throw Util.unexpectedNull("installments", "installments", reader)
                    }
                }
                9 -> {
                    interestAmount = intAdapter.fromJson(reader)
                    if (interestAmount == null) {
                        throw Util.unexpectedNull("_interestAmount", "interest_amount", reader)
                    }
                }
                10 -> {
                    offerExpiration = nullableIntAdapter.fromJson(reader)
                    // 0x400 is bit 10, the position of offerExpiration among the constructor
                    // parameters.
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    paymentGracePeriod = nullableIntAdapter.fromJson(reader)
                    // 0x800 is bit 11, the position of paymentGracePeriod.
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    paymentTotal = intAdapter.fromJson(reader)
                    if (paymentTotal == null) {
                        throw Util.unexpectedNull("paymentTotal", "payment_total", reader)
                    }
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xfffff3fb is every bit set except 0x4, 0x400 and 0x800. A match therefore means all
        // three defaulted fields were present, and the plain constructor can be used. Example:
        // JSON without payment_grace_period clears only 0x4 and 0x400, leaving 0xfffffbfb, so
        // parsing goes to the reflective branch.
        val result = if (mask == 0xfffff3fb.toInt()) {
            // Required keys are checked in this order, and the first absent one is the one
            // reported by missingProperty.
            if (aprDisplay == null) {
                throw Util.missingProperty("aprDisplay", "apr", reader)
            }
            if (created == null) {
                throw Util.missingProperty("created", "created", reader)
            }
            if (disclosures == null) {
                throw Util.missingProperty("disclosures", "disclosures", reader)
            }
            if (financedAmount == null) {
                throw Util.missingProperty("_financedAmount", "financed_amount", reader)
            }
            if (firstPaymentDate == null) {
                throw Util.missingProperty("firstPaymentDueDate", "first_payment_date", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (installmentCount == null) {
                throw Util.missingProperty("installmentCount", "installment_count", reader)
            }
            if (installments == null) {
                throw Util.missingProperty("installments", "installments", reader)
            }
            if (interestAmount == null) {
                throw Util.missingProperty("_interestAmount", "interest_amount", reader)
            }
            if (paymentTotal == null) {
                throw Util.missingProperty("paymentTotal", "payment_total", reader)
            }
            FlowLoanTerm(
                aprDisplay = aprDisplay,
                created = created,
                currency = currency,
                disclosures = disclosures,
                _financedAmount = financedAmount,
                firstPaymentDueDate = firstPaymentDate,
                id = id,
                installmentCount = installmentCount,
                installments = installments,
                _interestAmount = interestAmount,
                offerExpiration = offerExpiration,
                paymentGracePeriod = paymentGracePeriod,
                paymentTotal = paymentTotal
            )
        } else {
            // This is the synthetic constructor Kotlin emits for default arguments: the thirteen
            // declared parameter types, then an int mask and a marker parameter. The types must
            // match FlowLoanTerm's declared order exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<FlowLoanTerm> = this.constructorRef ?:
            FlowLoanTerm::class.java.getDeclaredConstructor(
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
            ).apply {
                // Stores the constructor so later calls skip the reflective lookup.
                this@FlowLoanTermJsonAdapter.constructorRef = this
            }
            // For every mask bit still set, the constructor ignores the argument passed and uses
            // that parameter's default. Required fields are still checked here, and a missing one
            // throws while the arguments are evaluated, before the call. The trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                aprDisplay ?: throw Util.missingProperty("aprDisplay", "apr", reader),
                created ?: throw Util.missingProperty("created", "created", reader),
                currency,
                disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
                financedAmount ?: throw Util.missingProperty("_financedAmount", "financed_amount", reader),
                firstPaymentDate ?: throw Util.missingProperty("firstPaymentDueDate", "first_payment_date", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                installmentCount ?: throw Util.missingProperty("installmentCount", "installment_count", reader),
                installments ?: throw Util.missingProperty("installments", "installments", reader),
                interestAmount ?: throw Util.missingProperty("_interestAmount", "interest_amount", reader),
                offerExpiration,
                paymentGracePeriod,
                paymentTotal ?: throw Util.missingProperty("paymentTotal", "payment_total", reader),
                mask,
                null
            )
        }
        return result
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FlowLoanTerm?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        // Every key is written, including the three optional ones. A null currency, offer
        // expiration or grace period is passed to its adapter as null, and whether the key then
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("apr")
        aprDisplayAdapter.toJson(writer, value.aprDisplay)
        writer.name("created")
        createdAdapter.toJson(writer, value.created)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("disclosures")
        disclosuresAdapter.toJson(writer, value.disclosures)
        writer.name("financed_amount")
        intAdapter.toJson(writer, value._financedAmount)
        writer.name("first_payment_date")
        createdAdapter.toJson(writer, value.firstPaymentDueDate)
        writer.name("id")
        aprDisplayAdapter.toJson(writer, value.id)
        writer.name("installment_count")
        intAdapter.toJson(writer, value.installmentCount)
        writer.name("installments")
        installmentsAdapter.toJson(writer, value.installments)
        writer.name("interest_amount")
        intAdapter.toJson(writer, value._interestAmount)
        writer.name("offer_expiration")
        nullableIntAdapter.toJson(writer, value.offerExpiration)
        writer.name("payment_grace_period")
        nullableIntAdapter.toJson(writer, value.paymentGracePeriod)
        writer.name("payment_total")
        intAdapter.toJson(writer, value.paymentTotal)
        writer.endObject()
    }

    /**
     * Fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FlowLoanTerm)"
    }
}
