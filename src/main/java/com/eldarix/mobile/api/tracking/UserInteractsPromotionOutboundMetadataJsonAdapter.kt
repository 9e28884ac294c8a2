/*
 * Converts UserInteractsPromotionOutboundMetadata to and from a JSON object with six snake_case
 * keys. fromJson collects each known key into a nullable local and skips the rest. Once the object
 * is closed, it requires event_type, position_in_module, offer_ari and merchant_ari before
 * constructing the result. toJson emits all six keys in a fixed order. Both directions share three
 * delegate adapters obtained from the Moshi instance.
 */
package com.eldarix.mobile.api.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE!
 *
 * JsonAdapter for UserInteractsPromotionOutboundMetadata
 *
 *
 * Reads and writes each property
 * of UserInteractsPromotionOutboundMetadata
 * */
class UserInteractsPromotionOutboundMetadataJsonAdapter(moshi: Moshi) : 
		JsonAdapter<UserInteractsPromotionOutboundMetadata>() {
	
	/**
	 * selectName returns an index into this list: 0 for event_type, 3 for merchant_ari and 5 for
	 * creative_uuid. The when in fromJson relies on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"event_type",
			"position_in_module",
			"offer_ari",
			"merchant_ari",
			"click_id",
			"creative_uuid"
			)
	
	/**
	 * Reused for all three required string fields: eventType, offerAri and merchantAri. Null
	 * rejection happens at each call site.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), 
			"eventType")
	
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
			"positionInModule")
	
	/**
	 * Used for the two optional fields, click_id and creative_uuid, whose null results are stored
	 * as is.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "clickId")
	
	override fun fromJson(reader: JsonReader): UserInteractsPromotionOutboundMetadata {
		// All six start as null; a null after the loop marks a key that never appeared. Duplicate
		// keys keep the last value.
		var eventType: String? = null
		var positionInModule: Int? = null
		var offerAri: String? = null
		var merchantAri: String? = null
		var clickId: String? = null
		var creativeUuid: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for a required key throws immediately via unexpectedNull, naming
				// both the property and the JSON key.
				0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
						"event_type", reader)
				1 -> positionInModule = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionInModule",
						"position_in_module", reader)
				2 -> offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri",
						"offer_ari", reader)
				3 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
						"merchant_ari", reader)
				// A null or absent click_id simply leaves clickId null; no error is raised.
				4 -> clickId = nullableStringAdapter.fromJson(reader)
				5 -> creativeUuid = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// The value must be skipped as well as the name, or the next
					// hasNext/selectName would read the stray value.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing required key throws missingProperty. For example, an object without
		// merchant_ari fails here even if the other three required keys are present.
		return UserInteractsPromotionOutboundMetadata(
				eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
				positionInModule = positionInModule ?: throw Util.missingProperty("positionInModule",
						"position_in_module", reader),
				offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
				merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
				clickId = clickId,
				creativeUuid = creativeUuid
				)
	}
	
	override fun toJson(writer: JsonWriter, value: UserInteractsPromotionOutboundMetadata?) {
		if (value == null) {
			// Writing null is refused; nullable output needs the nullSafe wrapper named in the
			// message.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("event_type")
		stringAdapter.toJson(writer, value.eventType)
		writer.name("position_in_module")
		intAdapter.toJson(writer, value.positionInModule)
		writer.name("offer_ari")
		stringAdapter.toJson(writer, value.offerAri)
		// Keys are written in the same order as options, and all six appear on every call.
		writer.name("merchant_ari")
		stringAdapter.toJson(writer, value.merchantAri)
		writer.name("click_id")
		nullableStringAdapter.toJson(writer, value.clickId)
		writer.name("creative_uuid")
		nullableStringAdapter.toJson(writer, value.creativeUuid)
		writer.endObject()
	}
	
	/**
	 * Capacity 60 equals 21 characters of prefix, 38 of class name and 1 closing parenthesis.
	 */
	override fun toString(): String = buildString(60) {
		append("GeneratedJsonAdapter(")
				.append("UserInteractsPromotionOutboundMetadata")
				.append(')') }
}
