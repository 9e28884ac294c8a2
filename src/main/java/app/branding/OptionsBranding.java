package app.branding;

import strings.ToStringHelper;

import color.ColorValue;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import hashing.HashMixer;

import constraint.StringBuilders;

/**
 * Immutable set of 17 colors for message search highlighting and the participant client menu, each
 * a raw long. The User/Agent pairs are not ordered consistently: Border lists Agent first, while
 * Text and Background list User first.
 */
public final class OptionsBranding {
    /**
     * The fields are public but final, so instances never change and their hash codes stay stable.
     */
    public final long messageSearchInputBar;
    public final long messageSearchHighlightBorderAgent;
    public final long messageSearchHighlightBorderUser;
    public final long messageSearchHighlightTextUser;
    public final long messageSearchHighlightTextAgent;
    public final long messageSearchHighlightBackgroundUser;
    public final long messageSearchHighlightBackgroundAgent;
    public final long participantClientMenuBackground;
    public final long participantClientMenuItemText;
    public final long participantClientMenuItemBackground;
    public final long participantClientMenuItemIcon;
    public final long participantClientMenuSearchIcon;
    public final long participantClientMenuItemFocusBackground;
    public final long participantClientMenuButton;
    public final long participantClientMenuButtonBorder;
    public final long participantClientMenuButtonText;
    public final long participantClientMenuButtonSelected;

    /**
     * Every argument is a positional long, so a swapped User/Agent pair compiles silently. The
     * argument order must match the field declarations exactly.
     */
    public OptionsBranding(long messageSearchInputBar, long messageSearchHighlightBorderAgent, long messageSearchHighlightBorderUser, long messageSearchHighlightTextUser, long messageSearchHighlightTextAgent, long messageSearchHighlightBackgroundUser, long messageSearchHighlightBackgroundAgent, long participantClientMenuBackground, long participantClientMenuItemText, long participantClientMenuItemBackground, long participantClientMenuItemIcon, long participantClientMenuSearchIcon, long participantClientMenuItemFocusBackground, long participantClientMenuButton, long participantClientMenuButtonBorder, long participantClientMenuButtonText, long participantClientMenuButtonSelected) {
        this.messageSearchInputBar = messageSearchInputBar;
        this.messageSearchHighlightBorderAgent = messageSearchHighlightBorderAgent;
        this.messageSearchHighlightBorderUser = messageSearchHighlightBorderUser;
        this.messageSearchHighlightTextUser = messageSearchHighlightTextUser;
        this.messageSearchHighlightTextAgent = messageSearchHighlightTextAgent;
        this.messageSearchHighlightBackgroundUser = messageSearchHighlightBackgroundUser;
        this.messageSearchHighlightBackgroundAgent = messageSearchHighlightBackgroundAgent;
        this.participantClientMenuBackground = participantClientMenuBackground;
        this.participantClientMenuItemText = participantClientMenuItemText;
        this.participantClientMenuItemBackground = participantClientMenuItemBackground;
        this.participantClientMenuItemIcon = participantClientMenuItemIcon;
        this.participantClientMenuSearchIcon = participantClientMenuSearchIcon;
        this.participantClientMenuItemFocusBackground = participantClientMenuItemFocusBackground;
        this.participantClientMenuButton = participantClientMenuButton;
        this.participantClientMenuButtonBorder = participantClientMenuButtonBorder;
        this.participantClientMenuButtonText = participantClientMenuButtonText;
        this.participantClientMenuButtonSelected = participantClientMenuButtonSelected;
    }

    /**
     * Two instances are equal only when all 17 colors match.
     */
    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument also gives false here. Because the class is final, this check cannot
        // become asymmetric.
        if (!(obj instanceof OptionsBranding)) {
            return false;
        }
        OptionsBranding other = (OptionsBranding) obj;
        long first = this.messageSearchInputBar;
        long otherFirst = other.messageSearchInputBar;
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // Each color is compared as an unsigned 64-bit value, meaning an exact bit match. The
        // first mismatch ends the chain.
        if (!ULong.equals_impl0(first, otherFirst) || !ULong.equals_impl0(this.messageSearchHighlightBorderAgent, other.messageSearchHighlightBorderAgent) || !ULong.equals_impl0(this.messageSearchHighlightBorderUser, other.messageSearchHighlightBorderUser) || !ULong.equals_impl0(this.messageSearchHighlightTextUser, other.messageSearchHighlightTextUser) || !ULong.equals_impl0(this.messageSearchHighlightTextAgent, other.messageSearchHighlightTextAgent) || !ULong.equals_impl0(this.messageSearchHighlightBackgroundUser, other.messageSearchHighlightBackgroundUser) || !ULong.equals_impl0(this.messageSearchHighlightBackgroundAgent, other.messageSearchHighlightBackgroundAgent) || !ULong.equals_impl0(this.participantClientMenuBackground, other.participantClientMenuBackground) || !ULong.equals_impl0(this.participantClientMenuItemText, other.participantClientMenuItemText) || !ULong.equals_impl0(this.participantClientMenuItemBackground, other.participantClientMenuItemBackground) || !ULong.equals_impl0(this.participantClientMenuItemIcon, other.participantClientMenuItemIcon) || !ULong.equals_impl0(this.participantClientMenuSearchIcon, other.participantClientMenuSearchIcon) || !ULong.equals_impl0(this.participantClientMenuItemFocusBackground, other.participantClientMenuItemFocusBackground) || !ULong.equals_impl0(this.participantClientMenuButton, other.participantClientMenuButton) || !ULong.equals_impl0(this.participantClientMenuButtonBorder, other.participantClientMenuButtonBorder) || !ULong.equals_impl0(this.participantClientMenuButtonText, other.participantClientMenuButtonText) || !ULong.equals_impl0(this.participantClientMenuButtonSelected, other.participantClientMenuButtonSelected)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        ColorValue.Companion companion = ColorValue.INSTANCE;
        // Must agree with equals. The seed is messageSearchInputBar's hash times 31. Fifteen mix
        // calls then fold in messageSearchHighlightBorderAgent through
        // participantClientMenuButtonText, each with multiplier 31.
        // participantClientMenuButtonSelected is added last without a multiply. Adding or
        // reordering a field requires changing the nesting depth here.
        return ULong.hashCode_impl(this.participantClientMenuButtonSelected) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(
                ULong.hashCode_impl(this.messageSearchInputBar) * 31, 31, this.messageSearchHighlightBorderAgent), 31, this.messageSearchHighlightBorderUser), 31, this.messageSearchHighlightTextUser), 31, this.messageSearchHighlightTextAgent), 31, this.messageSearchHighlightBackgroundUser), 31, this.messageSearchHighlightBackgroundAgent), 31, this.participantClientMenuBackground), 31, this.participantClientMenuItemText), 31, this.participantClientMenuItemBackground), 31, this.participantClientMenuItemIcon), 31, this.participantClientMenuSearchIcon), 31, this.participantClientMenuItemFocusBackground), 31, this.participantClientMenuButton), 31, this.participantClientMenuButtonBorder), 31, this.participantClientMenuButtonText);
    }

    /**
     * Produces "OptionsBranding(messageSearchInputBar=…, …,
     * participantClientMenuButtonSelected=…)", with each color rendered by ColorValue.format.
     */
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // All 17 values are formatted before appending begins, in declaration order.
        String messageSearchInputBarString = ColorValue.format(this.messageSearchInputBar);
        String messageSearchHighlightBorderAgentString = ColorValue.format(this.messageSearchHighlightBorderAgent);
        String messageSearchHighlightBorderUserString = ColorValue.format(this.messageSearchHighlightBorderUser);
        String messageSearchHighlightTextUserString = ColorValue.format(this.messageSearchHighlightTextUser);
        String messageSearchHighlightTextAgentString = ColorValue.format(this.messageSearchHighlightTextAgent);
        String messageSearchHighlightBackgroundUserString = ColorValue.format(this.messageSearchHighlightBackgroundUser);
        String messageSearchHighlightBackgroundAgentString = ColorValue.format(this.messageSearchHighlightBackgroundAgent);
        String participantClientMenuBackgroundString = ColorValue.format(this.participantClientMenuBackground);
        String participantClientMenuItemTextString = ColorValue.format(this.participantClientMenuItemText);
        String participantClientMenuItemBackgroundString = ColorValue.format(this.participantClientMenuItemBackground);
        String participantClientMenuItemIconString = ColorValue.format(this.participantClientMenuItemIcon);
        String participantClientMenuSearchIconString = ColorValue.format(this.participantClientMenuSearchIcon);
        String participantClientMenuItemFocusBackgroundString = ColorValue.format(this.participantClientMenuItemFocusBackground);
        String participantClientMenuButtonString = ColorValue.format(this.participantClientMenuButton);
        String participantClientMenuButtonBorderString = ColorValue.format(this.participantClientMenuButtonBorder);
        String participantClientMenuButtonTextString = ColorValue.format(this.participantClientMenuButtonText);
        String participantClientMenuButtonSelectedString = ColorValue.format(this.participantClientMenuButtonSelected);
        // Each call ends with the label of the next field, so the following call must start with
        // that field's value. Shifting one argument mislabels everything after it.
        StringBuilder builder = StringBuilderFactory.start("OptionsBranding(messageSearchInputBar=", messageSearchInputBarString,
                ", messageSearchHighlightBorderAgent=", messageSearchHighlightBorderAgentString, ", messageSearchHighlightBorderUser=");
        StringBuilders.append(builder, messageSearchHighlightBorderUserString, ", messageSearchHighlightTextUser=", messageSearchHighlightTextUserString, ", messageSearchHighlightTextAgent=");
        StringBuilders.append(builder, messageSearchHighlightTextAgentString, ", messageSearchHighlightBackgroundUser=", messageSearchHighlightBackgroundUserString, ", messageSearchHighlightBackgroundAgent=");
        StringBuilders.append(builder, messageSearchHighlightBackgroundAgentString, ", participantClientMenuBackground=", participantClientMenuBackgroundString, ", participantClientMenuItemText=");
        StringBuilders.append(builder, participantClientMenuItemTextString, ", participantClientMenuItemBackground=", participantClientMenuItemBackgroundString, ", participantClientMenuItemIcon=");
        StringBuilders.append(builder, participantClientMenuItemIconString, ", participantClientMenuSearchIcon=", participantClientMenuSearchIconString, ", participantClientMenuItemFocusBackground=");
        StringBuilders.append(builder, participantClientMenuItemFocusBackgroundString, ", participantClientMenuButton=", participantClientMenuButtonString, ", participantClientMenuButtonBorder=");
        StringBuilders.append(builder, participantClientMenuButtonBorderString, ", participantClientMenuButtonText=", participantClientMenuButtonTextString, ", participantClientMenuButtonSelected=");
        // This appends the final value and the closing parenthesis.
        return ToStringHelper.finish(builder, participantClientMenuButtonSelectedString, ")");
    }
}
