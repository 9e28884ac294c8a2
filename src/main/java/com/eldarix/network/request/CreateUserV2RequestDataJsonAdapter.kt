/*
 * Converts CreateUserV2RequestData to and from a JSON object with Moshi's streaming reader and
 * writer. Three child adapters are fetched from the Moshi instance once, when this adapter is
 * built. One string adapter serves birthDate, email and phoneNumber, and the other two handle the
 * disclosure and the name. fromJson accepts keys in any order and gathers them into local
 * nullables. It builds the object only after the closing brace, so a missing required key is
 * reported there.
 */
package com.eldarix.network.request

import com.eldarix.network.models.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CreateUserV2RequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateUserV2RequestData>() {

    /**
     * The key order here sets the index that selectName returns, and the when branches in fromJson
     * match on those indices.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("birthDate", "disclosure", "email", "name", "phoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "birthDate")

    private val nullableCreateUserDisclosureAdapter:
            JsonAdapter<CreateUserDisclosure?> =
            moshi.adapter(CreateUserDisclosure::class.java, emptySet(), "disclosure")

    private val nameAdapter: JsonAdapter<User.Name> = moshi.adapter(
            User.Name::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CreateUserV2RequestData {
        reader.beginObject()

        var birthDate: String? = null
        var disclosure: CreateUserDisclosure? = null
        var email: String? = null
        var name: User.Name? = null
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key that is not in options, and both the name and
                    // its value are skipped, so extra fields are ignored instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails at once with unexpectedNull. If
                // a key is repeated, the later value overwrites the earlier one.
                0 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthDate", "birthDate", reader)
                // disclosure is the only field with no null or presence check, so an absent key
                // leaves it null.
                1 -> disclosure = nullableCreateUserDisclosureAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader)
                3 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber", "phoneNumber", reader)
            }
        }
        reader.endObject()
        // A required local that is still null here means its key never appeared. missingProperty
        // reports the first such field in argument order: birthDate, email, name, then
        // phoneNumber.
        return CreateUserV2RequestData(
                birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
                disclosure = disclosure,
                email = email ?: throw Util.missingProperty("email", "email", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, `value_`: CreateUserV2RequestData?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthDate")
        stringAdapter.toJson(writer, `value_`.birthDate)
        writer.name("disclosure")
        // The disclosure key is written even when the value is null, leaving the null handling to
        // the disclosure adapter and the writer.
        nullableCreateUserDisclosureAdapter.toJson(writer, `value_`.disclosure)
        writer.name("email")
        stringAdapter.toJson(writer, `value_`.email)
        writer.name("name")
        nameAdapter.toJson(writer, `value_`.name)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, `value_`.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateUserV2RequestData)"
}
