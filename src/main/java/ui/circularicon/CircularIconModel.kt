/*
 * Holds an optional drawable attribute; hashCode multiplies its hash, 0 for null, by 31.
 */
package ui.circularicon

data class CircularIconModel(
    val drawableAttr: Int?
) {
    override fun hashCode(): Int = drawableAttr.hashCode() * 31

    override fun toString(): String =
        "CircularIconUI(title=, id=, iconUrl=null, drawableAttr=$drawableAttr, backgroundHex=null)"
}
