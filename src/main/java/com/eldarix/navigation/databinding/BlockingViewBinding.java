/*
 * Binds the five child views of the blocking layout to typed fields so callers need no repeated
 * lookups. bind is the only way to get an instance because the constructor is private. It checks
 * that every required child exists and fails fast with the missing view's resource name otherwise.
 */
package com.eldarix.navigation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import navigation3.ViewIds;

/** View binding of layout/blocking_view.xml. */
public final class BlockingViewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blockingIcon;

  @NonNull
  public final TextView blockingTitle;

  @NonNull
  public final TextView blockingText;

  @NonNull
  public final LinearLayout blockingParagraphs;

  @NonNull
  public final LinearLayout buttonContainer;

  private BlockingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView blockingIcon,
      @NonNull TextView blockingTitle, @NonNull TextView blockingText,
      @NonNull LinearLayout blockingParagraphs, @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.blockingIcon = blockingIcon;
    this.blockingTitle = blockingTitle;
    this.blockingText = blockingText;
    this.blockingParagraphs = blockingParagraphs;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. Breaking out of this labelled block therefore leaves
    // id naming the first child that was not found, and later children are not searched.
    missingId: {
      id = ViewIds.blockingIcon;
      ImageView blockingIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockingIcon == null) {
        break missingId;
      }
      id = ViewIds.blockingTitle;
      TextView blockingTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockingTitle == null) {
        break missingId;
      }
      id = ViewIds.blockingText;
      TextView blockingText = ViewBindings.findChildViewById(rootView, id);
      if (blockingText == null) {
        break missingId;
      }
      id = ViewIds.blockingParagraphs;
      LinearLayout blockingParagraphs = ViewBindings.findChildViewById(rootView, id);
      if (blockingParagraphs == null) {
        break missingId;
      }
      id = ViewIds.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // Reached only when all five children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BlockingViewBinding((LinearLayout) rootView, blockingIcon, blockingTitle,
          blockingText, blockingParagraphs, buttonContainer);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the full
    // resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
