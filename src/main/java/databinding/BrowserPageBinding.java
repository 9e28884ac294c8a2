/*
 * Binds the browser screen. inflate adds the page layout directly into a caller-supplied parent
 * and then binds from that parent, so the parent itself becomes the root returned by getRoot. bind
 * resolves seventeen plain or custom views, then nine included bottom sheets, handing each
 * include's root to that sheet's own binding class, which checks its own children. All lookups run
 * in one fixed order, and the first missing id aborts the whole bind with a NullPointerException,
 * so no partially built binding escapes.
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

/** View binding of layout/browser_page.xml. */
public final class BrowserPageBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the caller's parent rather than
   * a view created from the layout, and it is typed as a plain View.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.FrameLayout browserPage;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar browserToolbar;

  @NonNull
  public final android.widget.TextView browserUrl;

  @NonNull
  public final android.widget.Button browserInfoButton;

  @NonNull
  public final android.widget.ImageView browserHeartIcon;

  @NonNull
  public final android.view.View browserJaldelinBanner;

  @NonNull
  public final android.widget.TextView browserJaldelinBannerText;

  @NonNull
  public final android.view.View browserJaldelinBannerClose;

  @NonNull
  public final android.widget.ProgressBar browserProgressBar;

  @NonNull
  public final android.widget.LinearLayout browserWebViewContainer;

  @NonNull
  public final android.widget.ImageView browserNavBack;

  @NonNull
  public final android.widget.ImageView browserNavForward;

  @NonNull
  public final android.widget.TextView browserSupportsAffirm;

  @NonNull
  public final android.widget.FrameLayout browserVcnButtonContainer;

  /**
   * This button and browserVcnButtonContainer are both required and are looked up independently
   * from the root, so neither lookup depends on the other.
   */
  @NonNull
  public final com.eldarix.monolith.flow.browser.VCNAutomagicalBrowserButton browserVcnButton;

  @NonNull
  public final android.view.View browserOverlayCover;

  @NonNull
  public final android.widget.LinearLayout browserActionsOverflowLayout;

  /**
   * Nested bindings start here. Each is built by calling the sheet class's bind on the view found
   * under the matching include id.
   */
  @NonNull
  public final BrowserInfoBottomSheetBinding browserInfoBottomSheet;

  @NonNull
  public final BrowserJaldelinDecisionSheetBinding jaldelinDecisionSheet;

  @NonNull
  public final BrowserVcnAutopromptBottomSheetBinding browserVcnAutopromptBottomSheet;

  @NonNull
  public final BrowserAutomagicalEducationBottomSheetBinding browserAutomagicalEducationBottomSheet;

  @NonNull
  public final BrowserPosEducationBottomSheetBinding browserPOSEducationBottomSheet;

  @NonNull
  public final BrowserCashbackDetailsBottomSheetBinding browserCashbackDetailsBottomSheet;

  /**
   * Wraps a binding whose FrameLayout root holds the custom choose-how-to-pay sheet view. Reaching
   * that view takes two steps: this field, then its chooseHowToPayBottomSheet.
   */
  @NonNull
  public final BrowserChooseHowToPayBottomSheetWrapperBinding browserCashbackChooseHowToPayBottomSheetWrapper;

  @NonNull
  public final BrowserJaldelinDeclinationDisclosureBottomSheetBinding browserJaldelinDeclinationBottomSheet;

  @NonNull
  public final BrowserCashbackPurchaseConfirmationBinding browserCashbackPurchaseConfirmationScreenBottomSheet;

  private BrowserPageBinding(@NonNull android.view.View rootView, @NonNull android.widget.FrameLayout browserPage, @NonNull com.eldarix.navigation.ui.widget.NavBar browserToolbar, @NonNull android.widget.TextView browserUrl, @NonNull android.widget.Button browserInfoButton, @NonNull android.widget.ImageView browserHeartIcon, @NonNull android.view.View browserJaldelinBanner, @NonNull android.widget.TextView browserJaldelinBannerText, @NonNull android.view.View browserJaldelinBannerClose, @NonNull android.widget.ProgressBar browserProgressBar, @NonNull android.widget.LinearLayout browserWebViewContainer, @NonNull android.widget.ImageView browserNavBack, @NonNull android.widget.ImageView browserNavForward, @NonNull android.widget.TextView browserSupportsAffirm, @NonNull android.widget.FrameLayout browserVcnButtonContainer, @NonNull com.eldarix.monolith.flow.browser.VCNAutomagicalBrowserButton browserVcnButton, @NonNull android.view.View browserOverlayCover, @NonNull android.widget.LinearLayout browserActionsOverflowLayout, @NonNull BrowserInfoBottomSheetBinding browserInfoBottomSheet, @NonNull BrowserJaldelinDecisionSheetBinding jaldelinDecisionSheet, @NonNull BrowserVcnAutopromptBottomSheetBinding browserVcnAutopromptBottomSheet, @NonNull BrowserAutomagicalEducationBottomSheetBinding browserAutomagicalEducationBottomSheet, @NonNull BrowserPosEducationBottomSheetBinding browserPOSEducationBottomSheet, @NonNull BrowserCashbackDetailsBottomSheetBinding browserCashbackDetailsBottomSheet, @NonNull BrowserChooseHowToPayBottomSheetWrapperBinding browserCashbackChooseHowToPayBottomSheetWrapper, @NonNull BrowserJaldelinDeclinationDisclosureBottomSheetBinding browserJaldelinDeclinationBottomSheet, @NonNull BrowserCashbackPurchaseConfirmationBinding browserCashbackPurchaseConfirmationScreenBottomSheet) {
    this.rootView = rootView;
    this.browserPage = browserPage;
    this.browserToolbar = browserToolbar;
    this.browserUrl = browserUrl;
    this.browserInfoButton = browserInfoButton;
    this.browserHeartIcon = browserHeartIcon;
    this.browserJaldelinBanner = browserJaldelinBanner;
    this.browserJaldelinBannerText = browserJaldelinBannerText;
    this.browserJaldelinBannerClose = browserJaldelinBannerClose;
    this.browserProgressBar = browserProgressBar;
    this.browserWebViewContainer = browserWebViewContainer;
    this.browserNavBack = browserNavBack;
    this.browserNavForward = browserNavForward;
    this.browserSupportsAffirm = browserSupportsAffirm;
    this.browserVcnButtonContainer = browserVcnButtonContainer;
    this.browserVcnButton = browserVcnButton;
    this.browserOverlayCover = browserOverlayCover;
    this.browserActionsOverflowLayout = browserActionsOverflowLayout;
    this.browserInfoBottomSheet = browserInfoBottomSheet;
    this.jaldelinDecisionSheet = jaldelinDecisionSheet;
    this.browserVcnAutopromptBottomSheet = browserVcnAutopromptBottomSheet;
    this.browserAutomagicalEducationBottomSheet = browserAutomagicalEducationBottomSheet;
    this.browserPOSEducationBottomSheet = browserPOSEducationBottomSheet;
    this.browserCashbackDetailsBottomSheet = browserCashbackDetailsBottomSheet;
    this.browserCashbackChooseHowToPayBottomSheetWrapper = browserCashbackChooseHowToPayBottomSheetWrapper;
    this.browserJaldelinDeclinationBottomSheet = browserJaldelinDeclinationBottomSheet;
    this.browserCashbackPurchaseConfirmationScreenBottomSheet = browserCashbackPurchaseConfirmationScreenBottomSheet;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no single-argument inflate. The layout must be added into
   * an existing, non-null parent, and there is no option to leave it detached.
   */
  @NonNull
  public static BrowserPageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated content to parent, so the page views become
    // descendants of parent.
    inflater.inflate(R.layout.browser_page, parent);
    // Binding from parent rather than from the inflated view makes parent the stored root. Lookups
    // walk parent's children in index order and added views are appended, so a same-id view that
    // parent already held can be found first.
    return bind(parent);
  }

  @NonNull
  public static BrowserPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seventeen single-view lookups come first. Each sets id before searching, so a failure
      // reports exactly that id.
      id = R.id.browserPage;
      android.widget.FrameLayout browserPage = ViewBindings.findChildViewById(rootView, id);
      if (browserPage == null) {
        break missingId;
      }

      id = R.id.browserToolbar;
      // The result is assigned directly to the custom navigation bar type, so a view with this id
      // but a different class throws ClassCastException.
      com.eldarix.navigation.ui.widget.NavBar browserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browserToolbar == null) {
        break missingId;
      }

      id = R.id.browserUrl;
      android.widget.TextView browserUrl = ViewBindings.findChildViewById(rootView, id);
      if (browserUrl == null) {
        break missingId;
      }

      id = R.id.browserInfoButton;
      android.widget.Button browserInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (browserInfoButton == null) {
        break missingId;
      }

      id = R.id.browserHeartIcon;
      android.widget.ImageView browserHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (browserHeartIcon == null) {
        break missingId;
      }

      id = R.id.browserJaldelinBanner;
      android.view.View browserJaldelinBanner = ViewBindings.findChildViewById(rootView, id);
      if (browserJaldelinBanner == null) {
        break missingId;
      }

      id = R.id.browserJaldelinBannerText;
      android.widget.TextView browserJaldelinBannerText = ViewBindings.findChildViewById(rootView, id);
      if (browserJaldelinBannerText == null) {
        break missingId;
      }

      id = R.id.browserJaldelinBannerClose;
      android.view.View browserJaldelinBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (browserJaldelinBannerClose == null) {
        break missingId;
      }

      id = R.id.browserProgressBar;
      android.widget.ProgressBar browserProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (browserProgressBar == null) {
        break missingId;
      }

      id = R.id.browserWebViewContainer;
      android.widget.LinearLayout browserWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserWebViewContainer == null) {
        break missingId;
      }

      id = R.id.browserNavBack;
      android.widget.ImageView browserNavBack = ViewBindings.findChildViewById(rootView, id);
      if (browserNavBack == null) {
        break missingId;
      }

      id = R.id.browserNavForward;
      android.widget.ImageView browserNavForward = ViewBindings.findChildViewById(rootView, id);
      if (browserNavForward == null) {
        break missingId;
      }

      id = R.id.browserSupportsAffirm;
      android.widget.TextView browserSupportsAffirm = ViewBindings.findChildViewById(rootView, id);
      if (browserSupportsAffirm == null) {
        break missingId;
      }

      id = R.id.browserVcnButtonContainer;
      android.widget.FrameLayout browserVcnButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserVcnButtonContainer == null) {
        break missingId;
      }

      id = R.id.browserVcnButton;
      // The lookup must yield the custom browser button type; any other class under this id throws
      // ClassCastException rather than being reported as missing.
      com.eldarix.monolith.flow.browser.VCNAutomagicalBrowserButton browserVcnButton = ViewBindings.findChildViewById(rootView, id);
      if (browserVcnButton == null) {
        break missingId;
      }

      id = R.id.browserOverlayCover;
      android.view.View browserOverlayCover = ViewBindings.findChildViewById(rootView, id);
      if (browserOverlayCover == null) {
        break missingId;
      }

      id = R.id.browserActionsOverflowLayout;
      android.widget.LinearLayout browserActionsOverflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (browserActionsOverflowLayout == null) {
        break missingId;
      }

      // From here on, each include is found as a plain View and handed to its sheet binding's
      // bind. That call checks the sheet's own children and may throw with an id from inside the
      // sheet.
      id = R.id.browserInfoBottomSheet;
      View browserInfoBottomSheet_ = ViewBindings.findChildViewById(rootView, id);
      if (browserInfoBottomSheet_ == null) {
        break missingId;
      }
      // The info sheet's bind casts this view to LinearLayout and checks seven children; a failure
      // there stops the page bind before any later sheet is examined.
      BrowserInfoBottomSheetBinding browserInfoBottomSheet = BrowserInfoBottomSheetBinding.bind(browserInfoBottomSheet_);

      id = R.id.jaldelinDecisionSheet;
      View jaldelinDecisionSheet_ = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinDecisionSheet_ == null) {
        break missingId;
      }
      // The decision sheet's bind casts this view to LinearLayout, so the included sheet must have
      // that root type.
      BrowserJaldelinDecisionSheetBinding jaldelinDecisionSheet = BrowserJaldelinDecisionSheetBinding.bind(jaldelinDecisionSheet_);

      id = R.id.browserVcnAutopromptBottomSheet;
      View browserVcnAutopromptBottomSheet_ = ViewBindings.findChildViewById(rootView, id);
      if (browserVcnAutopromptBottomSheet_ == null) {
        break missingId;
      }
      BrowserVcnAutopromptBottomSheetBinding browserVcnAutopromptBottomSheet = BrowserVcnAutopromptBottomSheetBinding.bind(browserVcnAutopromptBottomSheet_);

      id = R.id.browserAutomagicalEducationBottomSheet;
      View browserAutomagicalEducationBottomSheet_ = ViewBindings.findChildViewById(rootView, id);
      if (browserAutomagicalEducationBottomSheet_ == null) {
        break missingId;
      }
      BrowserAutomagicalEducationBottomSheetBinding browserAutomagicalEducationBottomSheet = BrowserAutomagicalEducationBottomSheetBinding.bind(browserAutomagicalEducationBottomSheet_);

      id = R.id.browserPOSEducationBottomSheet;
      View browserPOSEducationBottomSheet_ = ViewBindings.findChildViewById(rootView, id);
      if (browserPOSEducationBottomSheet_ == null) {
        break missingId;
      }
      BrowserPosEducationBottomSheetBinding browserPOSEducationBottomSheet = BrowserPosEducationBottomSheetBinding.bind(browserPOSEducationBottomSheet_);

      id = R.id.browserCashbackDetailsBottomSheet;
      View browserCashbackDetailsBottomSheet_ = ViewBindings.findChildViewById(rootView, id);
      if (browserCashbackDetailsBottomSheet_ == null) {
        break missingId;
      }
      BrowserCashbackDetailsBottomSheetBinding browserCashbackDetailsBottomSheet = BrowserCashbackDetailsBottomSheetBinding.bind(browserCashbackDetailsBottomSheet_);

      id = R.id.browserCashbackChooseHowToPayBottomSheetWrapper;
      View browserCashbackChooseHowToPayBottomSheetWrapper_ = ViewBindings.findChildViewById(rootView, id);
      if (browserCashbackChooseHowToPayBottomSheetWrapper_ == null) {
        break missingId;
      }
      // The wrapper's bind requires the found view to be a FrameLayout; any other class throws
      // ClassCastException from inside that call.
      BrowserChooseHowToPayBottomSheetWrapperBinding browserCashbackChooseHowToPayBottomSheetWrapper = BrowserChooseHowToPayBottomSheetWrapperBinding.bind(browserCashbackChooseHowToPayBottomSheetWrapper_);

      id = R.id.browserJaldelinDeclinationBottomSheet;
      View browserJaldelinDeclinationBottomSheet_ = ViewBindings.findChildViewById(rootView, id);
      if (browserJaldelinDeclinationBottomSheet_ == null) {
        break missingId;
      }
      // The declination sheet's bind goes one level deeper and binds its cashback include as well,
      // so this call can fail on ids two includes down.
      BrowserJaldelinDeclinationDisclosureBottomSheetBinding browserJaldelinDeclinationBottomSheet = BrowserJaldelinDeclinationDisclosureBottomSheetBinding.bind(browserJaldelinDeclinationBottomSheet_);

      id = R.id.browserCashbackPurchaseConfirmationScreenBottomSheet;
      View browserCashbackPurchaseConfirmationScreenBottomSheet_ = ViewBindings.findChildViewById(rootView, id);
      if (browserCashbackPurchaseConfirmationScreenBottomSheet_ == null) {
        break missingId;
      }
      // This is the last lookup; execution reaches the constructor only when all twenty-six
      // required items are present.
      BrowserCashbackPurchaseConfirmationBinding browserCashbackPurchaseConfirmationScreenBottomSheet = BrowserCashbackPurchaseConfirmationBinding.bind(browserCashbackPurchaseConfirmationScreenBottomSheet_);

      // The root is cast only to View, so unlike the sheet bindings, any root type is accepted,
      // including the parent passed by inflate.
      return new BrowserPageBinding((android.view.View) rootView, browserPage, browserToolbar, browserUrl, browserInfoButton, browserHeartIcon, browserJaldelinBanner, browserJaldelinBannerText, browserJaldelinBannerClose, browserProgressBar, browserWebViewContainer, browserNavBack, browserNavForward, browserSupportsAffirm, browserVcnButtonContainer, browserVcnButton, browserOverlayCover, browserActionsOverflowLayout, browserInfoBottomSheet, jaldelinDecisionSheet, browserVcnAutopromptBottomSheet, browserAutomagicalEducationBottomSheet, browserPOSEducationBottomSheet, browserCashbackDetailsBottomSheet, browserCashbackChooseHowToPayBottomSheetWrapper, browserJaldelinDeclinationBottomSheet, browserCashbackPurchaseConfirmationScreenBottomSheet);
    }
    // id holds the last value set before the break, whether the missing view was a plain child or
    // an include. Ids missing inside a nested sheet never reach here, because that sheet's bind
    // throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
