/*
 * Builds the data-binding object for an inflated layout's root view. A static sparse table maps
 * each layout resource id to a local number from 1 to 115. getDataBinder turns that number into a
 * block index by dividing by 50 and hands it to one of three switch methods. The chosen case
 * checks the root view's tag string, then constructs the matching binding class from the component
 * and the view. The static initializer at the end fills the table once; afterwards it is only
 * read. An id missing from the table yields null, while a known id whose view has a missing or
 * mismatched tag throws.
 */
package com.midanor.samvat.samvat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityAboutProfileBindingImpl;
import app.binding.ActivityAdFreeBindingImpl;
import app.binding.ActivityAdFreeWithDownloadsBindingImpl;
import app.binding.ActivityAddProfileBindingImpl;
import app.binding.ActivityAstroBindingImpl;
import app.binding.ActivityAstrologySubscriptionBindingImpl;
import app.binding.ActivityBakthiShopBindingImpl;
import app.binding.ActivityBakthiStoreBindingImpl;
import app.binding.ActivityBirthChartDownloadBindingImpl;
import app.binding.ActivityBirthPdfpreBindingImpl;
import app.binding.AppBarBinding;
import app.binding.ActivityHolidayBindingImpl;
import app.binding.ActivityHoroscopeBindingImpl;
import app.binding.ActivityHoroscopeDoshaBindingImpl;
import app.binding.ActivityKnowAboutAddProfileBindingImpl;
import app.binding.ActivityKnowAboutKundaliPreBuyBindingImpl;
import app.binding.ActivityKundali99PreBuyBindingImpl;
import app.binding.ActivityKundaliBindingImpl;
import app.binding.ActivityLanguageSelectionBindingImpl;
import app.binding.WebSpinnerBinding;
import app.binding.ActivityMainBindingImpl;
import app.binding.ActivityMatchProfileBindingImpl;
import app.binding.ActivityMatchProfilePreBuyBindingImpl;
import app.binding.ActivityMatchProfilePremiumBindingImpl;
import app.binding.ActivityPanchangBindingImpl;
import app.binding.ActivityPanchangSubBindingImpl;
import app.binding.ActivityPlaceSearchBindingImpl;
import app.binding.ActionButtonsBinding;
import app.binding.ActivityProPurchaseBindingImpl;
import app.binding.ActivityProfileListingBindingImpl;
import app.binding.ActivityRadioBindingImpl;
import app.binding.ActivitySampleBindingImpl;
import app.binding.ActivitySearchBindingImpl;
import app.binding.ActivitySettingsBindingImpl;
import app.binding.ActivityShubhMuhurthamBindingImpl;
import app.binding.ActivitySuggestionBindingImpl;
import app.binding.WebViewImageBinding;
import app.binding.BakthiAffiliateItemBindingImpl;
import app.binding.BakthiAffiliatePopularLayoutBindingImpl;
import app.binding.BottomSheetContentBindingImpl;
import app.binding.BottomSheetControllerBindingImpl;
import app.binding.CalendarDayLayoutBindingImpl;
import app.binding.CalendarHeadLayoutBindingImpl;
import app.binding.CalenderGridInfoBindingImpl;
import app.binding.CategoryHeadBindingImpl;
import app.binding.RecyclerImageBinding;
import app.binding.FestivalItemBindingImpl;
import app.binding.ForceUpdateDialogBindingImpl;
import app.binding.FragmentAscendentReportBindingImpl;
import app.binding.FragmentAshtaKootBindingImpl;
import app.binding.FragmentAstroDetailBindingImpl;
import app.binding.FragmentBasicGemSuggestionBindingImpl;
import app.binding.FragmentBirthDetailsBindingImpl;
import app.binding.PanchangDetailBindingImpl;
import app.binding.FragmentHolidayBindingImpl;
import app.binding.FragmentHoroscopeBindingImpl;
import app.binding.FragmentKalaSarpaDoshaBindingImpl;
import app.binding.HomeCardsBinding;
import app.binding.FragmentMangalikaBindingImpl;
import app.binding.FragmentMapImageBindingImpl;
import app.binding.FragmentMatchAstroDetailsBindingImpl;
import app.binding.FragmentMatchDashKootBindingImpl;
import app.binding.FragmentMatchDetailsBindingImpl;
import app.binding.FragmentMatchMakingBindingImpl;
import app.binding.FragmentMatchMangalikBindingImpl;
import app.binding.FragmentMatchPercentageBindingImpl;
import app.binding.FragmentMatchProfileBindingImpl;
import app.binding.FragmentMatchReportBindingImpl;
import app.binding.FragmentNumericTableBindingImpl;
import app.binding.FragmentObstructionsBindingImpl;
import app.binding.FragmentPapaSamayamBindingImpl;
import app.binding.FragmentPartnerReportBindingImpl;
import app.binding.FragmentPitraDoshaBindingImpl;
import app.binding.FragmentPoojaSuggestionBindingImpl;
import app.binding.FragmentProfileSelectionBindingImpl;
import app.binding.FragmentRudrakshaSuggestionBindingImpl;
import app.binding.FragmentSadhesatiCurrentStatusBindingImpl;
import app.binding.FragmentSadhesatiLifeDetailsBindingImpl;
import app.binding.FragmentSadhesatiRemedisBindingImpl;
import app.binding.HomeTabsBindingImpl;
import app.binding.FragmentSimpleReportBindingImpl;
import app.binding.GridRecyclerViewBindingImpl;
import app.binding.HeadLayoutBindingImpl;
import app.binding.HeadLayoutFragmentBindingImpl;
import app.binding.HelpDialogBindingImpl;
import app.binding.HolidayItemBindingImpl;
import app.binding.HomeBirthChartPdfLayoutBindingImpl;
import app.binding.HomeFragAstrologyLayoutBindingImpl;
import app.binding.HomeFragFestivalsLayoutBindingImpl;
import app.binding.ListenerImageBinding;
import app.binding.HomeFragHolidayLayoutBindingImpl;
import app.binding.HomeFragHomeShubLayoutBindingImpl;
import app.binding.HomeFragLizardLayoutBindingImpl;
import app.binding.HomeFragNamesLayoutBindingImpl;
import app.binding.KundaliHeadBindingImpl;
import app.binding.LayoutBannerSliderBindingImpl;
import app.binding.BottomNavigationBinding;
import app.binding.MainHeadBindingImpl;
import app.binding.OfferDailogBindingImpl;
import app.binding.OptionalUpdateDialogBindingImpl;
import app.binding.PanchangSubRecycleItemBindingImpl;
import app.binding.PanchangSubRecycleItemSubBindingImpl;
import app.binding.PapasyamBindingImpl;
import app.binding.PlaceSearchItemBindingImpl;
import app.binding.PlayerViewBindingImpl;
import app.binding.PoojaSuggestionBindingImpl;
import app.binding.PremiumHeadBindingImpl;
import app.binding.ProfileSearchItemBindingImpl;
import app.binding.ProgressDialogBindingImpl;
import app.binding.Rate5LayoutBindingImpl;
import app.binding.RemoveEmojiLayoutBindingImpl;
import app.binding.RiseSetLayoutBindingImpl;
import app.binding.ClickBindingImpl;
import app.binding.ShubhItemBindingImpl;
import app.binding.ThemeDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so every call builds a new binding object from its arguments. Two calls
 * for the same root view therefore return two distinct bindings, and nothing is cached between
 * calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each LayoutIds2 resource id to a local number from 1 to 115. The initial capacity of
     * 115 equals the number of put calls in the static block, so filling the table need not grow
     * its arrays. Looking up a key that was never put returns 0, and getDataBinder reads 0 as "not
     * one of these layouts". The field is declared above the static block, and static initializers
     * run in textual order, so the table already exists when those puts run.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(115);
    /**
     * Handles local numbers 1 to 50, the block for which (n - 1) / 50 equals 0. Each case accepts
     * exactly one tag string and otherwise throws IllegalArgumentException naming the layout and
     * the tag it received. So a root view inflated from a different layout cannot be bound to this
     * case's class.
     */
    private final ViewDataBinding bindingForFirstGroup(DataBindingComponent dbc, View view, int id, Object tag) {
        // Switches on the local number from layoutIds, not on the resource id; getDataBinder has
        // already translated the id.
        switch(id) {
            // Local number 1 reaches this method because (1 - 1) / 50 = 0.
            case 1: {
                // The literal is the receiver of equals, so a tag that is not a String just fails
                // the match and falls through to the throw; no ClassCastException is possible
                // here.
                if ("layout/activity_about_profile_0".equals(tag)) {
                    return new ActivityAboutProfileBindingImpl(dbc, view);
                }
                // The message joins the layout name with the tag actually found. For example, a
                // root tagged layout/activity_ad_free_0 that arrives here as number 1 produces
                // "The tag for activity_about_profile is invalid. Received:
                // layout/activity_ad_free_0".
                throw new IllegalArgumentException("The tag for activity_about_profile is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_ad_free_0".equals(tag)) {
                    return new ActivityAdFreeBindingImpl(dbc, view);
                }
                // A null tag never arrives from getDataBinder, which throws before dispatch. If
                // this method were called directly with null, equals would return false and this
                // message would end in "Received: null".
                throw new IllegalArgumentException("The tag for activity_ad_free is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_ad_free_with_downloads_0".equals(tag)) {
                    return new ActivityAdFreeWithDownloadsBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad_free_with_downloads is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_add_profile_0".equals(tag)) {
                    return new ActivityAddProfileBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_profile is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_astro_0".equals(tag)) {
                    return new ActivityAstroBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_astro is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_astrology_subscription_0".equals(tag)) {
                    return new ActivityAstrologySubscriptionBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_astrology_subscription is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_bakthi_shop_0".equals(tag)) {
                    return new ActivityBakthiShopBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_bakthi_shop is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_bakthi_store_0".equals(tag)) {
                    return new ActivityBakthiStoreBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_bakthi_store is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_birth_chart_download_0".equals(tag)) {
                    return new ActivityBirthChartDownloadBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_birth_chart_download is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_birth_pdfpre_0".equals(tag)) {
                    return new ActivityBirthPdfpreBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_birth_pdfpre is invalid. Received: " + tag);
            }
            // Number 11 is stored for activity_fasting, and this case answers it with
            // AppBarBinding. The class name does not follow the layout name. The tag literal, the
            // message and the put for activity_fasting in the static block are what tie this case
            // to its layout, so keep all three in step when renaming.
            case 11: {
                if ("layout/activity_fasting_0".equals(tag)) {
                    return new AppBarBinding(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_fasting is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_holiday_0".equals(tag)) {
                    return new ActivityHolidayBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_holiday is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_horoscope_0".equals(tag)) {
                    return new ActivityHoroscopeBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_horoscope is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_horoscope_dosha_0".equals(tag)) {
                    return new ActivityHoroscopeDoshaBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_horoscope_dosha is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_know_about_add_profile_0".equals(tag)) {
                    return new ActivityKnowAboutAddProfileBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_know_about_add_profile is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_know_about_kundali_pre_buy_0".equals(tag)) {
                    return new ActivityKnowAboutKundaliPreBuyBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_know_about_kundali_pre_buy is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_kundali_0".equals(tag)) {
                    return new ActivityKundaliBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_kundali is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_kundali99_pre_buy_0".equals(tag)) {
                    return new ActivityKundali99PreBuyBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_kundali99_pre_buy is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_language_selection_0".equals(tag)) {
                    return new ActivityLanguageSelectionBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
            }
            // Number 20 belongs to activity_lizard_astrology in the table, but the object built is
            // a WebSpinnerBinding. The tag test decides which root view is accepted; the class
            // name plays no part in that.
            case 20: {
                if ("layout/activity_lizard_astrology_0".equals(tag)) {
                    return new WebSpinnerBinding(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_lizard_astrology is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_match_profile_0".equals(tag)) {
                    return new ActivityMatchProfileBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_profile is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_match_profile_pre_buy_0".equals(tag)) {
                    return new ActivityMatchProfilePreBuyBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_profile_pre_buy is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_match_profile_premium_0".equals(tag)) {
                    return new ActivityMatchProfilePremiumBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_profile_premium is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_panchang_0".equals(tag)) {
                    return new ActivityPanchangBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_panchang is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_panchang_sub_0".equals(tag)) {
                    return new ActivityPanchangSubBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_panchang_sub is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_place_search_0".equals(tag)) {
                    return new ActivityPlaceSearchBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_place_search is invalid. Received: " + tag);
            }
            // For activity_premium_sale, stored as 28, this case constructs ActionButtonsBinding.
            // The tag string and the table entry, not the class name, tie them together.
            case 28: {
                if ("layout/activity_premium_sale_0".equals(tag)) {
                    return new ActionButtonsBinding(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_premium_sale is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/activity_pro_purchase_0".equals(tag)) {
                    return new ActivityProPurchaseBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_pro_purchase is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/activity_profile_listing_0".equals(tag)) {
                    return new ActivityProfileListingBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_listing is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_radio_0".equals(tag)) {
                    return new ActivityRadioBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_radio is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/activity_sample_0".equals(tag)) {
                    return new ActivitySampleBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_sample is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_shubh_muhurtham_0".equals(tag)) {
                    return new ActivityShubhMuhurthamBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_shubh_muhurtham is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/activity_suggestion_0".equals(tag)) {
                    return new ActivitySuggestionBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
            }
            // Number 37 is activity_syllables in the static table; the binding built here is
            // WebViewImageBinding, once the root carries the matching tag.
            case 37: {
                if ("layout/activity_syllables_0".equals(tag)) {
                    return new WebViewImageBinding(dbc, view);
                }
                throw new IllegalArgumentException("The tag for activity_syllables is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/bakthi_affiliate_item_0".equals(tag)) {
                    return new BakthiAffiliateItemBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for bakthi_affiliate_item is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/bakthi_affiliate_popular_layout_0".equals(tag)) {
                    return new BakthiAffiliatePopularLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for bakthi_affiliate_popular_layout is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/bottom_sheet_content_0".equals(tag)) {
                    return new BottomSheetContentBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_content is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/bottom_sheet_controller_0".equals(tag)) {
                    return new BottomSheetControllerBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_controller is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/calendar_day_layout_0".equals(tag)) {
                    return new CalendarDayLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for calendar_day_layout is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/calendar_head_layout_0".equals(tag)) {
                    return new CalendarHeadLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for calendar_head_layout is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/calender_grid_info_0".equals(tag)) {
                    return new CalenderGridInfoBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for calender_grid_info is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/category_head_0".equals(tag)) {
                    return new CategoryHeadBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for category_head is invalid. Received: " + tag);
            }
            // Number 46 is stored for emoji_layout and produces a RecyclerImageBinding. The tag
            // must still read layout/emoji_layout_0.
            case 46: {
                if ("layout/emoji_layout_0".equals(tag)) {
                    return new RecyclerImageBinding(dbc, view);
                }
                throw new IllegalArgumentException("The tag for emoji_layout is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/festival_item_0".equals(tag)) {
                    return new FestivalItemBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for festival_item is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/force_update_dialog_0".equals(tag)) {
                    return new ForceUpdateDialogBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for force_update_dialog is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/fragment_ascendent_report_0".equals(tag)) {
                    return new FragmentAscendentReportBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ascendent_report is invalid. Received: " + tag);
            }
            // Last number of this block: (50 - 1) / 50 = 49 / 50 = 0, so 50 stays here rather than
            // moving to the second block.
            case 50: {
                if ("layout/fragment_ashta_koot_0".equals(tag)) {
                    return new FragmentAshtaKootBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ashta_koot is invalid. Received: " + tag);
            }
        }
        // Reached only for a number outside 1 to 50. getDataBinder derives the block from the same
        // number it passes in, so it does not send such a number here.
        return null;
    }

    /**
     * Handles local numbers 51 to 100, the block for which (n - 1) / 50 equals 1. Each case
     * follows the same rule as the first block: one exact tag string per number, otherwise
     * IllegalArgumentException.
     */
    private final ViewDataBinding bindingForSecondGroup(DataBindingComponent dbc, View view, int id, Object tag) {
        switch(id) {
            // First number of this block: (51 - 1) / 50 = 1.
            case 51: {
                if ("layout/fragment_astro_detail_0".equals(tag)) {
                    return new FragmentAstroDetailBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_astro_detail is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/fragment_basic_gem_suggestion_0".equals(tag)) {
                    return new FragmentBasicGemSuggestionBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basic_gem_suggestion is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/fragment_birth_details_0".equals(tag)) {
                    return new FragmentBirthDetailsBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_birth_details is invalid. Received: " + tag);
            }
            // Number 54 is stored for fragment_choose_profiles, and this case builds a
            // PanchangDetailBindingImpl for it. The accepted tag is
            // layout/fragment_choose_profiles_0, not a tag taken from the class name.
            case 54: {
                if ("layout/fragment_choose_profiles_0".equals(tag)) {
                    return new PanchangDetailBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_profiles is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/fragment_holiday_0".equals(tag)) {
                    return new FragmentHolidayBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_holiday is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/fragment_horoscope_0".equals(tag)) {
                    return new FragmentHoroscopeBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_horoscope is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/fragment_kala_sarpa_dosha_0".equals(tag)) {
                    return new FragmentKalaSarpaDoshaBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_kala_sarpa_dosha is invalid. Received: " + tag);
            }
            // For fragment_kundali_dash_board, stored as 58, this case returns a HomeCardsBinding.
            // getDataBinder reaches it because (58 - 1) / 50 = 1.
            case 58: {
                if ("layout/fragment_kundali_dash_board_0".equals(tag)) {
                    return new HomeCardsBinding(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_kundali_dash_board is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/fragment_mangalika_0".equals(tag)) {
                    return new FragmentMangalikaBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mangalika is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/fragment_map_image_0".equals(tag)) {
                    return new FragmentMapImageBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_map_image is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/fragment_match_astro_details_0".equals(tag)) {
                    return new FragmentMatchAstroDetailsBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_astro_details is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/fragment_match_dash_koot_0".equals(tag)) {
                    return new FragmentMatchDashKootBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_dash_koot is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/fragment_match_details_0".equals(tag)) {
                    return new FragmentMatchDetailsBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_details is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/fragment_match_making_0".equals(tag)) {
                    return new FragmentMatchMakingBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_making is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/fragment_match_mangalik_0".equals(tag)) {
                    return new FragmentMatchMangalikBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_mangalik is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/fragment_match_percentage_0".equals(tag)) {
                    return new FragmentMatchPercentageBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_percentage is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/fragment_match_profile_0".equals(tag)) {
                    return new FragmentMatchProfileBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_profile is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/fragment_match_report_0".equals(tag)) {
                    return new FragmentMatchReportBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_report is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/fragment_numeric_table_0".equals(tag)) {
                    return new FragmentNumericTableBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_numeric_table is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/fragment_obstructions_0".equals(tag)) {
                    return new FragmentObstructionsBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_obstructions is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/fragment_papa_samayam_0".equals(tag)) {
                    return new FragmentPapaSamayamBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_papa_samayam is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/fragment_partner_report_0".equals(tag)) {
                    return new FragmentPartnerReportBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_report is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/fragment_pitra_dosha_0".equals(tag)) {
                    return new FragmentPitraDoshaBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pitra_dosha is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/fragment_pooja_suggestion_0".equals(tag)) {
                    return new FragmentPoojaSuggestionBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pooja_suggestion is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/fragment_profile_selection_0".equals(tag)) {
                    return new FragmentProfileSelectionBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_selection is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/fragment_rudraksha_suggestion_0".equals(tag)) {
                    return new FragmentRudrakshaSuggestionBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rudraksha_suggestion is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/fragment_sadhesati_current_status_0".equals(tag)) {
                    return new FragmentSadhesatiCurrentStatusBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sadhesati_current_status is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/fragment_sadhesati_life_details_0".equals(tag)) {
                    return new FragmentSadhesatiLifeDetailsBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sadhesati_life_details is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/fragment_sadhesati_remedis_0".equals(tag)) {
                    return new FragmentSadhesatiRemedisBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sadhesati_remedis is invalid. Received: " + tag);
            }
            // Number 80 is fragment_shub_muhurth in the table; the class constructed is
            // HomeTabsBindingImpl, once the root's tag matches.
            case 80: {
                if ("layout/fragment_shub_muhurth_0".equals(tag)) {
                    return new HomeTabsBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shub_muhurth is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/fragment_simple_report_0".equals(tag)) {
                    return new FragmentSimpleReportBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_report is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/grid_recycler_view_0".equals(tag)) {
                    return new GridRecyclerViewBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for grid_recycler_view is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/head_layout_0".equals(tag)) {
                    return new HeadLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for head_layout is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/head_layout_fragment_0".equals(tag)) {
                    return new HeadLayoutFragmentBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for head_layout_fragment is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/help_dialog_0".equals(tag)) {
                    return new HelpDialogBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for help_dialog is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/holiday_item_0".equals(tag)) {
                    return new HolidayItemBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for holiday_item is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/home_birth_chart_pdf_layout_0".equals(tag)) {
                    return new HomeBirthChartPdfLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for home_birth_chart_pdf_layout is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/home_frag_astrology_layout_0".equals(tag)) {
                    return new HomeFragAstrologyLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for home_frag_astrology_layout is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/home_frag_festivals_layout_0".equals(tag)) {
                    return new HomeFragFestivalsLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for home_frag_festivals_layout is invalid. Received: " + tag);
            }
            // Number 90 maps home_frag_head_layout to ListenerImageBinding. The tag literal, not
            // the class name, selects the layout.
            case 90: {
                if ("layout/home_frag_head_layout_0".equals(tag)) {
                    return new ListenerImageBinding(dbc, view);
                }
                throw new IllegalArgumentException("The tag for home_frag_head_layout is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/home_frag_holiday_layout_0".equals(tag)) {
                    return new HomeFragHolidayLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for home_frag_holiday_layout is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/home_frag_home_shub_layout_0".equals(tag)) {
                    return new HomeFragHomeShubLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for home_frag_home_shub_layout is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/home_frag_lizard_layout_0".equals(tag)) {
                    return new HomeFragLizardLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for home_frag_lizard_layout is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/home_frag_names_layout_0".equals(tag)) {
                    return new HomeFragNamesLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for home_frag_names_layout is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/kundali_head_0".equals(tag)) {
                    return new KundaliHeadBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for kundali_head is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/layout_banner_slider_0".equals(tag)) {
                    return new LayoutBannerSliderBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for layout_banner_slider is invalid. Received: " + tag);
            }
            // Number 97 is layout_bottom_nav, answered with BottomNavigationBinding.
            case 97: {
                if ("layout/layout_bottom_nav_0".equals(tag)) {
                    return new BottomNavigationBinding(dbc, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_nav is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/main_head_0".equals(tag)) {
                    return new MainHeadBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for main_head is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/offer_dailog_0".equals(tag)) {
                    return new OfferDailogBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for offer_dailog is invalid. Received: " + tag);
            }
            // Last number of this block: (100 - 1) / 50 = 99 / 50 = 1.
            case 100: {
                if ("layout/optional_update_dialog_0".equals(tag)) {
                    return new OptionalUpdateDialogBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for optional_update_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only for a number outside 51 to 100, which getDataBinder does not route here.
        return null;
    }

    /**
     * Handles local numbers 101 to 115, the block for which (n - 1) / 50 equals 2. The block has
     * room up to 150, since (150 - 1) / 50 = 2. Number 151 would compute block 3, which
     * getDataBinder's switch does not handle, so it would end in null.
     */
    private final ViewDataBinding bindingForThirdGroup(DataBindingComponent dbc, View view, int id, Object tag) {
        switch(id) {
            // First number of this block: (101 - 1) / 50 = 100 / 50 = 2.
            case 101: {
                if ("layout/panchang_sub_recycle_item_0".equals(tag)) {
                    return new PanchangSubRecycleItemBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for panchang_sub_recycle_item is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/panchang_sub_recycle_item_sub_0".equals(tag)) {
                    return new PanchangSubRecycleItemSubBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for panchang_sub_recycle_item_sub is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/papasyam_0".equals(tag)) {
                    return new PapasyamBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for papasyam is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/place_search_item_0".equals(tag)) {
                    return new PlaceSearchItemBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for place_search_item is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/player_view_0".equals(tag)) {
                    return new PlayerViewBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for player_view is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/pooja_suggestion_0".equals(tag)) {
                    return new PoojaSuggestionBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for pooja_suggestion is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/premium_head_0".equals(tag)) {
                    return new PremiumHeadBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for premium_head is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/profile_search_item_0".equals(tag)) {
                    return new ProfileSearchItemBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for profile_search_item is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/progress_dialog_0".equals(tag)) {
                    return new ProgressDialogBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/rate_5_layout_0".equals(tag)) {
                    return new Rate5LayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for rate_5_layout is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/remove_emoji_layout_0".equals(tag)) {
                    return new RemoveEmojiLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for remove_emoji_layout is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/rise_set_layout_0".equals(tag)) {
                    return new RiseSetLayoutBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for rise_set_layout is invalid. Received: " + tag);
            }
            // Number 113 is selected_day_panchang_layout in the table, and the object built is a
            // ClickBindingImpl. The tag must read layout/selected_day_panchang_layout_0.
            case 113: {
                if ("layout/selected_day_panchang_layout_0".equals(tag)) {
                    return new ClickBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for selected_day_panchang_layout is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/shubh_item_0".equals(tag)) {
                    return new ShubhItemBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for shubh_item is invalid. Received: " + tag);
            }
            // Highest number in the table: (115 - 1) / 50 = 2, so it lands in this block.
            case 115: {
                if ("layout/theme_dialog_0".equals(tag)) {
                    return new ThemeDialogBindingImpl(dbc, view);
                }
                throw new IllegalArgumentException("The tag for theme_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only for a number outside 101 to 115. The table holds none above 115, and lower
        // numbers go to the other two methods.
        return null;
    }

    /**
     * Returns five other mappers, in a fixed order, as a new list of new instances on every call.
     * A resource id absent from layoutIds makes getDataBinder return null. So any layout one of
     * these mappers handles must be resolved by that mapper, not by this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five add calls below, so the list never needs to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The androidx base-adapters mapper is added first; the other four follow in the order
        // written, and the list keeps that order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.androidsx.libraryrateme.DataBinderMapperImpl());
        result.add(new com.dana.utility.DataBinderMapperImpl());
        result.add(new com.hindicalender.horoscope_lib.DataBinderMapperImpl());
        result.add(new com.shri.walkthrough.DataBinderMapperImpl());
        return result;
    }

    /**
     * Works in two steps: resource id to local number through layoutIds, then local number to
     * block by integer division. Example: an id stored with 58 gives (58 - 1) / 50 = 1. So
     * bindingForSecondGroup builds HomeCardsBinding, provided the tag is
     * layout/fragment_kundali_dash_board_0. The tag is read once, and the same object is handed to
     * the group method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // find which method will have it. -1 is necessary because first id starts with 1;
        int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray returns 0 for a key it does not hold, and no layout is stored with 0.
        // This test therefore separates layouts this table covers from all others, which fall
        // through to the null return at the end.
        if(localizedLayoutId > 0) {
            // Only the tag of the view passed in is consulted; its children are not inspected
            // here.
            final Object tag = view.getTag();
            // The null check comes before dispatch. Without it, a null tag would still fail every
            // case's equals test, but it would surface as IllegalArgumentException ending in
            // "Received: null" instead of this RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Numbers 1 to 50 give 0, 51 to 100 give 1, and 101 to 115 give 2. Subtracting 1 first
            // keeps each multiple of 50 in the lower block. Number 50 gives 49 / 50 = 0; without
            // the subtraction, 50 / 50 = 1 would send it to bindingForSecondGroup, which has no
            // case 50 and would return null.
            switch((localizedLayoutId - 1) / 50) {
                // The local number is passed on unchanged, so each group method switches on the
                // same values the static block stored.
                case 0: {
                    return bindingForFirstGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return bindingForSecondGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    return bindingForThirdGroup(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for any resource id not in layoutIds. It would also be reached for a block index
        // above 2, which numbers 1 to 115 never produce.
        return null;
    }

    /**
     * Takes several root views for one layout and reads the tag only from the first. For a layout
     * in the table, a null tag still throws. Every path that does not throw ends in the null
     * return, because this method constructs no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is read, so views[0] below is never
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same translation as the single-view method; here the number only decides whether the
        // tag check runs.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    static {
        // Runs once, when the class is initialized. Numbers go from 1 to 115 in the order listed,
        // and each number has exactly one case in the three group methods. Adding a layout needs a
        // put here with the next free number, plus a case in the method that (n - 1) / 50 selects
        // for that number. A second put with the same key would overwrite the earlier number and
        // leave that earlier case unreachable.
        layoutIds.put(LayoutIds2.activity_about_profile, 1);
        layoutIds.put(LayoutIds2.activity_ad_free, 2);
        layoutIds.put(LayoutIds2.activity_ad_free_with_downloads, 3);
        layoutIds.put(LayoutIds2.activity_add_profile, 4);
        layoutIds.put(LayoutIds2.activity_astro, 5);
        layoutIds.put(LayoutIds2.activity_astrology_subscription, 6);
        layoutIds.put(LayoutIds2.activity_bakthi_shop, 7);
        layoutIds.put(LayoutIds2.activity_bakthi_store, 8);
        layoutIds.put(LayoutIds2.activity_birth_chart_download, 9);
        layoutIds.put(LayoutIds2.activity_birth_pdfpre, 10);
        // activity_fasting gets 11, which case 11 in bindingForFirstGroup answers with
        // AppBarBinding.
        layoutIds.put(LayoutIds2.activity_fasting, 11);
        layoutIds.put(LayoutIds2.activity_holiday, 12);
        layoutIds.put(LayoutIds2.activity_horoscope, 13);
        layoutIds.put(LayoutIds2.activity_horoscope_dosha, 14);
        layoutIds.put(LayoutIds2.activity_know_about_add_profile, 15);
        layoutIds.put(LayoutIds2.activity_know_about_kundali_pre_buy, 16);
        layoutIds.put(LayoutIds2.activity_kundali, 17);
        layoutIds.put(LayoutIds2.activity_kundali99_pre_buy, 18);
        layoutIds.put(LayoutIds2.activity_language_selection, 19);
        layoutIds.put(LayoutIds2.activity_lizard_astrology, 20);
        layoutIds.put(LayoutIds2.activity_main, 21);
        layoutIds.put(LayoutIds2.activity_match_profile, 22);
        layoutIds.put(LayoutIds2.activity_match_profile_pre_buy, 23);
        layoutIds.put(LayoutIds2.activity_match_profile_premium, 24);
        layoutIds.put(LayoutIds2.activity_panchang, 25);
        layoutIds.put(LayoutIds2.activity_panchang_sub, 26);
        layoutIds.put(LayoutIds2.activity_place_search, 27);
        layoutIds.put(LayoutIds2.activity_premium_sale, 28);
        layoutIds.put(LayoutIds2.activity_pro_purchase, 29);
        layoutIds.put(LayoutIds2.activity_profile_listing, 30);
        layoutIds.put(LayoutIds2.activity_radio, 31);
        layoutIds.put(LayoutIds2.activity_sample, 32);
        layoutIds.put(LayoutIds2.activity_search, 33);
        layoutIds.put(LayoutIds2.activity_settings, 34);
        layoutIds.put(LayoutIds2.activity_shubh_muhurtham, 35);
        layoutIds.put(LayoutIds2.activity_suggestion, 36);
        layoutIds.put(LayoutIds2.activity_syllables, 37);
        layoutIds.put(LayoutIds2.bakthi_affiliate_item, 38);
        layoutIds.put(LayoutIds2.bakthi_affiliate_popular_layout, 39);
        layoutIds.put(LayoutIds2.bottom_sheet_content, 40);
        layoutIds.put(LayoutIds2.bottom_sheet_controller, 41);
        layoutIds.put(LayoutIds2.calendar_day_layout, 42);
        layoutIds.put(LayoutIds2.calendar_head_layout, 43);
        layoutIds.put(LayoutIds2.calender_grid_info, 44);
        layoutIds.put(LayoutIds2.category_head, 45);
        layoutIds.put(LayoutIds2.emoji_layout, 46);
        layoutIds.put(LayoutIds2.festival_item, 47);
        layoutIds.put(LayoutIds2.force_update_dialog, 48);
        layoutIds.put(LayoutIds2.fragment_ascendent_report, 49);
        // Number 50 is the last one dispatched to bindingForFirstGroup.
        layoutIds.put(LayoutIds2.fragment_ashta_koot, 50);
        // Number 51 is the first one dispatched to bindingForSecondGroup, since (51 - 1) / 50 = 1.
        layoutIds.put(LayoutIds2.fragment_astro_detail, 51);
        layoutIds.put(LayoutIds2.fragment_basic_gem_suggestion, 52);
        layoutIds.put(LayoutIds2.fragment_birth_details, 53);
        layoutIds.put(LayoutIds2.fragment_choose_profiles, 54);
        layoutIds.put(LayoutIds2.fragment_holiday, 55);
        layoutIds.put(LayoutIds2.fragment_horoscope, 56);
        layoutIds.put(LayoutIds2.fragment_kala_sarpa_dosha, 57);
        layoutIds.put(LayoutIds2.fragment_kundali_dash_board, 58);
        layoutIds.put(LayoutIds2.fragment_mangalika, 59);
        layoutIds.put(LayoutIds2.fragment_map_image, 60);
        layoutIds.put(LayoutIds2.fragment_match_astro_details, 61);
        layoutIds.put(LayoutIds2.fragment_match_dash_koot, 62);
        layoutIds.put(LayoutIds2.fragment_match_details, 63);
        layoutIds.put(LayoutIds2.fragment_match_making, 64);
        layoutIds.put(LayoutIds2.fragment_match_mangalik, 65);
        layoutIds.put(LayoutIds2.fragment_match_percentage, 66);
        layoutIds.put(LayoutIds2.fragment_match_profile, 67);
        layoutIds.put(LayoutIds2.fragment_match_report, 68);
        layoutIds.put(LayoutIds2.fragment_numeric_table, 69);
        layoutIds.put(LayoutIds2.fragment_obstructions, 70);
        layoutIds.put(LayoutIds2.fragment_papa_samayam, 71);
        layoutIds.put(LayoutIds2.fragment_partner_report, 72);
        layoutIds.put(LayoutIds2.fragment_pitra_dosha, 73);
        layoutIds.put(LayoutIds2.fragment_pooja_suggestion, 74);
        layoutIds.put(LayoutIds2.fragment_profile_selection, 75);
        layoutIds.put(LayoutIds2.fragment_rudraksha_suggestion, 76);
        layoutIds.put(LayoutIds2.fragment_sadhesati_current_status, 77);
        layoutIds.put(LayoutIds2.fragment_sadhesati_life_details, 78);
        layoutIds.put(LayoutIds2.fragment_sadhesati_remedis, 79);
        layoutIds.put(LayoutIds2.fragment_shub_muhurth, 80);
        layoutIds.put(LayoutIds2.fragment_simple_report, 81);
        layoutIds.put(LayoutIds2.grid_recycler_view, 82);
        layoutIds.put(LayoutIds2.head_layout, 83);
        layoutIds.put(LayoutIds2.head_layout_fragment, 84);
        layoutIds.put(LayoutIds2.help_dialog, 85);
        layoutIds.put(LayoutIds2.holiday_item, 86);
        layoutIds.put(LayoutIds2.home_birth_chart_pdf_layout, 87);
        layoutIds.put(LayoutIds2.home_frag_astrology_layout, 88);
        layoutIds.put(LayoutIds2.home_frag_festivals_layout, 89);
        layoutIds.put(LayoutIds2.home_frag_head_layout, 90);
        layoutIds.put(LayoutIds2.home_frag_holiday_layout, 91);
        layoutIds.put(LayoutIds2.home_frag_home_shub_layout, 92);
        layoutIds.put(LayoutIds2.home_frag_lizard_layout, 93);
        layoutIds.put(LayoutIds2.home_frag_names_layout, 94);
        layoutIds.put(LayoutIds2.kundali_head, 95);
        layoutIds.put(LayoutIds2.layout_banner_slider, 96);
        layoutIds.put(LayoutIds2.layout_bottom_nav, 97);
        layoutIds.put(LayoutIds2.main_head, 98);
        layoutIds.put(LayoutIds2.offer_dailog, 99);
        // Number 100 is the last one handled by bindingForSecondGroup, since (100 - 1) / 50 = 1.
        layoutIds.put(LayoutIds2.optional_update_dialog, 100);
        // Number 101 opens the third block, since (101 - 1) / 50 = 2.
        layoutIds.put(LayoutIds2.panchang_sub_recycle_item, 101);
        layoutIds.put(LayoutIds2.panchang_sub_recycle_item_sub, 102);
        layoutIds.put(LayoutIds2.papasyam, 103);
        layoutIds.put(LayoutIds2.place_search_item, 104);
        layoutIds.put(LayoutIds2.player_view, 105);
        layoutIds.put(LayoutIds2.pooja_suggestion, 106);
        layoutIds.put(LayoutIds2.premium_head, 107);
        layoutIds.put(LayoutIds2.profile_search_item, 108);
        layoutIds.put(LayoutIds2.progress_dialog, 109);
        layoutIds.put(LayoutIds2.rate_5_layout, 110);
        layoutIds.put(LayoutIds2.remove_emoji_layout, 111);
        layoutIds.put(LayoutIds2.rise_set_layout, 112);
        // selected_day_panchang_layout gets 113, which case 113 answers with ClickBindingImpl.
        layoutIds.put(LayoutIds2.selected_day_panchang_layout, 113);
        layoutIds.put(LayoutIds2.shubh_item, 114);
        // The highest number, 115, matches the capacity given to layoutIds. A layout added as 151
        // or above would compute block 3, which getDataBinder does not handle.
        layoutIds.put(LayoutIds2.theme_dialog, 115);
    }
}
