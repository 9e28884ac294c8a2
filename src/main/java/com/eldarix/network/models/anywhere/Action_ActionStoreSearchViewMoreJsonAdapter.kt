/*
 * Converts Action.ActionStoreSearchViewMore to and from a JSON object with the keys type and
 * search_v2. The string goes to a string adapter and the nested object to a SearchV2Data adapter.
 * fromJson skips unknown keys and tracks in mask0 whether type was seen. With type present it
 * calls the primary constructor. Without it, the Kotlin defaults constructor, found once by
 * reflection and kept in constructorRef, supplies the default type. search_v2 is required in both
 * cases.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class Action_ActionStoreSearchViewMoreJsonAdapter(moshi:Moshi):JsonAdapter<Action.ActionStoreSearchViewMore>(){private  val options:JsonReader.Options
private  val stringAdapter:JsonAdapter<String>
private  val searchV2DataAdapter:JsonAdapter<SearchV2Data>
@Volatile
private  var constructorRef:Constructor<Action.ActionStoreSearchViewMore>?=null
init{this.options=JsonReader.Options.of("type","search_v2")
this.stringAdapter=moshi.adapter(String::class.java,emptySet(),"type")
this.searchV2DataAdapter=moshi.adapter(SearchV2Data::class.java,emptySet(),"searchV2")}
override fun fromJson(reader:JsonReader):Action.ActionStoreSearchViewMore{reader.beginObject()
// Bit 0 is cleared only when type is read, so -1 becomes -2. If type never appears, mask0 stays
// -1, and the defaults constructor receives bit 0 set with null passed for type.
var mask0=-1
var type:String?=null
var searchV2:SearchV2Data?=null
while(reader.hasNext()){when(reader.selectName(this.options)){-1->{reader.skipName()
reader.skipValue()}
0->{type=this.stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("type","type",reader)
mask0=mask0 and 0x01.inv()}
1->{searchV2=this.searchV2DataAdapter.fromJson(reader)?:throw Util.unexpectedNull("searchV2","search_v2",reader)}}}
reader.endObject()
// "type" was read, so the primary constructor is enough; otherwise the synthetic defaults constructor fills it in
if(mask0==-2){return Action.ActionStoreSearchViewMore(type as String,searchV2?:throw Util.missingProperty("searchV2","search_v2",reader))}else{val localConstructor:Constructor<Action.ActionStoreSearchViewMore>?=this.constructorRef
val constructor:Constructor<Action.ActionStoreSearchViewMore>
if(localConstructor==null){constructor=Action.ActionStoreSearchViewMore::class.java.getDeclaredConstructor(String::class.java,SearchV2Data::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
this.constructorRef=constructor}else{constructor=localConstructor}
return constructor.newInstance(type,searchV2?:throw Util.missingProperty("searchV2","search_v2",reader),mask0,null)}}
override fun toJson(writer:JsonWriter,value_:Action.ActionStoreSearchViewMore?){if(value_==null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
writer.beginObject()
writer.name("type")
this.stringAdapter.toJson(writer,value_.type)
writer.name("search_v2")
this.searchV2DataAdapter.toJson(writer,value_.searchV2)
writer.endObject()}
override fun toString():String=StringBuilder(54).append("GeneratedJsonAdapter(").append("Action.ActionStoreSearchViewMore").append(')').toString()}
