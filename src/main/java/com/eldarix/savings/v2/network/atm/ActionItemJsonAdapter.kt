/*
 * Converts ActionItem to and from a JSON object keyed message, value and type. fromJson reads the
 * keys in any order into nullable locals and builds the item only after the object closes. toJson
 * writes the keys in a fixed order. Both directions use one shared String adapter.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionItemJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ActionItem>() {

	private val options: JsonReader.Options = JsonReader.Options.of("message", "value", "type")

	private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
			moshi,
			String::class.java,
			"message",
			"adapter(...)"
	)

	override fun toString(): String = "GeneratedJsonAdapter(ActionItem)"

	override fun fromJson(reader: JsonReader): ActionItem {
		var message: String? = null
		var value: String? = null
		var type: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's position in options, or -1 for an unknown key, so these
			// branch numbers must follow the options order. A repeated key overwrites the earlier
			// value, and a JSON null for a known key throws at once.
			when (reader.selectName(options)) {
				0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
						"message", reader)
				1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
						"value", reader)
				2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
						reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key that never appeared throws here; for example, {"message":"a","type":"c"} fails on
		// value.
		return ActionItem(
				message = message ?: throw Util.missingProperty("message", "message", reader),
				value = value ?: throw Util.missingProperty("value__", "value", reader),
				type = type ?: throw Util.missingProperty("type", "type", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ActionItem?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("message")
		stringAdapter.toJson(writer, value_.message)
		writer.name("value")
		stringAdapter.toJson(writer, value_.value)
		writer.name("type")
		stringAdapter.toJson(writer, value_.type)
		writer.endObject()
	}
}
