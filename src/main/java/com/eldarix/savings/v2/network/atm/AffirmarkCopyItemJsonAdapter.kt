/*
 * Converts AffirmarkCopyItem to and from a two-key JSON object. fromJson loops over the object,
 * keeps value and format in nullable locals, skips any other key and then builds the item. toJson
 * writes value and then format through the shared String adapter.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AffirmarkCopyItemJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AffirmarkCopyItem>() {

	private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

	private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
			moshi,
			String::class.java,
			"value",
			"adapter(...)"
	)

	override fun toString(): String = "GeneratedJsonAdapter(AffirmarkCopyItem)"

	override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
		var value: String? = null
		var format: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// Index 0 is value and index 1 is format, following the options order. A JSON null for
			// either key throws at once, and a repeated key keeps the last value read.
			when (reader.selectName(options)) {
				0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
						"value", reader)
				1 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
						"format", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// If either key never appeared, construction throws; for example, {"value":"x"} fails on
		// format.
		return AffirmarkCopyItem(
				value = value ?: throw Util.missingProperty("value__", "value", reader),
				format = format ?: throw Util.missingProperty("format", "format", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("value")
		stringAdapter.toJson(writer, value_.value)
		writer.name("format")
		stringAdapter.toJson(writer, value_.format)
		writer.endObject()
	}
}
