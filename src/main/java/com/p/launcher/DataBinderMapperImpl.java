/*
 * Maps this module's layout resource ids to generated binding classes for the data binding
 * framework. A static table turns each R.layout id into a local number from 1 to 23.
 * getDataBinder(View, int) looks up that number, reads the root view's tag, and builds the binding
 * class whose expected tag string matches. Ids with no entry resolve to null here, and
 * collectDependencies supplies mappers for other packages so their layouts can be handled there.
 * The table is filled once in a static initializer before any lookup runs and is only read
 * afterwards.
 */
package com.p.launcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.launcher.plauncher.R;
import com.p.launcher.databinding.ActivityPrimeS20BindingImpl;
import com.p.launcher.databinding.ActivityPrimeS20BindingLandImpl;
import com.p.launcher.databinding.ActivityPrimeS20ItemBindingImpl;
import com.p.launcher.databinding.ClockFreeStyleTextClockLayoutBindingImpl;
import com.p.launcher.databinding.CustomTextClockLayoutBindingImpl;
import com.p.launcher.databinding.CustomWidgetImageViewChildBindingImpl;
import com.p.launcher.databinding.CustomWidgetMarqueeTextViewChildBindingImpl;
import com.p.launcher.databinding.CustomWidgetShapeImageViewChildBindingImpl;
import com.p.launcher.databinding.CustomWidgetTextClockChildBindingImpl;
import com.p.launcher.databinding.CustomWidgetTextViewChildBindingImpl;
import com.p.launcher.databinding.DownloadProgressContentDialogBindingImpl;
import com.p.launcher.databinding.FlipWidgetConfigItemBindingImpl;
import com.p.launcher.databinding.FlipWidgetConfigLayoutBindingImpl;
import com.p.launcher.databinding.FlipWidgetItemEditLayoutBindingImpl;
import com.p.launcher.databinding.IconLayoutActivityBindingImpl;
import com.p.launcher.databinding.IconLayoutMainBindingImpl;
import com.p.launcher.databinding.LibClockWidgetLayoutBindingImpl;
import com.p.launcher.databinding.QuickSettingFunctionFragmentBindingImpl;
import com.p.launcher.databinding.SetDefaultLauncherDialogBindingImpl;
import com.p.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.p.launcher.databinding.ThemeSelectLayoutBindingImpl;
import com.p.launcher.databinding.WallpaperSelectItemLayoutBindingImpl;
import com.p.launcher.databinding.WallpaperSelectLayoutBindingImpl;
import com.p.launcher.databinding.WidgetThemesItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBindingErrors;
import unnamed.DataBindingLogger;
import unnamed.StringUtil;

/**
 * Implements the androidx DataBinderMapper contract. All three overrides are final, so a subclass
 * cannot change how lookups are resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local case numbers used by the switch below. The
   * initial capacity of 23 matches the number of put calls, so the array does not grow during
   * class loading. A missing key reads as 0, which is why local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each local number must match exactly one case label in getDataBinder(View, int). A new
    // layout needs both a put here and a case there, or its lookup ends in null. For example,
    // R.layout.theme_select_layout maps to 20, which selects the ThemeSelectLayoutBindingImpl
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_s20, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_s20_item, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_free_style_text_clock_layout, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_clock_layout, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_image_view_child, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_marquee_text_view_child, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_shape_image_view_child, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_text_clock_child, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_text_view_child, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_progress_content_dialog, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_layout, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_item_edit_layout, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_layout_activity, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_layout_main, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_clock_widget_layout, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_setting_function_fragment, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_default_launcher_dialog, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_item_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_layout, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_select_item_layout, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_select_layout, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_themes_item_layout, 23);
  }

  /**
   * Builds a new list on each call, holding one mapper for each package this module depends on.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 15 matches the fifteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Each of these instances handles only its own package's layouts. A layout id missing from
    // this class's table can still be bound through one of them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.wallpaper.DataBinderMapperImpl());
    result.add(new com.da.config.DataBinderMapperImpl());
    result.add(new com.example.search.DataBinderMapperImpl());
    result.add(new com.extra.iconshape.DataBinderMapperImpl());
    result.add(new com.iconlib.edit.studio.DataBinderMapperImpl());
    result.add(new com.launcher.cmnwidgetsdk.DataBinderMapperImpl());
    result.add(new com.launcher.select.DataBinderMapperImpl());
    result.add(new com.launcher.select.list.DataBinderMapperImpl());
    result.add(new com.launcher.sidebar.DataBinderMapperImpl());
    result.add(new com.liblauncher.freestyle.DataBinderMapperImpl());
    result.add(new com.liblauncher.material.color.DataBinderMapperImpl());
    result.add(new com.liblauncher.util.DataBinderMapperImpl());
    result.add(new com.tortadex.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.recyclerview.swipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single inflated root view. It returns null when the layout id is not
   * in the table, when the view has no tag, or when the tag matches none of the strings for that
   * layout. Otherwise it returns a newly built binding that wraps the given view.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. Ids belonging to other modules therefore
    // yield 0 and go straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names which resource variant was inflated, in the form folder/name_index, and that
      // decides the binding class.
      final Object tag = view.getTag();
      // Without a tag the variant cannot be identified, so a warning is logged and no binding is
      // built.
      if(tag == null) {
        DataBindingLogger.warn("view must have a tag");
        return null;
      }
      // The switch covers every value the table can hold, 1 through 23. Every case returns, so no
      // case falls through to the next.
      switch(localizedLayoutId) {
        // activity_prime_s20 is the only layout here with two variants. A tag from the layout-land
        // folder builds the landscape binding, and a tag from the layout folder builds the default
        // one. Both checks call equals on the string literal, so a tag that is not a String fails
        // them and reaches the error report.
        case  1: {
          if ("layout-land/activity_prime_s20_0".equals(tag)) {
            return new ActivityPrimeS20BindingLandImpl(view);
          }
          if ("layout/activity_prime_s20_0".equals(tag)) {
            return new ActivityPrimeS20BindingImpl(view);
          }
          // Reached for a tag that matches neither variant, such as one naming another folder. The
          // received tag is reported and null is returned, so no binding of the wrong class is
          // built.
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for activity_prime_s20 is invalid. Received: "));
          return null;
        }
        // Cases 2 to 23 each accept exactly one tag of the form layout/name_0. Any other tag is
        // reported and null is returned, the same way as in case 1.
        case  2: {
          if ("layout/activity_prime_s20_item_0".equals(tag)) {
            return new ActivityPrimeS20ItemBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for activity_prime_s20_item is invalid. Received: "));
          return null;
        }
        case  3: {
          if ("layout/clock_free_style_text_clock_layout_0".equals(tag)) {
            return new ClockFreeStyleTextClockLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for clock_free_style_text_clock_layout is invalid. Received: "));
          return null;
        }
        case  4: {
          if ("layout/custom_text_clock_layout_0".equals(tag)) {
            return new CustomTextClockLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for custom_text_clock_layout is invalid. Received: "));
          return null;
        }
        case  5: {
          if ("layout/custom_widget_image_view_child_0".equals(tag)) {
            return new CustomWidgetImageViewChildBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for custom_widget_image_view_child is invalid. Received: "));
          return null;
        }
        case  6: {
          if ("layout/custom_widget_marquee_text_view_child_0".equals(tag)) {
            return new CustomWidgetMarqueeTextViewChildBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for custom_widget_marquee_text_view_child is invalid. Received: "));
          return null;
        }
        case  7: {
          if ("layout/custom_widget_shape_image_view_child_0".equals(tag)) {
            return new CustomWidgetShapeImageViewChildBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for custom_widget_shape_image_view_child is invalid. Received: "));
          return null;
        }
        case  8: {
          if ("layout/custom_widget_text_clock_child_0".equals(tag)) {
            return new CustomWidgetTextClockChildBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for custom_widget_text_clock_child is invalid. Received: "));
          return null;
        }
        case  9: {
          if ("layout/custom_widget_text_view_child_0".equals(tag)) {
            return new CustomWidgetTextViewChildBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for custom_widget_text_view_child is invalid. Received: "));
          return null;
        }
        case  10: {
          if ("layout/download_progress_content_dialog_0".equals(tag)) {
            return new DownloadProgressContentDialogBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for download_progress_content_dialog is invalid. Received: "));
          return null;
        }
        case  11: {
          if ("layout/flip_widget_config_item_0".equals(tag)) {
            return new FlipWidgetConfigItemBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for flip_widget_config_item is invalid. Received: "));
          return null;
        }
        case  12: {
          if ("layout/flip_widget_config_layout_0".equals(tag)) {
            return new FlipWidgetConfigLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for flip_widget_config_layout is invalid. Received: "));
          return null;
        }
        case  13: {
          if ("layout/flip_widget_item_edit_layout_0".equals(tag)) {
            return new FlipWidgetItemEditLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for flip_widget_item_edit_layout is invalid. Received: "));
          return null;
        }
        case  14: {
          if ("layout/icon_layout_activity_0".equals(tag)) {
            return new IconLayoutActivityBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for icon_layout_activity is invalid. Received: "));
          return null;
        }
        case  15: {
          if ("layout/icon_layout_main_0".equals(tag)) {
            return new IconLayoutMainBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for icon_layout_main is invalid. Received: "));
          return null;
        }
        case  16: {
          if ("layout/lib_clock_widget_layout_0".equals(tag)) {
            return new LibClockWidgetLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for lib_clock_widget_layout is invalid. Received: "));
          return null;
        }
        case  17: {
          if ("layout/quick_setting_function_fragment_0".equals(tag)) {
            return new QuickSettingFunctionFragmentBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for quick_setting_function_fragment is invalid. Received: "));
          return null;
        }
        case  18: {
          if ("layout/set_default_launcher_dialog_0".equals(tag)) {
            return new SetDefaultLauncherDialogBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for set_default_launcher_dialog is invalid. Received: "));
          return null;
        }
        case  19: {
          if ("layout/theme_select_item_layout_0".equals(tag)) {
            return new ThemeSelectItemLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for theme_select_item_layout is invalid. Received: "));
          return null;
        }
        case  20: {
          if ("layout/theme_select_layout_0".equals(tag)) {
            return new ThemeSelectLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for theme_select_layout is invalid. Received: "));
          return null;
        }
        case  21: {
          if ("layout/wallpaper_select_item_layout_0".equals(tag)) {
            return new WallpaperSelectItemLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for wallpaper_select_item_layout is invalid. Received: "));
          return null;
        }
        case  22: {
          if ("layout/wallpaper_select_layout_0".equals(tag)) {
            return new WallpaperSelectLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for wallpaper_select_layout is invalid. Received: "));
          return null;
        }
        case  23: {
          if ("layout/widget_themes_item_layout_0".equals(tag)) {
            return new WidgetThemesItemLayoutBindingImpl(view);
          }
          DataBindingErrors.report(StringUtil.concat(tag, "The tag for widget_themes_item_layout is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached only when the local number is 0, which means this module has no entry for the id.
    return null;
  }

  /**
   * Overload that receives the layout's root views as an array. It uses the same table and tag
   * rule as the single-view overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View[] views) {
    // The empty check comes first so that reading views[0] below cannot go out of bounds. The
    // array itself must be non-null, since views.length is read directly.
    if(views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload. A result of 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        DataBindingLogger.warn("view must have a tag");
        return null;
      }
    }
    return null;
  }
}
