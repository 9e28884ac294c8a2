/*
 * Returns the Logger2 instance. The tag and message arguments are not used.
 */
package com.quatalor.browsersdk.model

import autofill.Logger2

object TagLogger {

    @JvmStatic
    fun logTagged(tag: String, tagName: String, message: String, messageName: String): Logger2 {
        return Logger2.getInstance()
    }

}
