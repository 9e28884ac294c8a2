/*
 * Draws Material's IconButton around inner content built as a LoadingButtonContent from the stored
 * colours, sizes, painter, text and loading flag. On each invoke it either skips when Compose
 * reports that nothing needs redrawing, or builds a remembered composable lambda for the content.
 * It then passes that lambda to IconButton together with the click handler, the modifier and a
 * computed enabled flag.
 */
package app.ui.button;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;

/**
 * onClick and modifier go straight to IconButtonKt.IconButton, while every other field is handed to
 * LoadingButtonContent in constructor order.
 */
public final class ButtonSurfaceRenderer implements Function2<Composer, Integer, Unit> {

    public final Function0<Unit> onClick;

    public final Modifier modifier;

    public final long backgroundColor;

    public final long contentColor;

    public final long borderColor;

    public final boolean enabled;

    public final boolean loading;

    /**
     * These four floats reach LoadingButtonContent as cornerRadius, elevation, paddingStart and
     * borderWidth, mixed in among the colours and loading. A transposed float still compiles.
     */
    public final float borderWidth;
    public final float cornerRadius;
    public final float paddingStart;
    public final float elevation;

    public final Painter textStyle;
    public final String text;


    public ButtonSurfaceRenderer(boolean enabled,
                                 boolean loading,
                                 Function0<Unit> onClick,
                                 Modifier modifier,
                                 long backgroundColor,
                                 float cornerRadius,
                                 long contentColor,
                                 float elevation,
                                 float paddingStart,
                                 long borderColor,
                                 float borderWidth,
                                 Painter textStyle,
                                 String text){
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.paddingStart = paddingStart;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.textStyle = textStyle;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unboxing a null changed throws. composer.skipToGroupEnd() runs only when the low two bits are exactly
        // 2 and composer.getSkipping() is true: 6 (binary 110) qualifies, while 5 and 7 do not.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean clickable;
            // enabled reaches only this flag, not LoadingButtonContent. Example: enabled true with
            // loading true gives false, so IconButton is disabled while loading. enabled false
            // gives false regardless of loading.
            if (enabled && !loading) {
                clickable = true;
            } else {
                clickable = false;
            }

            // The fixed integer key and tracked=true go to rememberComposableLambda so Compose can
            // find and update the same remembered lambda across recompositions. The key should
            // stay stable for that reuse.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-72401263, true, new LoadingButtonContent(backgroundColor, cornerRadius, contentColor, elevation, loading, paddingStart, borderColor, borderWidth, textStyle, text), composer, 54);
            // Material's IconButton gets null as its interaction source and the remembered lambda
            // as its content. 24576 and 8 are passed as its changed and default masks.
            IconButtonKt.IconButton(this.onClick, this.modifier, clickable, null, content, composer, 24576, 8);
        }
        return Unit.INSTANCE;
    }
}
