/*
 * Derives all four intrinsic sizes from the single measure method that implementers provide. Each
 * default builds a MeasureScopeDelegate for the layout node, carrying its layout direction. It
 * wraps the intrinsic child in an IdentityNavTarget tagged with EntryCache Min or Max and
 * IntrinsicDimension Width or Height. It then measures under constraints built from the one fixed
 * dimension it was given and reads the opposite side of the MeasureResult. Implementers therefore
 * only override measure, unless an intrinsic needs custom handling.
 */
package app.ui4;

import androidx.compose.ui.node.l_2;

import org.jetbrains.annotations.NotNull;

import unit.ConstraintsFactory;
import layout.IntrinsicChild;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import app.layout.MeasureScopeDelegate;
import androidx.compose.ui.layout.Measurable;

public interface IntrinsicMeasurable extends ContentComposables {
    @NotNull
    MeasureResult measure(@NotNull MeasureScope measureScope, @NotNull Measurable measurable, long constraints);

    /**
     * Height queries pass the width as the first ConstraintsFactory argument, with 0 as the
     * second, and read getHeight of the result.
     */
    default int maxIntrinsicHeight(@NotNull l_2 layoutNode, @NotNull IntrinsicChild intrinsicChild, int width) {
        return measure(new MeasureScopeDelegate(layoutNode, layoutNode.getLayoutDirection()), new IdentityNavTarget(intrinsicChild, EntryCache.Max, IntrinsicDimension.Height), ConstraintsFactory.create$default(width, 0, 13)).getHeight();
    }

    /**
     * Width queries instead pass the height as the second argument, with 0 as the first, and read
     * getWidth.
     */
    default int minIntrinsicWidth(@NotNull l_2 layoutNode, @NotNull IntrinsicChild intrinsicChild, int height) {
        return measure(new MeasureScopeDelegate(layoutNode, layoutNode.getLayoutDirection()), new IdentityNavTarget(intrinsicChild, EntryCache.Min, IntrinsicDimension.Width), ConstraintsFactory.create$default(0, height, 7)).getWidth();
    }

    default int maxIntrinsicWidth(@NotNull l_2 layoutNode, @NotNull IntrinsicChild intrinsicChild, int height) {
        return measure(new MeasureScopeDelegate(layoutNode, layoutNode.getLayoutDirection()), new IdentityNavTarget(intrinsicChild, EntryCache.Max, IntrinsicDimension.Width), ConstraintsFactory.create$default(0, height, 7)).getWidth();
    }

    default int minIntrinsicHeight(@NotNull l_2 layoutNode, @NotNull IntrinsicChild intrinsicChild, int width) {
        return measure(new MeasureScopeDelegate(layoutNode, layoutNode.getLayoutDirection()), new IdentityNavTarget(intrinsicChild, EntryCache.Min, IntrinsicDimension.Height), ConstraintsFactory.create$default(width, 0, 13)).getHeight();
    }
}
