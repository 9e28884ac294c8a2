/*
 * Holds one immutable set of button measurements and packed colours, each colour with an enabled
 * and a disabled variant, and acts as a value object. equals compares all ten fields, and hashCode
 * folds the same ten fields, so two instances built from the same ten arguments compare equal and
 * hash alike. toString prints each size with a .dp suffix and each colour as hex bits, in the
 * constructor's parameter order.
 */
package app.ui.button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonAttributes {
    /**
     * A raw float. toString only appends ".dp" to Java's float text, so 48f prints as 48.0.dp.
     */
    public final float buttonHeight;
    /**
     * Every colour is a packed long. toString prints its bits with Long.toHexString, so a negative
     * long always shows all 16 hex digits.
     */
    public final long backgroundColor;
    public final long disabledBackgroundColor;
    public final long contentColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final long disabledBorderColor;
    /**
     * Printed the same way as buttonHeight, as float text followed by .dp.
     */
    public final float iconBounds;
    public final long iconTint;
    public final long disabledIconTint;

    public ButtonAttributes(
            float buttonHeight,
            long backgroundColor,
            long disabledBackgroundColor,
            long contentColor,
            long disabledContentColor,
            long borderColor,
            long disabledBorderColor,
            float iconBounds,
            long iconTint,
            long disabledIconTint
    ) {
        this.buttonHeight = buttonHeight;
        this.backgroundColor = backgroundColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.iconBounds = iconBounds;
        this.iconTint = iconTint;
        this.disabledIconTint = disabledIconTint;
    }

    /**
     * Returns true at once for the same reference, and false for null or for any object that is
     * not a ButtonAttributes. Otherwise it checks the fields in declaration order and returns
     * false at the first mismatch.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ButtonAttributes)) {
                return false;
            } else {
                ButtonAttributes attributes = (ButtonAttributes)other;
                // Float.compare is used rather than ==. With it, two NaN heights count as equal
                // while 0.0f and -0.0f do not, which matches how Float.hashCode treats them.
                if (!(Float.compare(this.buttonHeight, attributes.buttonHeight) == 0)) {
                    return false;
                } else if (!(this.backgroundColor == attributes.backgroundColor)) {
                    return false;
                } else if (!(this.disabledBackgroundColor == attributes.disabledBackgroundColor)) {
                    return false;
                } else if (!(this.contentColor == attributes.contentColor)) {
                    return false;
                } else if (!(this.disabledContentColor == attributes.disabledContentColor)) {
                    return false;
                } else if (!(this.borderColor == attributes.borderColor)) {
                    return false;
                } else if (!(this.disabledBorderColor == attributes.disabledBorderColor)) {
                    return false;
                } else if (!(Float.compare(this.iconBounds, attributes.iconBounds) == 0)) {
                    return false;
                } else if (!(this.iconTint == attributes.iconTint)) {
                    return false;
                } else {
                    // Once the nine fields before it have matched, the last field alone decides
                    // the result.
                    return (this.disabledIconTint == attributes.disabledIconTint);
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Seeded with the buttonHeight hash times 31; each step adds the next field and multiplies by 31.
        // Objects equal under equals must produce the same value here, so keep both field sets
        // identical.
        int result = Float.hashCode(this.buttonHeight) * 31;
        result = (result + Long.hashCode(this.backgroundColor)) * 31;
        result = (result + Long.hashCode(this.disabledBackgroundColor)) * 31;
        result = (result + Long.hashCode(this.contentColor)) * 31;
        result = (result + Long.hashCode(this.disabledContentColor)) * 31;
        result = (result + Long.hashCode(this.borderColor)) * 31;
        result = (result + Long.hashCode(this.disabledBorderColor)) * 31;
        result = (result + Float.hashCode(this.iconBounds)) * 31;
        result = (result + Long.hashCode(this.iconTint)) * 31;
        // The final field is added with no trailing multiply. Java defines int overflow to wrap,
        // so large products simply wrap around.
        return Long.hashCode(this.disabledIconTint) + result;
    }

    /** A packed Compose colour as its hex bits. */
    private static String colorText(long color) {
        // Long.toHexString gives lower-case digits and drops leading zeros. For example,
        // 0xFF00FF00L prints as Color(0xff00ff00), and 0xFFL prints as Color(0xff).
        return "Color(0x" + Long.toHexString(color) + ")";
    }

    @NotNull
    public String toString() {
        // Sizes are turned into float text plus .dp, and colours go through colorText.
        String buttonHeightText = (this.buttonHeight + ".dp");
        String backgroundColorText = colorText(this.backgroundColor);
        String disabledBackgroundColorText = colorText(this.disabledBackgroundColor);
        String contentColorText = colorText(this.contentColor);
        String disabledContentColorText = colorText(this.disabledContentColor);
        String borderColorText = colorText(this.borderColor);
        String disabledBorderColorText = colorText(this.disabledBorderColor);
        String iconBoundsText = (this.iconBounds + ".dp");
        String iconTintText = colorText(this.iconTint);
        String disabledIconTintText = colorText(this.disabledIconTint);
        return "ButtonAttributes(buttonHeight=" + buttonHeightText + ", backgroundColor=" + backgroundColorText
                + ", disabledBackgroundColor=" + disabledBackgroundColorText + ", contentColor=" + contentColorText
                + ", disabledContentColor=" + disabledContentColorText + ", borderColor=" + borderColorText
                + ", disabledBorderColor=" + disabledBorderColorText + ", iconBounds=" + iconBoundsText
                + ", iconTint=" + iconTintText + ", disabledIconTint=" + disabledIconTintText + ")";
    }
}
