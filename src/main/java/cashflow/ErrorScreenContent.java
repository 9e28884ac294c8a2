/*
 * Supplies four Compose content blocks for a cashflow error screen: an empty placeholder, a
 * warning icon, a retry heading and an unexpected-error message. Each block is a stateless
 * singleton Function2 taking a Composer and change flags. Each is wrapped once in a
 * ComposableLambdaImpl in the static initializer, with a fixed key and tracking turned off. Every
 * block first tests the flags and skips its group when the composer allows, so an unchanged call
 * does no drawing work.
 */
package cashflow;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.resources.ids.StringKeys;
import app.resources4.ColorResources;
import app.resources4.ResourceIds;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import theme.AppTypography;
import affirm.theme.TextStyleDefaults;

public final class ErrorScreenContent {
    @NotNull
    public static final ComposableLambdaImpl placeholderContent;
    @NotNull
    public static final ComposableLambdaImpl warningContent;
    @NotNull
    public static final ComposableLambdaImpl retryContent;
    @NotNull
    public static final ComposableLambdaImpl unexpectedErrorContent;

    static {
        // Each wrapper holds the inner singleton, so every use of a field shares one block
        // instance and the same key.
        PlaceholderContent placeholder = PlaceholderContent.instance;
        placeholderContent = new ComposableLambdaImpl(-1599692810, false, placeholder);
        WarningIconContent warningIcon = WarningIconContent.instance;
        warningContent = new ComposableLambdaImpl(710506067, false, warningIcon);
        RetryTextContent retryText = RetryTextContent.instance;
        retryContent = new ComposableLambdaImpl(48916594, false, retryText);
        UnexpectedErrorContent unexpectedError = UnexpectedErrorContent.instance;
        unexpectedErrorContent = new ComposableLambdaImpl(-612672879, false, unexpectedError);
    }

    /**
     * Emits no UI; its only work is the skip check.
     */
    public static final class PlaceholderContent implements Function2 {
        public static final PlaceholderContent instance = new PlaceholderContent();

        @Override
        public final Object invoke(Object composerValue, Object changedValue) {
            Composer composer = (Composer) composerValue;
            // Skips the group when nothing changed and the composer allows skipping.
            if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class WarningIconContent implements Function2 {
        public static final WarningIconContent instance = new WarningIconContent();

        @Override
        public final Object invoke(Object composerValue, Object changedValue) {
            Composer composer = (Composer) composerValue;
            // Worked example: flags 6 give 6 & 3 = 2, so a composer that is skipping jumps to the
            // group end. Flags 5 give 1, so the icon is drawn even when skipping is possible.
            if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The painter and tint are read from resources through the composer, and the
                // lets-try-again string is passed with them to the icon call.
                androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(ResourceIds.icon_warning, composer, 0);
                long color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorResources.color_background_critical, composer, 0);
                IconKt.a(painter, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringKeys.cashflow_lets_try_again, composer, 0), null, color, composer, 0, 4);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the lets-try-again string, the same one the warning icon uses, as a full-width
     * heading.
     */
    public static final class RetryTextContent implements Function2 {
        public static final RetryTextContent instance = new RetryTextContent();

        @Override
        public final Object invoke(Object composerValue, Object changedValue) {
            Composer composer = (Composer) composerValue;
            if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Filling the width lets the text alignment act across the whole available width,
                // not only within the text's own bounds.
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringKeys.cashflow_lets_try_again, composer, 0);
                // The style comes from the AppTypography found under textStyleLocal, so it follows
                // the enclosing theme; this heading uses title3SemiBold.
                TextStyle style = ((AppTypography) composer.consume(TextStyleDefaults.textStyleLocal)).title3SemiBold;
                TextKt.b(text, modifier, 0L, 0L, null, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class UnexpectedErrorContent implements Function2 {
        public static final UnexpectedErrorContent instance = new UnexpectedErrorContent();

        @Override
        public final Object invoke(Object composerValue, Object changedValue) {
            Composer composer = (Composer) composerValue;
            if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Built like RetryTextContent, differing only in the string and in using
                // bodyRegular.
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringKeys.cashflow_something_unexpected_happened, composer, 0);
                TextStyle style = ((AppTypography) composer.consume(TextStyleDefaults.textStyleLocal)).bodyRegular;
                TextKt.b(text, modifier, 0L, 0L, null, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020);
            }
            return Unit.INSTANCE;
        }
    }
}
