package app.core

import android.util.Base64

/**
 * Converts the byte array to a base64 encoded string.
 *
 * @return a base64 encoded [String]
 */
fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)
