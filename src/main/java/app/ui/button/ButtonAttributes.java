package app.ui.button;

import androidx.compose.ui.graphics.Color;

import V.H0_2;

import Y.e_2;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u.I_2;

/**
 * Value holder of two float sizes and eight long colors. equals, hashCode and toString each walk
 * the fields in declaration order, so a new field must be added to all three.
 */
public final class ButtonAttributes {
    public final float buttonHeight;
    public final long backgroundColor;
    public final long disabledBackgroundColor;
    public final long contentColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final long disabledBorderColor;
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
     * Identity returns true at once; null and other types fail instanceof. Floats compare via
     * H1.i.a and longs via ULong.equals_impl0, stopping at the first mismatch.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ButtonAttributes)) {
                return false;
            } else {
                ButtonAttributes attributes = (ButtonAttributes)other;
                if (!H1.i.a(this.buttonHeight, attributes.buttonHeight)) {
                    return false;
                } else if (!ULong.equals_impl0(this.backgroundColor, attributes.backgroundColor)) {
                    return false;
                } else if (!ULong.equals_impl0(this.disabledBackgroundColor, attributes.disabledBackgroundColor)) {
                    return false;
                } else if (!ULong.equals_impl0(this.contentColor, attributes.contentColor)) {
                    return false;
                } else if (!ULong.equals_impl0(this.disabledContentColor, attributes.disabledContentColor)) {
                    return false;
                } else if (!ULong.equals_impl0(this.borderColor, attributes.borderColor)) {
                    return false;
                } else if (!ULong.equals_impl0(this.disabledBorderColor, attributes.disabledBorderColor)) {
                    return false;
                } else if (!H1.i.a(this.iconBounds, attributes.iconBounds)) {
                    return false;
                } else if (!ULong.equals_impl0(this.iconTint, attributes.iconTint)) {
                    return false;
                } else {
                    return ULong.equals_impl0(this.disabledIconTint, attributes.disabledIconTint);
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Seeded with the buttonHeight hash times 31; each e_2.b step folds in the next color.
        // Objects equal under equals must produce the same value here, so keep both field sets
        // identical.
        int result = Float.hashCode(this.buttonHeight) * 31;
        result = e_2.b(result, 31, this.backgroundColor);
        result = e_2.b(result, 31, this.disabledBackgroundColor);
        result = e_2.b(result, 31, this.contentColor);
        result = e_2.b(result, 31, this.disabledContentColor);
        result = e_2.b(result, 31, this.borderColor);
        result = e_2.b(result, 31, this.disabledBorderColor);
        // iconBounds is folded in by H0_2.a before iconTint, keeping declaration order.
        result = e_2.b(H0_2.a(this.iconBounds, result, 31), 31, this.iconTint);
        // disabledIconTint is added last, with no further multiply by 31.
        return ULong.hashCode_impl(this.disabledIconTint) + result;
    }

    @NotNull
    public String toString() {
        String buttonHeightText = H1.i.b(this.buttonHeight);
        String backgroundColorText = Color.i(this.backgroundColor);
        String disabledBackgroundColorText = Color.i(this.disabledBackgroundColor);
        String contentColorText = Color.i(this.contentColor);
        String disabledContentColorText = Color.i(this.disabledContentColor);
        String borderColorText = Color.i(this.borderColor);
        String disabledBorderColorText = Color.i(this.disabledBorderColor);
        String iconBoundsText = H1.i.b(this.iconBounds);
        String iconTintText = Color.i(this.iconTint);
        String disabledIconTintText = Color.i(this.disabledIconTint);
        // Each helper call appends its strings in order; the last literal of one call is the label
        // whose value starts the next call.
        StringBuilder builder = I_2.a("ButtonAttributes(buttonHeight=", buttonHeightText, ", backgroundColor=", backgroundColorText, ", disabledBackgroundColor=");
        W1.a_2.a(builder, disabledBackgroundColorText, ", contentColor=", contentColorText, ", disabledContentColor=");
        W1.a_2.a(builder, disabledContentColorText, ", borderColor=", borderColorText, ", disabledBorderColor=");
        W1.a_2.a(builder, disabledBorderColorText, ", iconBounds=", iconBoundsText, ", iconTint=");
        return e4.a_2.a(builder, iconTintText, ", disabledIconTint=", disabledIconTintText, ")");
    }
}
