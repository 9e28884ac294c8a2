/*
 * Holds six color values as longs in an immutable value object with exact, field-by-field
 * equality. hashCode folds the same six fields through LongHashHelper.combine in declaration
 * order, and toString describes each with ColorValue.describe and joins them with their labels.
 * There is no shared or mutable state, so calls may come in any order.
 */
package app.branding;

import color.ColorValue;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import hashing.LongHashHelper;

import constraint.StringBuilders;

import builders.StringBuilderFinisher;

public final class LoadingBranding {
    public final long textPlaceholder;
    public final long sentBubbleBackground;
    public final long receivedBubbleBackground;
    public final long avatar;
    public final long background;
    public final long inputTextPlaceholder;

    /**
     * The six long parameters bind by position only, so swapped colors compile without error.
     * Every value, including zero or a negative one, is stored unchanged.
     */
    public LoadingBranding(long textPlaceholder, long sentBubbleBackground, long receivedBubbleBackground, long avatar, long background, long inputTextPlaceholder) {
        this.textPlaceholder = textPlaceholder;
        this.sentBubbleBackground = sentBubbleBackground;
        this.receivedBubbleBackground = receivedBubbleBackground;
        this.avatar = avatar;
        this.background = background;
        this.inputTextPlaceholder = inputTextPlaceholder;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingBranding)) {
            return false;
        }
        LoadingBranding other = (LoadingBranding) obj;
        long first = this.textPlaceholder;
        long otherFirst = other.textPlaceholder;
        // A null obj has already returned false at the instanceof test. Here the six fields are
        // compared as raw longs, stopping at the first difference.
        if (first != otherFirst || this.sentBubbleBackground != other.sentBubbleBackground || this.receivedBubbleBackground != other.receivedBubbleBackground || this.avatar != other.avatar || this.background != other.background || this.inputTextPlaceholder != other.inputTextPlaceholder) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The seed is textPlaceholder's hash times 31. Four combine calls add sentBubbleBackground
        // through background, and inputTextPlaceholder's hash is added last without a multiply, so
        // all six fields equals checks are covered. Long.hashCode(0x1_0000_0001L) is 1 XOR 1 = 0,
        // showing that distinct colors can share a hash.
        return Long.hashCode(this.inputTextPlaceholder) + LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(Long.hashCode(this.textPlaceholder) * 31, 31, this.sentBubbleBackground), 31, this.receivedBubbleBackground), 31, this.avatar), 31, this.background);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String textPlaceholderString = ColorValue.describe(this.textPlaceholder);
        String sentBubbleBackgroundString = ColorValue.describe(this.sentBubbleBackground);
        String receivedBubbleBackgroundString = ColorValue.describe(this.receivedBubbleBackground);
        String avatarString = ColorValue.describe(this.avatar);
        String backgroundString = ColorValue.describe(this.background);
        String inputTextPlaceholderString = ColorValue.describe(this.inputTextPlaceholder);
        StringBuilder builder = StringBuilderFactory.start("LoadingBranding(textPlaceholder=", textPlaceholderString, ", sentBubbleBackground=", sentBubbleBackgroundString, ", receivedBubbleBackground=");
        StringBuilders.appendAll(builder, receivedBubbleBackgroundString, ", avatar=", avatarString, ", background=");
        // The previous call ended on the ", background=" label, so this finish call opens with
        // background's value and appends the last field and ")".
        return StringBuilderFinisher.finish(builder, backgroundString, ", inputTextPlaceholder=", inputTextPlaceholderString, ")");
    }
}
