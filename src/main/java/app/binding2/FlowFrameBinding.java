/*
 * Keeps a FlowFrameLayout and a FrameLayout container in final fields set by the constructor. The
 * root FrameLayout it is given is not stored in any field.
 */
package app.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.eldarix.navigation.core.FlowFrameLayout;

public final class FlowFrameBinding {
  @NonNull
  public final FlowFrameLayout flowFrame;

  @NonNull
  public final FrameLayout container;

  public FlowFrameBinding(
      @NonNull FrameLayout rootView,
      @NonNull FlowFrameLayout flowFrame,
      @NonNull FrameLayout container
     ) {
    this.flowFrame = flowFrame;
    this.container = container;
  }

}
