/*
 * Reads and writes a TokenResponse whose single token string is mandatory. Unlike the welcome
 * adapters, fromJson fails rather than returning a null field. It throws through Moshi's Util
 * helpers when the value is JSON null or the key never appears, and other keys are skipped.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(
            moshi: Moshi
    ) : JsonAdapter<TokenResponse>() {
        private val options: JsonReader.Options = JsonReader.Options.of("token")

        private val stringAdapter: JsonAdapter<String> =
                moshi.adapter(String::class.java, emptySet(), "token")

        /**
         * 35 is 21 for the prefix plus 13 for "TokenResponse" plus 1 for ")".
         */
        override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
        }

        override fun fromJson(reader: JsonReader): TokenResponse {
            var token: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // {"token": null} fails here through unexpectedNull, with the reader's path in
                    // the message. A repeated key keeps the last non-null value.
                    0 -> {
                        token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
                              reader)
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // {} or an object with only unknown keys reaches this point with token still null, so
            // missingProperty throws instead of building the response.
            return TokenResponse(
                    token = token ?: throw Util.missingProperty("token", "token", reader))
        }

        override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("token")
            stringAdapter.toJson(writer, value_.token)
            writer.endObject()
        }
    }
