/*
 * An image-load target that also exposes the non-null view it belongs to.
 */
package ui.image;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewTarget<T extends View> extends DrawableCallbacks {

  @NotNull T getView();

}
