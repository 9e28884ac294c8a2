/*
 * Two color space choices: sRGB and Display P3.
 */
package imaging;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3
}
