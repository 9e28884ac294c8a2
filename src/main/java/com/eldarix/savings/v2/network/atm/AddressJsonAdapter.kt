/*
 * Converts Address to and from a JSON object with five required string keys, mapping
 * address_line_1 and zip_code to and from the Kotlin property names. fromJson gathers each key
 * into a nullable local while it walks the object, then constructs the Address after endObject.
 * toJson writes the keys in a fixed order. One String adapter serves all five fields.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Address>() {

	/**
	 * The positions 0 to 4 in this list are the indexes matched in fromJson, so reordering it
	 * means reordering those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("address_line_1", "city",
	"state", "zip_code", "country")

	private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
			moshi,
			String::class.java,
			"addressLine_1",
			"adapter(...)"
	)

	override fun toString(): String = "GeneratedJsonAdapter(Address)"

	override fun fromJson(reader: JsonReader): Address {
		var addressLine_1: String? = null
		var city: String? = null
		var state: String? = null
		var zipCode: String? = null
		var country: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// An index of -1 marks a key not listed in options. Its name and value are skipped, so
			// extra fields don't fail parsing. A JSON null for a listed key throws immediately.
			when (reader.selectName(options)) {
				0 -> addressLine_1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"addressLine_1", "address_line_1", reader)
				1 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
						reader)
				2 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
						reader)
				3 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
						"zip_code", reader)
				4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
						"country", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Each absent key throws a missing-property error that names both the property and the
		// JSON key; for example, a missing zip_code reports zipCode and zip_code.
		return Address(
				addressLine_1 = addressLine_1 ?: throw Util.missingProperty("addressLine_1",
						"address_line_1", reader),
				city = city ?: throw Util.missingProperty("city", "city", reader),
				state = state ?: throw Util.missingProperty("state", "state", reader),
				zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zip_code", reader),
				country = country ?: throw Util.missingProperty("country", "country", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: Address?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("address_line_1")
		stringAdapter.toJson(writer, value_.addressLine_1)
		writer.name("city")
		stringAdapter.toJson(writer, value_.city)
		writer.name("state")
		stringAdapter.toJson(writer, value_.state)
		writer.name("zip_code")
		stringAdapter.toJson(writer, value_.zipCode)
		writer.name("country")
		stringAdapter.toJson(writer, value_.country)
		writer.endObject()
	}
}
