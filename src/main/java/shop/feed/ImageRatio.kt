package shop.feed

/**
 * A section's image ratio as width over height: "2:1" (or "2/1") gives 2f, a plain number is taken
 * as it is; anything else, or a zero height, gives null.
 */
fun String.convertToImageRatio(): Float? {
    val parts = split(':', '/')
    if (parts.size == 1) return trim().toFloatOrNull()
    if (parts.size != 2) return null
    val width = parts[0].trim().toFloatOrNull() ?: return null
    val height = parts[1].trim().toFloatOrNull() ?: return null
    return if (height == 0f) null else width / height
}
