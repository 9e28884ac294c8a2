/*
 * Reads and writes ActionItemsDetailViewData as a JSON object whose only known key is
 * item_collection_id, mapped to itemDetailsId through a string adapter. fromJson ignores any other
 * keys. toJson rejects a null value with NullPointerException, so nullable use needs nullSafe().
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionItemsDetailViewDataJsonAdapter(moshi:Moshi):JsonAdapter<ActionItemsDetailViewData>(){private val options:JsonReader.Options
private val stringAdapter:JsonAdapter<String>
init{this.options=JsonReader.Options.of("item_collection_id")
this.stringAdapter=moshi.adapter(String::class.java,emptySet(),"itemDetailsId")}
override fun fromJson(reader:JsonReader):ActionItemsDetailViewData{reader.beginObject()
var itemDetailsId:String?=null
while(reader.hasNext()){when(reader.selectName(this.options)){-1->{reader.skipName()
reader.skipValue()}
// An explicit null fails here with unexpectedNull. A missing key is caught only after endObject,
// by missingProperty. If the key repeats, the last value is kept.
0->{itemDetailsId=this.stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("itemDetailsId","item_collection_id",reader)}}}
reader.endObject()
return ActionItemsDetailViewData(itemDetailsId=itemDetailsId?:throw Util.missingProperty("itemDetailsId","item_collection_id",reader))}
override fun toJson(writer:JsonWriter,value_:ActionItemsDetailViewData?){if(value_==null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
writer.beginObject()
writer.name("item_collection_id")
this.stringAdapter.toJson(writer,value_.itemDetailsId)
writer.endObject()}
override fun toString():String=StringBuilder(47).append("GeneratedJsonAdapter(").append("ActionItemsDetailViewData").append(')').toString()}
