/*
 * Converts User.PhoneNumber objects to and from a JSON object with the keys "id", "phone_number"
 * and "user_id", all holding strings. fromJson puts each recognised key into a nullable local and
 * skips unknown keys. It builds the object only after the whole JSON object has been read. toJson
 * writes the three keys in a fixed order. Both directions share one String adapter obtained from
 * the Moshi instance passed in.
 */
package com.eldarix.auth.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class User_PhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<User.PhoneNumber>() {
    /**
     * The key order here fixes the indices that selectName returns, so branches 0, 1 and 2 in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "phone_number", "user_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    override fun toString(): String =
            buildString(38) { append("GeneratedJsonAdapter(").append("User.PhoneNumber").append(')') }

    override fun fromJson(reader: JsonReader): User.PhoneNumber {
        var id: String? = null
        var phoneNumber: String? = null
        var userId: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // A key present with a JSON null fails at once through unexpectedNull, and a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                    "phone_number", reader)
                2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "user_id", reader)
            }
        }
        reader.endObject()
        // Absent keys are reported here in argument order, so an empty object fails on "id" first.
        return User.PhoneNumber(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: User.PhoneNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
