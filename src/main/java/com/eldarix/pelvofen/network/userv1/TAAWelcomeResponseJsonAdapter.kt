/*
 * Converts TAAWelcomeResponse to and from JSON. Nested copy objects are delegated to the
 * TAAWelcomeCopy adapter that Moshi resolves, and the flag goes to a Boolean adapter. Unknown keys
 * are skipped, and both fields stay null when their key is absent.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TAAWelcomeResponseJsonAdapter(
            moshi: Moshi
    ) : JsonAdapter<TAAWelcomeResponse>() {
        private val options: JsonReader.Options = JsonReader.Options.of("copy", "user_needs_cha")

        /**
         * Branch 0 of fromJson relies on "copy" being first in options.
         */
        private val nullableTAAWelcomeCopyAdapter: JsonAdapter<TAAWelcomeCopy?> =
                moshi.adapter(TAAWelcomeCopy::class.java, emptySet(), "copy")

        /**
         * javaObjectType requests the boxed java.lang.Boolean instead of the primitive boolean,
         * which matches the nullable Boolean? property.
         */
        private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
                moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userNeedsCha")

        /**
         * 40 is 21 for the prefix plus 18 for "TAAWelcomeResponse" plus 1 for ")".
         */
        override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TAAWelcomeResponse").append(')')
        }

        /**
         * A repeated key keeps its last value; neither field is required.
         */
        override fun fromJson(reader: JsonReader): TAAWelcomeResponse {
            var copy: TAAWelcomeCopy? = null
            var userNeedsCha: Boolean? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> copy = nullableTAAWelcomeCopyAdapter.fromJson(reader)
                    1 -> userNeedsCha = nullableBooleanAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return TAAWelcomeResponse(
                    copy = copy,
                    userNeedsCha = userNeedsCha)
        }

        override fun toJson(writer: JsonWriter, value_: TAAWelcomeResponse?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("copy")
            nullableTAAWelcomeCopyAdapter.toJson(writer, value_.copy)
            writer.name("user_needs_cha")
            nullableBooleanAdapter.toJson(writer, value_.userNeedsCha)
            writer.endObject()
        }
    }
