/*
 * Converts DebitCard to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed option table and hands the value to a per-type delegate adapter. It records in a bit mask
 * which parameters that have defaults were seen. If all of them were present it calls the primary
 * constructor directly; otherwise it uses reflection to call the constructor that fills in Kotlin
 * defaults, and caches that Constructor for reuse. toJson writes the keys in the same order as the
 * option table.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DebitCardJsonAdapter(moshi: Moshi) : JsonAdapter<DebitCard>() {
    /**
     * selectName returns an index into this list, so the cases 0 to 11 in fromJson depend on this
     * exact order; reordering it would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "remove_warning", "name", "type",
            "card_number", "card_type", "cvc", "expiration", "network", "zipcode", "state", "autopay_count")

    /**
     * One String? delegate serves every nullable string field; the last argument only names the
     * property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "id")

    private val nullableRemoveInstrumentWarningAdapter: JsonAdapter<Instrument.RemoveInstrumentWarning?> =
            moshi.adapter<Instrument.RemoveInstrumentWarning?>(Instrument.RemoveInstrumentWarning::class.java,
                    emptySet(), "removeWarning")

    /**
     * This delegate is for the non-null fields type and state; their reader branches turn a JSON
     * null into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * Asking for the primitive int class gets Moshi's built-in int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "autopayCount")

    /**
     * Volatile makes a constructor cached by one thread visible to the others. Two threads racing
     * on first use would both look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DebitCard>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(DebitCard)"

    /**
     * The reader must be at the start of a JSON object, or beginObject throws.
     */
    public override fun fromJson(reader: JsonReader): DebitCard {
        reader.beginObject()
        // The mask starts with all bits set. Each key that is present clears one bit, from bit 0
        // for id to bit 10 for state; autopay_count has no default, so it owns no bit.
        var mask0 = -1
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
        var state: String? = null
        var autopayCount: Int? = null
        while (reader.hasNext()) {
            // A name that is not in the options table yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // The key and its value are both consumed, so unknown keys are ignored instead
                    // of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit JSON null for type throws, while a missing key later falls back
                    // to the declared default.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    cvc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    network = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    // Same rule as type: null throws, and absence gives the default state.
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 1024.inv()
                }
                // autopay_count clears no mask bit; a null value throws here, and an absent key
                // throws when the DebitCard is built.
                11 -> autopayCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autopayCount", "autopay_count", reader)
            }
        }
        reader.endObject()
        // -2048 is -1 with bits 0 through 10 cleared, so all eleven keys with defaults were read,
        // no default is needed and the casts of type and state cannot fail.
        if (mask0 == -2048) {
            @Suppress("UNCHECKED_CAST")
            return DebitCard(
                    id = id,
                    removeWarning = removeWarning,
                    userName = userName,
                    type = type as String,
                    cardNumber = cardNumber,
                    _cardType = cardType,
                    cvc = cvc,
                    expirationDate = expirationDate,
                    network = network,
                    zipcode = zipcode,
                    state = state as String,
                    autopayCount = autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader)
            )
        } else {
            // Parameter types follow DebitCard's declaration order, then the mask Int and Util.DEFAULT_CONSTRUCTOR_MARKER.
            // With Kotlin default arguments, a set mask bit makes that parameter take its declared
            // default. For example, if every name but "state" is present, mask0 = -1024 and state
            // becomes Confirmed.
            val localConstructor: Constructor<DebitCard> = this.constructorRef ?:
                    DebitCard::class.java.getDeclaredConstructor(String::class.java,
                            Instrument.RemoveInstrumentWarning::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 picks which arguments are replaced by defaults, and the final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                    id,
                    removeWarning,
                    userName,
                    type,
                    cardNumber,
                    cardType,
                    cvc,
                    expirationDate,
                    network,
                    zipcode,
                    state,
                    autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * A null DebitCard is rejected instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: DebitCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null field values show up in the output depends on the writer's serializeNulls
        // setting.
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
        // _cardType goes out under card_type, the same key that case 5 reads.
        nullableStringAdapter.toJson(writer, value_._cardType)
        writer.name("cvc")
        nullableStringAdapter.toJson(writer, value_.cvc)
        writer.name("expiration")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("network")
        nullableStringAdapter.toJson(writer, value_.network)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("autopay_count")
        intAdapter.toJson(writer, value_.autopayCount)
        writer.endObject()
    }
}
