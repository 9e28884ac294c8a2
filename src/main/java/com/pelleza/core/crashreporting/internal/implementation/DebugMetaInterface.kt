package com.pelleza.core.crashreporting.internal.implementation

import cm.c_2

import java.util.ArrayList

class DebugMetaInterface {
    @c_2("images")
    val debugImages = ArrayList<DebugImage>()

    /**
     * The hash follows the list contents, so it changes as images are added.
     */
    override fun hashCode(): Int {
        return debugImages.hashCode()
    }

    override fun toString(): String {
        return "DebugMetaInterface{" +
            "debugImages=" + debugImages +
            '}'
    }
}
