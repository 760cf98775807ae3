/*
 * Finds the data-binding class for an inflated Android layout. A static SparseIntArray turns each
 * R.layout id into a local number from 1 to 53. getDataBinder then reads the root view's tag and
 * splits that number into blocks of 50 to pick one of two switch methods. The switch matches the
 * tag string against the variants of that layout (default folder, layout-land, layout-port) and
 * builds the binding for the one that matches. The static initializer fills the table before any
 * lookup can run, and collectDependencies reports the library's base-adapter mapper as this
 * mapper's one dependency.
 */
package com.melbeto.musicmixer.djmixer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EqualizerLayoutBindingImpl;
import app.databinding.FragmentElectricDrumBindingLandImpl;
import app.databinding.SampleItemBinding;
import app.databinding.ActivityElectricDrumBinding;
import app.databinding.ActivityElectricDrumLandBinding;
import app.databinding.DialogErrorBinding;
import app.databinding.DialogErrorLandBinding;
import app.databinding.AfricaDrumFragmentBinding;
import app.databinding.ElectricDrumMenuBinding;
import app.databinding.DialogExitBinding;
import app.databinding.FragmentExitBinding;
import app.databinding.RecordButtonBinding;
import app.databinding.ActivityLudwigBinding;
import app.databinding.ActivityLudwigLandBinding;
import app.databinding.FragmentBasicBinding;
import app.databinding.FragmentBasicLandBinding;
import app.databinding.FragmentChooseMusicBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.RecordButtonMiniBindingImpl;
import app.databinding.DialogExitMixerLandBinding;
import app.databinding.DialogExitMixerBindingImpl;
import app.databinding.ActivityMainBinding;
import app.databinding.SampleBinding;
import app.databinding.DialogLoadingAdBinding;
import app.databinding.DialogLoadingAdLandBinding;
import app.databinding.ActivityMixerBinding;
import app.databinding.ActivityMixerLandBinding;
import app.databinding.FragmentChooseMusicLandBinding;
import app.databinding.FragmentJazzDrumLandBinding;
import app.databinding.LanguageFragmentBindingImpl;
import app.databinding.ShimmerBannerBinding;
import app.databinding.DialogLoadingBinding;
import app.databinding.CollectionFragmentBindingLandImpl;
import app.databinding.FragmentLoopBindingImpl;
import app.databinding.ActivitySplashBinding;
import app.databinding.ActivityTutorialBinding;
import app.databinding.DialogPauseDownloadMusicBinding;
import app.databinding.DialogPauseDownloadMusicLandBinding;
import app.databinding.BannerAdBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.FragmentConcertLandBinding;
import app.databinding.ItemCollectionLandBinding;
import app.databinding.ItemCollectionBinding;
import app.databinding.ItemCollectionPortBinding;
import app.databinding.DialogVipBinding;
import app.databinding.FragmentDoubleDrumLandBinding;
import app.databinding.CuesItemBinding;
import app.databinding.DialogVipLandBinding;
import app.databinding.ShimmerNative300Binding;
import app.databinding.DrumpadTypeABindingImpl;
import app.databinding.FragmentDrumMenuBindingImpl;
import app.databinding.ItemLanguageBindingImpl;
import app.databinding.CuesBindingImpl;
import app.databinding.DrumpadTypeBBindingImpl;
import app.databinding.FragmentDrumpadBindingImpl;
import app.databinding.ItemMusicBindingImpl;
import app.databinding.DialogConfirmDeleteBindingImpl;
import app.databinding.DialogConfirmDeleteBindingLandImpl;
import app.databinding.ItemMusicBindingLandImpl;
import app.databinding.ShimmerViewGroupBindingImpl;
import app.databinding.FragmentElectricDrumBindingImpl;
import app.databinding.DialogConfirmDeleteBindingPortImpl;
import app.databinding.ShimmerNative90Binding;
import app.databinding.ShimmerNative200Binding;
import app.databinding.ShimmerNative250Binding;
import app.databinding.ShimmerNative250LayoutBinding;
import app.databinding.ShimmerNative150Binding;
import app.databinding.NativeAdBinding;
import app.databinding.FragmentSettingBinding;
import app.databinding.FragmentJazzDrumBinding;
import app.databinding.CollectionFragmentBindingPortImpl;
import app.databinding.CollectionFragmentBindingImpl;
import app.databinding.FragmentDoubleDrumBinding;
import app.databinding.FragmentConcertBinding;
import app.databinding.AfricaDrumFragmentLandBinding;

/**
 * The data binding runtime asks this DataBinderMapper for a binding by layout id. It holds no
 * instance state, so every result depends only on the static table and the arguments passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 53 with no gaps, in the order of the layout names. 0 is never
   * used, because SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYELECTRICDRUM = 1;

  private static final int LAYOUT_ACTIVITYLUDWING = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMIXER = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 6;

  private static final int LAYOUT_BANNERADCONTAINERLAYOUT = 7;

  private static final int LAYOUT_CUESITEMLAYOUT = 8;

  private static final int LAYOUT_CUESLAYOUT = 9;

  /**
   * dialog_confirm_delete is one of the layouts with three variants (default, port and land), so
   * its case below has three tag checks instead of one or two.
   */
  private static final int LAYOUT_DIALOGCONFIRMDELETE = 10;

  private static final int LAYOUT_DIALOGERROR = 11;

  private static final int LAYOUT_DIALOGEXIT = 12;

  private static final int LAYOUT_DIALOGEXITMIXER = 13;

  private static final int LAYOUT_DIALOGLOADING = 14;

  private static final int LAYOUT_DIALOGLOADINGAD = 15;

  private static final int LAYOUT_DIALOGPAUSEDOWNLOAD = 16;

  private static final int LAYOUT_DIALOGUPDATE = 17;

  private static final int LAYOUT_DIALOGVIP = 18;

  private static final int LAYOUT_DRUMPADTYPEA = 19;

  private static final int LAYOUT_DRUMPADTYPEB = 20;

  private static final int LAYOUT_EQUALIZERLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTAFRICADRUM = 22;

  private static final int LAYOUT_FRAGMENTBASICDRUM = 23;

  private static final int LAYOUT_FRAGMENTCHOOSEMUSIC = 24;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 25;

  private static final int LAYOUT_FRAGMENTCONCERTDRUM = 26;

  private static final int LAYOUT_FRAGMENTDOUBLEDRUM = 27;

  private static final int LAYOUT_FRAGMENTDRUMMENU = 28;

  private static final int LAYOUT_FRAGMENTDRUMPAD = 29;

  private static final int LAYOUT_FRAGMENTELECTRICDRUM = 30;

  private static final int LAYOUT_FRAGMENTELECTRICDRUMMENU = 31;

  private static final int LAYOUT_FRAGMENTEXIT = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTJAZZDRUM = 34;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 35;

  private static final int LAYOUT_FRAGMENTLOOP = 36;

  private static final int LAYOUT_FRAGMENTSETTING = 37;

  private static final int LAYOUT_ITEMCOLLECTION = 38;

  private static final int LAYOUT_ITEMLANGUAGE = 39;

  private static final int LAYOUT_ITEMMUSIC = 40;

  private static final int LAYOUT_ITEMSAMPLELAYOUT = 41;

  private static final int LAYOUT_NATIVEADCONTAINERLAYOUT = 42;

  private static final int LAYOUT_RECORDBUTTON = 43;

  private static final int LAYOUT_RECORDBUTTONMINI = 44;

  private static final int LAYOUT_SAMPLELAYOUT = 45;

  private static final int LAYOUT_SHIMMERBANNER = 46;

  private static final int LAYOUT_SHIMMERNATIVE150 = 47;

  private static final int LAYOUT_SHIMMERNATIVE200 = 48;

  private static final int LAYOUT_SHIMMERNATIVE250 = 49;

  /**
   * 50 is the last number served by getDataBinderFirstGroup, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_SHIMMERNATIVE250LAYOUT = 50;

  /**
   * Numbers 51 to 53 fall past the first block of 50, so these layouts go to
   * getDataBinderSecondGroup instead of the first switch.
   */
  private static final int LAYOUT_SHIMMERNATIVE300 = 51;

  private static final int LAYOUT_SHIMMERNATIVE90 = 52;

  private static final int LAYOUT_SHIMMERVIEWGROUP = 53;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 53
   * equals the number of put calls in the static block, so the array never has to grow while it is
   * filled. A layout id that is not in this table gives 0 from get, and both getDataBinder
   * overloads then return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class is initialised, so the table is complete before either
    // getDataBinder overload reads it. A layout must appear both here and as a case in one of the
    // switch methods. If it appears in only one place, it is never matched and the lookup returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electric_drum, LAYOUT_ACTIVITYELECTRICDRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ludwing, LAYOUT_ACTIVITYLUDWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mixer, LAYOUT_ACTIVITYMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ad_container_layout, LAYOUT_BANNERADCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cues_item_layout, LAYOUT_CUESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cues_layout, LAYOUT_CUESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete, LAYOUT_DIALOGCONFIRMDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_mixer, LAYOUT_DIALOGEXITMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_ad, LAYOUT_DIALOGLOADINGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pause_download, LAYOUT_DIALOGPAUSEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drumpad_type_a, LAYOUT_DRUMPADTYPEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drumpad_type_b, LAYOUT_DRUMPADTYPEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equalizer_layout, LAYOUT_EQUALIZERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_africa_drum, LAYOUT_FRAGMENTAFRICADRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_drum, LAYOUT_FRAGMENTBASICDRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_music, LAYOUT_FRAGMENTCHOOSEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concert_drum, LAYOUT_FRAGMENTCONCERTDRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_double_drum, LAYOUT_FRAGMENTDOUBLEDRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drum_menu, LAYOUT_FRAGMENTDRUMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drumpad, LAYOUT_FRAGMENTDRUMPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electric_drum, LAYOUT_FRAGMENTELECTRICDRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electric_drum_menu, LAYOUT_FRAGMENTELECTRICDRUMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit, LAYOUT_FRAGMENTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jazz_drum, LAYOUT_FRAGMENTJAZZDRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loop, LAYOUT_FRAGMENTLOOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sample_layout, LAYOUT_ITEMSAMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_container_layout, LAYOUT_NATIVEADCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_button, LAYOUT_RECORDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_button_mini, LAYOUT_RECORDBUTTONMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_layout, LAYOUT_SAMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_banner, LAYOUT_SHIMMERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_150, LAYOUT_SHIMMERNATIVE150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_200, LAYOUT_SHIMMERNATIVE200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_250, LAYOUT_SHIMMERNATIVE250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_250_layout, LAYOUT_SHIMMERNATIVE250LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_300, LAYOUT_SHIMMERNATIVE300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_90, LAYOUT_SHIMMERNATIVE90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_view_group, LAYOUT_SHIMMERVIEWGROUP);
  }

  /**
   * Each call returns a new list that holds only the base-adapter mapper from the data binding
   * library. This is how that mapper is declared as a dependency of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Finds a binding for a single root view. Example: for R.layout.activity_mixer the table gives 4
   * and the view's tag is read. (4 - 1) / 50 = 0 selects getDataBinderFirstGroup, where the tag
   * "layout-land/activity_mixer_0" builds ActivityMixerLandBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId was never put in the table, and that is how layouts outside this
    // mapper are told apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. For 0 the method never reads the view and goes
    // straight to returning null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and layout that were inflated. The switch
      // methods compare it as a string to choose between the default, landscape and portrait
      // binding classes.
      final Object tag = view.getTag();
      // A missing tag is reported here, before any switch runs, so the switch methods can assume
      // tag is non-null. Without this check, a null tag would fail every equals test and end in
      // the IllegalArgumentException of the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 50 give index 0. For example, 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0.
      if (methodIndex == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 53 give index 1: 51 gives 50 / 50 = 1 and 53 gives 52 / 50 = 1. The table
      // holds no value of 101 or more, so it never produces an index of 2 or higher.
      if (methodIndex == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not in the table. It is also reached for a methodIndex other than 0 or
    // 1, which the current table values cannot produce.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array
   * and for layouts not in the table. For a known layout it throws if the first view has no tag.
   * No branch here builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares tag with the fixed tag strings of that
   * layout's variants and builds the binding for the folder that matches. A layout with a single
   * variant accepts exactly one string. equals is called on the string literal, so any tag type
   * can be passed in: a non-String tag never matches and ends in that case's exception.
   */
  public final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // A number outside 1 to 50 matches no case and falls through to return null.
    switch(localizedLayoutId) {
      // Two variants: the layout-land tag builds the landscape binding and the default layout tag
      // builds the other one. The two strings are different, so a tag can match at most one of
      // them and the order of the checks does not change the result.
      case  LAYOUT_ACTIVITYELECTRICDRUM: {
        if ("layout-land/activity_electric_drum_0".equals(tag)) {
          return new ActivityElectricDrumLandBinding(component, view);
        }
        if ("layout/activity_electric_drum_0".equals(tag)) {
          return new ActivityElectricDrumBinding(component, view);
        }
        // Throwing here, instead of returning null, tells a known layout with an unexpected tag
        // apart from an unknown layout, which getDataBinder answers with null. The message
        // includes the received tag so the variant string that arrived can be seen.
        throw new IllegalArgumentException("The tag for activity_electric_drum is invalid. Received: " + tag);
      }
      // Same two-variant pattern with the default folder checked first. The tag strings here name
      // activity_ludwing, while the classes built are ActivityLudwigBinding and
      // ActivityLudwigLandBinding.
      case  LAYOUT_ACTIVITYLUDWING: {
        if ("layout/activity_ludwing_0".equals(tag)) {
          return new ActivityLudwigBinding(component, view);
        }
        if ("layout-land/activity_ludwing_0".equals(tag)) {
          return new ActivityLudwigLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ludwing is invalid. Received: " + tag);
      }
      // Single-variant layout: only the default-folder tag is accepted, so a layout-land tag for
      // activity_main would reach the throw below.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIXER: {
        if ("layout/activity_mixer_0".equals(tag)) {
          return new ActivityMixerBinding(component, view);
        }
        if ("layout-land/activity_mixer_0".equals(tag)) {
          return new ActivityMixerLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mixer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERADCONTAINERLAYOUT: {
        if ("layout/banner_ad_container_layout_0".equals(tag)) {
          return new BannerAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_ad_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUESITEMLAYOUT: {
        if ("layout/cues_item_layout_0".equals(tag)) {
          return new CuesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cues_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUESLAYOUT: {
        if ("layout/cues_layout_0".equals(tag)) {
          return new CuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cues_layout is invalid. Received: " + tag);
      }
      // Three variants, each mapped to its own implementation class: the default folder, a port
      // qualifier and a land qualifier. For example, the tag "layout-port/dialog_confirm_delete_0"
      // builds DialogConfirmDeleteBindingPortImpl.
      case  LAYOUT_DIALOGCONFIRMDELETE: {
        if ("layout/dialog_confirm_delete_0".equals(tag)) {
          return new DialogConfirmDeleteBindingImpl(component, view);
        }
        if ("layout-port/dialog_confirm_delete_0".equals(tag)) {
          return new DialogConfirmDeleteBindingPortImpl(component, view);
        }
        if ("layout-land/dialog_confirm_delete_0".equals(tag)) {
          return new DialogConfirmDeleteBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERROR: {
        if ("layout-land/dialog_error_0".equals(tag)) {
          return new DialogErrorLandBinding(component, view);
        }
        if ("layout/dialog_error_0".equals(tag)) {
          return new DialogErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXIT: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      // The landscape tag builds DialogExitMixerLandBinding and the default tag builds
      // DialogExitMixerBindingImpl. The two classes do not follow the same naming pattern, so the
      // tag string alone decides which one is created.
      case  LAYOUT_DIALOGEXITMIXER: {
        if ("layout-land/dialog_exit_mixer_0".equals(tag)) {
          return new DialogExitMixerLandBinding(component, view);
        }
        if ("layout/dialog_exit_mixer_0".equals(tag)) {
          return new DialogExitMixerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_mixer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // The land tag is checked first, but a tag can equal only one of the two literals, so
      // checking in the other order would give the same result.
      case  LAYOUT_DIALOGLOADINGAD: {
        if ("layout-land/dialog_loading_ad_0".equals(tag)) {
          return new DialogLoadingAdLandBinding(component, view);
        }
        if ("layout/dialog_loading_ad_0".equals(tag)) {
          return new DialogLoadingAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_ad is invalid. Received: " + tag);
      }
      // The layout is dialog_pause_download, but the classes built are
      // DialogPauseDownloadMusicBinding and its Land counterpart. If either side is renamed, the
      // tag string and the constructor here must be changed together.
      case  LAYOUT_DIALOGPAUSEDOWNLOAD: {
        if ("layout/dialog_pause_download_0".equals(tag)) {
          return new DialogPauseDownloadMusicBinding(component, view);
        }
        if ("layout-land/dialog_pause_download_0".equals(tag)) {
          return new DialogPauseDownloadMusicLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pause_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new UpdateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIP: {
        if ("layout-land/dialog_vip_0".equals(tag)) {
          return new DialogVipLandBinding(component, view);
        }
        if ("layout/dialog_vip_0".equals(tag)) {
          return new DialogVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DRUMPADTYPEA: {
        if ("layout/drumpad_type_a_0".equals(tag)) {
          return new DrumpadTypeABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drumpad_type_a is invalid. Received: " + tag);
      }
      case  LAYOUT_DRUMPADTYPEB: {
        if ("layout/drumpad_type_b_0".equals(tag)) {
          return new DrumpadTypeBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drumpad_type_b is invalid. Received: " + tag);
      }
      case  LAYOUT_EQUALIZERLAYOUT: {
        if ("layout/equalizer_layout_0".equals(tag)) {
          return new EqualizerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for equalizer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFRICADRUM: {
        if ("layout/fragment_africa_drum_0".equals(tag)) {
          return new AfricaDrumFragmentBinding(component, view);
        }
        if ("layout-land/fragment_africa_drum_0".equals(tag)) {
          return new AfricaDrumFragmentLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_africa_drum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASICDRUM: {
        if ("layout/fragment_basic_drum_0".equals(tag)) {
          return new FragmentBasicBinding(component, view);
        }
        if ("layout-land/fragment_basic_drum_0".equals(tag)) {
          return new FragmentBasicLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_drum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEMUSIC: {
        if ("layout-land/fragment_choose_music_0".equals(tag)) {
          return new FragmentChooseMusicLandBinding(component, view);
        }
        if ("layout/fragment_choose_music_0".equals(tag)) {
          return new FragmentChooseMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_music is invalid. Received: " + tag);
      }
      // Three variants, with land, default and port checked in that order. For example,
      // "layout/fragment_collection_0" skips the first test and builds
      // CollectionFragmentBindingImpl.
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout-land/fragment_collection_0".equals(tag)) {
          return new CollectionFragmentBindingLandImpl(component, view);
        }
        if ("layout/fragment_collection_0".equals(tag)) {
          return new CollectionFragmentBindingImpl(component, view);
        }
        if ("layout-port/fragment_collection_0".equals(tag)) {
          return new CollectionFragmentBindingPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONCERTDRUM: {
        if ("layout-land/fragment_concert_drum_0".equals(tag)) {
          return new FragmentConcertLandBinding(component, view);
        }
        if ("layout/fragment_concert_drum_0".equals(tag)) {
          return new FragmentConcertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concert_drum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOUBLEDRUM: {
        if ("layout-land/fragment_double_drum_0".equals(tag)) {
          return new FragmentDoubleDrumLandBinding(component, view);
        }
        if ("layout/fragment_double_drum_0".equals(tag)) {
          return new FragmentDoubleDrumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_double_drum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUMMENU: {
        if ("layout/fragment_drum_menu_0".equals(tag)) {
          return new FragmentDrumMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drum_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUMPAD: {
        if ("layout/fragment_drumpad_0".equals(tag)) {
          return new FragmentDrumpadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drumpad is invalid. Received: " + tag);
      }
      // Landscape and default variants of the electric drum fragment, built through classes with a
      // Land or plain Impl suffix.
      case  LAYOUT_FRAGMENTELECTRICDRUM: {
        if ("layout-land/fragment_electric_drum_0".equals(tag)) {
          return new FragmentElectricDrumBindingLandImpl(component, view);
        }
        if ("layout/fragment_electric_drum_0".equals(tag)) {
          return new FragmentElectricDrumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electric_drum is invalid. Received: " + tag);
      }
      // fragment_electric_drum_menu builds ElectricDrumMenuBinding. It is a different layout from
      // fragment_electric_drum above and has its own local number, 31.
      case  LAYOUT_FRAGMENTELECTRICDRUMMENU: {
        if ("layout/fragment_electric_drum_menu_0".equals(tag)) {
          return new ElectricDrumMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electric_drum_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXIT: {
        if ("layout/fragment_exit_0".equals(tag)) {
          return new FragmentExitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJAZZDRUM: {
        if ("layout-land/fragment_jazz_drum_0".equals(tag)) {
          return new FragmentJazzDrumLandBinding(component, view);
        }
        if ("layout/fragment_jazz_drum_0".equals(tag)) {
          return new FragmentJazzDrumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jazz_drum is invalid. Received: " + tag);
      }
      // Single variant. The layout fragment_language is bound by LanguageFragmentBindingImpl.
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new LanguageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOOP: {
        if ("layout/fragment_loop_0".equals(tag)) {
          return new FragmentLoopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Three variants again: default, land and port. For example, "layout-land/item_collection_0"
      // builds ItemCollectionLandBinding.
      case  LAYOUT_ITEMCOLLECTION: {
        if ("layout/item_collection_0".equals(tag)) {
          return new ItemCollectionBinding(component, view);
        }
        if ("layout-land/item_collection_0".equals(tag)) {
          return new ItemCollectionLandBinding(component, view);
        }
        if ("layout-port/item_collection_0".equals(tag)) {
          return new ItemCollectionPortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSIC: {
        if ("layout-land/item_music_0".equals(tag)) {
          return new ItemMusicBindingLandImpl(component, view);
        }
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      // item_sample_layout builds SampleItemBinding. It is separate from sample_layout further
      // down, which builds SampleBinding under number 45.
      case  LAYOUT_ITEMSAMPLELAYOUT: {
        if ("layout/item_sample_layout_0".equals(tag)) {
          return new SampleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIVEADCONTAINERLAYOUT: {
        if ("layout/native_ad_container_layout_0".equals(tag)) {
          return new NativeAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for native_ad_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDBUTTON: {
        if ("layout/record_button_0".equals(tag)) {
          return new RecordButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for record_button is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDBUTTONMINI: {
        if ("layout/record_button_mini_0".equals(tag)) {
          return new RecordButtonMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_button_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMPLELAYOUT: {
        if ("layout/sample_layout_0".equals(tag)) {
          return new SampleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERBANNER: {
        if ("layout/shimmer_banner_0".equals(tag)) {
          return new ShimmerBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVE150: {
        if ("layout/shimmer_native_150_0".equals(tag)) {
          return new ShimmerNative150Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_150 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVE200: {
        if ("layout/shimmer_native_200_0".equals(tag)) {
          return new ShimmerNative200Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_200 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVE250: {
        if ("layout/shimmer_native_250_0".equals(tag)) {
          return new ShimmerNative250Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_250 is invalid. Received: " + tag);
      }
      // Number 50, the last case of this group, since (50 - 1) / 50 = 0. Number 51 would already
      // be sent to the second group.
      case  LAYOUT_SHIMMERNATIVE250LAYOUT: {
        if ("layout/shimmer_native_250_layout_0".equals(tag)) {
          return new ShimmerNative250LayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_250_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder never passes such a number here, but
    // a direct caller would get null.
    return null;
  }

  /**
   * Handles local numbers 51 to 53 with the same tag matching as the first group. getDataBinder
   * calls it only when (number - 1) / 50 equals 1.
   */
  public final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first of this group, since (51 - 1) / 50 = 1.
      case  LAYOUT_SHIMMERNATIVE300: {
        if ("layout/shimmer_native_300_0".equals(tag)) {
          return new ShimmerNative300Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_300 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVE90: {
        if ("layout/shimmer_native_90_0".equals(tag)) {
          return new ShimmerNative90Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_90 is invalid. Received: " + tag);
      }
      // Number 53, the highest value in the table.
      case  LAYOUT_SHIMMERVIEWGROUP: {
        if ("layout/shimmer_view_group_0".equals(tag)) {
          return new ShimmerViewGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_view_group is invalid. Received: " + tag);
      }
    }
    // Reached for any number other than 51, 52 or 53, which getDataBinder does not route here.
    return null;
  }
}
