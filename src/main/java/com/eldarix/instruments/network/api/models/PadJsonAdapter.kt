/*
 * Converts Pad objects to and from JSON with Moshi, using a child adapter for each value type,
 * each built once from the Moshi instance. fromJson accepts keys in any order and records in a bit
 * mask which defaulted properties it saw. If it saw all of them, it calls the Pad constructor
 * directly. Otherwise it looks up Kotlin's default-arguments constructor by reflection, caches it
 * in constructorRef, and passes the mask along. toJson writes the same keys back in a fixed order.
 */
package com.eldarix.instruments.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Pad>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson are numbered
     * by it, so reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "remove_warning",
        "name",
        "type",
        "account_number",
        "bank_name",
        "transit_number",
        "account_holder_type",
        "bank_number",
        "state",
        "autopay_count",
    )

    /**
     * Shared by the four nullable string properties id, name, bank_name and bank_number, so a JSON
     * null becomes a Kotlin null for these.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableRemoveInstrumentWarningAdapter: JsonAdapter<Instrument.RemoveInstrumentWarning?> = moshi.adapter(
        Instrument.RemoveInstrumentWarning::class.java,
        emptySet(),
        "removeWarning",
    )

    /**
     * Used for type, account_number, transit_number and state; if it returns null, fromJson turns
     * that into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    private val nullableAccountHolderTypeAdapter: JsonAdapter<BankAccount.AccountHolderType?> = moshi.adapter(
        BankAccount.AccountHolderType::class.java,
        emptySet(),
        "accountHolderType",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "autopayCount",
    )

    @Volatile
    private var constructorRef: Constructor<Pad>? = null

    override fun fromJson(reader: JsonReader): Pad {
        var id: String? = null
        var removeWarning: Instrument.RemoveInstrumentWarning? = null
        var userName: String? = null
        var type: String? = null
        var accountNumber: String? = null
        var bankName: String? = null
        var transitNumber: String? = null
        var accountHolderType: BankAccount.AccountHolderType? = null
        var bankNumber: String? = null
        var state: String? = null
        var autopayCount: Int? = null

        // Each bit starts set and is cleared when its key is read: 1 id, 2 remove_warning, 4 name,
        // 8 type, 32 bank_name, 128 account_holder_type, 256 bank_number, 512 state. Bits 16, 64
        // and 1024 belong to the required keys and are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped together with its whole value, nested objects
                    // included.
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
                    // type and state reject an explicit null yet still clear a mask bit, so they
                    // may be omitted from the JSON but may not be null.
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 8.inv()
                }

                // Required keys clear no mask bit, and the same holds for transit_number and
                // autopay_count; if such a key is absent, missingProperty throws after the loop.
                4 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)
                }

                5 -> {
                    bankName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    transitNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transitNumber", "transit_number", reader)
                }

                7 -> {
                    accountHolderType = nullableAccountHolderTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    bankNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    state = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> autopayCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("autopayCount", "autopay_count", reader)
            }
        }

        // The eight clearable bits sum to 943, so a mask with all of them cleared is -1 - 943 =
        // -944. If remove_warning alone is missing, bit 2 stays set, giving -942 and the
        // reflective path.
        reader.endObject()
        // Every parameter that has a default value was present in the JSON
        if (mask0 == -944) {
            // The casts on type and state hold here because their cleared bits mean the non-null
            // adapter produced values for both.
            return Pad(
                id = id,
                removeWarning = removeWarning,
                userName = userName,
                type = type as String,
                accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
                bankName = bankName,
                transitNumber = transitNumber ?: throw Util.missingProperty("transitNumber", "transit_number", reader),
                accountHolderType = accountHolderType,
                bankNumber = bankNumber,
                state = state as String,
                autopayCount = autopayCount ?: throw Util.missingProperty(
                    "autopayCount", "autopay_count", reader
                ),
            )
        } else {
            // The synthetic constructor fills in defaults for the properties whose mask bit is still set
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef.takeIf { it != null } ?: Pad::class.java.getDeclaredConstructor(
                String::class.java,
                Instrument.RemoveInstrumentWarning::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                BankAccount.AccountHolderType::class.java,
                String::class.java,
                String::class.java,
                Integer::class.javaPrimitiveType,
                Integer::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The arguments follow the getDeclaredConstructor signature: the eleven properties,
            // then mask0 as a primitive int, then null for the marker parameter. A missing
            // required value still throws before the constructor is invoked.
            return localConstructor.newInstance(
                id,
                removeWarning,
                userName,
                type,
                accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
                bankName,
                transitNumber ?: throw Util.missingProperty("transitNumber", "transit_number", reader),
                accountHolderType,
                bankNumber,
                state,
                autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Callers needing nullable output wrap this adapter with nullSafe. All eleven keys are written
     * in option order, and for null properties the writer's serializeNulls setting decides whether
     * the key appears.
     */
    override fun toJson(writer: JsonWriter, value_: Pad?) {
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

        writer.name("account_number")
        stringAdapter.toJson(writer, value_.accountNumber)

        writer.name("bank_name")
        nullableStringAdapter.toJson(writer, value_.bankName)

        writer.name("transit_number")
        stringAdapter.toJson(writer, value_.transitNumber)

        writer.name("account_holder_type")
        nullableAccountHolderTypeAdapter.toJson(writer, value_.accountHolderType)

        writer.name("bank_number")
        nullableStringAdapter.toJson(writer, value_.bankNumber)

        writer.name("state")
        stringAdapter.toJson(writer, value_.state)

        writer.name("autopay_count")
        intAdapter.toJson(writer, value_.autopayCount)

        writer.endObject()
    }

    override fun toString(): String {
        // 25 is the exact length of GeneratedJsonAdapter(Pad).
        return buildString(capacity = 25) {
            append("GeneratedJsonAdapter(")
                .append("Pad")
                .append(')')
        }
    }
}
