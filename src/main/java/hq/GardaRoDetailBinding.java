/*
 * Gives typed fields for the views of the garda_ro_detail layout, so callers reach them without
 * lookups. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding around the root only
 * if every lookup succeeds. A child that cannot be found stops the lookups and throws a
 * NullPointerException naming that id. Every field is final and non-null, so a binding that exists
 * holds a reference to each of its views.
 */
package hq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/garda_ro_detail.xml. */
public final class GardaRoDetailBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; callers reach it through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button gardaRoDetailCloseButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout gardaRoDetailAppBar;

  @NonNull
  public final android.view.View gardaRoDetailTopSection;

  @NonNull
  public final android.widget.TextView gardaRoTermsAndConditions;

  @NonNull
  public final android.view.View gardaRoDetailTopSectionV2;

  @NonNull
  public final android.widget.Button gardaRoV2DetailCloseButton;

  @NonNull
  public final android.widget.TextView gardaRoV2Footer;

  @NonNull
  public final android.widget.TextView gardaRoDetailInstructionsTitle;

  @NonNull
  public final android.view.View gardaRoFirstItem;

  @NonNull
  public final android.view.View gardaRoSecondItem;

  @NonNull
  public final android.view.View gardaRoThirdItem;

  @NonNull
  public final android.view.View gardaRoDetailToolbar;

  /**
   * Field names keep the id names as written, including the upper-case first letter of this id and
   * the next.
   */
  @NonNull
  public final android.view.View GardaRoFooterBinding;

  @NonNull
  public final android.view.View GardaRoTopSectionBinding;

  /**
   * Private, and called from bind only after every lookup has succeeded, so no argument reaches it
   * null.
   */
  private GardaRoDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button gardaRoDetailCloseButton, @NonNull com.google.android.material.appbar.AppBarLayout gardaRoDetailAppBar, @NonNull android.view.View gardaRoDetailTopSection, @NonNull android.widget.TextView gardaRoTermsAndConditions, @NonNull android.view.View gardaRoDetailTopSectionV2, @NonNull android.widget.Button gardaRoV2DetailCloseButton, @NonNull android.widget.TextView gardaRoV2Footer, @NonNull android.widget.TextView gardaRoDetailInstructionsTitle, @NonNull android.view.View gardaRoFirstItem, @NonNull android.view.View gardaRoSecondItem, @NonNull android.view.View gardaRoThirdItem, @NonNull android.view.View gardaRoDetailToolbar, @NonNull android.view.View GardaRoFooterBinding, @NonNull android.view.View GardaRoTopSectionBinding) {
    this.rootView = rootView;
    this.gardaRoDetailCloseButton = gardaRoDetailCloseButton;
    this.gardaRoDetailAppBar = gardaRoDetailAppBar;
    this.gardaRoDetailTopSection = gardaRoDetailTopSection;
    this.gardaRoTermsAndConditions = gardaRoTermsAndConditions;
    this.gardaRoDetailTopSectionV2 = gardaRoDetailTopSectionV2;
    this.gardaRoV2DetailCloseButton = gardaRoV2DetailCloseButton;
    this.gardaRoV2Footer = gardaRoV2Footer;
    this.gardaRoDetailInstructionsTitle = gardaRoDetailInstructionsTitle;
    this.gardaRoFirstItem = gardaRoFirstItem;
    this.gardaRoSecondItem = gardaRoSecondItem;
    this.gardaRoThirdItem = gardaRoThirdItem;
    this.gardaRoDetailToolbar = gardaRoDetailToolbar;
    this.GardaRoFooterBinding = GardaRoFooterBinding;
    this.GardaRoTopSectionBinding = GardaRoTopSectionBinding;
  }

  /**
   * Returns the narrower LinearLayout type in place of ViewBinding's View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaRoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaRoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false, so a given parent only supplies layout params and the
    // attach is done just below. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.garda_ro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a freshly inflated tree that lacks an expected id fails the same
    // way as a view passed in directly.
    return bind(root);
  }

  @NonNull
  public static GardaRoDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A labelled block: any failed lookup breaks out to the error below, and getting through every
    // lookup ends in the return at its end.
    missingId: {
      id = R.id.gardaRoDetailCloseButton;
      // findChildViewById searches the root's children for the id; a null result means this tree
      // has no such view.
      android.widget.Button gardaRoDetailCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoDetailCloseButton == null) {
        break missingId;
      }

      id = R.id.gardaRoDetailAppBar;
      com.google.android.material.appbar.AppBarLayout gardaRoDetailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoDetailAppBar == null) {
        break missingId;
      }

      id = R.id.gardaRoDetailTopSection;
      android.view.View gardaRoDetailTopSection = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoDetailTopSection == null) {
        break missingId;
      }

      id = R.id.gardaRoTermsAndConditions;
      android.widget.TextView gardaRoTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.gardaRoDetailTopSectionV2;
      android.view.View gardaRoDetailTopSectionV2 = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoDetailTopSectionV2 == null) {
        break missingId;
      }

      id = R.id.gardaRoV2DetailCloseButton;
      android.widget.Button gardaRoV2DetailCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoV2DetailCloseButton == null) {
        break missingId;
      }

      id = R.id.gardaRoV2Footer;
      android.widget.TextView gardaRoV2Footer = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoV2Footer == null) {
        break missingId;
      }

      id = R.id.gardaRoDetailInstructionsTitle;
      android.widget.TextView gardaRoDetailInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoDetailInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.gardaRoFirstItem;
      android.view.View gardaRoFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoFirstItem == null) {
        break missingId;
      }

      id = R.id.gardaRoSecondItem;
      android.view.View gardaRoSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoSecondItem == null) {
        break missingId;
      }

      id = R.id.gardaRoThirdItem;
      android.view.View gardaRoThirdItem = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoThirdItem == null) {
        break missingId;
      }

      id = R.id.gardaRoDetailToolbar;
      android.view.View gardaRoDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoDetailToolbar == null) {
        break missingId;
      }

      id = R.id.GardaRoFooterBinding;
      android.view.View GardaRoFooterBinding = ViewBindings.findChildViewById(rootView, id);
      if (GardaRoFooterBinding == null) {
        break missingId;
      }

      id = R.id.GardaRoTopSectionBinding;
      android.view.View GardaRoTopSectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (GardaRoTopSectionBinding == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every id has been found; a root of another
      // type throws ClassCastException here.
      return new GardaRoDetailBinding((android.widget.LinearLayout) rootView, gardaRoDetailCloseButton, gardaRoDetailAppBar, gardaRoDetailTopSection, gardaRoTermsAndConditions, gardaRoDetailTopSectionV2, gardaRoV2DetailCloseButton, gardaRoV2Footer, gardaRoDetailInstructionsTitle, gardaRoFirstItem, gardaRoSecondItem, gardaRoThirdItem, gardaRoDetailToolbar, GardaRoFooterBinding, GardaRoTopSectionBinding);
    }
    // getResourceName turns the numeric id into package:id/name form. For example, a missing
    // gardaRoThirdItem gives a message ending in ":id/gardaRoThirdItem". An id with no resource
    // name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
