/*
 * A Moshi adapter that turns a JSON object into a CardCreationRequest and back, using thirteen
 * snake_case keys. Reading matches each key to an index in options, decodes its value with one of
 * five field adapters, and clears that property's bit in a mask. When the object closes, the mask
 * decides between calling the primary constructor directly and calling the defaults constructor
 * through a cached reflective handle. Writing emits every key, in the same order as options,
 * whatever the values are.
 */
package com.eldarix.payment.base.network.request

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardCreationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardCreationRequest>() {
    /**
     * The position of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: 0 is id, 10 is allow_cc_repayment and 12 is checkout_ari.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of("id", "remove_warning", "name", "type", "card_number", "card_type",
        "cvc", "expiration", "network", "zipcode", "allow_cc_repayment", "user_labels",
        "checkout_ari")

    /**
     * Shared by every optional string key: id, name, card_number, card_type, cvc, expiration,
     * network, zipcode and checkout_ari.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
        String::class.java, "id", "adapter(...)")

    private val nullableRemoveInstrumentWarningAdapter: JsonAdapter<Instrument.RemoveInstrumentWarning?> =
        MoshiAdapterLookup.adapterFor(moshi, Instrument.RemoveInstrumentWarning::class.java, "removeWarning",
            "adapter(...)")

    /**
     * Used only for type; fromJson throws when it yields null, which keeps type non-null.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
        "type", "adapter(...)")

    /**
     * Used only for allow_cc_repayment, with the same null check as type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi,
        Boolean::class.javaPrimitiveType, "allowCreditCardRepayment", "adapter(...)")

    private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "userLabels", "adapter(...)")

    /**
     * The defaults constructor, looked up once by reflection and then reused; Volatile makes a
     * handle stored by one thread visible to others, and concurrent first calls may each look it
     * up and store an equal handle.
     */
    @Volatile
    private var constructorRef: Constructor<CardCreationRequest>? = null

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(CardCreationRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): CardCreationRequest {
        var id: String? = null
        var removeWarning: Instrument.RemoveInstrumentWarning? = null
        var userName: String? = null
        var type: String? = null
        var cardNumber: String? = null
        var cardType: String? = null
        var cvc: String? = null
        var expirationDate: String? = null
        var network: String? = null
        var zipcode: String? = null
        // Starts as false so the value is non-null even when the key is absent; in that case bit
        // 0x400 stays set and the constructor's default replaces it.
        var allowCreditCardRepayment: Boolean? = false
        var userLabels: List<String>? = null
        var checkoutAri: String? = null
        // A cleared bit marks a property that was read; set bits make the constructor use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null for type fails here, while an absent type only leaves
                    // bit 0x8 set.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    cvc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    network = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    allowCreditCardRepayment = booleanAdapter.fromJson(reader)
                    if (allowCreditCardRepayment == null) {
                        throw Util.unexpectedNull("allowCreditCardRepayment", "allow_cc_repayment", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                // Unlike the other branches, this one leaves bit 0x800 set; a missing user_labels
                // is reported after the loop instead of falling back to a default.
                11 -> {
                    userLabels = listOfStringAdapter.fromJson(reader)
                    if (userLabels == null) {
                        throw Util.unexpectedNull("userLabels", "user_labels", reader)
                    }
                }
                12 -> {
                    checkoutAri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -6144 is -1 with bits 0x1 through 0x400 and 0x1000 cleared, that is ~0x17FF; bit 0x800
        // for user_labels is never cleared, so it is left out of the check. Example: a body with
        // only type and user_labels gives -1 and ~0x8 = -9, which takes the reflective path.
        if (mask0 == -6144) {
            // Every property with a default was present, so the primary constructor is enough.
            return if (userLabels != null) {
                // The !! calls cannot fail here, because both bits being clear means those
                // branches ran and their null checks passed.
                CardCreationRequest(id, removeWarning, userName, type!!, cardNumber, cardType, cvc,
                    expirationDate, network, zipcode, allowCreditCardRepayment!!, userLabels,
                    checkoutAri)
            } else {
                throw Util.missingProperty("userLabels", "user_labels", reader)
            }
        }
        // The parameter list is the thirteen properties in declaration order, then the Int mask
        // and the marker type; newInstance below passes mask0 and null in those last two slots.
        val localConstructor = this.constructorRef
            ?: CardCreationRequest::class.java.getDeclaredConstructor(String::class.java,
                Instrument.RemoveInstrumentWarning::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Checked before the constructor is called, so a missing user_labels throws the same error
        // on both paths.
        if (userLabels == null) {
            throw Util.missingProperty("userLabels", "user_labels", reader)
        }
        return localConstructor.newInstance(id, removeWarning, userName, type, cardNumber, cardType, cvc,
            expirationDate, network, zipcode, allowCreditCardRepayment, userLabels, checkoutAri, mask0,
            null)
    }

    /**
     * Throws instead of writing null; callers that need null output wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: CardCreationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("remove_warning")
        nullableRemoveInstrumentWarningAdapter.toJson(writer, value_.removeWarning)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("card_number")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("card_type")
        // The card_type key is written from _cardType, not from cardType.
        nullableStringAdapter.toJson(writer, value_._cardType)
        writer.name("cvc")
        nullableStringAdapter.toJson(writer, value_.cvc)
        writer.name("expiration")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("network")
        nullableStringAdapter.toJson(writer, value_.network)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("allow_cc_repayment")
        booleanAdapter.toJson(writer, value_.allowCreditCardRepayment)
        writer.name("user_labels")
        listOfStringAdapter.toJson(writer, value_.userLabels)
        writer.name("checkout_ari")
        nullableStringAdapter.toJson(writer, value_.checkoutAri)
        writer.endObject()
    }
}
