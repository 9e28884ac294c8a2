/*
 * Builds a vertical navigation bar from XML attributes. Its first child is a FrameLayout row
 * holding either an affirm icon or a back/close button, plus optional primary and secondary action
 * buttons; a title view sits below that row. The constructor reads every attribute into fields
 * first and only then calls setupNavigationViews, which inflates the views from those fields. The
 * single primary action lives in actionView, and the setters swap it between a text Button and an
 * ImageButton, so click listeners and enabled state must be set after the last swap. Action text
 * color flows through NavActionColorProperty, which recolors actionView whenever the color is
 * assigned.
 */
package com.eldarix.navigation.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.capture.ContextUtils
import app.capture.Edge
import app.capture.getDimenPixels
import app.capture.setCompoundIcon
import app.carousel.GravityDirection
import app.carousel.GravityOffsetDrawable
import app.copy.render.CopyRenderer
import app.core.DimensionUtils
import app.navbar.BackClickListener
import app.navbar.NavBarClickAction
import app.navbar.NavBarPressAction
import app.navbar.NavBarTapAction
import app.navigation.bindings.ButtonBinding
import app.navigation.bindings.ImageButtonBinding
import app.resources4.Dimens
import app.resources4.ResourceIds
import app.resources4.StyleResources
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import navigation3.AccessibilityStrings
import navigation3.BackstackKeys
import navigation3.LayoutIds
import navigation3.NavDimens
import navigation3.NavigationHost
import navigation3.StyleableAttrs
import paths.PageOptions.PageAnimation

/**
 * Widget to contain navigation controls and actions.
 *
 * XML Attributes:
 * |--------------------------------|-----------------------------------------------------------------------------------------|
 * | Name                           | Description                                                                             |
 * |--------------------------------|-----------------------------------------------------------------------------------------|
 * | app:navActionIcon              | Icon for action button on navbar.                                                       |
 * | app:navActionText              | Text for action button on navbar.                                                       |
 * | app:navActionTextColor         | Color for action text.                                                                  |
 * |--------------------------------|-----------------------------------------------------------------------------------------|
 * | app:navShowAffirmIcon          | Toggle to show an affirm icon in place of the navigation button.                        |
 * | app:navButtonOpaque            | Always shows the close icon on the navigation button.                                   |
 * | app:navTitle                   | Title shown below the navigation controls.                                              |
 * | app:navTitleColor              | Color of the text for the navigation title.                                             |
 * | app:navTitleBottomMargin       | Bottom margin of the navbar title.                                                      |
 * | app:navSecondaryActionText     | Text for secondary action button on the navbar.                                         |
 * |--------------------------------|-----------------------------------------------------------------------------------------|
 */
class NavBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  private val affirmCopyParser: CopyRenderer,
  internal val flowNavigation: NavigationHost
) : LinearLayout(context, attrs) {

  /**
   * The one primary action view. It is a Button for text (with or without a compound icon), an
   * ImageButton for an icon alone, or null when neither the attributes nor a setter supplied one.
   * NavActionColorProperty and the action setters read and replace it.
   */
  internal var actionView: View? = null
  /**
   * Stays null when the affirm icon is shown, so every member that dereferences it with !! throws
   * in that mode.
   */
  private var navButtonBinding: ImageButtonBinding? = null

  private val navActionTextColorDelegate = NavActionColorProperty(this)
  /**
   * Assigning this later recolors the current action view at once when it is a text button; icon
   * buttons ignore it. The assignment in init happens before any action view exists, so
   * setupActionText applies the color itself.
   */
  var navActionTextColor: Int by navActionTextColorDelegate
  private var navActionIcon: Drawable? = null
  private var navActionIconDescription: String? = null
  private var navActionText: String? = null

  private var secondaryActionBinding: ButtonBinding? = null
  private var secondaryActionButton: AppCompatButton? = null
  /**
   * Read only while the secondary button is built, and when null that button uses
   * navActionTextColor. Changing it, or secondaryActionText, afterward does not update an existing
   * button.
   */
  var secondaryActionTextColor: Int? = null
  var secondaryActionText: String? = null
  private var showAffirmIcon = false

  private var navButtonOpaque = false
  private var navTitle: String? = null
  private var toolBarTitleView: TextView? = null
  private var navTitleColor = 0
  private var navTitleBottomMargin = 0

  /**
   * Row that hosts the nav button, action views, secondary button and toolbar title. It is added
   * as the first child of this vertical layout, so the title always sits beneath it.
   */
  private val container = FrameLayout(context)
  /**
   * Inflated with this as parent only to get matching layout params, without attaching;
   * setupNavigationViews attaches it with its own margins.
   */
  private val navTitleView = inflateTitle(context)

  init {
    // Every attribute is read before setupNavigationViews runs because that method builds views
    // purely from the fields. The array is recycled in finally even if setup throws.
    val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.NavBar)
    orientation = VERTICAL
    with(typedArray) {
      try {
        // The icon is loaded through a theme wrapper so themed values inside it resolve. The theme
        // defaults to the greyscale icon theme when navActionIconTheme is absent.
        navActionIcon = if (hasValue(StyleableAttrs.NavBar_navActionIcon)) {
          val id = getResourceId(StyleableAttrs.NavBar_navActionIcon, -1)
          val theme = getResourceId(
            StyleableAttrs.NavBar_navActionIconTheme,
            StyleResources.IconGreyscaleTheme
          )
          ContextUtils.loadThemeDrawable(id, ContextThemeWrapper(context, theme))
        } else {
          null
        }
        navActionIconDescription = getString(StyleableAttrs.NavBar_navActionIconContentDescription)
        navActionTextColor =
          getColor(
            StyleableAttrs.NavBar_navActionTextColor,
            ContextUtils.getThemeColor(
              ResourceIds.components_color_content_interactive_default,
              context
            )
          )
        navActionText = getString(StyleableAttrs.NavBar_navActionText)
        navTitle = getString(StyleableAttrs.NavBar_navTitle)
        navTitleColor =
          getColor(
            StyleableAttrs.NavBar_navTitleColor,
            ContextUtils.getThemeColor(
              ResourceIds.components_color_content_default,
              context
            )
          )
        // Defaults to the same dimension used for the title's top margin, so an unset attribute
        // gives equal top and bottom spacing.
        navTitleBottomMargin =
          getDimensionPixelOffset(
            StyleableAttrs.NavBar_navTitleBottomMargin,
            this@NavBar.getDimenPixels(Dimens.navbar_title_vertical_margin)
          )

        secondaryActionText = getString(StyleableAttrs.NavBar_navSecondaryActionText)
        showAffirmIcon = getBoolean(StyleableAttrs.NavBar_navShowAffirmIcon, false)
        container.layoutParams = LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
        navButtonOpaque = getBoolean(StyleableAttrs.NavBar_navButtonOpaque, false)
        addView(container)

        setupNavigationViews()
      } finally {
        recycle()
      }
    }
  }

  private fun inflateTitle(context: Context): TextView {
    return LayoutInflater
      .from(context)
      .inflate(LayoutIds.navigation_title, this, false)
        as TextView
  }

  /**
   * Builds a text action button, optionally with a 24dp icon drawn left of the text, and makes it
   * the current actionView.
   */
  private fun setupActionText(icon: Drawable?) {
    val inflater = LayoutInflater.from(context)
    val view =
      (
        inflater.inflate(LayoutIds.navigation_action_text_button, container, false)
        ) as
        AppCompatButton
    val horizontalMargin = resources.getDimensionPixelSize(Dimens.screen_horizontal_margin)
    view.setPadding(horizontalMargin, 0, horizontalMargin, 0)

    icon?.let {
      view.setCompoundIcon(
        drawable = it,
        sizePx = DimensionUtils.dpToPx(24, context),
        position = Edge.Left
      )
      view.compoundDrawablePadding =
        context.resources.getDimensionPixelSize(NavDimens.compound_drawable_nav_padding)
    }

    // actionView is set before setActionButtonText runs so that call sees a Button and only sets
    // the text instead of re-entering this method.
    actionView = view
    setActionButtonText(navActionText)
    container.addView(view)
    // The color delegate only acts on later assignments, so the new button gets the current color
    // here.
    view.setTextColor(navActionTextColor)
  }

  /**
   * Appends views to the container and to this layout each time it runs; the constructor calls it
   * once, after all fields are read.
   */
  fun setupNavigationViews() {
    val text = navActionText
    val icon = navActionIcon

    if (showAffirmIcon) {
      val view = LayoutInflater
        .from(context)
        .inflate(
          LayoutIds.toolbar_affirm_icon,
          container,
          false
        ) as ImageView
      container.addView(view)
    } else {
      val iconStyle = ContextUtils.getThemeColor(ResourceIds.navBarActionColor, context)

      // Throws IllegalStateException when the theme lookup yields 0, which stops inflation of a
      // page whose theme gives no navBarActionColor.
      check(iconStyle != 0) {
        "navBarActionColor is a required inflation parameter. " +
          "Make sure the root of your page defines a theme" +
          "using android:theme=\"@style/AppTheme.Light\" or " +
          "android:theme=\"@style/AppTheme.Dark\" for it to have a value"
      }

      // Inflate navigation controls.
      val view =
        LayoutInflater
          .from(context)
          .inflate(LayoutIds.toolbar_nav_button, container, false)
          as ImageButton
      container.addView(view)

      // Save controls:
      navButtonBinding = ImageButtonBinding(view, view)

      // Assign click listener to navigation.
      view.setOnClickListener(BackClickListener(this@NavBar))

      // Edit mode skips the back stack lookup and uses ENTER_BELOW, which renders the close icon.
      val navigationAnimation =
        if (isInEditMode) {
          PageAnimation.ENTER_BELOW
        } else {
          BackstackKeys.getBackStackKey(context).pageAnimationIn
        }

      // navButtonOpaque forces the close icon. Otherwise ENTER_RIGHT gives the back arrow and
      // every other listed animation gives close; for example, a page entered with FADE_IN shows
      // close with the close description.
      navButtonBinding!!.imageButton.apply {
        val image = if (navButtonOpaque) {
          contentDescription =
            context.getString(AccessibilityStrings.accessibility_close_navigation_action)
          ResourceIds.icon_close
        } else {
          when (navigationAnimation) {
            PageAnimation.ENTER_RIGHT -> {
              contentDescription =
                context.getString(AccessibilityStrings.accessibility_back_navigation_action)
              ResourceIds.icon_arrow_left
            }
            PageAnimation.ENTER_BELOW,
            PageAnimation.FADE_IN,
            PageAnimation.NO_ANIMATION,
            PageAnimation.FADE_BACKGROUND,
            PageAnimation.TRANSITION -> {
              contentDescription =
                context.getString(AccessibilityStrings.accessibility_close_navigation_action)
              ResourceIds.icon_close
            }
          }
        }
        setImageDrawable(ContextUtils.getThemeDrawable(image, context))
      }
    }

    // Setup navigation title view.
    val titleParams = LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      // Left and right use the screen margin, top uses the navbar vertical margin, and bottom uses
      // navTitleBottomMargin.
      setMargins(
        this@NavBar.getDimenPixels(Dimens.screen_horizontal_margin),
        this@NavBar.getDimenPixels(Dimens.navbar_title_vertical_margin),
        this@NavBar.getDimenPixels(Dimens.screen_horizontal_margin),
        navTitleBottomMargin
      )
    }
    navTitleView.apply {
      layoutParams = titleParams
      setTextColor(navTitleColor)
    }
    addView(navTitleView)
    // Also hides the title when navTitle is null or empty.
    setNavTitle(navTitle)

    // decide what kind of action button should be used (text or icon?)
    if (text != null && icon != null) {
      // With both text and icon, one text button carries the icon. With only one of them, the
      // matching button is built. With neither, actionView stays null, and setOnActionClick and
      // setActionEnabled then throw.
      setupActionText(icon)
    } else {
      if (icon != null) setupActionIcon()
      if (text != null) setupActionText(null)
    }

    // Add secondary action if exists.
    if (secondaryActionText != null) {
      setupSecondaryActionButton()
    }
  }

  /**
   * Builds the secondary text button and replaces the primary action's end padding with
   * nav_action_margin; with no primary action the padding step is skipped.
   */
  fun setupSecondaryActionButton() {
    val inflater = LayoutInflater.from(context)
    val view =
      (
        inflater.inflate(LayoutIds.navigation_secondary_action_text_button, container, false)
        ) as
        AppCompatButton
    secondaryActionBinding = ButtonBinding(view, view)
    val padding = resources.getDimensionPixelSize(Dimens.screen_horizontal_margin)
    view.setPadding(padding, 0, padding, 0)
    secondaryActionButton = view
    setSecondaryActionButtonText(secondaryActionText)

    actionView?.let { actionView ->
      actionView.setPadding(
        actionView.resources.getDimensionPixelSize(Dimens.screen_horizontal_margin),
        0,
        actionView.resources.getDimensionPixelSize(Dimens.nav_action_margin),
        0
      )
    }
    container.addView(view)
    // Falls back to the primary action color when no secondary color was set.
    view.setTextColor(secondaryActionTextColor ?: navActionTextColor)
  }

  /**
   * Builds an icon-only action from the navActionIcon field and its content description;
   * setActionButtonIcon then overrides the drawable.
   */
  fun setupActionIcon() {
    val inflater = LayoutInflater.from(context)
    val view =
      inflater.inflate(
        LayoutIds.navigation_action_icon,
        container,
        false
      ) as AppCompatImageButton
    view.apply {
      setImageDrawable(navActionIcon)
      contentDescription = navActionIconDescription
    }
    container.addView(view)
    actionView = view
  }

  /**
   * Null when the action is a text button or absent, since only an ImageButton yields a drawable
   * here.
   */
  fun getActionButtonIcon(): Drawable? = (actionView as?
    ImageButton)?.drawable

  /**
   * Null when the action is an icon button or absent.
   */
  fun getActionButtonText(): String? = (actionView as? Button)?.text?.toString()

  /**
   * Null, not false, when no action view exists.
   */
  fun getActionEnabled(): Boolean? = actionView?.isEnabled

  /**
   * False when no action view exists; gives the same result as getShowActionView.
   */
  fun getActionVisible(): Boolean = actionView?.isVisible == true

  /**
   * Reads the text even when the title is hidden, so an unset title gives an empty string.
   */
  fun getNavTitle(): String? = navTitleView.text.toString()

  /**
   * Returns null when no secondary button exists.
   */
  fun getSecondaryActionButtonText(): String? = secondaryActionButton?.text?.toString()

  fun getShowActionView(): Boolean = actionView?.isVisible == true

  /**
   * Throws when the affirm icon replaced the nav button.
   */
  fun getShowNavButton(): Boolean = navButtonBinding!!.imageButton.isVisible

  /**
   * Null until setToolBarTitle first runs.
   */
  fun getToolBarTitle(): String? = toolBarTitleView?.text?.toString()

  /**
   * Sets the action icon.
   *
   * If the action is currently a [Button], it will be removed and substituted with an
   * [ImageButton].
   *
   * @param value - The icon drawable
   */
  fun setActionButtonIcon(value: Drawable?) {
    // pre-required: we must display an icon button
    if (actionView is Button) {
      // The replacement is freshly inflated, so a click listener or enabled state set on the
      // removed button must be applied again.
      container.removeView(actionView)
      actionView = null
    }

    if (actionView == null) {
      // Also reached when no action existed yet, so this setter can create the first action.
      setupActionIcon()
    }

    (actionView as ImageButton).setImageDrawable(value)
  }

  /**
   * Sets the action text.
   *
   * If the action is currently an [ImageButton], it will be removed and substituted with a
   * [Button].
   *
   * @param value - The text
   */
  fun setActionButtonText(value: String?) {
    // pre-required: we must display a text button
    if (actionView is ImageButton) {
      // As with the icon setter, the listener and enabled state of the removed view are lost.
      container.removeView(actionView)
      actionView = null
    }

    if (actionView == null) {
      // setupActionText first writes navActionText and applies the color; the line below then
      // overwrites the text with value.
      setupActionText(null)
    }

    (actionView as Button).setText(value)
  }

  /**
   * Sets the action to be enabled or disabled.
   *
   * Note: May only be executed after an action has been set up.
   *
   * @param value
   *   * true = the user can click this action
   *   * false or null = the action is disabled
   */
  fun setActionEnabled(value: Boolean?) {
    (
      actionView
        ?: throw RuntimeException(
          "Can't set action click on NavBar if an action text or icon hasn't seen set"
        )
      ).isEnabled = value ?: false
  }

  /**
  Set action visible
   */
  fun setActionVisible(value: Boolean) {
    // No-op when there is no action view.
    actionView?.isVisible = value
  }

  /**
   * Set the nav title
   */
  fun setNavTitle(value: String?) {
    navTitleView.apply {
      text = value
      // Null and empty strings both hide the title as GONE, so it takes no space.
      isVisible = value.isNullOrEmpty().not()
    }
    // Marks the title as an accessibility heading.
    ViewCompat.setAccessibilityHeading(navTitleView, true)
  }

  /**
  Set a drawable above the nav title text.
   */
  fun setNavTitleImage(drawable: Drawable) {
    val wrapper = GravityOffsetDrawable(drawable, GravityDirection.left, 0)
    // setCompoundDrawables draws with the drawables' existing bounds, so both get their intrinsic
    // size here; without bounds nothing would show.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    wrapper.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // The top slot places the image above the text and clears any start, end or bottom compound
    // drawables.
    navTitleView.setCompoundDrawables(null, wrapper, null, null)
  }

  fun setOnActionClick(onClick: () -> Unit) {
    (
      actionView
        ?: throw RuntimeException(
          "Can't set action click on NavBar if an action text or icon hasn't seen set"
        )
      ).setOnClickListener(NavBarTapAction(onClick))
  }

  fun setOnNavigationClick(onClick: () -> Unit) {
    // Replaces the BackClickListener set during setup; throws when the affirm icon is shown.
    navButtonBinding!!.imageButton.setOnClickListener(NavBarClickAction(onClick))
  }

  fun setOnSecondaryActionClicked(onClick: () -> Unit) {
    // Throws unless a secondary button was built, which needs navSecondaryActionText at inflation.
    secondaryActionBinding!!.button.setOnClickListener(NavBarPressAction(onClick))
  }

  fun setSecondaryActionButtonText(value: String?) {
    // No-op without a secondary button; it does not create one.
    secondaryActionButton?.text = value
  }

  fun setShowActionView(value: Boolean) {
    actionView?.isVisible = value
  }

  fun setShowNavButton(value: Boolean) {
    navButtonBinding!!.imageButton.isVisible = value
  }

  fun setToolBarTitle(value: String?) {
    // The view is inflated into the container on the first call only. Later calls just update its
    // text, and a null value leaves the view in place with no text.
    if (toolBarTitleView == null) {
      val title = LayoutInflater
        .from(context)
        .inflate(
          LayoutIds.navigation_toolbar_title,
          container,
          false
        ) as TextView
      toolBarTitleView = title
      container.addView(toolBarTitleView)
    }
    toolBarTitleView?.text = value
  }

  /**
  Sets the title from copy.
   */
  fun setNavTitle(title: AffirmCopy) {
    // Visible only for non-empty rendered text, like setNavTitle(String).
    affirmCopyParser.renderTo(navTitleView, title)
    navTitleView.isVisible = navTitleView.text.isNullOrEmpty().not()
  }
}
