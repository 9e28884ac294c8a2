/*
 * Contract for applying a load result to a target, plus a Factory that builds one per result;
 * DEFAULT is the no-animation DirectFactory.
 */
package app.image.transition;

import coil.request.ImageResult;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public interface Transition {

    public interface Factory {

        @JvmField
        @NotNull
        static final DirectTransition.DirectFactory DEFAULT = new DirectTransition.DirectFactory();


        @NotNull
        Transition create(@NotNull ImageTarget target, @NotNull ImageResult request);
    }
    void transition();
}
