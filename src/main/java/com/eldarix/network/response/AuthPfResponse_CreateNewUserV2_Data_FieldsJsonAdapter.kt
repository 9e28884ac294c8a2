/*
 * Reads and writes the fields object, made of a nested name object, email and dob strings and a
 * show_disclosures boolean. The name value goes through a separate Name adapter taken from the
 * Moshi instance, which ties this class into the Data, Fields, Name and Suffix chain. Every key is
 * required and non-null. Unknown keys are skipped, and output always uses the same key order.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.eldarix.network.response.AuthPfResponse.CreateNewUserV2.Data.Fields
import com.eldarix.network.response.AuthPfResponse.CreateNewUserV2.Data.Fields.Name

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_CreateNewUserV2_Data_FieldsJsonAdapter(moshi: Moshi) : JsonAdapter<Fields>() {
    /**
     * The indices 0 to 3 used in fromJson depend on this exact order: name, email, dob,
     * show_disclosures.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "dob",
            "show_disclosures")

    private val nameAdapter: JsonAdapter<Name> = MoshiAdapterLookup.adapterFor(moshi, Name::class.java,
            "name", "moshi.adapter(AuthPfResp\u2026java, emptySet(), \"name\")")

    /**
     * Shared by email and dob, which are both plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "email", "moshi.adapter(String::cl\u2026mptySet(),\n      \"email\")")

    /**
     * The adapter is looked up for the primitive boolean type. A missing show_disclosures key is
     * therefore an error and never defaults to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi,
            Boolean::class.javaPrimitiveType!!, "showDisclosures",
            "moshi.adapter(Boolean::c\u2026\n      \"showDisclosures\")")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.CreateNewUserV2.Data.Fields")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Fields {
        var name: Name? = null
        var email: String? = null
        var dob: String? = null
        var showDisclosures: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for keys outside options, which are then dropped together with their
            // whole value, even when that value is a nested object or array.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                2 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
                // "show_disclosures": null throws here rather than yielding false, because the
                // primitive has no null form.
                3 -> showDisclosures = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showDisclosures", "show_disclosures", reader)
            }
        }
        reader.endObject()
        // The checks run in declaration order, so an object holding only name reports email as the
        // missing property.
        return Fields(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                dob = dob ?: throw Util.missingProperty("dob", "dob", reader),
                showDisclosures = showDisclosures ?: throw Util.missingProperty("showDisclosures",
                        "show_disclosures", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Fields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written as name, email, dob, show_disclosures whatever order they had when
        // read, so a round trip may reorder keys and drops unknown ones.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("show_disclosures")
        booleanAdapter.toJson(writer, value_.showDisclosures)
        writer.endObject()
    }
}
