/*
 * Collects DebugImage entries that Gson writes under the key "images"; the list starts empty and
 * can only be changed in place, because the field is a read-only val.
 */
package com.pelleza.core.crashreporting.internal.implementation

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DebugMetaInterface {
    @SerializedName("images")
    val debugImages = ArrayList<DebugImage>()

    override fun hashCode(): Int {
        return debugImages.hashCode()
    }

    override fun toString(): String {
        return "DebugMetaInterface{" +
            "debugImages=" + debugImages +
            '}'
    }
}
