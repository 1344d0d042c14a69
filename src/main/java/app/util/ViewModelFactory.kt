/*
 * Bundles several unrelated roles into one class: a Firebase component factory that delegates to
 * AnalyticsConnectorRegistrar, a ViewModelProvider.Factory that returns a DatePickerViewModel for
 * any requested class, a parser that turns a settings JSON object into p5 value objects, and a
 * large companion of static tables and helpers. The parser f is the one multi-step path: it reads
 * top-level and nested values, then hands the features object to parseFeatures and the expiry
 * inputs to parseExpiresAt before building p5.e_2. Among the helpers, only the system-property
 * readers depend on each other, all going through getSystemProperty. The only mutable field is
 * instance, but the arrays are exposed directly as fields, so an element written by any caller is
 * seen by every other reader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
// kotlinx-coroutines' Symbol, AVAILABLE_PROCESSORS and handleCoroutineExceptionImpl are internal there (public in its
// bytecode); the residue below uses them

package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.core.app.AppOpsManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import app.clicks.ViewClickObservable
import app.di.m4_2
import app.di.x9_2
import app.picker.date.DatePickerViewModel
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import io.reactivex.Observable
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.handleCoroutineExceptionImpl
import kotlinx.coroutines.internal.AVAILABLE_PROCESSORS
import kotlinx.coroutines.internal.Symbol
import o3.c3_2
import o3.e3_2
import org.json.JSONException
import org.json.JSONObject
import pl.elrono.daily.R

/**
 * Each override serves a different interface: a() for c3_2, f for o5.d, create(Class) for the
 * ViewModel factory and create(ComponentContainer) for Firebase components; no instance state is
 * kept, so all instances behave the same.
 */
class ViewModelFactory() : ComponentFactory<Any?>, c3_2, o5.d, androidx.lifecycle.ViewModelProvider.Factory {

   /**
    * The three arguments are ignored and the no-argument constructor runs, so the result is
    * indistinguishable from ViewModelFactory().
    */
   constructor(index: Int, first: Float, second: Float) : this()

   override fun a(): Any? {
      // The reference to e3_2.b is evaluated and its value dropped; the return value comes only
      // from the next line.
      e3_2.b
      return x9_2.l.a().i()
   }

   /**
    * Missing "app", "session" or "features" objects, or any of the four app strings, raise
    * JSONException through getJSONObject/getString; every other field falls back to a default.
    */
   @Throws(JSONException::class)
   override fun f(timeProvider: b0.b_2?, json: JSONObject): p5.e_2 {
      // An absent settings_version becomes 0, and an absent cache_duration becomes 3600, which is
      // read as seconds when computing the expiry.
      val settingsVersion = json.optInt("settings_version", 0)
      val cacheDuration = json.optInt("cache_duration", 3600)
      val app = json.getJSONObject("app")
      val status = app.getString("status")
      val url = app.getString("url")
      val reportsUrl = app.getString("reports_url")
      val ndkReportsUrl = app.getString("ndk_reports_url")
      // The org.json optBoolean default of false applies both when the key is missing and when its
      // value cannot be read as a boolean.
      val updateRequired = app.optBoolean("update_required", false)
      val appSettings = p5.a_2(status, url, reportsUrl, ndkReportsUrl, updateRequired)
      // The session object must exist even though only one optional number is read from it; if the
      // key is absent, 8 is used.
      val maxCustomExceptionEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
      // The second argument is the fixed number 4, never taken from the JSON.
      val sessionSettings = p5.c_2(maxCustomExceptionEvents, 4)
      val features = parseFeatures(json.getJSONObject("features"))
      // cacheDuration is passed on as seconds; with the default 3600 and no expires_at, the expiry
      // is one hour after the current wall-clock time in milliseconds.
      val expiresAt = parseExpiresAt(timeProvider, cacheDuration.toLong(), json)
      return p5.e_2(expiresAt, appSettings, sessionSettings, features, settingsVersion, cacheDuration)
   }

   /**
    * modelClass is never inspected, so every request yields a new DatePickerViewModel; because T
    * is erased, asking for another ViewModel type makes the cast fail only where the caller uses
    * the result as that type.
    */
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      @Suppress("UNCHECKED_CAST") return DatePickerViewModel() as T
   }

   /**
    * The component comes entirely from the registrar's static getComponents lambda, given the same
    * container.
    */
   override fun create(container: ComponentContainer): Any? {
      return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
   }

   companion object {
      /**
       * Starts null, and nothing in this class assigns it.
       */
      @JvmField
      var instance: ViewModelFactory? = null

      /**
       * INSTANCE and defaultInstance are two separate objects, so comparing them by reference
       * gives false even though they behave identically.
       */
      @JvmField
      val INSTANCE: ViewModelFactory = ViewModelFactory()

      /**
       * Maps a nibble value 0..15 to its digit by index; for example, index 11 gives 'B' here and
       * 'b' in HEX_LOWER.
       */
      @JvmField
      val HEX_UPPER: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

      @JvmField
      val HEX_LOWER: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

      /**
       * Passed to Context.obtainStyledAttributes, the resulting TypedArray index of each attribute
       * is its position here; for example, background is index 0 and titleTextStyle is index 28 of
       * these 29 entries, so inserting or reordering entries shifts every later index.
       */
      @JvmField
      val ACTION_BAR_ATTRS: IntArray = intArrayOf(
         R.attr.background,
         R.attr.backgroundSplit,
         R.attr.backgroundStacked,
         R.attr.contentInsetEnd,
         R.attr.contentInsetEndWithActions,
         R.attr.contentInsetLeft,
         R.attr.contentInsetRight,
         R.attr.contentInsetStart,
         R.attr.contentInsetStartWithNavigation,
         R.attr.customNavigationLayout,
         R.attr.displayOptions,
         R.attr.divider,
         R.attr.elevation,
         R.attr.height,
         R.attr.hideOnContentScroll,
         R.attr.homeAsUpIndicator,
         R.attr.homeLayout,
         R.attr.icon,
         R.attr.indeterminateProgressStyle,
         R.attr.itemPadding,
         R.attr.logo,
         R.attr.navigationMode,
         R.attr.popupTheme,
         R.attr.progressBarPadding,
         R.attr.progressBarStyle,
         R.attr.subtitle,
         R.attr.subtitleTextStyle,
         R.attr.title,
         R.attr.titleTextStyle
      )

      /**
       * A single-attribute array, so the one value sits at TypedArray index 0.
       */
      @JvmField
      val LAYOUT_GRAVITY_ATTR: IntArray = intArrayOf(android.R.attr.layout_gravity)

      @JvmField
      val MIN_WIDTH_ATTR: IntArray = intArrayOf(android.R.attr.minWidth)

      /**
       * Shares background, backgroundSplit, height and the two text styles with ACTION_BAR_ATTRS,
       * but at different positions, so an index into one array cannot be used with the other.
       */
      @JvmField
      val CLOSE_ITEM_ATTRS: IntArray = intArrayOf(
         R.attr.background,
         R.attr.backgroundSplit,
         R.attr.closeItemLayout,
         R.attr.height,
         R.attr.subtitleTextStyle,
         R.attr.titleTextStyle
      )

      @JvmField
      val ALERT_DIALOG_ATTRS: IntArray = intArrayOf(
         android.R.attr.layout,
         R.attr.buttonIconDimen,
         R.attr.buttonPanelSideLayout,
         R.attr.listItemLayout,
         R.attr.listLayout,
         R.attr.multiChoiceItemLayout,
         R.attr.showTitle,
         R.attr.singleChoiceItemLayout
      )

      @JvmField
      val IMAGE_VIEW_ATTRS: IntArray = intArrayOf(android.R.attr.src, R.attr.srcCompat, R.attr.tint, R.attr.tintMode)

      @JvmField
      val COMPOUND_BUTTON_TINT_ATTRS: IntArray = intArrayOf(android.R.attr.thumb, R.attr.tickMark, R.attr.tickMarkTint, R.attr.tickMarkTintMode)

      /**
       * The framework textAppearance attribute comes first, followed by the six framework drawable
       * positions in the order top, bottom, left, right, start, end.
       */
      @JvmField
      val TEXT_APPEARANCE_ATTRS: IntArray = intArrayOf(
         android.R.attr.textAppearance,
         android.R.attr.drawableTop,
         android.R.attr.drawableBottom,
         android.R.attr.drawableLeft,
         android.R.attr.drawableRight,
         android.R.attr.drawableStart,
         android.R.attr.drawableEnd
      )

      /**
       * Like TEXT_APPEARANCE_ATTRS, index 0 is android textAppearance; the other 21 entries are
       * app attributes.
       */
      @JvmField
      val APPCOMPAT_TEXT_VIEW_ATTRS: IntArray = intArrayOf(
         android.R.attr.textAppearance,
         R.attr.autoSizeMaxTextSize,
         R.attr.autoSizeMinTextSize,
         R.attr.autoSizePresetSizes,
         R.attr.autoSizeStepGranularity,
         R.attr.autoSizeTextType,
         R.attr.drawableBottomCompat,
         R.attr.drawableEndCompat,
         R.attr.drawableLeftCompat,
         R.attr.drawableRightCompat,
         R.attr.drawableStartCompat,
         R.attr.drawableTint,
         R.attr.drawableTintMode,
         R.attr.drawableTopCompat,
         R.attr.emojiCompatEnabled,
         R.attr.firstBaselineToTopHeight,
         R.attr.fontFamily,
         R.attr.fontVariationSettings,
         R.attr.lastBaselineToBottomHeight,
         R.attr.lineHeight,
         R.attr.textAllCaps,
         R.attr.textLocale
      )

      /**
       * Index 0 is android windowIsFloating and index 1 is android windowAnimationStyle; every
       * later entry is an app attribute, so a positional read must count from this list exactly.
       */
      @JvmField
      val THEME_ATTRS: IntArray = intArrayOf(
         android.R.attr.windowIsFloating,
         android.R.attr.windowAnimationStyle,
         R.attr.actionBarDivider,
         R.attr.actionBarItemBackground,
         R.attr.actionBarPopupTheme,
         R.attr.actionBarSize,
         R.attr.actionBarSplitStyle,
         R.attr.actionBarStyle,
         R.attr.actionBarTabBarStyle,
         R.attr.actionBarTabStyle,
         R.attr.actionBarTabTextStyle,
         R.attr.actionBarTheme,
         R.attr.actionBarWidgetTheme,
         R.attr.actionButtonStyle,
         R.attr.actionDropDownStyle,
         R.attr.actionMenuTextAppearance,
         R.attr.actionMenuTextColor,
         R.attr.actionModeBackground,
         R.attr.actionModeCloseButtonStyle,
         R.attr.actionModeCloseContentDescription,
         R.attr.actionModeCloseDrawable,
         R.attr.actionModeCopyDrawable,
         R.attr.actionModeCutDrawable,
         R.attr.actionModeFindDrawable,
         R.attr.actionModePasteDrawable,
         R.attr.actionModePopupWindowStyle,
         R.attr.actionModeSelectAllDrawable,
         R.attr.actionModeShareDrawable,
         R.attr.actionModeSplitBackground,
         R.attr.actionModeStyle,
         R.attr.actionModeTheme,
         R.attr.actionModeWebSearchDrawable,
         R.attr.actionOverflowButtonStyle,
         R.attr.actionOverflowMenuStyle,
         R.attr.activityChooserViewStyle,
         R.attr.alertDialogButtonGroupStyle,
         R.attr.alertDialogCenterButtons,
         R.attr.alertDialogStyle,
         R.attr.alertDialogTheme,
         R.attr.autoCompleteTextViewStyle,
         R.attr.borderlessButtonStyle,
         R.attr.buttonBarButtonStyle,
         R.attr.buttonBarNegativeButtonStyle,
         R.attr.buttonBarNeutralButtonStyle,
         R.attr.buttonBarPositiveButtonStyle,
         R.attr.buttonBarStyle,
         R.attr.buttonStyle,
         R.attr.buttonStyleSmall,
         R.attr.checkboxStyle,
         R.attr.checkedTextViewStyle,
         R.attr.colorAccent,
         R.attr.colorBackgroundFloating,
         R.attr.colorButtonNormal,
         R.attr.colorControlActivated,
         R.attr.colorControlHighlight,
         R.attr.colorControlNormal,
         R.attr.colorError,
         R.attr.colorPrimary,
         R.attr.colorPrimaryDark,
         R.attr.colorSwitchThumbNormal,
         R.attr.controlBackground,
         R.attr.dialogCornerRadius,
         R.attr.dialogPreferredPadding,
         R.attr.dialogTheme,
         R.attr.dividerHorizontal,
         R.attr.dividerVertical,
         R.attr.dropDownListViewStyle,
         R.attr.dropdownListPreferredItemHeight,
         R.attr.editTextBackground,
         R.attr.editTextColor,
         R.attr.editTextStyle,
         R.attr.homeAsUpIndicator,
         R.attr.imageButtonStyle,
         R.attr.listChoiceBackgroundIndicator,
         R.attr.listChoiceIndicatorMultipleAnimated,
         R.attr.listChoiceIndicatorSingleAnimated,
         R.attr.listDividerAlertDialog,
         R.attr.listMenuViewStyle,
         R.attr.listPopupWindowStyle,
         R.attr.listPreferredItemHeight,
         R.attr.listPreferredItemHeightLarge,
         R.attr.listPreferredItemHeightSmall,
         R.attr.listPreferredItemPaddingEnd,
         R.attr.listPreferredItemPaddingLeft,
         R.attr.listPreferredItemPaddingRight,
         R.attr.listPreferredItemPaddingStart,
         R.attr.panelBackground,
         R.attr.panelMenuListTheme,
         R.attr.panelMenuListWidth,
         R.attr.popupMenuStyle,
         R.attr.popupWindowStyle,
         R.attr.radioButtonStyle,
         R.attr.ratingBarStyle,
         R.attr.ratingBarStyleIndicator,
         R.attr.ratingBarStyleSmall,
         R.attr.searchViewStyle,
         R.attr.seekBarStyle,
         R.attr.selectableItemBackground,
         R.attr.selectableItemBackgroundBorderless,
         R.attr.spinnerDropDownItemStyle,
         R.attr.spinnerStyle,
         R.attr.switchStyle,
         R.attr.textAppearanceLargePopupMenu,
         R.attr.textAppearanceListItem,
         R.attr.textAppearanceListItemSecondary,
         R.attr.textAppearanceListItemSmall,
         R.attr.textAppearancePopupMenuHeader,
         R.attr.textAppearanceSearchResultSubtitle,
         R.attr.textAppearanceSearchResultTitle,
         R.attr.textAppearanceSmallPopupMenu,
         R.attr.textColorAlertDialogListItem,
         R.attr.textColorSearchUrl,
         R.attr.toolbarNavigationButtonStyle,
         R.attr.toolbarStyle,
         R.attr.tooltipForegroundColor,
         R.attr.tooltipFrameBackground,
         R.attr.viewInflaterClass,
         R.attr.windowActionBar,
         R.attr.windowActionBarOverlay,
         R.attr.windowActionModeOverlay,
         R.attr.windowFixedHeightMajor,
         R.attr.windowFixedHeightMinor,
         R.attr.windowFixedWidthMajor,
         R.attr.windowFixedWidthMinor,
         R.attr.windowMinWidthMajor,
         R.attr.windowMinWidthMinor,
         R.attr.windowNoTitle
      )

      @JvmField
      val ALLOW_STACKING_ATTR: IntArray = intArrayOf(R.attr.allowStacking)

      @JvmField
      val CHECK_BOX_ATTRS: IntArray = intArrayOf(android.R.attr.checkMark, R.attr.checkMarkCompat, R.attr.checkMarkTint, R.attr.checkMarkTintMode)

      @JvmField
      val BUTTON_ATTRS: IntArray = intArrayOf(android.R.attr.button, R.attr.buttonCompat, R.attr.buttonTint, R.attr.buttonTintMode)

      /**
       * All eight entries are app attributes; there is no framework attribute in this array.
       */
      @JvmField
      val DRAWER_ARROW_ATTRS: IntArray = intArrayOf(
         R.attr.arrowHeadLength, R.attr.arrowShaftLength, R.attr.barLength, R.attr.color, R.attr.drawableSize, R.attr.gapBetweenBars, R.attr.spinBars, R.attr.thickness
      )

      @JvmField
      val LINEAR_LAYOUT_ATTRS: IntArray = intArrayOf(
         android.R.attr.gravity,
         android.R.attr.orientation,
         android.R.attr.baselineAligned,
         android.R.attr.baselineAlignedChildIndex,
         android.R.attr.weightSum,
         R.attr.divider,
         R.attr.dividerPadding,
         R.attr.measureWithLargestChild,
         R.attr.showDividers
      )

      @JvmField
      val POPUP_WINDOW_OFFSET_ATTRS: IntArray = intArrayOf(android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset)

      /**
       * MENU_ITEM_ATTRS repeats enabled, id, visible, menuCategory and orderInCategory, but at
       * different positions than here.
       */
      @JvmField
      val MENU_GROUP_ATTRS: IntArray = intArrayOf(
         android.R.attr.enabled,
         android.R.attr.id,
         android.R.attr.visible,
         android.R.attr.menuCategory,
         android.R.attr.orderInCategory,
         android.R.attr.checkableBehavior
      )

      @JvmField
      val MENU_ITEM_ATTRS: IntArray = intArrayOf(
         android.R.attr.icon,
         android.R.attr.enabled,
         android.R.attr.id,
         android.R.attr.checked,
         android.R.attr.visible,
         android.R.attr.menuCategory,
         android.R.attr.orderInCategory,
         android.R.attr.title,
         android.R.attr.titleCondensed,
         android.R.attr.alphabeticShortcut,
         android.R.attr.numericShortcut,
         android.R.attr.checkable,
         android.R.attr.onClick,
         R.attr.actionLayout,
         R.attr.actionProviderClass,
         R.attr.actionViewClass,
         R.attr.alphabeticModifiers,
         R.attr.contentDescription,
         R.attr.iconTint,
         R.attr.iconTintMode,
         R.attr.numericModifiers,
         R.attr.showAsAction,
         R.attr.tooltipText
      )

      @JvmField
      val MENU_VIEW_ATTRS: IntArray = intArrayOf(
         android.R.attr.windowAnimationStyle,
         android.R.attr.itemTextAppearance,
         android.R.attr.horizontalDivider,
         android.R.attr.verticalDivider,
         android.R.attr.headerBackground,
         android.R.attr.itemBackground,
         android.R.attr.itemIconDisabledAlpha,
         R.attr.preserveIconSpacing,
         R.attr.subMenuArrow
      )

      @JvmField
      val POPUP_ATTRS: IntArray = intArrayOf(android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, R.attr.overlapAnchor)

      @JvmField
      val ALERT_BUTTON_PADDING_ATTRS: IntArray = intArrayOf(R.attr.paddingBottomNoButtons, R.attr.paddingTopNoTitle)

      @JvmField
      val SEARCH_VIEW_ATTRS: IntArray = intArrayOf(
         android.R.attr.focusable,
         android.R.attr.maxWidth,
         android.R.attr.inputType,
         android.R.attr.imeOptions,
         R.attr.closeIcon,
         R.attr.commitIcon,
         R.attr.defaultQueryHint,
         R.attr.goIcon,
         R.attr.iconifiedByDefault,
         R.attr.layout,
         R.attr.queryBackground,
         R.attr.queryHint,
         R.attr.searchHintIcon,
         R.attr.searchIcon,
         R.attr.submitBackground,
         R.attr.suggestionRowLayout,
         R.attr.voiceIcon
      )

      @JvmField
      val SPINNER_ATTRS: IntArray = intArrayOf(
         android.R.attr.entries,
         android.R.attr.popupBackground,
         android.R.attr.prompt,
         android.R.attr.dropDownWidth,
         R.attr.popupTheme
      )

      @JvmField
      val SWITCH_ATTRS: IntArray = intArrayOf(
         android.R.attr.textOn,
         android.R.attr.textOff,
         android.R.attr.thumb,
         R.attr.showText,
         R.attr.splitTrack,
         R.attr.switchMinWidth,
         R.attr.switchPadding,
         R.attr.switchTextAppearance,
         R.attr.thumbTextPadding,
         R.attr.thumbTint,
         R.attr.thumbTintMode,
         R.attr.track,
         R.attr.trackTint,
         R.attr.trackTintMode
      )

      /**
       * Both the framework fontFamily (index 10) and the app fontFamily (index 12) are listed, so
       * they are read as two separate values.
       */
      @JvmField
      val TEXT_STYLE_ATTRS: IntArray = intArrayOf(
         android.R.attr.textSize,
         android.R.attr.typeface,
         android.R.attr.textStyle,
         android.R.attr.textColor,
         android.R.attr.textColorHint,
         android.R.attr.textColorLink,
         android.R.attr.shadowColor,
         android.R.attr.shadowDx,
         android.R.attr.shadowDy,
         android.R.attr.shadowRadius,
         android.R.attr.fontFamily,
         android.R.attr.textFontWeight,
         R.attr.fontFamily,
         R.attr.fontVariationSettings,
         R.attr.textAllCaps,
         R.attr.textLocale
      )

      @JvmField
      val TOOLBAR_ATTRS: IntArray = intArrayOf(
         android.R.attr.gravity,
         android.R.attr.minHeight,
         R.attr.buttonGravity,
         R.attr.collapseContentDescription,
         R.attr.collapseIcon,
         R.attr.contentInsetEnd,
         R.attr.contentInsetEndWithActions,
         R.attr.contentInsetLeft,
         R.attr.contentInsetRight,
         R.attr.contentInsetStart,
         R.attr.contentInsetStartWithNavigation,
         R.attr.logo,
         R.attr.logoDescription,
         R.attr.maxButtonHeight,
         R.attr.menu,
         R.attr.navigationContentDescription,
         R.attr.navigationIcon,
         R.attr.popupTheme,
         R.attr.subtitle,
         R.attr.subtitleTextAppearance,
         R.attr.subtitleTextColor,
         R.attr.title,
         R.attr.titleMargin,
         R.attr.titleMarginBottom,
         R.attr.titleMarginEnd,
         R.attr.titleMarginStart,
         R.attr.titleMarginTop,
         R.attr.titleMargins,
         R.attr.titleTextAppearance,
         R.attr.titleTextColor
      )

      /**
       * Both the framework theme at index 0 and the app theme at index 4 are present.
       */
      @JvmField
      val VIEW_STUB_THEME_ATTRS: IntArray = intArrayOf(
         android.R.attr.theme,
         android.R.attr.focusable,
         R.attr.paddingEnd,
         R.attr.paddingStart,
         R.attr.theme
      )

      @JvmField
      val BACKGROUND_TINT_ATTRS: IntArray = intArrayOf(android.R.attr.background, R.attr.backgroundTint, R.attr.backgroundTintMode)

      @JvmField
      val VIEW_STUB_ATTRS: IntArray = intArrayOf(android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId)

      /**
       * A second instance, separate from INSTANCE.
       */
      @JvmField
      val defaultInstance: ViewModelFactory = ViewModelFactory()

      /**
       * Holds 33 names, the same count as ANALYTICS_PARAM_NAMES; toInternalEventName and
       * toExternalEventName pass these two arrays to y4.a_2.u in opposite orders.
       */
      @JvmField
      val ANALYTICS_EVENT_NAMES: Array<String> = arrayOf(
         "ad_activeview",
         "ad_click",
         "ad_exposure",
         "ad_query",
         "ad_reward",
         "adunit_exposure",
         "app_background",
         "app_clear_data",
         "app_exception",
         "app_remove",
         "app_store_refund",
         "app_store_subscription_cancel",
         "app_store_subscription_convert",
         "app_store_subscription_renew",
         "app_upgrade",
         "app_update",
         "ga_campaign",
         "error",
         "first_open",
         "first_visit",
         "in_app_purchase",
         "notification_dismiss",
         "notification_foreground",
         "notification_open",
         "notification_receive",
         "os_update",
         "session_start",
         "session_start_with_rollout",
         "user_engagement",
         "ad_impression",
         "screen_view",
         "ga_extra_parameter",
         "firebase_campaign"
      )

      /**
       * A one-element array containing only "ad_impression", which also appears at index 29 of
       * ANALYTICS_EVENT_NAMES.
       */
      @JvmField
      val ANALYTICS_EVENT_NAMES_SINGLE: Array<String> = arrayOf("ad_impression")

      /**
       * By position, "_cmp" occurs twice (indices 16 and 32, opposite ga_campaign and
       * firebase_campaign), and the four app_store_* entries have the same text as in
       * ANALYTICS_EVENT_NAMES.
       */
      @JvmField
      val ANALYTICS_PARAM_NAMES: Array<String> = arrayOf(
         "_aa",
         "_ac",
         "_xa",
         "_aq",
         "_ar",
         "_xu",
         "_ab",
         "_cd",
         "_ae",
         "_ui",
         "app_store_refund",
         "app_store_subscription_cancel",
         "app_store_subscription_convert",
         "app_store_subscription_renew",
         "_ug",
         "_au",
         "_cmp",
         "_err",
         "_f",
         "_v",
         "_iap",
         "_nd",
         "_nf",
         "_no",
         "_nr",
         "_ou",
         "_s",
         "_ssr",
         "_e",
         "_ai",
         "_vs",
         "_ep",
         "_cmp"
      )

      /**
       * A plain list of 20 event names; nothing in this class reads it.
       */
      @JvmField
      val ECOMMERCE_EVENT_NAMES: Array<String> = arrayOf(
         "purchase",
         "refund",
         "add_payment_info",
         "add_shipping_info",
         "add_to_cart",
         "add_to_wishlist",
         "begin_checkout",
         "remove_from_cart",
         "select_item",
         "select_promotion",
         "view_cart",
         "view_item",
         "view_item_list",
         "view_promotion",
         "ecommerce_purchase",
         "purchase_refund",
         "set_checkout_option",
         "checkout_progress",
         "select_content",
         "view_search_results"
      )

      /**
       * Each Symbol here is its own object, so NONE_STATE and PENDING_STATE stay distinct from any
       * other Symbol created with the same text.
       */
      @JvmField
      val NONE_STATE: Symbol = Symbol("NONE")

      @JvmField
      val PENDING_STATE: Symbol = Symbol("PENDING")

      @JvmField
      val COORDINATOR_LAYOUT_ATTRS: IntArray = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

      @JvmField
      val COORDINATOR_CHILD_ATTRS: IntArray = intArrayOf(
         android.R.attr.layout_gravity,
         R.attr.layout_anchor,
         R.attr.layout_anchorGravity,
         R.attr.layout_behavior,
         R.attr.layout_dodgeInsetEdges,
         R.attr.layout_insetEdge,
         R.attr.layout_keyline
      )

      /**
       * An absent property returns defaultValue without a range check, so a default outside
       * minValue..maxValue is returned as-is. Text that is present must parse as a Long and fall
       * in the range, or IllegalStateException is thrown. For example, "12" gives 12, "0" fails
       * the default minimum of 1, and "abc" fails parsing.
       */
      @JvmStatic
      fun getSystemPropertyLong(name: String, defaultValue: Long, minValue: Long = 1L, maxValue: Long = Long.MAX_VALUE): Long {
         // A null result also covers the case where reading the property threw SecurityException.
         val value = getSystemProperty(name) ?: return defaultValue
         val parsed = value.toLongOrNull()
            ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
         if (parsed !in minValue..maxValue) {
            throw IllegalStateException("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
         }
         return parsed
      }

      /**
       * Returns null both when the property is unset and when the security manager denies the
       * read, so callers cannot tell the two apart.
       */
      @JvmStatic
      fun getSystemProperty(name: String): String? {
         // The internal AVAILABLE_PROCESSORS value is read and discarded.
         AVAILABLE_PROCESSORS
         var value: String? = null
         try {
            value = System.getProperty(name)
         } catch (e: SecurityException) {
         }
         return value
      }

      /**
       * Once the property is present, defaultValue is no longer used: parseBoolean gives true only
       * for "true" in any letter case, so "yes" or "1" gives false.
       */
      @JvmStatic
      fun getSystemPropertyBoolean(name: String, defaultValue: Boolean): Boolean {
         val value = getSystemProperty(name)
         return if (value != null) java.lang.Boolean.parseBoolean(value) else defaultValue
      }

      @JvmStatic
      fun getSystemPropertyInt(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
         // minValue, maxValue and defaultValue all come from Int, so any value that passes the
         // range check in getSystemPropertyLong converts back to Int without loss.
         return getSystemPropertyLong(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
      }

      // Returns the stored value for the key and stores the next one, wrapping to 0 at Int.MAX_VALUE.
      @JvmStatic
      fun nextSequence(database: WorkDatabase, key: String): Int {
         // With no stored row, the method returns 0 and stores 1. With 5 stored, it returns 5 and
         // stores 6; with Int.MAX_VALUE stored, it returns Int.MAX_VALUE and stores 0.
         val stored = database.preferenceDao().getLongValue(key)
         // A stored Long outside Int range is truncated by toInt rather than rejected.
         val current = stored?.toInt() ?: 0
         val next = if (current != Int.MAX_VALUE) current + 1 else 0
         // Writing the next value before returning means the value returned now is not handed out
         // again by a later call that reads this row.
         database.preferenceDao().insertPreference(Preference(key, next.toLong()))
         return current
      }

      /**
       * The result is a read-only view of source, not a copy: later writes to source are visible
       * through it.
       */
      @JvmStatic
      fun <T> createFlow(source: MutableStateFlow<T>): StateFlow<T> {
         return source.asStateFlow()
      }

      /**
       * The result is -1 when the platform permission check returns -1 or no package can be found
       * for the uid. It is 0 when that check passes and either the permission has no app op or the
       * app-op mode is 0, and -2 for any other app-op mode.
       */
      @JvmStatic
      fun checkAppPermission(context: Context, permission: String): Int {
         val pid = Process.myPid()
         val uid = Process.myUid()
         var packageName: String? = context.packageName
         // When this check fails, the app-op step is skipped entirely.
         if (context.checkPermission(permission, pid, uid) == -1) {
            return -1
         }
         val sdkInt = Build.VERSION.SDK_INT
         // Below API 23 no op is looked up, so on those versions the result depends only on the
         // platform check above.
         val op: String? = if (sdkInt >= 23) AppOpsManager.permissionToOp(permission) else null
         if (op == null) {
            return 0
         }
         // The uid lookup runs only when the context reports no package name; the first listed
         // package is then used.
         if (packageName == null) {
            val packagesForUid = context.packageManager.getPackagesForUid(uid)
            if (packagesForUid == null || packagesForUid.isEmpty()) {
               return -1
            }
            packageName = packagesForUid[0]
         }
         val selfUid = Process.myUid()
         val selfPackageName = context.packageName
         val mode: Int
         // The uid always matches because both sides come from Process.myUid(). So this branch
         // runs whenever packageName came straight from the context, and the else branch runs only
         // when it was looked up through getPackagesForUid.
         if (selfUid == uid && Objects.equals(selfPackageName, packageName)) {
            if (sdkInt >= 29) {
               val manager = context.getSystemService(AppOpsManager::class.java)
               // The op is checked first for the Binder calling uid and, only if that gives 0,
               // again for this process's uid under its opPackageName; the mode is whichever check
               // ran last.
               var result = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
               if (result == 0) {
                  result = manager.checkOpNoThrow(op, uid, context.opPackageName)
               }
               mode = result
            } else {
               // Below API 29 the op is noted as a proxy operation through AppOpsManagerCompat
               // instead of only being checked.
               mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName!!)
            }
         } else {
            mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName!!)
         }
         // Every nonzero app-op mode is folded into -2.
         return if (mode == 0) 0 else -2
      }

      /**
       * Each call builds a new ViewClickObservable for this view; nothing is cached between calls.
       */
      @JvmStatic
      fun View.clicks(): Observable<*> {
         return ViewClickObservable(this)
      }

      /**
       * An expires_at key in the JSON takes priority. Otherwise the expiry is cacheDurationSeconds
       * × 1000 added to System.currentTimeMillis(); for example, 3600 seconds gives the current
       * time plus 3,600,000 ms.
       */
      @JvmStatic
      fun parseExpiresAt(timeProvider: b0.b_2?, cacheDurationSeconds: Long, json: JSONObject): Long {
         return if (json.has("expires_at")) {
            // optLong returns 0 when expires_at is present but not numeric, so such a value
            // expires immediately instead of falling back to the cache duration.
            json.optLong("expires_at")
         } else {
            // timeProvider is required to be non-null only on this path, and it is not used for
            // the time itself.
            Objects.requireNonNull(timeProvider)
            cacheDurationSeconds * 1000L + System.currentTimeMillis()
         }
      }

      /**
       * A CoroutineExceptionHandler in the context takes the exception. With no handler, or when
       * the handler itself throws, handleCoroutineExceptionImpl receives it instead.
       */
      @JvmStatic
      fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
         var error = exception
         try {
            val handler = context[kotlinx.coroutines.CoroutineExceptionHandler]
            if (handler != null) {
               handler.handleException(context, error)
               return
            }
         } catch (t: Throwable) {
            // If the handler simply rethrew the original exception, that exception is passed on
            // unchanged. Otherwise, the handler's failure becomes the cause of a new
            // RuntimeException, with the original attached as suppressed, so neither is lost.
            if (error !== t) {
               val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
               wrapped.addSuppressed(error)
               error = wrapped
            }
            handleCoroutineExceptionImpl(context, error)
            return
         }
         handleCoroutineExceptionImpl(context, error)
      }

      /**
       * The Long-by-Int overload of multiply-with-overflow-check; it throws ArithmeticException
       * instead of wrapping.
       */
      @JvmStatic
      fun multiplyExact(value: Long, multiplier: Int): Long {
         when (multiplier) {
            -1 -> {
               // The -1 case needs its own test: Long.MIN_VALUE × -1 wraps back to Long.MIN_VALUE,
               // and dividing that by -1 also gives Long.MIN_VALUE, so the division check below
               // would miss it.
               if (value == Long.MIN_VALUE) {
                  throw ArithmeticException("Multiplication overflows a long: $value * $multiplier")
               }
               return -value
            }
            // Returning early for 0 also keeps the division below from dividing by zero.
            0 -> return 0L
            1 -> return value
         }
         val factor = multiplier.toLong()
         val product = value * factor
         // A wrapped product no longer divides back to value; for example, Long.MAX_VALUE × 2
         // wraps to -2, and -2 / 2 = -1 differs from Long.MAX_VALUE.
         if (product / factor != value) {
            throw ArithmeticException("Multiplication overflows a long: $value * $multiplier")
         }
         return product
      }

      /**
       * Returns first × second or throws ArithmeticException when the true product does not fit in
       * a Long.
       */
      @JvmStatic
      fun multiplyExact(first: Long, second: Long): Long {
         if (second == 1L) {
            return first
         }
         if (first == 1L) {
            return second
         }
         // If either factor is zero, the result is 0 without dividing, so the check never divides
         // by zero.
         if (first != 0L && second != 0L) {
            val product = first * second
            // The two Long.MIN_VALUE-with--1 terms catch the one case where the division test
            // passes despite overflow, because that product wraps to Long.MIN_VALUE.
            if (product / second != first || first == Long.MIN_VALUE && second == -1L || second == Long.MIN_VALUE && first == -1L) {
               throw ArithmeticException("Multiplication overflows a long: $first * $second")
            }
            return product
         }
         return 0L
      }

      /**
       * Returns first − second, or throws ArithmeticException when the difference overflows an
       * Int.
       */
      @JvmStatic
      fun subtractExact(first: Int, second: Int): Int {
         val difference = first - second
         // Overflow is possible only when the operands have different signs, and it shows as a
         // result whose sign differs from first. For example, Int.MIN_VALUE − 1 wraps to
         // Int.MAX_VALUE and both tests are negative, so it throws.
         if ((first xor difference) < 0 && (first xor second) < 0) {
            throw ArithmeticException("Subtraction overflows an int: $first - $second")
         }
         return difference
      }

      /**
       * The same sign test as the Int overload, applied to Long values.
       */
      @JvmStatic
      fun subtractExact(first: Long, second: Long): Long {
         val difference = first - second
         if ((first xor difference) < 0L && (first xor second) < 0L) {
            throw ArithmeticException("Subtraction overflows a long: $first - $second")
         }
         return difference
      }

      /**
       * Throws ArithmeticException for any value outside -2147483648..2147483647; for example,
       * 2147483648L fails, while 2147483647L converts unchanged.
       */
      @JvmStatic
      fun toIntExact(value: Long): Int {
         if (value > 2147483647L || value < -2147483648L) {
            throw ArithmeticException("Calculation overflows an int: $value")
         }
         return value.toInt()
      }

      /**
       * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged. For any other
       * Throwable it returns normally and leaves handling to the caller.
       */
      @JvmStatic
      fun rethrowFatal(error: Throwable) {
         if (error is VirtualMachineError) {
            throw error
         }
         if (error is ThreadDeath) {
            throw error
         }
         if (error is LinkageError) {
            throw error
         }
      }

      /**
       * Maps rank 0..5 to 1..6; for example, rank 3 gives 4. Any other rank, such as -1 or 6, also
       * gives 1, the same result as rank 0.
       */
      @JvmStatic
      fun fromRank(rank: Int): Int {
         val values = intArrayOf(1, 2, 3, 4, 5, 6)
         for (index in 0 until 6) {
            val value = values[index]
            if (value - 1 == rank) {
               return value
            }
         }
         return 1
      }

      /**
       * A missing key or a null value gives defaultValue. A present value must be an instance of
       * type or one of its subclasses, or IllegalStateException names the key and both classes.
       */
      @JvmStatic
      fun getConditionalValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
         val value = bundle.get(key) ?: return defaultValue
         // Bundle values are boxed, so type must be the boxed class: Long.class passes, but the
         // primitive long.class never matches and always throws.
         if (!type.isAssignableFrom(value.javaClass)) {
            throw IllegalStateException(
               String.format(
                  "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                  key, type.canonicalName, value.javaClass.canonicalName
               )
            )
         }
         return value
      }

      // Retries the call with the caller's identity cleared when it is denied.
      @JvmStatic
      fun runWithClearedIdentity(supplier: m4_2): Any? {
         // Any exception other than SecurityException from the first attempt propagates without a
         // retry. A SecurityException from the second attempt propagates after the identity is
         // restored.
         return try {
            supplier.a()
         } catch (e: SecurityException) {
            val token = Binder.clearCallingIdentity()
            try {
               supplier.a()
            } finally {
               // The finally block restores the caller identity even when the retried call throws,
               // so the thread never keeps the cleared identity.
               Binder.restoreCallingIdentity(token)
            }
         }
      }

      /**
       * The result comes entirely from y4.a_2.u, with the param-name array passed before the
       * event-name array.
       */
      @JvmStatic
      fun toInternalEventName(name: String?): String? {
         return y4.a_2.u(name, ANALYTICS_PARAM_NAMES, ANALYTICS_EVENT_NAMES)
      }

      /**
       * The result comes from the same call as toInternalEventName, with the two arrays passed in
       * the opposite order.
       */
      @JvmStatic
      fun toExternalEventName(name: String?): String? {
         return y4.a_2.u(name, ANALYTICS_EVENT_NAMES, ANALYTICS_PARAM_NAMES)
      }

      /**
       * Always writes under the key "value", replacing any earlier entry. Double and Long keep
       * their numeric type, while every other type is stored as text; for example, an Int 5
       * becomes the string "5".
       */
      @JvmStatic
      fun putValue(bundle: Bundle, value: Any) {
         if (value is Double) {
            bundle.putDouble("value", value)
            return
         }
         if (value is Long) {
            bundle.putLong("value", value)
            return
         }
         bundle.putString("value", value.toString())
      }

      /**
       * True exactly when the signed byte is non-negative, that is, when its top bit is clear
       * (0x00..0x7F).
       */
      @JvmStatic
      fun isTwoByteUtf8(value: Byte): Boolean {
         return value >= 0
      }

      /**
       * False only for the 64 signed values -128..-65 (unsigned 0x80..0xBF); for example, -65
       * gives false and -64 gives true.
       */
      @JvmStatic
      fun isTwoByteUtf8Continuation(value: Byte): Boolean {
         return value > -65
      }

      /**
       * Each call creates a new, independent MutableStateFlow holding value; like any StateFlow,
       * it does not emit again when set to a value equal to the current one.
       */
      @JvmStatic
      fun <T> wrapNullable(value: T): MutableStateFlow<T> {
         return kotlinx.coroutines.flow.MutableStateFlow(value)
      }

      /**
       * Writes count question marks separated by commas, so 3 gives "?,?,?" and 1 gives "?". A
       * count of zero or less appends nothing.
       */
      @JvmStatic
      fun appendPlaceholders(builder: StringBuilder, count: Int) {
         for (index in 0 until count) {
            builder.append("?")
            if (index < count - 1) {
               builder.append(",")
            }
         }
      }

      /**
       * A missing collect_reports is treated as true and a missing collect_anrs as false.
       */
      @JvmStatic
      fun parseFeatures(json: JSONObject): p5.b_2 {
         val collectReports = json.optBoolean("collect_reports", true)
         val collectAnrs = json.optBoolean("collect_anrs", false)
         return p5.b_2(collectReports, collectAnrs)
      }

      /**
       * Returns exactly -1, 0 or 1 by comparison rather than subtraction, so extreme inputs such
       * as Int.MIN_VALUE and 1 cannot overflow the result.
       */
      @JvmStatic
      fun compareInts(first: Int, second: Int): Int {
         if (first < second) {
            return -1
         }
         if (first > second) {
            return 1
         }
         return 0
      }

      @JvmStatic
      fun compareLongs(first: Long, second: Long): Int {
         if (first < second) {
            return -1
         }
         if (first > second) {
            return 1
         }
         return 0
      }

      /**
       * Two nulls count as equal. Otherwise, first's equals decides, so an asymmetric equals can
       * give a different answer when the arguments are swapped.
       */
      @JvmStatic
      fun equalsNullSafe(first: Any?, second: Any?): Boolean {
         if (first == null) {
            return second == null
         }
         if (second == null) {
            return false
         }
         return first.equals(second)
      }

      /**
       * Rounds toward negative infinity when divisor is positive; the adjustment depends only on
       * the dividend's sign. For example, -7 and 2 give (-6)/2 − 1 = -4, and -6 and 2 give (-5)/2
       * − 1 = -3.
       */
      @JvmStatic
      fun floorDivide(dividend: Long, divisor: Long): Long {
         return if (dividend >= 0L) dividend / divisor else (dividend + 1L) / divisor - 1L
      }

      /**
       * For a positive divisor, the result lies in 0 until divisor even for negative values; for
       * example, -7 and 3 give (-1 + 3) % 3 = 2.
       */
      @JvmStatic
      fun floorModInt(value: Int, divisor: Int): Int {
         return (value % divisor + divisor) % divisor
      }

      /**
       * The arithmetic is done in Long, and the final result is smaller in magnitude than divisor,
       * so it fits back into an Int.
       */
      @JvmStatic
      fun floorModToInt(value: Long, divisor: Int): Int {
         val longDivisor = divisor.toLong()
         return ((value % longDivisor + longDivisor) % longDivisor).toInt()
      }

      @JvmStatic
      fun floorModLong(value: Long, divisor: Long): Long {
         return (value % divisor + divisor) % divisor
      }

      /**
       * Builds a path starting at "$" from the first stackSize entries of the three parallel
       * arrays, which must each hold at least that many entries. For example, scopes [1, 3] with
       * indices [2, 0] and names [null, "id"] give "$[2].id".
       */
      @JvmStatic
      fun buildJsonPath(stackSize: Int, scopes: IntArray, names: Array<String?>, indices: IntArray): String {
         val builder = StringBuilder().append('$')
         for (index in 0 until stackSize) {
            val scope = scopes[index]
            // Scopes 1 and 2 append a bracketed index, while scopes 3, 4 and 5 append a dot and
            // the name if one is present. Any other scope value appends nothing.
            if (scope != 1 && scope != 2) {
               if (scope == 3 || scope == 4 || scope == 5) {
                  builder.append('.')
                  // A null name still leaves the dot, so a path can end with a bare ".".
                  if (names[index] != null) {
                     builder.append(names[index])
                  }
               }
            } else {
               builder.append('[')
               builder.append(indices[index])
               builder.append(']')
            }
         }
         return builder.toString()
      }

      /**
       * The first string must be the same length as second or exactly one character longer,
       * otherwise IllegalArgumentException is thrown. For example, "ace" with "bd" gives "abcde",
       * and "ab" with "cd" gives "acbd".
       */
      @JvmStatic
      fun interleave(first: String, second: String): String {
         val difference = first.length - second.length
         if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
         }
         val builder = StringBuilder(first.length + second.length)
         for (index in 0 until first.length) {
            builder.append(first[index])
            if (second.length > index) {
               builder.append(second[index])
            }
         }
         return builder.toString()
      }

      // Adds an empty animator spanning the longest animation so the set lasts that long.
      @JvmStatic
      fun playAnimatorsTogether(set: AnimatorSet, animators: MutableList<Animator>) {
         // The list passed in is changed: a filler animator ends up at index 0, so the caller's
         // list has one more entry afterwards and must support add.
         var totalDuration = 0L
         for (index in 0 until animators.size) {
            val animator = animators[index]
            // The span counts each animator's start delay plus its duration; for example, 300 ms
            // with a 100 ms delay and 200 ms with no delay give 400 ms.
            totalDuration = Math.max(totalDuration, animator.duration + animator.startDelay)
         }
         // Animating from 0 to 0 produces no visible change; the filler only sets the length of
         // the set.
         val filler: Animator = ValueAnimator.ofInt(0, 0)
         filler.duration = totalDuration
         animators.add(0, filler)
         set.playTogether(animators)
      }

      /**
       * Returns value unchanged when it is non-null; otherwise it throws NullPointerException with
       * the text "<name> must not be null".
       */
      @JvmStatic
      fun requireNonNullWithMessage(value: Any?, name: String): Any {
         if (value == null) {
            throw NullPointerException("$name must not be null")
         }
         return value
      }

      @JvmStatic
      fun addExact(first: Int, second: Int): Int {
         val sum = first + second
         // Overflow is possible only when both operands have the same sign, and it shows as a sum
         // whose sign differs from first. For example, Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE
         // and throws.
         if ((first xor sum) < 0 && (first xor second) >= 0) {
            throw ArithmeticException("Addition overflows an int: $first + $second")
         }
         return sum
      }

      @JvmStatic
      fun addExact(first: Long, second: Long): Long {
         val sum = first + second
         // The same sign rule as the Int overload, applied to Long values; Long.MIN_VALUE + (-1)
         // wraps to Long.MAX_VALUE and throws.
         if ((first xor sum) < 0L && (first xor second) >= 0L) {
            throw ArithmeticException("Addition overflows a long: $first + $second")
         }
         return sum
      }
   }
}
