/*
 * Converts a User.Email to and from a JSON object with the keys id, email and user_id, all read
 * and written as non-null strings through one shared string adapter. fromJson collects the keys in
 * any order, skips unknown ones and builds the object only after all three are present; toJson
 * writes them back in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class User_EmailJsonAdapter(moshi: Moshi) : JsonAdapter<User.Email>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "user_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): User.Email {
        reader.beginObject()
        var id: String? = null
        var email: String? = null
        var userId: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for an unknown key, whose
            // name and value are then skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // No field has a default, so every key is required; the first missing one, checked in the
        // order id, email, user_id, is the one reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }

        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }

        return User.Email(
            id, email, userId
        )
    }

    override fun toJson(writer: JsonWriter, value: User.Email?) {
        // A null value throws instead of writing JSON null, unless the adapter is wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
                stringAdapter.toJson(writer, value.id)
        writer.name("email")
                stringAdapter.toJson(writer, value.email)
        writer.name("user_id")
                stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User.Email)"
}
