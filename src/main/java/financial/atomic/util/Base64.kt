package financial.atomic.util

import android.util.Base64

/** Decodes Base64 text (standard or URL-safe alphabet, padding optional) to a UTF-8 string. */
fun b64Decode(value: String): String =
    String(Base64.decode(value.replace('-', '+').replace('_', '/'), Base64.DEFAULT), Charsets.UTF_8)

/** Encodes a UTF-8 string as Base64 text on one line. */
fun b64Encode(value: String): String =
    Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
