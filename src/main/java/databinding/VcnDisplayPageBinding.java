/*
 * Provides typed access to the fourteen required views of the vcn_display_page layout under a
 * LinearLayout root. The views include text fields such as amount, merchantName, inStoreTitle and
 * inStoreSubtitle, three Buttons, two FrameLayout containers and several plain Views. inflate
 * builds the tree from R.layout.vcn_display_page and passes its root to bind. bind resolves every
 * id in a fixed order and hands the views to the private constructor in that order. A missing id
 * throws NullPointerException with that id's resource name. A view of the wrong class, or a root
 * that is not a LinearLayout, throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/vcn_display_page.xml. */
public final class VcnDisplayPageBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the root given to bind, cast to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * addToWallet is a plain View, while addToWalletContainer is a FrameLayout with its own id. Both
   * must be present.
   */
  @NonNull
  public final android.view.View addToWallet;

  @NonNull
  public final android.view.View vcnFaq;

  @NonNull
  public final android.widget.TextView amount;

  /**
   * Typed as plain View, so callers must cast it to use any subclass methods.
   */
  @NonNull
  public final android.view.View countdown;

  @NonNull
  public final android.widget.TextView merchantName;

  /**
   * The field holds only the View found under this id. Nothing in this class shows or manages it
   * as a sheet.
   */
  @NonNull
  public final android.view.View vcnEducationBottomSheet;

  @NonNull
  public final android.widget.FrameLayout vcnDisplayContainer;

  @NonNull
  public final android.view.View learnMore;

  /**
   * closeButton, optionsButton and ctaButton are each typed Button. A view of another class under
   * any of those ids makes bind throw ClassCastException.
   */
  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.Button optionsButton;

  @NonNull
  public final android.widget.FrameLayout addToWalletContainer;

  @NonNull
  public final android.widget.Button ctaButton;

  @NonNull
  public final android.widget.TextView inStoreTitle;

  @NonNull
  public final android.widget.TextView inStoreSubtitle;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match bind's
   * final call. Five parameters are plain Views, three are Buttons and four are TextViews, so
   * swapped arguments still compile.
   */
  private VcnDisplayPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View addToWallet, @NonNull android.view.View vcnFaq, @NonNull android.widget.TextView amount, @NonNull android.view.View countdown, @NonNull android.widget.TextView merchantName, @NonNull android.view.View vcnEducationBottomSheet, @NonNull android.widget.FrameLayout vcnDisplayContainer, @NonNull android.view.View learnMore, @NonNull android.widget.Button closeButton, @NonNull android.widget.Button optionsButton, @NonNull android.widget.FrameLayout addToWalletContainer, @NonNull android.widget.Button ctaButton, @NonNull android.widget.TextView inStoreTitle, @NonNull android.widget.TextView inStoreSubtitle) {
    this.rootView = rootView;
    this.addToWallet = addToWallet;
    this.vcnFaq = vcnFaq;
    this.amount = amount;
    this.countdown = countdown;
    this.merchantName = merchantName;
    this.vcnEducationBottomSheet = vcnEducationBottomSheet;
    this.vcnDisplayContainer = vcnDisplayContainer;
    this.learnMore = learnMore;
    this.closeButton = closeButton;
    this.optionsButton = optionsButton;
    this.addToWalletContainer = addToWalletContainer;
    this.ctaButton = ctaButton;
    this.inStoreTitle = inStoreTitle;
    this.inStoreSubtitle = inStoreSubtitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcnDisplayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcnDisplayPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false, so root is the page
    // itself and not the parent. Attaching then happens by hand and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vcn_display_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcnDisplayPageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id on the failing view. With
    // fourteen lookups, only the earliest missing id in this order is named, even when several are
    // absent.
    missingId: {
      id = R.id.addToWallet;
      // The generic lookup result is cast on assignment. Here any View class matches, but the
      // typed lookups below can throw ClassCastException.
      android.view.View addToWallet = ViewBindings.findChildViewById(rootView, id);
      if (addToWallet == null) {
        break missingId;
      }

      id = R.id.vcnFaq;
      android.view.View vcnFaq = ViewBindings.findChildViewById(rootView, id);
      if (vcnFaq == null) {
        break missingId;
      }

      id = R.id.amount;
      android.widget.TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.countdown;
      android.view.View countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.merchantName;
      android.widget.TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.vcnEducationBottomSheet;
      android.view.View vcnEducationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (vcnEducationBottomSheet == null) {
        break missingId;
      }

      // vcnDisplayContainer and addToWalletContainer are both FrameLayouts under separate ids. A
      // layout that gives them one id would satisfy only one lookup.
      id = R.id.vcnDisplayContainer;
      android.widget.FrameLayout vcnDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (vcnDisplayContainer == null) {
        break missingId;
      }

      id = R.id.learnMore;
      android.view.View learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      android.widget.Button optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.addToWalletContainer;
      android.widget.FrameLayout addToWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToWalletContainer == null) {
        break missingId;
      }

      // The last of the three Button lookups. It is required like the others.
      id = R.id.ctaButton;
      android.widget.Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.inStoreTitle;
      android.widget.TextView inStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (inStoreTitle == null) {
        break missingId;
      }

      id = R.id.inStoreSubtitle;
      android.widget.TextView inStoreSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inStoreSubtitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new VcnDisplayPageBinding((android.widget.LinearLayout) rootView, addToWallet, vcnFaq, amount, countdown, merchantName, vcnEducationBottomSheet, vcnDisplayContainer, learnMore, closeButton, optionsButton, addToWalletContainer, ctaButton, inStoreTitle, inStoreSubtitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
