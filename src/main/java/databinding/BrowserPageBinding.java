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
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View browserProgressBar;

  @NonNull
  public final android.view.View browserOverlayCover;

  @NonNull
  public final android.widget.TextView browserSupportsAffirm;

  @NonNull
  public final android.view.View browserInfoBottomSheet;

  @NonNull
  public final android.view.View jaldelinDecisionSheet;

  @NonNull
  public final android.widget.LinearLayout browserActionsOverflowLayout;

  @NonNull
  public final android.view.View browserVcnAutopromptBottomSheet;

  @NonNull
  public final android.view.View browserAutomagicalEducationBottomSheet;

  @NonNull
  public final android.view.View browserPOSEducationBottomSheet;

  @NonNull
  public final android.view.View browserCashbackDetailsBottomSheet;

  @NonNull
  public final android.widget.FrameLayout browserCashbackChooseHowToPayBottomSheetWrapper;

  @NonNull
  public final android.view.View browserJaldelinDeclinationBottomSheet;

  @NonNull
  public final android.view.View browserCashbackPurchaseConfirmationScreenBottomSheet;

  @NonNull
  public final android.widget.LinearLayout browserWebViewContainer;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar browserToolbar;

  @NonNull
  public final android.widget.TextView browserUrl;

  @NonNull
  public final android.widget.Button browserInfoButton;

  @NonNull
  public final android.widget.ImageView browserHeartIcon;

  @NonNull
  public final android.widget.ImageView browserNavBack;

  @NonNull
  public final android.widget.ImageView browserNavForward;

  @NonNull
  public final android.widget.FrameLayout browserVcnButtonContainer;

  @NonNull
  public final android.widget.FrameLayout browserPage;

  @NonNull
  public final android.view.View browserJaldelinBannerClose;

  @NonNull
  public final android.view.View browserJaldelinBanner;

  @NonNull
  public final android.widget.TextView browserJaldelinBannerText;

  @NonNull
  public final android.widget.Button browserVcnButton;

  private BrowserPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View browserProgressBar, @NonNull android.view.View browserOverlayCover, @NonNull android.widget.TextView browserSupportsAffirm, @NonNull android.view.View browserInfoBottomSheet, @NonNull android.view.View jaldelinDecisionSheet, @NonNull android.widget.LinearLayout browserActionsOverflowLayout, @NonNull android.view.View browserVcnAutopromptBottomSheet, @NonNull android.view.View browserAutomagicalEducationBottomSheet, @NonNull android.view.View browserPOSEducationBottomSheet, @NonNull android.view.View browserCashbackDetailsBottomSheet, @NonNull android.widget.FrameLayout browserCashbackChooseHowToPayBottomSheetWrapper, @NonNull android.view.View browserJaldelinDeclinationBottomSheet, @NonNull android.view.View browserCashbackPurchaseConfirmationScreenBottomSheet, @NonNull android.widget.LinearLayout browserWebViewContainer, @NonNull com.eldarix.navigation.ui.widget.NavBar browserToolbar, @NonNull android.widget.TextView browserUrl, @NonNull android.widget.Button browserInfoButton, @NonNull android.widget.ImageView browserHeartIcon, @NonNull android.widget.ImageView browserNavBack, @NonNull android.widget.ImageView browserNavForward, @NonNull android.widget.FrameLayout browserVcnButtonContainer, @NonNull android.widget.FrameLayout browserPage, @NonNull android.view.View browserJaldelinBannerClose, @NonNull android.view.View browserJaldelinBanner, @NonNull android.widget.TextView browserJaldelinBannerText, @NonNull android.widget.Button browserVcnButton) {
    this.rootView = rootView;
    this.browserProgressBar = browserProgressBar;
    this.browserOverlayCover = browserOverlayCover;
    this.browserSupportsAffirm = browserSupportsAffirm;
    this.browserInfoBottomSheet = browserInfoBottomSheet;
    this.jaldelinDecisionSheet = jaldelinDecisionSheet;
    this.browserActionsOverflowLayout = browserActionsOverflowLayout;
    this.browserVcnAutopromptBottomSheet = browserVcnAutopromptBottomSheet;
    this.browserAutomagicalEducationBottomSheet = browserAutomagicalEducationBottomSheet;
    this.browserPOSEducationBottomSheet = browserPOSEducationBottomSheet;
    this.browserCashbackDetailsBottomSheet = browserCashbackDetailsBottomSheet;
    this.browserCashbackChooseHowToPayBottomSheetWrapper = browserCashbackChooseHowToPayBottomSheetWrapper;
    this.browserJaldelinDeclinationBottomSheet = browserJaldelinDeclinationBottomSheet;
    this.browserCashbackPurchaseConfirmationScreenBottomSheet = browserCashbackPurchaseConfirmationScreenBottomSheet;
    this.browserWebViewContainer = browserWebViewContainer;
    this.browserToolbar = browserToolbar;
    this.browserUrl = browserUrl;
    this.browserInfoButton = browserInfoButton;
    this.browserHeartIcon = browserHeartIcon;
    this.browserNavBack = browserNavBack;
    this.browserNavForward = browserNavForward;
    this.browserVcnButtonContainer = browserVcnButtonContainer;
    this.browserPage = browserPage;
    this.browserJaldelinBannerClose = browserJaldelinBannerClose;
    this.browserJaldelinBanner = browserJaldelinBanner;
    this.browserJaldelinBannerText = browserJaldelinBannerText;
    this.browserVcnButton = browserVcnButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browserProgressBar;
      android.view.View browserProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (browserProgressBar == null) {
        break missingId;
      }

      id = R.id.browserOverlayCover;
      android.view.View browserOverlayCover = ViewBindings.findChildViewById(rootView, id);
      if (browserOverlayCover == null) {
        break missingId;
      }

      id = R.id.browserSupportsAffirm;
      android.widget.TextView browserSupportsAffirm = ViewBindings.findChildViewById(rootView, id);
      if (browserSupportsAffirm == null) {
        break missingId;
      }

      id = R.id.browserInfoBottomSheet;
      android.view.View browserInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (browserInfoBottomSheet == null) {
        break missingId;
      }

      id = R.id.jaldelinDecisionSheet;
      android.view.View jaldelinDecisionSheet = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinDecisionSheet == null) {
        break missingId;
      }

      id = R.id.browserActionsOverflowLayout;
      android.widget.LinearLayout browserActionsOverflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (browserActionsOverflowLayout == null) {
        break missingId;
      }

      id = R.id.browserVcnAutopromptBottomSheet;
      android.view.View browserVcnAutopromptBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (browserVcnAutopromptBottomSheet == null) {
        break missingId;
      }

      id = R.id.browserAutomagicalEducationBottomSheet;
      android.view.View browserAutomagicalEducationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (browserAutomagicalEducationBottomSheet == null) {
        break missingId;
      }

      id = R.id.browserPOSEducationBottomSheet;
      android.view.View browserPOSEducationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (browserPOSEducationBottomSheet == null) {
        break missingId;
      }

      id = R.id.browserCashbackDetailsBottomSheet;
      android.view.View browserCashbackDetailsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (browserCashbackDetailsBottomSheet == null) {
        break missingId;
      }

      id = R.id.browserCashbackChooseHowToPayBottomSheetWrapper;
      android.widget.FrameLayout browserCashbackChooseHowToPayBottomSheetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (browserCashbackChooseHowToPayBottomSheetWrapper == null) {
        break missingId;
      }

      id = R.id.browserJaldelinDeclinationBottomSheet;
      android.view.View browserJaldelinDeclinationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (browserJaldelinDeclinationBottomSheet == null) {
        break missingId;
      }

      id = R.id.browserCashbackPurchaseConfirmationScreenBottomSheet;
      android.view.View browserCashbackPurchaseConfirmationScreenBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (browserCashbackPurchaseConfirmationScreenBottomSheet == null) {
        break missingId;
      }

      id = R.id.browserWebViewContainer;
      android.widget.LinearLayout browserWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserWebViewContainer == null) {
        break missingId;
      }

      id = R.id.browserToolbar;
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

      id = R.id.browserVcnButtonContainer;
      android.widget.FrameLayout browserVcnButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserVcnButtonContainer == null) {
        break missingId;
      }

      id = R.id.browserPage;
      android.widget.FrameLayout browserPage = ViewBindings.findChildViewById(rootView, id);
      if (browserPage == null) {
        break missingId;
      }

      id = R.id.browserJaldelinBannerClose;
      android.view.View browserJaldelinBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (browserJaldelinBannerClose == null) {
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

      id = R.id.browserVcnButton;
      android.widget.Button browserVcnButton = ViewBindings.findChildViewById(rootView, id);
      if (browserVcnButton == null) {
        break missingId;
      }

      return new BrowserPageBinding((android.widget.LinearLayout) rootView, browserProgressBar, browserOverlayCover, browserSupportsAffirm, browserInfoBottomSheet, jaldelinDecisionSheet, browserActionsOverflowLayout, browserVcnAutopromptBottomSheet, browserAutomagicalEducationBottomSheet, browserPOSEducationBottomSheet, browserCashbackDetailsBottomSheet, browserCashbackChooseHowToPayBottomSheetWrapper, browserJaldelinDeclinationBottomSheet, browserCashbackPurchaseConfirmationScreenBottomSheet, browserWebViewContainer, browserToolbar, browserUrl, browserInfoButton, browserHeartIcon, browserNavBack, browserNavForward, browserVcnButtonContainer, browserPage, browserJaldelinBannerClose, browserJaldelinBanner, browserJaldelinBannerText, browserVcnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
