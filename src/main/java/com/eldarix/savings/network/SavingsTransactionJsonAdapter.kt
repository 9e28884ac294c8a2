/*
 * Converts SavingsTransaction to and from a JSON object with Moshi, mapping snake_case keys such
 * as created_at and external_description onto the Kotlin properties. The constructor resolves one
 * delegate adapter per value kind, and fromJson and toJson share them; the string adapter serves
 * id, type, status, external_description and instrument_title alike. fromJson gathers fields into
 * locals and records in a bitmask which defaulted fields appeared. It then calls either the plain
 * constructor or a defaults constructor found by reflection and cached in constructorRef. toJson
 * writes all ten keys in a fixed order.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class SavingsTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsTransaction>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match on. Reordering these names therefore means renumbering those branches and the
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "status", "amount",
            "created_at", "posted_at", "external_description", "instrument_title", "title",
            "cashback")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id",
            "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")")

    /**
     * Looked up for the primitive int class; fromJson treats a null result for amount as an error.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType,
            "amount", "moshi.adapter(Int::class\u2026va, emptySet(), \"amount\")")

    private val createdAtAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java,
            "createdAt", "moshi.adapter(Date::clas\u2026Set(),\n      \"createdAt\")")

    /**
     * Typed nullable because posted_at may be absent or null; fromJson stores whatever this
     * returns without checking it.
     */
    private val postedAtAdapter: JsonAdapter<Date?> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java,
            "postedAt", "moshi.adapter(Date::clas\u2026ySet(),\n      \"postedAt\")")

    private val titleAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "title", "moshi.adapter(String::cl\u2026     emptySet(), \"title\")")

    private val cashBackAdapter: JsonAdapter<CashBackTransactionDetail?> =
            MoshiAdapterLookup.adapterFor(moshi, CashBackTransactionDetail::class.java, "cashback",
                    "moshi.adapter(CashBackTr\u2026, emptySet(), \"cashback\")")

    @Volatile
    private var constructorRef: Constructor<SavingsTransaction>? = null

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SavingsTransaction").append(')')
    }

    public override fun fromJson(reader: JsonReader): SavingsTransaction {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var status: String? = null
        var amount: Int? = null
        var createdAt: Date? = null
        var postedAt: Date? = null
        var externalDescription: String? = null
        var instrumentTitle: String? = null
        var title: String? = null
        var cashback: CashBackTransactionDetail? = null
        // All bits start set. Bit 8 is cleared when title is read and bit 9 when cashback is read,
        // matching those parameters' positions in the constructor. A bit left set asks the
        // defaults constructor to use that parameter's declared default.
        var mask0 = -1
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; the key and its value are skipped so
            // the reader stays aligned on the next name. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields fail here on an explicit JSON null, while a key that is missing
                // entirely is only caught after the loop, by missingProperty.
                0 -> id = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> type = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("_type", "type", reader)
                2 -> status = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("_status", "status", reader)
                3 -> amount = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                4 -> createdAt = this.createdAtAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                // posted_at has no mask bit, so an absent key and a JSON null both leave postedAt
                // null.
                5 -> postedAt = this.postedAtAdapter.fromJson(reader)
                6 -> externalDescription = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("externalDescription", "external_description", reader)
                7 -> instrumentTitle = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("instrumentTitle", "instrument_title", reader)
                // The bit is cleared even when the JSON value is null, so an explicit null title
                // is passed through instead of being replaced by the default.
                8 -> {
                    title = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    cashback = this.cashBackAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffcff is -1 with bits 8 and 9 cleared, so this branch runs only when both the title
        // and cashback keys were present. For example, with only title present, mask0 ends as
        // 0xfffffeff and the reflective path fills cashback from its default.
        return if (mask0 == 0xfffffcff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SavingsTransaction(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    _type = type ?: throw Util.missingProperty("_type", "type", reader),
                    _status = status ?: throw Util.missingProperty("_status", "status", reader),
                    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                    createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                    postedAt = postedAt,
                    externalDescription = externalDescription ?:
                            throw Util.missingProperty("externalDescription", "external_description", reader),
                    instrumentTitle = instrumentTitle ?:
                            throw Util.missingProperty("instrumentTitle", "instrument_title", reader),
                    title = title,
                    cashback = cashback
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor: Constructor<SavingsTransaction> = this.constructorRef ?:
                    SavingsTransaction::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Date::class.java, Date::class.java, String::class.java, String::class.java,
                    String::class.java, CashBackTransactionDetail::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments mirror the plain constructor, followed by the mask and a null marker.
            // An absent title or cashback is passed as null, but its set mask bit makes the
            // constructor use the default instead.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    type ?: throw Util.missingProperty("_type", "type", reader),
                    status ?: throw Util.missingProperty("_status", "status", reader),
                    amount ?: throw Util.missingProperty("amount", "amount", reader),
                    createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                    postedAt,
                    externalDescription ?:
                            throw Util.missingProperty("externalDescription", "external_description", reader),
                    instrumentTitle ?:
                            throw Util.missingProperty("instrumentTitle", "instrument_title", reader),
                    title,
                    cashback,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as options. How a null postedAt,
     * title or cashback appears is left to the delegate adapters and the writer.
     */
    public override fun toJson(writer: JsonWriter, value_: SavingsTransaction?) {
        // Null is refused rather than written as a JSON null, so callers that need nullable values
        // must wrap this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_._type)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_._status)
        writer.name("amount")
        this.intAdapter.toJson(writer, value_.amount)
        writer.name("created_at")
        this.createdAtAdapter.toJson(writer, value_.createdAt)
        writer.name("posted_at")
        this.postedAtAdapter.toJson(writer, value_.postedAt)
        writer.name("external_description")
        this.stringAdapter.toJson(writer, value_.externalDescription)
        writer.name("instrument_title")
        this.stringAdapter.toJson(writer, value_.instrumentTitle)
        writer.name("title")
        this.titleAdapter.toJson(writer, value_.title)
        writer.name("cashback")
        this.cashBackAdapter.toJson(writer, value_.cashback)
        writer.endObject()
    }
}
