/*
 * Converts TelnoLix.Versioning to and from a JSON object with four keys. A shared string adapter
 * handles the two required version strings, and a nullable Int adapter handles the two stale
 * limits. fromJson reads keys in any order, skips unknown ones, and records in a bitmask which of
 * the two optional fields appeared. When both appeared it calls the primary constructor directly.
 * Otherwise it calls the Kotlin defaults constructor, which it looks up by reflection once and
 * caches in constructorRef, so the class's own defaults fill the absent fields.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TelnoLix_VersioningJsonAdapter(moshi:Moshi):JsonAdapter<TelnoLix.Versioning>(){private val options:JsonReader.Options
private val stringAdapter:JsonAdapter<String>
private val nullableIntAdapter:JsonAdapter<Int?>
/**
 * This is filled lazily. It is volatile so that a constructor stored by one thread is seen by
 * other threads, and a race between threads only repeats the lookup.
 */
@Volatile
private var constructorRef:Constructor<TelnoLix.Versioning>?=null
init{this.options=JsonReader.Options.of("force_upgrade_through","latest","suggest_max_stale","force_max_stale")
this.stringAdapter=moshi.adapter(String::class.java,emptySet(),"forceUpgradeThroughVersion")
this.nullableIntAdapter=moshi.adapter(Int::class.javaObjectType,emptySet(),"suggestMaxStale")}
override fun fromJson(reader:JsonReader):TelnoLix.Versioning{reader.beginObject()
// The mask starts with all bits set, and bits 2 and 3 are cleared when suggest_max_stale or
// force_max_stale is read. With both cleared it equals -13. With only suggest_max_stale read it is
// -5, which leaves bit 3 set to request the default for forceMaxStale.
var mask0=-1
var forceUpgradeThroughVersion:String?=null
var suggestedMinimumVersion:String?=null
var suggestMaxStale:Int?=null
var forceMaxStale:Int?=null
while(reader.hasNext()){when(reader.selectName(this.options)){-1->{reader.skipName()
reader.skipValue()}
// An explicit JSON null here throws unexpectedNull, while an absent key throws missingProperty
// after the loop. If a key repeats, the last value wins.
0->{forceUpgradeThroughVersion=this.stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("forceUpgradeThroughVersion","force_upgrade_through",reader)}
1->{suggestedMinimumVersion=this.stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("suggestedMinimumVersion","latest",reader)}
// A JSON null is accepted and still clears the bit, so the field becomes null rather than taking
// its default.
2->{suggestMaxStale=this.nullableIntAdapter.fromJson(reader)
mask0=mask0 and 0x04.inv()}
3->{forceMaxStale=this.nullableIntAdapter.fromJson(reader)
mask0=mask0 and 0x08.inv()}}}
reader.endObject()
// Both defaulted properties were read, so the primary constructor is enough; otherwise the synthetic defaults constructor fills them in
if(mask0==-13){return TelnoLix.Versioning(forceUpgradeThroughVersion?:throw Util.missingProperty("forceUpgradeThroughVersion","force_upgrade_through",reader),suggestedMinimumVersion?:throw Util.missingProperty("suggestedMinimumVersion","latest",reader),suggestMaxStale=suggestMaxStale,forceMaxStale=forceMaxStale)}else{val localConstructor:Constructor<TelnoLix.Versioning>?=this.constructorRef
val constructor:Constructor<TelnoLix.Versioning>
if(localConstructor==null){constructor=TelnoLix.Versioning::class.java.getDeclaredConstructor(String::class.java,String::class.java,Int::class.javaObjectType,Int::class.javaObjectType,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
this.constructorRef=constructor}else{constructor=localConstructor}
return constructor.newInstance(forceUpgradeThroughVersion?:throw Util.missingProperty("forceUpgradeThroughVersion","force_upgrade_through",reader),suggestedMinimumVersion?:throw Util.missingProperty("suggestedMinimumVersion","latest",reader),suggestMaxStale,forceMaxStale,mask0,null)}}
override fun toJson(writer:JsonWriter,value_:TelnoLix.Versioning?){if(value_==null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
writer.beginObject()
writer.name("force_upgrade_through")
this.stringAdapter.toJson(writer,value_.forceUpgradeThroughVersion)
writer.name("latest")
this.stringAdapter.toJson(writer,value_.suggestedMinimumVersion)
writer.name("suggest_max_stale")
this.nullableIntAdapter.toJson(writer,value_.suggestMaxStale)
writer.name("force_max_stale")
this.nullableIntAdapter.toJson(writer,value_.forceMaxStale)
writer.endObject()}
override fun toString():String=StringBuilder(43).append("GeneratedJsonAdapter(").append("TelnoLix.Versioning").append(')').toString()}
