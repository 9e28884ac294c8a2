/*
 * Converts UserInteractsPromotionOutboundMetadata to and from a JSON object with snake_case keys,
 * using Moshi adapters obtained once in the constructor. fromJson stores each field in a nullable
 * local while scanning the object, so keys may arrive in any order, and builds the value only
 * after the object ends. toJson writes all five keys in a fixed order. Four fields are required
 * and non-null, while creative_uuid may be absent or null.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserInteractsPromotionOutboundMetadataJsonAdapter(moshi: Moshi) :
	JsonAdapter<UserInteractsPromotionOutboundMetadata>() {
	/**
	 * selectName returns indices in this order, so the when branches in fromJson must stay in step
	 * with this list.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("position_in_module", "offer_ari", "merchant_ari", "click_id", "creative_uuid")
	private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType, "positionInModule", "adapter(...)")
	private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "offerAri", "adapter(...)")
	/**
	 * It is looked up for String like stringAdapter but typed nullable, so the value it reads is
	 * stored without a null check.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "creativeUuid", "adapter(...)")

	@Volatile
	private var constructorRef: Constructor<UserInteractsPromotionOutboundMetadata>? = null

	override fun toString(): String = SentryMessageHelper.buildWithCapacity(60, "GeneratedJsonAdapter(UserInteractsPromotionOutboundMetadata)", "toString(...)")

	public override fun fromJson(reader: JsonReader): UserInteractsPromotionOutboundMetadata {
		var positionInModule: Int? = null
		var offerAri: String? = null
		var merchantAri: String? = null
		var clickId: String? = null
		var creativeUuid: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// A repeated key overwrites the earlier value. An explicit JSON null throws
					// here, before the missing-property check is reached.
					positionInModule = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionInModule", "position_in_module", reader)
				}
				1 -> {
					offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri", "offer_ari", reader)
				}
				2 -> {
					merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)
				}
				3 -> {
					clickId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickId", "click_id", reader)
				}
				4 -> {
					creativeUuid = nullableStringAdapter.fromJson(reader)
				}
			}
		}
		reader.endObject()
		// Any required key that never appeared is still null here and raises a missing-property
		// error naming both the Kotlin name and the JSON name.
		return UserInteractsPromotionOutboundMetadata(
			positionInModule = positionInModule ?: throw Util.missingProperty("positionInModule", "position_in_module", reader),
			offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
			merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
			clickId = clickId ?: throw Util.missingProperty("clickId", "click_id", reader),
			creativeUuid = creativeUuid
		)
	}

	override fun toJson(writer: JsonWriter, value: UserInteractsPromotionOutboundMetadata?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("position_in_module")
		intAdapter.toJson(writer, value.positionInModule)
		writer.name("offer_ari")
		stringAdapter.toJson(writer, value.offerAri)
		writer.name("merchant_ari")
		stringAdapter.toJson(writer, value.merchantAri)
		writer.name("click_id")
		stringAdapter.toJson(writer, value.clickId)
		writer.name("creative_uuid")
		// A null creativeUuid is passed to the nullable adapter, so the key is still written and
		// the writer decides how to emit the null.
		nullableStringAdapter.toJson(writer, value.creativeUuid)
		writer.endObject()
	}
}
