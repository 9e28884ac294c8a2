/*
 * Holds seventeen color values as longs in an immutable value object with value semantics. The
 * values fall into a message-search group and a participantClientMenu group. The constructor
 * stores them in final fields, and equals compares all seventeen exactly. hashCode folds them
 * through LongHashHelper.combine in declaration order, and toString renders each with
 * ColorValue.describe before chaining labelled pieces through builder helpers. Nothing is shared
 * or mutated after construction, so no ordering is needed between calls.
 */
package app.branding;

import helpers.ToStringHelper;

import color.ColorValue;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import hashing.LongHashHelper;

import constraint.StringBuilders;

public final class OptionsBranding {
    /**
     * Each field is public, final and set once by the constructor. The declaration order is the
     * order that the constructor, equals, hashCode and toString all rely on, so a new field must
     * go into each at the matching place.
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
     * Seventeen long parameters bind by position only. Mixing up pairs such as
     * messageSearchHighlightBorderAgent and messageSearchHighlightBorderUser therefore compiles
     * and stores swapped colors. No argument is checked, so any long is kept as given.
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

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof and yields false. The class is final, so passing obj is
        // exactly an OptionsBranding.
        if (!(obj instanceof OptionsBranding)) {
            return false;
        }
        OptionsBranding other = (OptionsBranding) obj;
        long first = this.messageSearchInputBar;
        long otherFirst = other.messageSearchInputBar;
        // All seventeen fields are compared as raw longs, so equality requires every bit of every
        // color to match. The chain stops at the first field that differs.
        if (first != otherFirst || this.messageSearchHighlightBorderAgent != other.messageSearchHighlightBorderAgent || this.messageSearchHighlightBorderUser != other.messageSearchHighlightBorderUser || this.messageSearchHighlightTextUser != other.messageSearchHighlightTextUser || this.messageSearchHighlightTextAgent != other.messageSearchHighlightTextAgent || this.messageSearchHighlightBackgroundUser != other.messageSearchHighlightBackgroundUser || this.messageSearchHighlightBackgroundAgent != other.messageSearchHighlightBackgroundAgent || this.participantClientMenuBackground != other.participantClientMenuBackground || this.participantClientMenuItemText != other.participantClientMenuItemText || this.participantClientMenuItemBackground != other.participantClientMenuItemBackground || this.participantClientMenuItemIcon != other.participantClientMenuItemIcon || this.participantClientMenuSearchIcon != other.participantClientMenuSearchIcon || this.participantClientMenuItemFocusBackground != other.participantClientMenuItemFocusBackground || this.participantClientMenuButton != other.participantClientMenuButton || this.participantClientMenuButtonBorder != other.participantClientMenuButtonBorder || this.participantClientMenuButtonText != other.participantClientMenuButtonText || this.participantClientMenuButtonSelected != other.participantClientMenuButtonSelected) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The seed is messageSearchInputBar's hash times 31. Fifteen nested combine calls, each
        // given 31 and one field, fold in messageSearchHighlightBorderAgent through
        // participantClientMenuButtonText, innermost first. participantClientMenuButtonSelected's
        // hash is then added without a multiply. All seventeen compared fields take part, so equal
        // objects hash equally. For a seed value of 7L, Long.hashCode(7L) = 7 and the seed is 7 *
        // 31 = 217. Int overflow wraps without error.
        return Long.hashCode(this.participantClientMenuButtonSelected) + LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(
                Long.hashCode(this.messageSearchInputBar) * 31, 31, this.messageSearchHighlightBorderAgent), 31, this.messageSearchHighlightBorderUser), 31, this.messageSearchHighlightTextUser), 31, this.messageSearchHighlightTextAgent), 31, this.messageSearchHighlightBackgroundUser), 31, this.messageSearchHighlightBackgroundAgent), 31, this.participantClientMenuBackground), 31, this.participantClientMenuItemText), 31, this.participantClientMenuItemBackground), 31, this.participantClientMenuItemIcon), 31, this.participantClientMenuSearchIcon), 31, this.participantClientMenuItemFocusBackground), 31, this.participantClientMenuButton), 31, this.participantClientMenuButtonBorder), 31, this.participantClientMenuButtonText);
    }

    /**
     * Produces "OptionsBranding(messageSearchInputBar=…, …,
     * participantClientMenuButtonSelected=…)", with each color rendered by ColorValue.describe.
     */
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // All seventeen colors are described up front, in declaration order, so the builder calls
        // below only concatenate finished strings.
        String messageSearchInputBarString = ColorValue.describe(this.messageSearchInputBar);
        String messageSearchHighlightBorderAgentString = ColorValue.describe(this.messageSearchHighlightBorderAgent);
        String messageSearchHighlightBorderUserString = ColorValue.describe(this.messageSearchHighlightBorderUser);
        String messageSearchHighlightTextUserString = ColorValue.describe(this.messageSearchHighlightTextUser);
        String messageSearchHighlightTextAgentString = ColorValue.describe(this.messageSearchHighlightTextAgent);
        String messageSearchHighlightBackgroundUserString = ColorValue.describe(this.messageSearchHighlightBackgroundUser);
        String messageSearchHighlightBackgroundAgentString = ColorValue.describe(this.messageSearchHighlightBackgroundAgent);
        String participantClientMenuBackgroundString = ColorValue.describe(this.participantClientMenuBackground);
        String participantClientMenuItemTextString = ColorValue.describe(this.participantClientMenuItemText);
        String participantClientMenuItemBackgroundString = ColorValue.describe(this.participantClientMenuItemBackground);
        String participantClientMenuItemIconString = ColorValue.describe(this.participantClientMenuItemIcon);
        String participantClientMenuSearchIconString = ColorValue.describe(this.participantClientMenuSearchIcon);
        String participantClientMenuItemFocusBackgroundString = ColorValue.describe(this.participantClientMenuItemFocusBackground);
        String participantClientMenuButtonString = ColorValue.describe(this.participantClientMenuButton);
        String participantClientMenuButtonBorderString = ColorValue.describe(this.participantClientMenuButtonBorder);
        String participantClientMenuButtonTextString = ColorValue.describe(this.participantClientMenuButtonText);
        String participantClientMenuButtonSelectedString = ColorValue.describe(this.participantClientMenuButtonSelected);
        // The start call writes the class label and the first two labelled values, and ends on the
        // next field's label. Each appendAll that follows opens with that field's value and
        // likewise ends on the label of the field after it. Inserting a field shifts every later
        // label.
        StringBuilder builder = StringBuilderFactory.start("OptionsBranding(messageSearchInputBar=", messageSearchInputBarString,
                ", messageSearchHighlightBorderAgent=", messageSearchHighlightBorderAgentString, ", messageSearchHighlightBorderUser=");
        StringBuilders.appendAll(builder, messageSearchHighlightBorderUserString, ", messageSearchHighlightTextUser=", messageSearchHighlightTextUserString, ", messageSearchHighlightTextAgent=");
        StringBuilders.appendAll(builder, messageSearchHighlightTextAgentString, ", messageSearchHighlightBackgroundUser=", messageSearchHighlightBackgroundUserString, ", messageSearchHighlightBackgroundAgent=");
        // This call crosses from the message-search colors into the participantClientMenu colors.
        // The chain itself is unchanged at this boundary.
        StringBuilders.appendAll(builder, messageSearchHighlightBackgroundAgentString, ", participantClientMenuBackground=", participantClientMenuBackgroundString, ", participantClientMenuItemText=");
        StringBuilders.appendAll(builder, participantClientMenuItemTextString, ", participantClientMenuItemBackground=", participantClientMenuItemBackgroundString, ", participantClientMenuItemIcon=");
        StringBuilders.appendAll(builder, participantClientMenuItemIconString, ", participantClientMenuSearchIcon=", participantClientMenuSearchIconString, ", participantClientMenuItemFocusBackground=");
        StringBuilders.appendAll(builder, participantClientMenuItemFocusBackgroundString, ", participantClientMenuButton=", participantClientMenuButtonString, ", participantClientMenuButtonBorder=");
        StringBuilders.appendAll(builder, participantClientMenuButtonBorderString, ", participantClientMenuButtonText=", participantClientMenuButtonTextString, ", participantClientMenuButtonSelected=");
        // ToStringHelper.concat takes only the last value and the closing parenthesis, because the
        // preceding call already appended the ", participantClientMenuButtonSelected=" label.
        return ToStringHelper.concat(builder, participantClientMenuButtonSelectedString, ")");
    }
}
