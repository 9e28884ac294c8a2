/*
 * Converts between JSON objects with snake_case keys and Identity values for Moshi. Each field's
 * value is handed to a nested adapter for Name, String, Address or CountrySpecificFields. Reading
 * walks the object once and matches keys by their position in the options table. Each field is
 * held in a nullable local, and Identity is built only after the object closes, so a null value or
 * an absent key fails with a Moshi data exception. Writing emits all six keys in a fixed order.
 * The nested adapters are fetched once in the constructor and reused on every call.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class IdentityJsonAdapter(moshi: Moshi) : JsonAdapter<Identity>() {
    /**
     * The order of keys here fixes the indices that selectName returns: 0 is name and 5 is
     * country_specific_fields. The when branches in fromJson must stay aligned with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "date_of_birth",
            "phone_number", "email_address", "address", "country_specific_fields")
    private val nameAdapter: JsonAdapter<Name> = moshi.adapter(Name::class.java, emptySet(),
            "name")
    /**
     * The same String adapter serves date_of_birth, phone_number and email_address, whatever label
     * is passed here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dateOfBirth")
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
            "address")
    private val countrySpecificFieldsAdapter: JsonAdapter<CountrySpecificFields> = moshi.adapter(CountrySpecificFields::class.java, emptySet(), "countrySpecificFields")

    override fun fromJson(reader: JsonReader): Identity {
        var name: Name? = null
        var dateOfBirth: String? = null
        var phoneNumber: String? = null
        var emailAddress: String? = null
        var address: Address? = null
        var countrySpecificFields: CountrySpecificFields? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. A key seen twice simply overwrites
            // the earlier local, so an object with two name keys keeps the second.
            when (reader.selectName(options)) {
                0 ->
                    {
                        // An explicit JSON null fails here at once, and the error names both the
                        // Kotlin property and the JSON key along with the reader's path.
                        name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                                "name", reader)
                    }
                1 ->
                    {
                        dateOfBirth = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dateOfBirth",
                                "date_of_birth", reader)
                    }
                2 ->
                    {
                        phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
                                "phone_number", reader)
                    }
                3 ->
                    {
                        emailAddress = stringAdapter.fromJson(reader) ?: throw unexpectedNull("emailAddress",
                                "email_address", reader)
                    }
                4 ->
                    {
                        address = addressAdapter.fromJson(reader) ?: throw unexpectedNull(
                                "address", "address", reader)
                    }
                5 ->
                    {
                        countrySpecificFields = countrySpecificFieldsAdapter.fromJson(reader)
                                ?: throw unexpectedNull(
                                        "countrySpecificFields", "country_specific_fields",
                                        reader)
                    }
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Both the key and its whole value, including any nested object or array,
                        // must be consumed so that the loop resumes at the next key.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after endObject, in property order. An object
        // lacking both phone_number and address therefore reports phone_number.
        return Identity(
                name = name ?: throw missingProperty("name", "name", reader),
                dateOfBirth = dateOfBirth ?: throw missingProperty("dateOfBirth", "date_of_birth",
                        reader),
                phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phone_number",
                        reader),
                emailAddress = emailAddress ?: throw missingProperty("emailAddress", "email_address",
                        reader),
                address = address ?: throw missingProperty("address", "address", reader),
                countrySpecificFields = countrySpecificFields
                        ?: throw missingProperty("countrySpecificFields",
                                "country_specific_fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Identity?) {
        // A null Identity is refused. Callers that want null written must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email_address")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("country_specific_fields")
        countrySpecificFieldsAdapter.toJson(writer, value_.countrySpecificFields)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Identity)"
}
