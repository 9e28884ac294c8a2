package app.branding;

import color.ColorValue;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import hashing.HashMixer;

import constraint.StringBuilders;

import builders.StringBuilderFinisher;

/**
 * Immutable set of six loading colors stored as raw longs. The constructor, equals, hashCode and
 * toString must list the same fields in the same order.
 */
public final class LoadingBranding {
    public final long textPlaceholder;
    public final long sentBubbleBackground;
    public final long receivedBubbleBackground;
    public final long avatar;
    public final long background;
    public final long inputTextPlaceholder;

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
        // A null argument also gives false here. The class is final, so equality stays symmetric.
        if (!(obj instanceof LoadingBranding)) {
            return false;
        }
        LoadingBranding other = (LoadingBranding) obj;
        long first = this.textPlaceholder;
        long otherFirst = other.textPlaceholder;
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // Each color is compared bit for bit, and the chain stops at the first mismatch.
        if (!ULong.equals_impl0(first, otherFirst) || !ULong.equals_impl0(this.sentBubbleBackground, other.sentBubbleBackground) || !ULong.equals_impl0(this.receivedBubbleBackground, other.receivedBubbleBackground) || !ULong.equals_impl0(this.avatar, other.avatar) || !ULong.equals_impl0(this.background, other.background) || !ULong.equals_impl0(this.inputTextPlaceholder, other.inputTextPlaceholder)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // This starts from textPlaceholder's hash times 31 and mixes in the four middle fields in
        // order. inputTextPlaceholder's hash is added last without a multiply.
        return ULong.hashCode_impl(this.inputTextPlaceholder) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(ULong.hashCode_impl(this.textPlaceholder) * 31, 31, this.sentBubbleBackground), 31, this.receivedBubbleBackground), 31, this.avatar), 31, this.background);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        String textPlaceholderString = ColorValue.format(this.textPlaceholder);
        String sentBubbleBackgroundString = ColorValue.format(this.sentBubbleBackground);
        String receivedBubbleBackgroundString = ColorValue.format(this.receivedBubbleBackground);
        String avatarString = ColorValue.format(this.avatar);
        String backgroundString = ColorValue.format(this.background);
        String inputTextPlaceholderString = ColorValue.format(this.inputTextPlaceholder);
        StringBuilder builder = StringBuilderFactory.start("LoadingBranding(textPlaceholder=", textPlaceholderString, ", sentBubbleBackground=", sentBubbleBackgroundString, ", receivedBubbleBackground=");
        StringBuilders.append(builder, receivedBubbleBackgroundString, ", avatar=", avatarString, ", background=");
        // This closes with the last two labelled values and ")", for example
        // "LoadingBranding(textPlaceholder=…, …, inputTextPlaceholder=…)".
        return StringBuilderFinisher.finish(builder, backgroundString, ", inputTextPlaceholder=", inputTextPlaceholderString, ")");
    }
}
