/*
 * Reads and writes AccountMetadata as a JSON object with three required fields: a string status
 * and two integer cent balances. fromJson matches each name against a prebuilt options table and
 * parses the value with the shared string or int adapter. It skips unknown names and builds the
 * object only after the closing brace. An explicit null fails at once through unexpectedNull,
 * while a field that never appears fails at the end through missingProperty. toJson writes the
 * same three names in a fixed order.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for [AccountMetadata].
 */
class AccountMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<AccountMetadata>() {
    /**
     * The order here sets the indices that selectName returns: 0 for account_status, 1 for the
     * available balance and 2 for the current balance. These match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_status",
        "available_balance_in_cents", "current_balance_in_cents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accountStatus")
    /**
     * A single int adapter serves both balance fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType ?:
        error("Unreachable"), emptySet(), "availableBalanceInCents")

    /**
     * Capacity 37 is the exact length: 21 characters for GeneratedJsonAdapter( plus 15 for
     * AccountMetadata plus the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AccountMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountMetadata {
        reader.beginObject()
        var accountStatus: String? = null
        var availableBalanceInCents: Int? = null
        var currentBalanceInCents: Int? = null
        // A name that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> accountStatus = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("accountStatus", "account_status", reader)
            1 -> availableBalanceInCents = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("availableBalanceInCents", "available_balance_in_cents",
                        reader)
            2 -> currentBalanceInCents = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("currentBalanceInCents", "current_balance_in_cents",
                        reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A local is still null only if its name never appeared. For example, an object holding
        // only account_status passes the first check and then fails on availableBalanceInCents.
        return AccountMetadata(
            accountStatus = accountStatus ?: throw Util.missingProperty("accountStatus",
                "account_status", reader),
            availableBalanceInCents = availableBalanceInCents ?:
                    throw Util.missingProperty("availableBalanceInCents", "available_balance_in_cents",
                        reader),
            currentBalanceInCents = currentBalanceInCents ?:
                    throw Util.missingProperty("currentBalanceInCents", "current_balance_in_cents",
                        reader)
        )
    }

    /**
     * A null value is refused outright rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AccountMetadata?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_status")
        stringAdapter.toJson(writer, value_.accountStatus)
        writer.name("available_balance_in_cents")
        intAdapter.toJson(writer, value_.availableBalanceInCents)
        writer.name("current_balance_in_cents")
        intAdapter.toJson(writer, value_.currentBalanceInCents)
        writer.endObject()
    }
}
