/*
 * Extends MeasureScope with subcompose, which takes a nullable key and a composable content
 * function and returns a list of Measurable for the caller to measure.
 */
package app.layout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;

public interface SubcomposeLayoutScope extends MeasureScope {


    @NotNull
    List<Measurable> subcompose(@Nullable Object obj, @NotNull Function2<? super Composer, ? super Integer, Unit> content);
}
