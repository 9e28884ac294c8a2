/*
 * Three display modes. The empty companion allows static-style extensions.
 */
package display.mode

public enum class DisplayMode {
    Static,
    Progressive,
    Taa;

    public companion object
}
