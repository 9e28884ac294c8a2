/*
 * Bitmap decode format preferences; ARGB_8888 is the default choice.
 */
package imaging;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
