/*
 * Binds the cashback unlock layout: a LinearLayout root whose text view, button, two FrameLayout
 * containers, toolbar and footer are reachable as final fields. inflate builds the tree and passes
 * it to bind, which looks up the six IDs in order and throws on the first one that is missing. A
 * returned binding therefore has every field set.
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

/** View binding of layout/cashback_unlock.xml. */
public final class CashbackUnlockBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView promoteBonusText;

  @NonNull
  public final android.widget.FrameLayout topContent;

  /**
   * toolbar and footer are typed as plain View, so any API specific to their actual classes needs
   * a cast by the caller.
   */
  @NonNull
  public final android.view.View toolbar;

  @NonNull
  public final android.widget.Button primaryButton;

  @NonNull
  public final android.view.View footer;

  @NonNull
  public final android.widget.FrameLayout content;

  private CashbackUnlockBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView promoteBonusText, @NonNull android.widget.FrameLayout topContent, @NonNull android.view.View toolbar, @NonNull android.widget.Button primaryButton, @NonNull android.view.View footer, @NonNull android.widget.FrameLayout content) {
    this.rootView = rootView;
    this.promoteBonusText = promoteBonusText;
    this.topContent = topContent;
    this.toolbar = toolbar;
    this.primaryButton = primaryButton;
    this.footer = footer;
    this.content = content;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone controls addView; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cashback_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the error path below with id still naming the failed lookup; for
    // instance, if topContent is missing, promoteBonusText has already been found, but id holds
    // R.id.topContent when the message is built.
    missingId: {
      id = R.id.promoteBonusText;
      android.widget.TextView promoteBonusText = ViewBindings.findChildViewById(rootView, id);
      if (promoteBonusText == null) {
        break missingId;
      }

      id = R.id.topContent;
      android.widget.FrameLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      android.widget.Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.footer;
      android.view.View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The unchecked cast requires the bound root to be a LinearLayout; any other root class
      // throws ClassCastException.
      return new CashbackUnlockBinding((android.widget.LinearLayout) rootView, promoteBonusText, topContent, toolbar, primaryButton, footer, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
