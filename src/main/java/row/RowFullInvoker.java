/*
 * Holds the complete argument list of one DetailedRow call so that Compose can replay it when the
 * row's recompose scope restarts. invoke receives the Composer and forwards all forty-three
 * captured values in declaration order. After them it appends four change masks rewritten by
 * updateChangedFlags and two raw default masks. Only the first change mask is ORed with 1, and the
 * other three pass through updateChangedFlags alone. Every field is final, so a replay reproduces
 * the original call exactly except for the masks.
 */
package row;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Alignment;
import layout.ArrangementVertical;
import layout.ModifierHolder;

import androidx.compose.ui.Modifier;

import app.network.status.Either;

import com.eldarix.ui.components.row.AffirmRowStyles;
import com.eldarix.ui.components.row.RowComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.ColorValue;

import text.AnnotatedCopy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Re-runs the detailed row with its captured arguments on recomposition. */
public final class RowFullInvoker implements Function2 {

    public final Modifier modifier;

    public final Function0 onClick;

    public final Dp size;

    /**
     * Kept boxed and never unboxed here, so a null value reaches DetailedRow as null.
     */
    public final Integer imageRes;

    public final Modifier imageModifier;

    public final int imageStyle;

    public final Either leadingIcon;

    /**
     * Typed as Modifier.Companion, so this field can hold only that companion object or null,
     * never a chained modifier.
     */
    public final Modifier.Companion leadingIconModifier;

    public final Dp leadingIconSize;

    public final ColorValue leadingIconTint;

    /**
     * Boxed like imageRes, so null passes through untouched.
     */
    public final Integer backgroundRes;

    public final ColorValue backgroundColor;

    public final AnnotatedCopy title;

    public final TextStyle titleStyle;

    /**
     * Stored as a primitive long and forwarded bit for bit with no conversion; subtitleColor,
     * detailColor and captionColor work the same way.
     */
    public final long titleColor;

    public final AnnotatedCopy subtitle;

    public final TextStyle subtitleStyle;

    public final long subtitleColor;

    public final AnnotatedCopy detail;

    public final TextStyle detailStyle;

    public final long detailColor;

    public final AnnotatedCopy caption;

    public final TextStyle captionStyle;

    public final long captionColor;

    public final Either trailingIcon;

    /**
     * Same restriction as leadingIconModifier: only the companion object or null fits.
     */
    public final Modifier.Companion trailingIconModifier;

    public final Dp trailingIconSize;

    public final ColorValue trailingIconTint;

    public final AffirmRowStyles.RowSpacing spacing;

    public final AffirmRowStyles.ProgressBarProperties progressBar;

    /**
     * enabled and showDivider are primitives, so they always carry a definite value even when the
     * caller relied on defaults. The defaults masks tell the callee which ones to replace.
     */
    public final boolean enabled;

    public final boolean showDivider;

    public final ModifierHolder modifierHolder;

    public final ArrangementVertical arrangement;

    public final Alignment.Horizontal horizontalAlignment;

    public final Function1 leadingSlot;

    public final Function3 leadingContent;

    public final Function1 titleSlot;

    public final Function3 titleContent;

    public final Function1 subtitleSlot;

    public final Function3 subtitleContent;

    public final Function1 trailingSlot;

    public final Function3 trailingContent;

    /**
     * First of four change masks covering DetailedRow's parameters in groups; invoke sets bit 0
     * only on this one.
     */
    public final int changed;

    public final int changed1;

    public final int changed2;

    public final int changed3;

    /**
     * defaults and defaults1 mark which parameters the caller omitted. Unlike the change masks,
     * they are forwarded raw, without updateChangedFlags.
     */
    public final int defaults;

    public final int defaults1;

    /**
     * Argument order here and in invoke must match DetailedRow's parameter list exactly.
     * Neighbouring parameters share types, such as the four AnnotatedCopy, TextStyle, long
     * triples, so a swap would still compile but silently mix up row sections.
     */
    public RowFullInvoker(Modifier modifier, Function0 onClick, Dp size, Integer imageRes, Modifier imageModifier, int imageStyle, Either leadingIcon, Modifier.Companion leadingIconModifier, Dp leadingIconSize, ColorValue leadingIconTint, Integer backgroundRes, ColorValue backgroundColor, AnnotatedCopy title, TextStyle titleStyle, long titleColor, AnnotatedCopy subtitle, TextStyle subtitleStyle, long subtitleColor, AnnotatedCopy detail, TextStyle detailStyle, long detailColor, AnnotatedCopy caption, TextStyle captionStyle, long captionColor, Either trailingIcon, Modifier.Companion trailingIconModifier, Dp trailingIconSize, ColorValue trailingIconTint, AffirmRowStyles.RowSpacing spacing, AffirmRowStyles.ProgressBarProperties progressBar, boolean enabled, boolean showDivider, ModifierHolder modifierHolder, ArrangementVertical arrangement, Alignment.Horizontal horizontalAlignment, Function1 leadingSlot, Function3 leadingContent, Function1 titleSlot, Function3 titleContent, Function1 subtitleSlot, Function3 subtitleContent, Function1 trailingSlot, Function3 trailingContent, int changed, int changed1, int changed2, int changed3, int defaults, int defaults1) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.size = size;
        this.imageRes = imageRes;
        this.imageModifier = imageModifier;
        this.imageStyle = imageStyle;
        this.leadingIcon = leadingIcon;
        this.leadingIconModifier = leadingIconModifier;
        this.leadingIconSize = leadingIconSize;
        this.leadingIconTint = leadingIconTint;
        this.backgroundRes = backgroundRes;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
        this.subtitleColor = subtitleColor;
        this.detail = detail;
        this.detailStyle = detailStyle;
        this.detailColor = detailColor;
        this.caption = caption;
        this.captionStyle = captionStyle;
        this.captionColor = captionColor;
        this.trailingIcon = trailingIcon;
        this.trailingIconModifier = trailingIconModifier;
        this.trailingIconSize = trailingIconSize;
        this.trailingIconTint = trailingIconTint;
        this.spacing = spacing;
        this.progressBar = progressBar;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.modifierHolder = modifierHolder;
        this.arrangement = arrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.leadingSlot = leadingSlot;
        this.leadingContent = leadingContent;
        this.titleSlot = titleSlot;
        this.titleContent = titleContent;
        this.subtitleSlot = subtitleSlot;
        this.subtitleContent = subtitleContent;
        this.trailingSlot = trailingSlot;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: recorded masks changed = 4 and changed1 = 4 reach updateChangedFlags as 5 and
        // 4, so only the first group is forced. The composer is taken from invoke's first argument
        // each time and never stored.
        RowComponentsKt.DetailedRow(this.modifier, this.onClick, this.size, this.imageRes, this.imageModifier, this.imageStyle, this.leadingIcon, this.leadingIconModifier, this.leadingIconSize, this.leadingIconTint, this.backgroundRes, this.backgroundColor, this.title, this.titleStyle, this.titleColor, this.subtitle, this.subtitleStyle, this.subtitleColor, this.detail, this.detailStyle, this.detailColor, this.caption, this.captionStyle, this.captionColor, this.trailingIcon, this.trailingIconModifier, this.trailingIconSize, this.trailingIconTint, this.spacing, this.progressBar, this.enabled, this.showDivider, this.modifierHolder, this.arrangement, this.horizontalAlignment, this.leadingSlot, this.leadingContent, this.titleSlot, this.titleContent, this.subtitleSlot, this.subtitleContent, this.trailingSlot, this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), RecomposeScopeImplKt.updateChangedFlags(this.changed3), this.defaults, this.defaults1);
        return Unit.INSTANCE;
    }
}
