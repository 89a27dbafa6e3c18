/*
 * Drives a panchang calendar home screen: a month grid from HomeViewModel, a panchang card fixed
 * to the first bound day, festival, holiday and shubh muhurat cards, banners and affiliate
 * products. onCreate checks the expiry year, then loadDataInBackground does icon, analytics and
 * alarm setup on a worker thread and hands off to onInitialDataLoaded, whose init call must come
 * before refreshCalendar and navigation setup. Bottom-bar taps, month arrows and muhurat tabs pass
 * through showFullAd, which counts them in adCounter and either shows a full-screen ad or calls
 * navigateToPendingScreen. Reward ads with codes 101 and 102 unlock horoscope and kundali, and the
 * remote config completion drives banners, update prompts and offers.
 */
package com.midanor.samvat;

import ads.AdLoader;
import ads.AdShowListener;
import ads.FullAdListener;
import ads.PremiumHelper;

import affiliate.AffiliateAdapter;
import affiliate.AffiliateListCallback;
import affiliate.AffiliateStatusCallback;
import affiliate.AffiliateViewModel;

import analytics.AdManager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.binding.AffiliateProductsBinding;
import app.binding.BannerSliderBinding;
import app.binding.DayDetailBinding;
import app.binding.EmojiDeleteDialogBinding;
import app.binding.ExpiredDialogBinding;
import app.binding.IconGridBinding;
import app.binding.MainActivityBinding;
import app.binding.PanchangHeaderBinding;
import app.binding.RecyclerBinding;
import app.binding.UpdateDialogBinding;

import billing.AcknowledgeListener;
import billing.BillingHelper;
import billing.BillingListener;
import billing.SkuDetailsListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.midanor.samvat.bakthi_affiliate.data.UIModel;
import com.midanor.samvat.banner.BannerData;
import com.midanor.samvat.banner.BannerImages;
import com.midanor.samvat.emoji.EmojiBean;
import com.midanor.samvat.inAppADs.adFree.AdFreeActivity;
import com.midanor.samvat.kundali.ui.dashboard.KundaliDashBoardActivity;
import com.midanor.samvat.mainFeatures.fasting.FastingActivity;
import com.midanor.samvat.mainFeatures.holiday.HolidayActivity;
import com.midanor.samvat.mainFeatures.holiday.HolidaysDaysBean;
import com.midanor.samvat.mainFeatures.horoscope.HoroscopeActivity;
import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubActivity;
import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubMuhuruthBean;
import com.midanor.samvat.offer.data.DiscountResponse;
import com.midanor.samvat.offer.data.File;
import com.midanor.samvat.panchang.PanchangActivity;
import com.midanor.samvat.panchang.PanchangBeen;
import com.midanor.samvat.panchang.PanchangUtils;
import com.midanor.samvat.premium.PremiumSaleActivity;
import com.midanor.samvat.promotion.ExitPramotionDialog;
import com.midanor.samvat.promotion.pramotion;
import com.midanor.samvat.promotionData.AppPromotionData;
import com.midanor.samvat.radio.RadioActivity;
import com.midanor.samvat.samvat.BakthiShop;
import com.midanor.samvat.samvat.BakthiStore;
import com.midanor.samvat.samvat.BirthPDFPre;
import com.midanor.samvat.samvat.ColorIds;
import com.midanor.samvat.samvat.DrawableIds;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.MonthFragment;
import com.midanor.samvat.samvat.SearchActivity;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.StyleIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.UiUtils;
import com.midanor.samvat.utills.Utility;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;


import rate.RateHelper;

import settings.AppSettings;
import settings.SettingParser;

import slider.BannerFragment;
import slider.BannerPagerAdapter;
import slider.BannerSlider;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * MainActivity acts as the central navigation controller and UI component
 * for the application. It handles bottom navigation, drawer navigation,
 * calendar rendering, festival and holiday display, banner slider,
 * emoji selection, affiliate products, and various promotional dialogs.
 *
 * <p>
 * This activity also uses RemoteConfig for enabling or disabling
 * dynamic features such as banners, ads, offers and update prompts.
 * </p>
 *
 * <p>
 * It interacts with view models for fetching and updating data
 * related to calendar details, affiliate products, and banners.
 * </p>
 */
public class MainActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        ExitPramotionDialog.failBack,
        View.OnClickListener,
        FullAdListener, CalendarAdapter.OnDayClickListener,
        ClickHandler, DialogHelper.DialogCallback,
        AdShowListener, ItemAdapter.OnItemClickListener,
        IconAdapter.OnIconClickListener,
        ListCallback, CalendarListener
        , BannerFragment.OnBannerClickListener, BillingListener
{

    /**
     * Holds the "local_Notification" extra that handleLocalNotification read from the launch
     * intent; it stays null when the activity was started without that extra.
     */
    private String pendingLocalNotification = null;

    // =========================================================
    // Feature items shown in the feature grid (map, radio).
    // =========================================================
    ArrayList menuItems = new ArrayList();

    /**
     * Called last in onInitialDataLoaded. Only API 33 (TIRAMISU) and later have a runtime
     * notification permission, so older devices return at once. While the home tutorial is pending
     * the request is held back, and it is retried on a later launch because the asked flag is not
     * yet set.
     */
    private void requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 1. Skip if still in Home Tutorial
            if (PreferenceUtills.getInstance(this).IsHomeTutorial()) {
                // Don't show popup yet
                return;
            }
            // 2. Skip if permission already asked once
            if (PreferenceUtills.getInstance(this).getNotificationPermissionCheck()) {
                // The asked flag is written by requestNotificationPermission before any outcome is
                // known, so a request that was declined or dismissed is never repeated on later
                // launches.
                return;
            }
            // 3. Request permission
            requestNotificationPermission();
        }
    }

    /**
     * Marks the request as made, then takes one of three paths: already granted records the grant,
     * a needed rationale shows the explanation dialog first, and otherwise the system prompt opens
     * with request code 1001, which onRequestPermissionsResult matches.
     */
    private void requestNotificationPermission() {
        PreferenceUtills instance = PreferenceUtills.getInstance(this);
        // One TRUE value serves both flags below: it marks the request as made and, on the granted
        // path, records that permission was given.
        Boolean asked = Boolean.TRUE;
        // Written before the permission check so that every path, including a rationale the user
        // cancels, counts as the one allowed request.
        instance.setNotificationPermissionCheck(asked);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            PreferenceUtills.getInstance(this).setNotificationPermissionGiven(asked);
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            showPermissionRationale();
        } else {
            // Request code 1001 must match the check in onRequestPermissionsResult, or the grant
            // result would never be stored.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
        }
    }

    /**
     * Explains the need for notifications before the system prompt; the negative button has no
     * listener, so cancelling only closes the dialog and leaves the permission unrequested.
     */
    private void showPermissionRationale() {
        new AlertDialog.Builder(this).setTitle(StringIds.notification_permission_title)
                .setMessage(StringIds.notification_permission_message)
                .setPositiveButton(getString(StringIds.allow),
                        (dialog, which) -> onPermissionRationaleAccepted(dialog, which))
                .setNegativeButton(getString(StringIds.cancel), null).show();
    }

    private void onPermissionRationaleAccepted(DialogInterface dialog, int which) {
        // Accepting the rationale issues the same system request with code 1001, so the result
        // lands in the same handler as the direct path.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
    }

    // =========================================================
    // Data binding for the main layout.
    // =========================================================
    MainActivityBinding binding;

    // =========================================================
    // Tracks the language before and after the first-launch
    // default language is applied.
    // =========================================================
    LanguageTracker languageTracker;

    // =========================================================
    // Indicates That User Requested The Horoscope Tab.
    // =========================================================
    boolean horoscopeRequested = false;

    // =========================================================
    // Local lunar month names at the start and end of the
    // shown month.
    // =========================================================
    private String startMonthName = "", endMonthName = "";

    // =========================================================
    // Set when the build has passed its last supported year.
    // =========================================================
    Boolean appExpired = false;

    // =========================================================
    // RemoteConfig Data Model Holding Feature Flags,
    // Offers, Banner Data, And Internal Configurations.
    // =========================================================
    RemoteConfigUtil remoteConfig;

    // =========================================================
    // Offers Master Switch — Whether Offers Exist Or Not.
    // =========================================================
    private boolean offersEnabled = false;

    // =========================================================
    // Currently shown dialog (day detail, update or expiry).
    // =========================================================
    androidx.appcompat.app.AlertDialog currentDialog;

    // =========================================================
    // Stores Current Selected Navigation Menu Item ID.
    // =========================================================
    int selectedMenuId;

    // =========================================================
    // Navigation actions since the last full-screen ad.
    // =========================================================
    int adCounter = 0;

    // =========================================================
    // Tracks Ad Interactions Inside Day Detail Popups.
    // =========================================================
    int dayDialogAdCounter = 0;

    // =========================================================
    // Tracks Promotion Banner Showing Interval.
    // =========================================================
    int promotionCounter = 0;

    // =========================================================
    // Counts whether the first selected day was already bound
    // to the panchang card.
    // =========================================================
    int initCounter = 0;

    // =========================================================
    // Set when a full-screen ad was just requested; the next
    // resume then skips the promotion check.
    // =========================================================
    boolean fullAdShown = false;

    // =========================================================
    // List That Holds Shubh Muhurat Calendar Data
    // For Each Day.
    // =========================================================
    List shubMuhurthList = new ArrayList<>();

    // =========================================================
    // Promotion title in the drawer header.
    // =========================================================
    private TextView titleView;

    // =========================================================
    // Promotion description in the drawer header.
    // =========================================================
    private TextView descriptionView;

    // =========================================================
    // Holds All Emoji Images Used For Marking Events.
    // =========================================================
    ArrayList emojiIcons = new ArrayList<>();

    // =========================================================
    // Icon of the promoted app in the drawer header.
    // =========================================================
    ImageView promotionIcon;

    // =========================================================
    // Action button of the promotion in the drawer header.
    // =========================================================
    private Button actionButton;

    // =========================================================
    // current day bean
    // =========================================================
    CalendarDay currentDayBean;

    // =========================================================
    // Builder for the comma-separated holiday titles.
    // =========================================================
    StringBuilder holidayTitles;

    // =========================================================
    // Selected shubh muhurat tab.
    // =========================================================
    private int selectedColumn = 0;

    // =========================================================
    // Dialog Reference Used To Pick Emoji For Events.
    // =========================================================
    androidx.appcompat.app.AlertDialog emojiDialog;

    // =========================================================
    // Analytics Wrapper For Logging Events.
    // =========================================================
    AdManager analytics;

    // =========================================================
    // Date shown on the shubh muhurat card.
    // =========================================================
    Calendar muhurthCalendar;

    // =========================================================
    // The Main Calendar Instance Holding Selected Date.
    // =========================================================
    Calendar selectedCalendar;

    // =========================================================
    // Panchang text of the first bound day, shared via WhatsApp.
    // =========================================================
    String selectedDateText;

    // =========================================================
    // Adapter That Maps CalendarDay Objects To Day Cells.
    // =========================================================
    CalendarAdapter calendarAdapter;

    // =========================================================
    // Emoji markers for the shown month.
    // =========================================================
    ArrayList emojiBeans = new ArrayList<>();

    // =========================================================
    // Tracks If User Clicked “Rate Me” Flow.
    // =========================================================
    Boolean rateMeClicked = false;

    // =========================================================
    // View model that loads calendar, emoji, banner and
    // offer data.
    // =========================================================
    HomeViewModel homeViewModel;

    // =========================================================
    // Adapter for the feature grid.
    // =========================================================
    ItemAdapter menuAdapter;

    // =========================================================
    // Position of the day last opened in the detail dialog.
    // =========================================================
    int selectedDayIndex;

    // =========================================================
    // Date opened by the panchang card.
    // =========================================================
    Calendar today = Calendar.getInstance();

    int selectedItemIndex = 0;

    // =========================================================
    // Navigation item waiting to be shown after an ad.
    // =========================================================
    int pendingMenuItemId = 0;

    // =========================================================
    // View model for the Amazon affiliate products.
    // =========================================================
    AffiliateViewModel viewModel = null;

    // =========================================================
    // Binding of the affiliate products section.
    // =========================================================
    AffiliateProductsBinding amazonBinding;

    // =========================================================
    // Handles clicks on individual affiliate products.
    // =========================================================
    AffiliateAdapter.OnProductClickListener amazonClickListener;

    // =========================================================
    // Adapter for the affiliate product list.
    // =========================================================
    AffiliateAdapter amazonAdapter;

    // =========================================================
    // Products last loaded for the affiliate section.
    // =========================================================
    List amazonList;

    private void setupBannerSlider(List<BannerData> banners) {
        // Runs from the bannerData observer set up in loadBannerSlider. With a null or empty list
        // the slider stays hidden and the placeholder remains in view.
        if (banners == null || banners.size() <= 0) {
            Log.e("setupBannerSlider", "null");
            return;
        }
        // The slider replaces the placeholder only once there is data to show.
        bannerBinding.sliderLayout.setVisibility(View.VISIBLE);
        bannerBinding.placeholder.setVisibility(View.GONE);

        // Each banner contributes one page per non-empty image, all sharing that banner's title,
        // description, link and share flag. Example: a banner with image1 and image3 plus a banner
        // with only image2 gives three pages in that order.
        List<Fragment> fragments = new ArrayList<>();
        for (BannerData bannerData : banners) {
            BannerImages bannerImages = bannerData.image;
            if (bannerImages != null) {
                // Both null and the empty string count as no image, so a banner with three empty
                // image fields adds no page.
                if (bannerImages.getImage1() != null && !"".equals(bannerImages.getImage1())) {
                    fragments.add(BannerFragment.newInstance(bannerImages.getImage1(), bannerData.title, bannerData.description, bannerData.link, bannerData.issharable));
                }
                if (bannerImages.getImage2() != null && !"".equals(bannerImages.getImage2())) {
                    fragments.add(BannerFragment.newInstance(bannerImages.getImage2(), bannerData.title, bannerData.description, bannerData.link, bannerData.issharable));
                }
                if (bannerImages.getImage3() != null && !"".equals(bannerImages.getImage3())) {
                    fragments.add(BannerFragment.newInstance(bannerImages.getImage3(), bannerData.title, bannerData.description, bannerData.link, bannerData.issharable));
                }
            }
        }

        /* Attach slider adapter */
        bannerBinding.viewPager.setAdapter(new BannerPagerAdapter(getSupportFragmentManager(), fragments));

        /* Initialize banner slider */
        int totalImages = fragments.size();
        // The slider is built on the application context around the page indicator and pager,
        // sized to the page count, moved to page zero and started; onBannerClick stops it after a
        // handled click.
        bannerSlider = new BannerSlider(getApplicationContext(), bannerBinding.indicator, bannerBinding.viewPager);
        bannerSlider.setPageCount(totalImages);
        bannerSlider.setCurrentItem(0);
        bannerSlider.start();
    }

    /**
     * Inflated without a parent in loadBannerSlider and appended to the main container; it stays
     * null unless the "banner_enabled" remote flag was true.
     */
    BannerSliderBinding bannerBinding;

    /**
     * Created in setupBannerSlider once banner data arrives, so it can still be null when a banner
     * is clicked, which is why onBannerClick checks it.
     */
    BannerSlider bannerSlider;

    /**
     * Header view 0 of the navigation drawer. It carries the app promotion views and also the
     * ad-free and kundali entries that init routes to onClick.
     */
    View promotionView;

    private boolean offerShownOnce = false;

    /**
     * Set by onBannerClick to the screen intent built from the banner link; refreshCalendar reads
     * its "widgetExtra" Calendar, so a banner click can decide which month later refreshes show.
     */
    Intent widgetIntent;

    /**
     * Observes promotion data from {@link HomeViewModel} and shows or hides the
     * promotion in the drawer header.
     */
    private void subscribePromotions() {
        // The observer is bound to this activity's lifecycle, so each emission while the activity
        // is active shows or hides the drawer promotion.
        homeViewModel.getPromotionData().observe(this,
                appPromotionData -> showPromotion((AppPromotionData) appPromotionData));
    }

    private void showPromotion(AppPromotionData appPromotionData) {
        // A null value hides the whole drawer header promotion; otherwise the title, description,
        // an "install" label and the icon loaded through Glide fill it.
        if (appPromotionData != null) {
            promotionView.setVisibility(View.VISIBLE);
            titleView.setText(appPromotionData.getTitle());
            descriptionView.setText(appPromotionData.getDescription());
            actionButton.setText(getString(StringIds.install));
            Glide.with(getApplicationContext()).load(appPromotionData.getIconURL()).into(promotionIcon);
            // Replaces the placeholder listener that init attached, so the button opens the
            // promoted app's link only once promotion data exists.
            actionButton.setOnClickListener(v -> onPromotionClick(appPromotionData, v));
        } else {
            promotionView.setVisibility(View.GONE);
        }
    }

    private void onDetailDismissed(DialogInterface dialogInterface) {
        // Set as the dismiss listener of every day detail dialog. While the home tutorial flag is
        // still set, closing the dialog shows the next tutorial step on the muhurat anchor and
        // then clears the flag, so this step appears only once.
        if (PreferenceUtills.getInstance(MainActivity.this).IsHomeTutorial()) {
            // One highlighted view with one title and one description, while two tracking keys and
            // two labels are passed along with them.
            View[] viewArray = new View[]{binding.choghadiyaCard.panchangCard.muhurthAnchor};
            int[] titleIds = new int[]{StringIds.tutorial_muhurth_title};
            int[] descIds = new int[]{StringIds.tutorial_muhurth_desc};
            String[] contentIds = new String[]{"shub_murth", "holiday"};

            DialogHelper.showCloseDialog(
                    MainActivity.this,
                    this,
                    viewArray,
                    new String[]{"Shub Muhurth  Clicked", "Holiday Clicked"},
                    contentIds,
                    titleIds,
                    descIds
            );
            binding.nestedScroll.scrollTo(0, 0);
            // Clearing the flag ends the tutorial for good: showTutorial and this method stop
            // showing steps, and onDayPositionClicked starts opening day dialogs.
            PreferenceUtills.getInstance(MainActivity.this).setIsHomeTutorial(false);
        }
        currentDialog.dismiss();
    }

    /**
     * Confirming the horoscope prompt requests a reward ad with code 101; onRewardEarned or
     * onRewardFailed continues from there.
     */
    private void onHoroscopeConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        requestHoroscopeUnlock();
    }

    private void onHoroscopeCancel(DialogInterface dialog, int which) {
        // The negative button puts the bottom bar back on the previous tab. That reselection
        // reaches the bar's listener, whose showFullAd call adds one to adCounter, so the counter
        // is lowered first to keep the net count unchanged.
        adCounter--;
        binding.bottomBar.bottomNavigation.setSelectedItemId(selectedMenuId);
        dialog.dismiss();
    }

    private void onKundaliCancel(DialogInterface dialog, int which) {
        // Same compensation as the horoscope cancel: adCounter is lowered before the bar is reset
        // to selectedMenuId, so undoing the tab change does not count toward the next full-screen
        // ad.
        adCounter--;
        binding.bottomBar.bottomNavigation.setSelectedItemId(selectedMenuId);
        dialog.dismiss();
    }

    private void onPurchaseAcknowledged(Purchase purchase) {

        // A successful festival offer acknowledgement marks the user as premium with purchase type
        // "buy" and ends free access, then restarts this activity so the home screen is built
        // again.
        PremiumHelper premiumHelper = PremiumHelper.getInstance(this);
        premiumHelper.setPurchaseType("buy");
        premiumHelper.setPremium(true);
        premiumHelper.setFreeAccess(false);

        Toast.makeText(this,
                getString(StringIds.purchase_success),
                Toast.LENGTH_LONG).show();

        Intent intent = new Intent(this, MainActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    static void onPurchaseAcknowledged(MainActivity activity,
            Purchase purchase) {
        // Static bridge used by the anonymous AcknowledgeListener in initPurchaseHelpers to reach
        // the private instance method.
        activity.onPurchaseAcknowledged(purchase);
    }

    /**
     * Called when a full-screen ad could not be shown.
     */
    @Override
    public void full_Ad_failed(String type) {
        // A non-empty type asks AdLoader for a fallback full-screen ad of that type, reporting
        // back to this listener. An empty type ends the retries, and the pending bottom-bar screen
        // opens so a failed ad still completes the navigation.
        if (!type.equals("")) {
            AdLoader.showFallbackFullAd(this, type, this);
        } else {
            navigateToPendingScreen();
        }
    }

    private void onEmojiCancel(View view) {
        emojiDialog.dismiss();
    }

    private void onEmojiConfirm(ListCallback listCallback, ArrayList selected, View view) {
        // Only a non-empty selection is passed to onItemsReceived for deletion; the dialog closes
        // either way, so tapping an empty image just dismisses it.
        if (!selected.isEmpty()) listCallback.onItemsReceived(selected);
        emojiDialog.dismiss();
    }

    private void onEmojiDismiss(View view) {
        emojiDialog.dismiss();
    }

    @Override
    public void onBankHolidayClick(int year, int month, int type) {
        // Each holiday list in the day dialog routes here with a fixed "name" code set by the
        // static helpers: 3 for public holidays, 0 for observances, 1 for festival holidays and 2
        // for bank holidays.
        startActivity(new Intent(getApplicationContext(), HolidayActivity.class).putExtra("year", year)
                .putExtra("month", month).putExtra("name", type));
    }

    @Override
    public void onPublicHolidayClick(int year, int month, int type) {
        startActivity(new Intent(getApplicationContext(), HolidayActivity.class).putExtra("year", year)
                .putExtra("month", month).putExtra("name", type));
    }

    /**
     * Opens PanchangActivity with the selected date.
     */
    @Override
    public void onPanchangClick(int day, int month, int year) {

        // The date comes from selectedCalendar, not from the parameters, so the panchang link
        // always opens the date last selected in the grid.
        Intent intent = new Intent(MainActivity.this, PanchangActivity.class);

        intent.putExtra("day", selectedCalendar.get(Calendar.DAY_OF_MONTH));
        intent.putExtra("month", selectedCalendar.get(Calendar.MONTH));
        intent.putExtra("year", selectedCalendar.get(Calendar.YEAR));

        startActivity(intent);
    }

    @Override
    public void onObservanceClick(int year, int month, int type) {
        startActivity(new Intent(getApplicationContext(), HolidayActivity.class).putExtra("year", year)
                .putExtra("month", month).putExtra("name", type));
    }

    @Override
    public void onFestivalHolidayClick(int year, int month, int type) {
        startActivity(new Intent(getApplicationContext(), HolidayActivity.class).putExtra("year", year)
                .putExtra("month", month).putExtra("name", type));
    }

    @Override
    public void onFastingClick(int year, int month) {
        // Opens fasting data for the year and zero-based month that the day dialog captured when
        // it was built.
        startActivity(new Intent(getApplicationContext(), FastingActivity.class).putExtra("year", year)
                .putExtra("month", month));
    }

    @Override
    public void onPanchangCardClick() {
        // Unlike onPanchangClick, this opens the date bound to the panchang card, held in today.
        openPanchangActivity();
    }

    /**
     * Opens the detail dialog for the day bound to the panchang card,
     * themed by its tithi.
     */
    @Override
    public void onTodayClick() {
        // currentDayBean is written by the posted bindPanchangDetails; if the card is tapped
        // before that runs, the list holds null and no dialog opens.
        ArrayList<CalendarDay> list = new ArrayList<>();
        list.add(currentDayBean);
        // The list holds just currentDayBean, so index 0 is the day bound to the panchang card.
        // Tithi types 1, 2 and 3 pick themed dialogs, and a missing tithi falls back to the
        // default theme. A day without panchang opens no dialog.
        if (!list.isEmpty()) {
            if (list.get(0) != null && list.get(0).getPanchang() != null && list.get(0).getPanchang().getTithi() != null
                    && list.get(0).getPanchang().getTithi().get(0) != null) {
                if (UiUtils.getTithyType(list.get(0).getPanchang().getTithi().get(0)) == 1) {
                    showDayDetailDialog(0, list, StyleIds.day_dialog_tithi_one);
                } else if (UiUtils.getTithyType(list.get(0).getPanchang().getTithi().get(0)) == 2) {
                    showDayDetailDialog(0, list, StyleIds.day_dialog_tithi_two);
                } else if (UiUtils.getTithyType(list.get(0).getPanchang().getTithi().get(0)) == 3) {
                    showDayDetailDialog(0, list, StyleIds.day_dialog_tithi_three);
                } else {
                    showDayDetailDialog(0, list, StyleIds.day_dialog);
                }
            } else if (list.get(0) != null && list.get(0).getPanchang() != null) {
                showDayDetailDialog(0, list, StyleIds.day_dialog);
            }
        }
    }

    /**
     * Called when a reward ad was watched; unlocks horoscope (101)
     * or kundali for one day.
     */
    @Override
    public void onRewardEarned(int requestCode) {
        // The unlock lasts until the same time tomorrow: the current time plus one day is stored
        // as Date.toString(). Example: a reward earned at 18:00 stores 18:00 of the next day.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_MONTH, 1);
        // 101 is the horoscope request from requestHoroscopeUnlock. Every other code, in practice
        // 102 from requestKundaliUnlock, unlocks kundali.
        if (requestCode == 101) {
            // horoscopeRequested is true when the unlock started from the bottom bar, so the
            // horoscope fragment replaces the home content; from the home grid icon it is false
            // and HoroscopeActivity opens instead.
            PreferenceUtills.getInstance(this).setValidDate(instance.getTime().toString());
            if (horoscopeRequested) {
                replaceFragment(new HoroscopeFragment());
                binding.fragmentContainer.setVisibility(View.VISIBLE);
                binding.homeContainer.setVisibility(View.GONE);
            } else {
                startActivity(new Intent(this, HoroscopeActivity.class));
            }
        } else {
            // Kundali stores its own expiry and raises the use count by one, for example from 2 to
            // 3, before opening the dashboard.
            PreferenceUtills.getInstance(this).setValidKundaliDate(instance.getTime().toString());
            int count = PreferenceUtills.getInstance(this).getKundaliCount() + 1;
            PreferenceUtills.getInstance(this).setKundaliCount(count);
            startActivity(new Intent(this, KundaliDashBoardActivity.class));
        }
    }

    /**
     * Called when a reward ad failed; tries the next network or opens
     * the screen anyway.
     */
    @Override
    public void onRewardFailed(String network, int requestCode) {
        // A network other than AdLoader.PRIMARY_NETWORK is asked for a reward ad with the same
        // request code. When the primary network itself is reported, the screen opens without
        // storing an unlock date: code 102 opens the kundali dashboard, any other code opens
        // horoscope, and a toast says the reward was skipped.
        if (!AdLoader.PRIMARY_NETWORK.equals(network)) {
            AdLoader.showRewardAd(this, network, this, requestCode);
        } else {
            if (requestCode == 102) {
                startActivity(new Intent(this, KundaliDashBoardActivity.class));
            } else {
                startActivity(new Intent(this, HoroscopeActivity.class));
            }
            Toast.makeText(getApplicationContext(), getString(StringIds.reward_skipped), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions follow the order init adds menuItems: 0 is the map entry and 1 the radio
        // entry; any other position does nothing.
        if (position == 0) {
            startActivity(new Intent(this, MapImage.class));
        } else if (position == 1) {
            analytics.logEvent(ViewIds.radio_item, "radio_click");
            startActivity(new Intent(this, RadioActivity.class));
        }
    }

    /**
     * Stores the tapped bottom navigation item and shows a full-screen ad
     * or the item's screen.
     *
     * @param item The selected bottom navigation item
     * @return Always true
     */
    private boolean onBottomNavItemSelected(MenuItem item) {

        // Only the target is stored here; the screen switch itself happens in
        // navigateToPendingScreen, called right away by showFullAd or after the full-screen ad.
        // Returning true lets the bar show the tapped item as selected.
        pendingMenuItemId = item.getItemId();

        showFullAd();

        return true;
    }

    @Override
    public void BillingError(String erroType, String errorMessage) {
        // Billing errors are reported to the user as a short toast of the helper's message; the
        // error type is not shown.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when a day in the calendar grid is bound or selected.
     *
     * @param day The selected day
     */
    @Override
    public void onDayClicked(CalendarDay day) {
        // Runs both when a day is tapped and when the adapter binds the day, so the cards update
        // without user input.
        onDateSelected(day);
    }

    private void onDateSelected(CalendarDay day) {

        LocaleHelper.onAttach(this);

        // Update selected calendar
        selectedCalendar.set(day.getYear(), day.getMonth(), day.getDay());
        // selectedCalendar drives the header, dialogs and emoji data, while muhurthCalendar
        // supplies the date printed on the shubh muhurat card.
        muhurthCalendar.set(day.getYear(), day.getMonth(), day.getDay());

        // Post panchang details if not initialized
        if (initCounter == 0) {
            // initCounter is zero only on the first call, so the panchang card, today and the
            // WhatsApp share text are fixed to the first day the adapter reports; later taps leave
            // the card unchanged.
            postPanchangBinding(day);
            today.set(day.getYear(), day.getMonth(), day.getDay());
            initCounter++;
            selectedDateText = day.getPanchang().toString();
        }

        // Update festival/holiday views
        postFestivalNames(day.getFestivals());
        // Festivals and holidays are posted on every call, so those cards follow the most recent
        // day rather than the card's day.
        postHolidayTitles(day.getHolidayInfo());

        // Save shub muhurat data
        shubMuhurthList = day.getShubMuhurats();

        // Debug info
        Log.e("shubbeanlistsize",
                day.getShubMuhurats().size() + " , " + (selectedColumn < day.getShubMuhurats().size() ? ((List) day.getShubMuhurats().get(selectedColumn)).size() : 0));

        // Update shub muhurat card
        postShubMuhurthDetails();
    }

    private void loadAmazonProducts() {

        // Needs initAmazonList to have run first, since both callbacks use amazonBinding and
        // amazonAdapter. Offline, the section is hidden and no request is made.
        if (Utility.isOnline(MainActivity.this)) {

            viewModel.fetchProducts(new AffiliateListCallback() {

                @Override
                public void onFailure(String s) {
                    // A failed fetch hides the product card; nothing is retried.
                    amazonBinding.affiliateCard.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(ArrayList products) {

                    // If list is available
                    if (products != null && products.size() > 0) {

                        // The label is shown, then hidden again unless the first product is
                        // flagged; a first item with a null flag counts as unflagged. Example:
                        // products [flagged, unflagged] keep the label, [unflagged, flagged] hide
                        // it.
                        amazonBinding.amazonLabel.setVisibility(View.VISIBLE);

                        // Hide Amazon label if first item is not Amazon
                        if (products.get(0) == null
                                || ((UIModel) products.get(0)).getAmazon() == null
                                || !((UIModel) products.get(0)).getAmazon()) {
                            amazonBinding.amazonLabel.setVisibility(View.GONE);
                        }

                        // Show list
                        amazonBinding.affiliateCard.setVisibility(View.VISIBLE);
                        // The section is added to the content container (replacing what was there)
                        // and the list is kept in amazonList for the View All button.
                        amazonAdapter.updateList(products);

                        // Add the product section to the home screen
                        postProductSection(MainActivity.this, amazonBinding.getRoot());

                        amazonList = products;

                    } else {
                        amazonBinding.affiliateCard.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Offline the section stays hidden until the next call of this method.
            amazonBinding.affiliateCard.setVisibility(View.GONE);
        }
    }

    // =========================================================
    // Runs after the remote config fetch completes: affiliate,
    // banners, update prompts, ad priority and offers.
    // =========================================================
    private void onRemoteConfigComplete(Task task) {

        // Fetch Amazon affiliate data
        fetchAmazonAffiliate(remoteConfig);

        // Custom hook
        onRemoteConfigLoaded(remoteConfig);

        // Banner Slider Logic
        if (remoteConfig.remoteConfig.getBoolean("banner_enabled")) {
            Log.e("setBanners", "in2");
            // The banner layout and its bannerData observer are set up before fetchBanner requests
            // the data.
            loadBannerSlider();

            // The request carries the application package name and the server language code for
            // index 0.
            homeViewModel.fetchBanner(CalendarApplication.getInstance(),
                    CalendarApplication.getInstance().getPackageName(),
                    Utility.getLanguageForServer(0));
        }
        // Version update logic
        if (remoteConfig.isOptionalUpdate() && !remoteConfig.isForceUpdate()) {
            // All three update branches prompt only for versions above 360.0; when neither flag is
            // set, no dialog appears.
            if (remoteConfig.getUpdateVersion() > 360.0) {
                // An optional-only update prompts when no prompt date is stored yet or IsUpdatePromptDue
                // reports true. The current time is then stored via Date.toString(), so that
                // stored value decides when the prompt reappears.
                if (PreferenceUtills.getInstance(MainActivity.this).getUpdatePromptDate().equals("") || PreferenceUtills.getInstance(MainActivity.this).IsUpdatePromptDue()) {
                    PreferenceUtills.getInstance(MainActivity.this).setUpdatePromptDate(Calendar.getInstance().getTime().toString());
                    showOptionalUpdateDialog();
                }
            }
        } else if (!remoteConfig.isOptionalUpdate() && remoteConfig.isForceUpdate()) {
            // A forced update shows the non-cancelable dialog whose buttons finish the activity.
            if (remoteConfig.getUpdateVersion() > 360.0) {
                showUpdateDialog();
            }
        } else if (remoteConfig.isOptionalUpdate() && remoteConfig.isForceUpdate()) {
            // When both flags are set, the forced dialog wins over the optional one.
            if (remoteConfig.getUpdateVersion() > 360.0) {
                showUpdateDialog();
            }
        }

        // Ads Priority Logic
        if (remoteConfig.getAdPriority() != 0) {
            // A non-zero remote priority runs AdPriorityTask on the UI thread; the stored priority
            // is what showFullAd and incrementAdCounter later read to pick the ad network.
            runOnUiThread(new AdPriorityTask(this));
            Log.d("remoteconfig", String.valueOf(remoteConfig.getAdPriority()));
            Log.d("addPriority", String.valueOf(PreferenceUtills.getInstance(this).getAdPriority()));

        }


        if (remoteConfig.isOffersEnabled()) {
            // offersEnabled is read by showPromotionIfDue, and fetchDiscount fills the
            // discountData that the offer dialog observes.
            offersEnabled = true;
            homeViewModel.fetchDiscount(this);
        }

        // The API key string from remote config is parsed into the shared app settings after every
        // other remote step.
        AppSettings.getInstance(this).setSetting(SettingParser.parse(remoteConfig.getApiKey()));
    }

    private void onRemoteConfigLoaded(RemoteConfigUtil remoteConfig) {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // =========================================================
        // Opens FastingActivity and loads fasting data
        //          for the currently selected year and month.
        // =========================================================
        if (v.getId() == ViewIds.fasting) {

            Intent intent = new Intent(
                    MainActivity.this,
                    FastingActivity.class
            );

            // Attach selected year + month
            intent.putExtra("year", selectedCalendar.get(Calendar.YEAR));
            // The month is zero-based, as returned by Calendar.MONTH.
            intent.putExtra("month", selectedCalendar.get(Calendar.MONTH));

            // Launch activity
            startActivity(intent);
        }

        // =========================================================
        // Opens HolidayActivity and displays holiday
        //          list for the selected month and year.
        // =========================================================
        else if (v.getId() == ViewIds.holiday) {

            Intent intentToHoliday = new Intent(
                    MainActivity.this,
                    HolidayActivity.class
            );

            // Attach selected year + month
            intentToHoliday.putExtra("year", selectedCalendar.get(Calendar.YEAR));
            intentToHoliday.putExtra("month", selectedCalendar.get(Calendar.MONTH));

            // Launch HolidayActivity
            startActivity(intentToHoliday);
        }

        // =========================================================
        // Open ShubActivity → shows shubh muhurat list
        //          for selected year & month
        // =========================================================
        else if (v.getId() == ViewIds.shub_muhurth) {

            Intent intentToMuhrat = new Intent(
                    MainActivity.this,
                    ShubActivity.class
            );

            intentToMuhrat.putExtra(
                    "year",
                    selectedCalendar.get(Calendar.YEAR)
            );
            intentToMuhrat.putExtra(
                    "month",
                    selectedCalendar.get(Calendar.MONTH)
            );

            startActivity(intentToMuhrat);
        }

        // =========================================================
        //          Opens horoscope, unlocking it with an ad
        //          when needed.
        // =========================================================
        else if (v.getId() == ViewIds.horoscope) {
            // Unlike the bottom bar's horoscope tab, this path leaves horoscopeRequested false, so
            // an earned reward opens HoroscopeActivity.
            onHoroscopeClick();

        }

        // =========================================================
        //          Opens the syllables screen.
        // =========================================================
        else if (v.getId() == ViewIds.syllables) {

            Intent intent = new Intent(
                    MainActivity.this,
                    SyllablesActivity.class
            );

            startActivity(intent);
        }

        // =========================================================
        //          Opens LizardAstrologyActivity.
        // =========================================================
        else if (v.getId() == ViewIds.lizard) {
            startActivity(new Intent(
                    MainActivity.this,
                    LizardAstrologyActivity.class
            ));
        }

        // =========================================================
        //          Opens the panchang screen.
        // =========================================================
        else if (v.getId() == ViewIds.panchang) {
            openPanchangActivity();
        }

        // =========================================================
        //          Opens the ad-free screen.
        // =========================================================
        else if (v.getId() == ViewIds.ad_free) {

            Intent intent = new Intent(
                    MainActivity.this,
                    AdFreeActivity.class
            );

            startActivity(intent);

            // The ad-free entry sits in the drawer header, so the drawer is closed once the screen
            // is launched.
            closeDrawer();
        }

        // =========================================================
        //          Moves the calendar to the previous month.
        // =========================================================
        else if (v.getId() == ViewIds.prev_month) {

            // Restrict navigation if calendar is already at January 2025
            if ((selectedCalendar.get(Calendar.YEAR) != 2025) ||
                    (selectedCalendar.get(Calendar.MONTH) != Calendar.JANUARY)) {

                // Go back by one month
                selectedCalendar.add(Calendar.MONTH, -1);

                // Refresh calendar UI
                refreshCalendar();

                // Optionally show interstitial ad
                showFullAd();
            }
        }

        // =========================================================
        //          Moves the calendar to the next month.
        //          Restricts the maximum year to 2026.
        // =========================================================
        else if (v.getId() == ViewIds.next_month) {
            // The grid spans January 2025 to December 2026: the arrows do nothing at either end,
            // and each allowed move refreshes the grid and counts toward the next full-screen ad.
            // Example: from December 2026 the next arrow only logs the event.
            analytics.logEvent(14, "next_month_grid");

            // Restrict navigation if calendar is already at December 2026
            if ((selectedCalendar.get(Calendar.YEAR) != 2026) ||
                    (selectedCalendar.get(Calendar.MONTH) != Calendar.DECEMBER)) {

                // Go forward by one month
                selectedCalendar.add(Calendar.MONTH, 1);

                // Refresh calendar UI
                refreshCalendar();

                // Optionally show interstitial ad
                showFullAd();
            }
        }

        // =========================================================
        //          Opens the navigation drawer.
        // =========================================================
        else if (v.getId() == ViewIds.menu) {
            // Call drawer open function
            openDrawer();
        }

        // =========================================================
        //          Opens share dialog for the app.
        // =========================================================
        else if (v.getId() == ViewIds.share) {
            // Shares the app through the platform share flow built by Utility.
            Utility.share(MainActivity.this);
        }

        // =========================================================
        //          Opens search activity for searching
        //          festivals, panchang details, etc.
        // =========================================================
        else if (v.getId() == ViewIds.search) {
            Intent intent = new Intent(MainActivity.this, SearchActivity.class);
            startActivity(intent);
        }

        // =========================================================
        //          CALLBACK: RATE US / LEAVE REVIEW
        // =========================================================
        else if (v.getId() == ViewIds.rate_us || v.getId() == ViewIds.rate) {

            // SET: Mark that the user has interacted with the rating prompt
            rateMeClicked = true;

            // UTILITY: Show a custom UI dialog to gather user rating/feedback
            Utility.showCustomRateMeDialog(this, getSupportFragmentManager());
        }

        // =========================================================
        //          Selects the third shubh muhurat tab.
        // =========================================================
        else if (v.getId() == ViewIds.muhurth_tab_2) {
            // Tab views map to columns 0 to 3, and each column indexes one list inside the day's
            // shubh muhurat data.
            onMuhurthTabSelected(2);
        }

        // =========================================================
        //          Selects the first shubh muhurat tab.
        // =========================================================
        else if (v.getId() == ViewIds.muhurth_tab_0) {
            onMuhurthTabSelected(0);
        }

        // =========================================================
        //          Selects the second shubh muhurat tab.
        // =========================================================
        else if (v.getId() == ViewIds.muhurth_tab_1) {
            onMuhurthTabSelected(1);
        }

        // =========================================================
        //          Selects the fourth shubh muhurat tab.
        // =========================================================
        else if (v.getId() == ViewIds.muhurth_tab_3) {
            onMuhurthTabSelected(3);
        }

        // =========================================================
        //          WhatsApp Sharing of Panchang
        // =========================================================
        else if (v.getId() == ViewIds.whatsapp) {
            // Shares selectedDateText, the panchang text of the first bound day, not the day last
            // tapped; it is null until the first day has been bound.
            Utility.openWhatsApp(MainActivity.this, selectedDateText);
        }

        // =========================================================
        //          Opens kundali, or its purchase or unlock flow.
        // =========================================================
        else if (v.getId() == ViewIds.kundali) {
            // Kundali has its own rules for premium, purchase-only mode and ad unlock, handled in
            // onKundaliClick.
            onKundaliClick();

        }

        // =========================================================
        //          Opens BirthPDFPre activity so users can
        //          generate or view their birth details PDF.
        // =========================================================
        else if (v.getId() == ViewIds.birth_pdf) {

            // Opening the birth PDF screen needs a connection; offline only a toast is shown.
            openBirthPdf();
        }
    }

    /**
     * Handles a tap on the kundali option.
     *
     * BEHAVIOR:
     * - If remote config marks kundali as purchase-only → premium users open
     *   the dashboard, others go to the purchase screen; offline shows a toast.
     * - Else premium users open the dashboard, a used free day leads to the
     *   purchase screen, and online users are offered an ad to unlock it.
     * - Offline → restore bottom navigation & show toast.
     */
    private void onKundaliClick() {
        // =========================================================
        // 1️⃣ REMOTE CONFIG PURCHASE-ONLY CHECK
        // =========================================================
        if (remoteConfig.isKundaliPurchased()) {
            // In purchase-only mode the reward-ad path is never offered: premium users reach the
            // dashboard, others the purchase screen with landing page "kundali".
            if (Utility.isOnline(MainActivity.this)) {
                if (PremiumHelper.getInstance(this).isKundaliPremium()) {
                    Intent kundaliActivity = new Intent(MainActivity.this,
                            KundaliDashBoardActivity.class);
                    startActivity(kundaliActivity);
                } else {
                    // Compensates for the showFullAd increment caused by resetting the bottom bar
                    // to the previous tab.
                    adCounter--;
                    Intent intent = new Intent(MainActivity.this, ProPurchaseActivity.class);
                    intent.putExtra("landingPage", "kundali");
                    startActivity(intent);
                    binding.bottomBar.bottomNavigation.setSelectedItemId(selectedMenuId);
                }
            } else {

                // Restore previous nav item
                adCounter--;
                // Offline, the bar goes back to the previous tab, with the same adCounter
                // compensation.
                binding.bottomBar.bottomNavigation.setSelectedItemId(selectedMenuId);

                Toast.makeText(getApplicationContext(),
                        getString(StringIds.no_internet),
                        Toast.LENGTH_SHORT).show();
            }
            // Returning here keeps the premium, free-day and ad-unlock checks below from running
            // in purchase-only mode.
            return;
        }

        // =========================================================
        // 2️⃣ PREMIUM USER CHECK (HIGHEST PRIORITY)
        // =========================================================
        if (PremiumHelper.getInstance(this).isKundaliPremium()) {
            // Kundali premium opens the dashboard without any ad or connection check.
            Intent kundaliActivity = new Intent(MainActivity.this,
                    KundaliDashBoardActivity.class);
            startActivity(kundaliActivity);
            return;
        }

        // =========================================================
        // 3️⃣ FREE ACCESS EXPIRY CHECK
        // WHAT IT DOES:
        //  • If free kundali date exists → go to purchase screen
        // =========================================================
        if (PreferenceUtills.getInstance(MainActivity.this)
                .IsValidKundaliDate()) {
            // A valid kundali date, written by onRewardEarned for code 102, sends the user to the
            // purchase screen instead of another ad unlock.
            Intent intent = new Intent(MainActivity.this, ProPurchaseActivity.class);
            intent.putExtra("landingPage", "kundali");
            startActivity(intent);
            return;
        }

        // =========================================================
        // 4️⃣ ONLINE CHECK
        // =========================================================
        if (Utility.isOnline(getApplicationContext())) {

            // Offer to unlock kundali with an ad
            showKundaliPurchaseDialog();

        } else {

            // RESTORE: previous menu selection
            adCounter--;
            // Same offline handling as purchase-only mode: undo the tab change without counting
            // it, then toast.
            binding.bottomBar.bottomNavigation.setSelectedItemId(selectedMenuId);

            // OFFLINE MESSAGE
            Toast.makeText(getApplicationContext(),
                    getResources().getString(StringIds.no_internet),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * =========================================================
     * Opens the start-side drawer layout.
     * =========================================================
     */
    private void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    private void onAffiliateItemClick(int position, UIModel data) {
        // Every product tap needs a connection. Flagged products open through the shopping app
        // when one of its two package names is installed, otherwise inside BakthiShop; other
        // products open their category page in BakthiShop.
        if (Utility.isOnline(MainActivity.this)) {

            // If Amazon flag true (means Amazon item)
            if (data != null && data.getAmazon() != null
                    && data.getAmazon()) {

                data.getItemName();

                // Check Amazon app installed or not
                if (Utility.isPackageInstalled(
                        MainActivity.this,
                        "in.amazon.mShop.android.shopping") ||
                        Utility.isPackageInstalled(
                                MainActivity.this,
                                "com.amazon.mShop.android")) {

                    // Open Amazon redirect link
                    if (data.getLink() != null) {
                        // With the shopping app present, the product link is handed to it; a null
                        // link does nothing.
                        Utility.redirectToAmazonApp(data.getLink(),
                                MainActivity.this);
                    }

                } else {

                    // Open Amazon product inside BakthiShop
                    data.get_id();

                    // Without the app, the link opens in BakthiShop with the "affiliate" extra set
                    // to true; a null link does nothing.
                    if (data.getLink() != null) {

                        Intent intent = new Intent(MainActivity.this,
                                BakthiShop.class);

                        intent.putExtra("affiliate", true);
                        intent.putExtra("url", data.getLink());

                        startActivity(intent);
                    }
                }

            } else {

                // Regular affiliate product (Non-Amazon)
                String url = com.hindicalender.horoscope_lib.web_service.ApiClient.baseUrl() + "categoryItems/";
                // The category URL is the service base URL, "categoryItems/", and the product id.
                // Example: id "abc" gives the base URL followed by "categoryItems/abc", trimmed of
                // outer spaces.
                String id = data.get_id().toString();

                url = (url + id).trim();

                Intent intent = new Intent(MainActivity.this,
                        BakthiShop.class);

                intent.putExtra("url", url);
                startActivity(intent);
            }

        } else {

            // If user is offline
            Toast.makeText(MainActivity.this,
                    getString(StringIds.no_internet),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the promoted app's store link from the drawer header.
     */
    private void onPromotionClick(AppPromotionData promotionData, View v) {
        // The store link is the app URL and the bundle id concatenated with no separator, so the
        // app URL must already end where the id belongs.
        closeDrawer();
        Utility.gotoLink(promotionData.getAppURL() + promotionData.getBundleId(), this);
    }


    private void showThemeDialog() {

        // The dialog shows the three theme options and highlights the active one before wiring
        // their buttons.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this, StyleIds.theme_dialog);
        IconGridBinding popupBinding = IconGridBinding.inflate(getLayoutInflater());
        builder.setView(popupBinding.getRoot());
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        // The content view is set again after create, in addition to setView on the builder.
        dialog.setContentView(popupBinding.getRoot());
        dialog.show();

        // Apply background selection depending on current theme mode
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // Use preference utility to check selected theme mode
        if (PreferenceUtills.getInstance(this).IsThemeSystem()) {
            // With the system theme, the highlight follows the current night mode: light
            // background for day, dark for night; an undefined mode leaves the option unmarked.
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    popupBinding.systemOption.setBackgroundResource(DrawableIds.selected_light);
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    popupBinding.systemOption.setBackgroundResource(DrawableIds.selected_dark);
                    break;
            }
        }
        // Dark and light are checked in that order, so at most one of them is marked even if both
        // flags were stored.
        if (PreferenceUtills.getInstance(this).IsThememeDark())
            popupBinding.darkOption.setBackgroundResource(DrawableIds.selected_dark);
        else if (PreferenceUtills.getInstance(this).IsThememeLight())
            popupBinding.lightOption.setBackgroundResource(DrawableIds.selected_light);

        // CLOSE BUTTON
        popupBinding.closeButton.setOnClickListener(v -> onThemeCloseClick(dialog, v));

        // Select Dark Theme
        popupBinding.darkButton.setOnClickListener(v -> onDarkThemeSelected(dialog, v));

        // Select Light Theme
        popupBinding.lightButton.setOnClickListener(v -> onLightThemeSelected(dialog, v));

        // Select System Theme
        popupBinding.systemButton.setOnClickListener(v -> onSystemThemeSelected(dialog, v));
    }

    private static void onThemeCloseClick(androidx.appcompat.app.AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Called when user selects Dark Theme.
     * Saves preferences and updates app theme.
     */
    private void onDarkThemeSelected(androidx.appcompat.app.AlertDialog dialog, View v) {

        // Save user choice (Dark Mode ON)
        PreferenceUtills.getInstance(MainActivity.this).setIsThemeDark(true);
        // All three flags are written so exactly one of them is true, which showThemeDialog, init
        // and onInitialDataLoaded depend on when they pick the night mode.
        PreferenceUtills.getInstance(MainActivity.this).setIsThemeSystem(false);
        PreferenceUtills.getInstance(MainActivity.this).setIsThemeLight(false);

        // Apply dark mode
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
        );
        // Close dialog
        dialog.dismiss();
        // Notify widgets
        enqueueWidgetUpdate();
    }

    /**
     * Called when user selects Light Theme.
     */
    private void onLightThemeSelected(androidx.appcompat.app.AlertDialog dialog, View v) {

        // Close dialog
        dialog.dismiss();

        // Save user choice (Light Mode ON)
        PreferenceUtills.getInstance(MainActivity.this).setIsThemeDark(false);
        // Same three-flag write as the dark choice, with only light set.
        PreferenceUtills.getInstance(MainActivity.this).setIsThemeSystem(false);
        PreferenceUtills.getInstance(MainActivity.this).setIsThemeLight(true);

        // Apply light mode
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
        );
        // Update widgets
        enqueueWidgetUpdate();
    }

    /**
     * Called when user selects System Theme.
     * The app follows the device’s auto theme setting.
     */
    private void onSystemThemeSelected(androidx.appcompat.app.AlertDialog dialog, View v) {

        // Save system theme decision
        PreferenceUtills.getInstance(MainActivity.this).setIsThemeSystem(true);
        // Same three-flag write, with only the system flag set; MODE_NIGHT_FOLLOW_SYSTEM then lets
        // the device setting decide.
        PreferenceUtills.getInstance(MainActivity.this).setIsThemeLight(false);
        PreferenceUtills.getInstance(MainActivity.this).setIsThemeDark(false);

        // Apply automatic theme detection
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        );
        // Close dialog
        dialog.dismiss();
        // Update widgets
        enqueueWidgetUpdate();
    }

    /**
     * Enqueues one-time refresh work for the panchang and calendar
     * widgets using WorkManager.
     */
    private void enqueueWidgetUpdate() {

        // Input data telling the workers to refresh the widgets
        Data.Builder builder = new Data.Builder();
        // Both workers get the same "update_widget" flag. beginWith with a list places both
        // requests in the first step of one chain, so WorkManager may run them in parallel.
        builder.putBoolean("update_widget", true);

        // -------------------------------
        // Create work request for Panchang Widget
        // -------------------------------
        OneTimeWorkRequest panchangWorkRequest = new OneTimeWorkRequest.Builder(PanWidgetUpdateWorker.class)
                .setInputData(builder.build())
                .build();

        // -------------------------------
        // Create work request for Calendar Widget
        // -------------------------------
        OneTimeWorkRequest widgetWork = new OneTimeWorkRequest.Builder(GridWidgetUpdateWorker.class)
                .setInputData(builder.build())
                .build();

        // -------------------------------
        // Enqueue worker tasks using WorkManager
        // -------------------------------
        WorkManager.getInstance(CalendarApplication.getInstance())
                .beginWith(Arrays.asList(panchangWorkRequest, widgetWork))
                .enqueue();
    }

    /**
     * Updates the displayed month and year in the calendar header,
     * formatted for the persisted language.
     */
    private void updateMonthTitle() {
        // Called from init and refreshCalendar; the month name is formatted in the persisted
        // language, so a language change shows on the next refresh.
        binding.choghadiyaCard.monthHeader.monthTitle.setText(Utility.getDate(selectedCalendar, "MMMM yyyy", LocaleHelper.getPersistedData(this)));
    }

    /**
     * Highlights the selected shubh muhurat tab based on the active
     * device theme (day or night).
     */
    private void updateMuhurthTabBackgrounds() {
        // Get the current UI theme mode (Night vs Day)
        int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // Exactly one of the four tabs gets the highlight drawable for the current mode. Example:
        // selectedColumn 1 highlights the second tab and resets the other three. An undefined
        // night mode leaves all tabs unchanged.
        switch (uiMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                // Logic for Dark Mode
                // If selectedColumn matches the tab, set the highlight drawable; else, set base drawable.
                binding.progressCard.thirdTab.setBackground(getDrawable(selectedColumn == 2 ? DrawableIds.tab_selected_dark : DrawableIds.tab_unselected));
                binding.progressCard.firstTab.setBackground(getDrawable(selectedColumn == 0 ? DrawableIds.tab_selected_dark : DrawableIds.tab_unselected));
                binding.progressCard.secondTab.setBackground(getDrawable(selectedColumn == 1 ? DrawableIds.tab_selected_dark : DrawableIds.tab_unselected));
                binding.progressCard.fourthTab.setBackground(getDrawable(selectedColumn == 3 ? DrawableIds.tab_selected_dark : DrawableIds.tab_unselected));
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                // Logic for Light Mode
                binding.progressCard.thirdTab.setBackground(getDrawable(selectedColumn == 2 ? DrawableIds.tab_selected_light : DrawableIds.tab_unselected));
                binding.progressCard.firstTab.setBackground(getDrawable(selectedColumn == 0 ? DrawableIds.tab_selected_light : DrawableIds.tab_unselected));
                binding.progressCard.secondTab.setBackground(getDrawable(selectedColumn == 1 ? DrawableIds.tab_selected_light : DrawableIds.tab_unselected));
                binding.progressCard.fourthTab.setBackground(getDrawable(selectedColumn == 3 ? DrawableIds.tab_selected_light : DrawableIds.tab_unselected));
                break;
        }
    }

    // =========================================================
    //  FESTIVALS / HOLIDAYS TEXT
    // =========================================================

    /**
     * Shows the day's festivals as a comma-separated list, or a placeholder
     * when there are none.
     *
     * @param festivals Festival names of the day
     */
    private void setFestivalNames(List<String> festivals) {
        // Festivals are joined with commas and the last comma is dropped. Example: ["A","B"]
        // builds "A,B," and shows "A,B". An empty list, or a first entry equal to the
        // not-available string, shows the no-festivals text.
        StringBuilder festivalNames = new StringBuilder();

        if (festivals.size() > 0) {
            // Only the first entry is compared, ignoring case, so a not-available marker in a
            // later position would be shown as a festival name.
            if (festivals.get(0).equalsIgnoreCase(getString(StringIds.not_available))) {
                festivalNames = new StringBuilder(getBaseContext().getResources().getString(StringIds.no_festivals));
            } else {
                for (String festival : festivals) {
                    festivalNames.append(festival).append(",");
                }
                // Removes the comma that follows the last name.
                festivalNames.deleteCharAt(festivalNames.toString().length() - 1);
            }

        } else {
            festivalNames = new StringBuilder(getBaseContext().getResources().getString(StringIds.no_festivals));
        }
        binding.sunCard.festivalsText.setText(festivalNames);
    }

    /**
     * If affiliate display is enabled, asks {@link AffiliateViewModel} for the
     * Amazon affiliate flag and stores it; otherwise hides the affiliate section.
     *
     * @param remoteConfig The active remote configuration object.
     */
    private void fetchAmazonAffiliate(
            RemoteConfigUtil remoteConfig) {

        // The remote flag decides whether to ask for the affiliate status at all; when it is off,
        // the product section is hidden.
        if (remoteConfig.getShowAffiliate()) {

            // A failure leaves the stored affiliate flag as it was.
            viewModel.fetchAffiliateStatus(new AffiliateStatusCallback() {
                @Override
                public void onFailure(String s) {
                }

                @Override
                public void onResult(boolean data) {

                    // The result is stored from the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PreferenceUtills
                                    .getInstance(MainActivity.this)
                                    .setAMAZON_AFFILIATE(data);
                        }
                    });
                }
            });

        } else {
            // Hides the card that loadAmazonProducts may already have filled.
            amazonBinding.affiliateCard.setVisibility(View.GONE);
        }
    }

    private void onKundaliConfirm(DialogInterface dialog, int which) {
        // Confirming the kundali prompt requests a reward ad with code 102.
        dialog.dismiss();
        requestKundaliUnlock();
    }


    private void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Initializes the Amazon product horizontal scroll list.
     * Configures layout manager, sets up the adapter and attaches the
     * click listeners.
     */
    private void initAmazonList() {

        // Set click listener for opening a product
        amazonClickListener = (position, data) -> onAffiliateItemClick(position, data);

        // Inflate Amazon Binding
        amazonBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), LayoutIds2.affiliate_products, null, false);

        // Adapter for list
        amazonAdapter = new AffiliateAdapter(null, MainActivity.this, amazonClickListener);

        // Horizontal layout manager
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);

        // Products scroll horizontally through the adapter, which starts with no data until
        // loadAmazonProducts supplies a list.
        amazonBinding.productList.setLayoutManager(layoutManager);
        amazonBinding.productList.setAdapter(amazonAdapter);

        // View All button → open BakthiStore
        amazonBinding.viewAllButton.setOnClickListener(v -> {
            // View All opens BakthiStore with amazonList as a serializable extra. It needs a
            // connection and a loaded list; with no list yet, the tap does nothing.
            if (Utility.isOnline(MainActivity.this)) {
                if (amazonList != null) {

                    PreferenceUtills.getInstance(MainActivity.this)
                            .getAmazonAffiliate().booleanValue();

                    // The whole list from the last successful load is passed under "data".
                    Intent intent = new Intent(MainActivity.this, BakthiStore.class);
                    intent.putExtra("data", (Serializable) amazonList);

                    startActivity(intent);
                }
            } else {
                Toast.makeText(MainActivity.this,
                        getString(StringIds.no_internet),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Populates the holiday title panel with the day's holidays.
     * <p>
     * If holiday data is empty it renders localized placeholder text.
     * </p>
     *
     * @param holidayGroups Holiday groups of the day.
     */
    private void setHolidayTitles(HolidayGroups holidayGroups) {
        // The builder is a field because appendHolidayTitles writes into it. Groups are added in a
        // fixed order: public holidays, observances, bank holidays, then festivals.
        holidayTitles = new StringBuilder();

        appendHolidayTitles(holidayGroups.getPublicHolidays());

        appendHolidayTitles(holidayGroups.getObservances());

        appendHolidayTitles(holidayGroups.getBankHolidays());

        appendHolidayTitles(holidayGroups.getFestivals());

        // Final formatting
        if (holidayTitles.toString().length() > 0) {
            // Drops the comma after the last title. Example: public ["A"] and bank ["B"] build
            // "A,B," and show "A,B".
            holidayTitles.deleteCharAt(holidayTitles.toString().length() - 1);
        } else {
            // With no titles in any group, the no-holidays text is shown instead.
            holidayTitles = new StringBuilder(getString(StringIds.no_holidays));
        }

        // Set text in UI
        binding.holidayCard.holidaysText.setText(holidayTitles);
    }

    // =========================================================
    // Appends each holiday title followed by a comma.
    // =========================================================
    private void appendHolidayTitles(List<HolidaysDaysBean> holidays) {
        // A null group is skipped, so a day can lack any of the four lists.
        if (holidays != null) {
            for (HolidaysDaysBean bean : holidays) {
                holidayTitles.append(bean.getTitle()).append(",");
            }
        }
    }

    private static void onPublicHolidayItemClick(CalendarListener calendarListener, int year, int month,
            AdapterView<?> parent, View view, int position, long id) {
        calendarListener.onPublicHolidayClick(year, month, 3);
    }

    private static void onObservanceItemClick(CalendarListener calendarListener, int year, int month,
            AdapterView<?> parent, View view, int position, long id) {
        // Observances open the holiday screen with code 0.
        calendarListener.onObservanceClick(year, month, 0);
    }

    private static void onFestivalHolidayItemClick(CalendarListener calendarListener, int year, int month,
            AdapterView<?> parent, View view, int position, long id) {
        // Festival holidays open the holiday screen with code 1.
        calendarListener.onFestivalHolidayClick(year, month, 1);
    }

    private static void onBankHolidayItemClick(CalendarListener calendarListener, int year, int month,
            AdapterView<?> parent, View view, int position, long id) {
        // Bank holidays open the holiday screen with code 2.
        calendarListener.onBankHolidayClick(year, month, 2);
    }

    private static void onPanchangItemClick(CalendarListener calendarListener, int year, int month,
            int day, View v) {
        // The date is passed as year, month, day; this activity's onPanchangClick ignores the
        // values and reads selectedCalendar.
        calendarListener.onPanchangClick(year, month, day);
    }

    private static void onFastingItemClick(CalendarListener calendarListener, int year, int month,
            AdapterView<?> parent, View view, int position, long id) {
        calendarListener.onFastingClick(year, month);
    }

    private static void onAddEmojiClick(CalendarListener calendarListener, View v) {
        // Routes the dialog's add button to onAddEmoji, which opens the emoji picker.
        calendarListener.onAddEmoji();
    }

    private static void onDeleteEmojiClick(CalendarListener calendarListener, View v) {
        // Routes the dialog's delete button to onDeleteEmoji.
        calendarListener.onDeleteEmoji();
    }

    /**
     * Shows the online-only section when connected, hides it otherwise.
     */
    private void updateNetworkViews() {

        // Runs in onInitialDataLoaded and on every resume, so the online-only section follows the
        // connection each time the screen returns.
        if (Utility.isOnline(this)) {

            binding.rootView.setVisibility(View.VISIBLE);
        } else
            binding.rootView.setVisibility(View.GONE);
    }

    /**
     * Posts binding of the day's panchang to the panchang card.
     */
    private void postPanchangBinding(final CalendarDay day) {
        // new Handler() uses the calling thread's looper, so the binding runs after the current
        // callback, such as the adapter's bind, has returned.
        new Handler().post(() -> {
            bindPanchangDetails(day);
        });

    }

    private void bindPanchangDetails(CalendarDay day) {

        // Without panchang data the card keeps its old text, though currentDayBean still changes.
        final PanchangBeen panchangBean = day.getPanchang();
        // onTodayClick reads this field to open the card's day in the detail dialog.
        currentDayBean = day;
        if (panchangBean != null) {
            // Binds calendar details into UI, dated by today (the day's date): selectedCalendar may
            // already hold a later day when this posted binding runs.
            binding.choghadiyaCard.panchangCard.dayText.setText(Utility.getDate(today, "dd", LocaleHelper.getPersistedData(this)));
            binding.choghadiyaCard.panchangCard.monthText.setText(Utility.getDate(today, "MMMM", LocaleHelper.getPersistedData(this)));
            binding.choghadiyaCard.panchangCard.yearText.setText(Utility.getDate(today, "yyyy", LocaleHelper.getPersistedData(this)));

            // Each timing shows the first entry of its list after a localized label, e.g. "Sunrise
            // : value".
            binding.choghadiyaCard.panchangCard.sunriseText.setText(getString(StringIds.sunrise) + " : " + panchangBean.getSunrise().get(0));
            binding.choghadiyaCard.panchangCard.sunsetText.setText(getString(StringIds.sunset) + " : " + panchangBean.getSunset().get(0));
            binding.choghadiyaCard.panchangCard.moonriseText.setText(getString(StringIds.moonrise) + " : " + panchangBean.getMoonrise().get(0));
            binding.choghadiyaCard.panchangCard.moonsetText.setText(getString(StringIds.moonset) + " : " + panchangBean.getMoonset().get(0));
            binding.choghadiyaCard.panchangCard.chandramasaText.setText(panchangBean.getChandramasa().get(0));
            binding.choghadiyaCard.panchangCard.tithiText.setText(panchangBean.getTithi().get(0));
            binding.choghadiyaCard.panchangCard.pakshaText.setText(panchangBean.getPaksha().get(0));
            binding.choghadiyaCard.panchangCard.shakaSamvatText.setText(panchangBean.getShakaSamvat().get(0));

            updatePanchangIcon();
        }
    }

    private void updatePanchangIcon() {
        // The icon is chosen from today; a result of 0 means no icon, and the previous one stays.
        int tithyDrawable = PanchangUtils.setPanchangIcon(today);

        if (tithyDrawable != 0) {
            binding.choghadiyaCard.panchangCard.panchangIcon.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, tithyDrawable));
        }
    }

    private void postShubMuhurthDetails() {
        // Posted so the card reads shubMuhurthList and selectedColumn after the current caller has
        // set them.
        new Handler().post(() -> {
            updateShubMuhurthView();
        });

    }

    private void postFestivalNames(final List festivals) {
        // Posted like the other card updates, so the festival text follows the latest selected
        // day.
        new Handler().post(() -> {
            setFestivalNames(festivals);
        });
    }

    private void postHolidayTitles(final HolidayGroups holidayGroups) {
        // Holiday titles are posted as well; the holiday groups object must be non-null when the
        // post runs.
        new Handler().post(() -> {
            setHolidayTitles(holidayGroups);
        });

    }

    /**
     * Launches PanchangActivity with the date bound to the panchang card.
     */
    private void openPanchangActivity() {
        // Uses today, the date bound to the panchang card, rather than selectedCalendar.
        Intent callPanchang = new Intent(this, PanchangActivity.class);
        callPanchang.putExtra("day", today.get(Calendar.DAY_OF_MONTH));
        callPanchang.putExtra("month", today.get(Calendar.MONTH));
        callPanchang.putExtra("year", today.get(Calendar.YEAR));

        startActivity(callPanchang);

        // Disable the card button to prevent multiple clicks; re-enabled in onResume
        binding.choghadiyaCard.panchangCard.openButton.setEnabled(false);
    }

    /**
     * Replaces the content of the fragment container
     * with the provided Fragment.
     *
     * @param fragment The Fragment instance to display.
     */
    private void replaceFragment(Fragment fragment) {
        // Skips the transaction while the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;
        // Starts a new FragmentTransaction.
        getSupportFragmentManager().beginTransaction()
                // Replaces whatever is currently in the container with the new fragment.
                .replace(ViewIds.fragment_container, fragment)
                // Commits the transaction.
                .commit();
    }

    /**
     * =========================================================
     * Main screen entry point; sets up the layout and loads
     * data in the background.
     * =========================================================
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Passing null instead of savedInstanceState means the superclass restores no saved state,
        // so fragments are always created afresh.
        super.onCreate(null);
        // Edge-to-edge is enabled before any content is set; applyEdgeToEdgeInsets later adds the
        // matching margins.
        EdgeToEdge.enable(this);
        LocaleHelper.onAttach(this);
        // Runs before the layout: an expired build shows only the update dialog and never sets
        // binding, which is why onResume and onBackPressed check appExpired first.
        checkAppExpiry();

        if (!appExpired) {
            // Default current menu item
            selectedMenuId = ViewIds.nav_home;

            // Bind layout using data binding
            binding = DataBindingUtil.setContentView(this, LayoutIds2.activity_main);

            // Handle Edge-to-Edge Screen UI
            applyEdgeToEdgeInsets();

            // The layout's click bindings call back into this activity through the handler
            // variable.
            binding.setHandler(this);

            // Show loading view while fetching data
            binding.loadingView.setVisibility(View.VISIBLE);

            // Fetch all background data asynchronously
            loadDataInBackground();
        }
    }

    private void checkAppExpiry() {

        // The build expires once the current year passes this value. Example: in 2026 it runs
        // normally, in 2027 it shows the expiry dialog and loads nothing else.
        final int DisableYear = 2026;

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);

        // If current year is past the last supported year → app expired
        if (year > DisableYear) {
            showUpdateDialog();
            appExpired = true;
        }
    }

    /**
     * Shows the non-cancelable dialog for an expired or outdated build.
     */
    private void showUpdateDialog() {
        // Used both for an expired build and a forced update. It cannot be cancelled, and both of
        // its buttons finish the activity, so the user cannot continue.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        ExpiredDialogBinding dialogBinding = ExpiredDialogBinding.inflate(getLayoutInflater());
        builder.setView(dialogBinding.getRoot());
        currentDialog = builder.create();
        // Stored in currentDialog, replacing any previous dialog reference, so later dismiss calls
        // affect this dialog.
        currentDialog.setContentView(dialogBinding.getRoot());
        currentDialog.show();
        dialogBinding.updateButton.setOnClickListener(v -> onUpdateClick(v));
        dialogBinding.closeButton.setOnClickListener(v -> onDismissAndFinish(v));
    }

    /**
     * Shows the optional update dialog.
     */
    private void showOptionalUpdateDialog() {
        // Optional prompt: "later" and cancel only close it, and update opens the store page while
        // the activity keeps running.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        UpdateDialogBinding dialogBinding = UpdateDialogBinding.inflate(getLayoutInflater());
        builder.setView(dialogBinding.getRoot());
        currentDialog = builder.create();
        currentDialog.setContentView(dialogBinding.getRoot());
        currentDialog.show();
        dialogBinding.laterButton.setOnClickListener(v -> onRemindLater(v));
        dialogBinding.updateButton.setOnClickListener(v -> onOptionalUpdateClick(v));
        dialogBinding.cancelButton.setOnClickListener(v -> onUpdateCancelClick(v));
    }

    private void openBirthPdf() {

        // Logs the click before opening the birth PDF screen; offline, only a toast appears.
        if (Utility.isOnline(this)) {

            analytics.logEvent(0, "pdf_home_buy_click");

            Intent intent = new Intent(this, BirthPDFPre.class);
            startActivity(intent);

        } else {
            Toast.makeText(this, getString(StringIds.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a reward ad that unlocks kundali.
     */
    private void requestKundaliUnlock() {
        // Always starts with the primary network; onRewardFailed can move to another network with
        // the same code 102.
        AdLoader.showRewardAd(this, AdLoader.PRIMARY_NETWORK, this, 102);
    }

    /**
     * Shows a reward ad that unlocks horoscope.
     */
    private void requestHoroscopeUnlock() {
        // Code 101 makes onRewardEarned store the horoscope unlock date.
        AdLoader.showRewardAd(this, AdLoader.PRIMARY_NETWORK, this, 101);
    }

    /**
     * Shows the offer dialog when the offer is active and remembers the date.
     */
    private void onOfferResponse(DiscountResponse response) {

        // Only an active offer is shown. The stored day, formatted yyyy-MM-dd, is what
        // showPromotionIfDue checks through IsValidOfferDate before observing the offer again.
        if (response.getActive()) {
            showPurchaseFlow();

            // Store the date when purchase flow was shown
            PreferenceUtills.getInstance(MainActivity.this)
                    .setOfferDate(
                            Utility.getStringByCalendar(
                                    Calendar.getInstance(),
                                    "yyyy-MM-dd"
                            )
                    );
        }
    }

    private void initPurchaseHelpers(
            AlertDialog dialog,
            PanchangHeaderBinding binding) {

        // Success marks premium and relaunches the activity before the offer dialog closes;
        // failure just closes the dialog.
        AcknowledgeListener ackListener = new AcknowledgeListener() {
            @Override
            public void acknowledge_fail() {
                dialog.dismiss();
            }

            @Override
            public void acknowledge_success(Purchase purchase,
                    BillingResult billingResult) {

                onPurchaseAcknowledged(MainActivity.this, purchase);
                dialog.dismiss();
            }
        };

        // One billing helper serves both purchase buttons of this dialog.
        final BillingHelper purchaseHelper =
                new BillingHelper(this);

        final SkuDetailsListener skuListener =
                new SkuDetailsListener() {

                    @Override
                    public void querySkuDetailsSuccess(
                            BillingResult billingResult,
                            List skuDetailsList) {

                        // Only the first SKU returned is used; passing this listener makes the
                        // purchase result arrive in onSuceessPurchase.
                        SkuDetails selectedPremiumSKU =
                                (SkuDetails) skuDetailsList.get(0);

                        purchaseHelper.launchPurchaseFlow(
                                MainActivity.this,
                                selectedPremiumSKU,
                                this);

                        // The offer dialog closes once the billing flow has been launched.
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuceessPurchase(
                            BillingResult billingResult,
                            List purchases) {

                        // Only the first purchase in the list is acknowledged.
                        Purchase purchase =
                                (Purchase) purchases.get(0);

                        purchaseHelper.acknowledgePurchase(purchase, ackListener);
                    }

                    @Override
                    public void querySkuDetailsEmpty(
                            BillingResult billingResult) {

                        // With no SKU details returned, the dialog just closes.
                        dialog.dismiss();
                    }
                };

        binding.closeButton.setOnClickListener(
                v -> onExitFestivalOfferQuit(dialog, v));

        // The dialog's text, dates and image are filled from discountData each time it emits while
        // this activity is active.
        homeViewModel.discountData.observe(
                this,
                response -> bindOfferDialog(binding, (DiscountResponse) response));

        // The buy button and the offer image start the same SKU query.
        binding.buyButton.setOnClickListener(
                v -> onFestivalOfferPurchase(
                        purchaseHelper,
                        skuListener,
                        v));

        binding.offerImage.setOnClickListener(
                v -> onOfferPurchaseClick(
                        purchaseHelper,
                        skuListener,
                        v));
    }
    private void bindOfferDialog(
            PanchangHeaderBinding binding,
            DiscountResponse discountModel) {

        // Fills the offer dialog from the discount response; getFile() must hold at least one
        // entry for the image.
        binding.titleText.setText(discountModel.getTitle());
        binding.descriptionText.setText(discountModel.getDescription());

        TimeZone defaultZone = TimeZone.getDefault();

        Date startDate =
                Utility.getDateFormatNew(discountModel.getStartDate());

        Date endDate =
                Utility.getDateFormatNew(discountModel.getEndDate());

        // The parsed times are shifted forward by the device zone's offset at each instant and
        // then formatted in Asia/Kolkata. Example: with the device at UTC+05:30 the offset is
        // 19,800,000 ms, so 20:00 UTC becomes 01:30 UTC next day, printed as 07:00 Asia/Kolkata of
        // that day.
        int startOffset =
                defaultZone.getOffset(startDate.getTime());

        int endOffset =
                defaultZone.getOffset(endDate.getTime());

        startDate.setTime(startDate.getTime() + startOffset);
        endDate.setTime(endDate.getTime() + endOffset);

        final String DATE_FORMAT = "dd-MM-yy";

        SimpleDateFormat formatter =
                new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);

        // The output zone is fixed, so the printed dates do not depend on the device zone except
        // through the offset added above.
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

        String startDateStr = formatter.format(startDate);
        String endDateStr = formatter.format(endDate);

        binding.startDateText.setText(
                getResources().getString(StringIds.offer_start)
                        .concat(startDateStr));

        binding.endDateText.setText(
                getResources().getString(StringIds.offer_end)
                        .concat(endDateStr));

        // The offer image is loaded as a bitmap from the first file's URL.
        Glide.with(this)
                .asBitmap()
                .load(((File) discountModel.getFile().get(0)).getUrl())
                .into(binding.offerImage);
    }

    private void onOptionalUpdateClick(View v) {
        // Opens the store page and closes only the dialog; the app keeps running.
        Utility.gotoLink("https://play.google.com/store/apps/details?id=com.example.calendar", this);
        currentDialog.dismiss();
    }

    private void onOfferPurchaseClick(BillingHelper purchaseHelper,
            SkuDetailsListener skuDetailsListener,
            View v) {
        // Queries the festival offer SKU as an "inapp" product; the result goes to the listener
        // built in initPurchaseHelpers.
        analytics.logEvent(1, "fa_festival_offer_purchase");
        ArrayList premiumSKUid = new ArrayList<>();
        premiumSKUid.add(getString(StringIds.premium_festival));
        purchaseHelper.querySkuDetails("inapp", skuDetailsListener, this, premiumSKUid);
    }

    private void onFestivalOfferPurchase(BillingHelper purchaseHelper,
            SkuDetailsListener skuDetailsListener,
            View v) {
        // Same query as the image tap, with the same analytics event.
        analytics.logEvent(1, "fa_festival_offer_purchase");
        ArrayList premiumSKUid = new ArrayList<>();
        premiumSKUid.add(getString(StringIds.premium_festival));
        purchaseHelper.querySkuDetails("inapp", skuDetailsListener, this, premiumSKUid);
    }

    private void onExitFestivalOfferQuit(AlertDialog dialog, View v) {
        // Closing the offer dialog is logged as a quit event.
        dialog.dismiss();
        analytics.logEvent(1, "fa_festival_offer_quit");
    }

    /**
     * Opens the store page, then closes the dialog and the activity.
     */
    private void onUpdateClick(View view) {
        // Unlike the optional update, this closes the activity after opening the store.
        Utility.gotoLink("https://play.google.com/store/apps/details?id=com.example.calendar", this);
        currentDialog.dismiss();
        finish();
    }

    private void onDismissAndFinish(View view) {
        // Leaves the expired or forced-update dialog by closing the activity.
        currentDialog.dismiss();
        finish();
    }

    private void onRemindLater(View view) {
        currentDialog.dismiss();
    }

    private void onUpdateCancelClick(View view) {
        currentDialog.dismiss();
    }

    private void onTestClick(View view) {
        Toast.makeText(getApplicationContext(), "hi", Toast.LENGTH_LONG).show();
    }

    private void dismissDetailDialog(View v) {
        currentDialog.dismiss();
    }

    private void onDialogCloseClick(View v) {
        currentDialog.dismiss();
    }

    /**
     * Fills the shubh muhurat card with the first muhurat of the
     * selected tab, or shows the empty view.
     */
    private void updateShubMuhurthView() {
        // Shows the first muhurat of the selected tab. shubMuhurthList holds one list per tab, so
        // selectedColumn picks the list and its first bean fills the card.
        Log.e("setshubdata", "in in ");
        Log.e("setshubdata", "year : " + muhurthCalendar.get(Calendar.YEAR));

        if (!shubMuhurthList.isEmpty()) {
            Log.e("setshubdata", "in2");
            // Retrieve list for the selected tab
            List shubBeanList = (List) shubMuhurthList
                    .get(selectedColumn);

            // An empty list for the tab shows the empty view.
            if (shubBeanList.size() > 0) {
                binding.progressCard.muhurthContent.setVisibility(View.VISIBLE);
                binding.progressCard.emptyView.setVisibility(View.GONE);
                binding.progressCard.loadingView.setVisibility(View.GONE);
                Log.e("setshubdata", "in3");

                ShubMuhuruthBean shubBean = (ShubMuhuruthBean) shubBeanList.get(0);

                // When the muhurat list or its first entry is null, neither branch runs and the
                // card keeps its previous content.
                if (shubBean.getMuhurat() != null && shubBean.getMuhurat().get(0) != null) {
                    // The not-available marker, compared ignoring case, shows the empty view
                    // instead of text.
                    if (!shubBean.getMuhurat().get(0).equalsIgnoreCase(getString(StringIds.not_available))) {
                        Log.e("setshubdata", "in4" + shubBean.getNakshatra());

                        // The date comes from muhurthCalendar, which onDateSelected sets to the
                        // selected day.
                        binding.progressCard.dateText.setText(Utility.getDate(muhurthCalendar, "dd MMMM yyyy"));

                        // Updates all text views in the Muhurth card
                        binding.progressCard.muhurthText.setText(shubBean.getMuhurat().get(0));
                        binding.progressCard.nakshatraText.setText(shubBean.getNakshatra().get(0));
                        binding.progressCard.tithiText.setText(shubBean.getTithi().get(0));

                    } else {
                        binding.progressCard.emptyView.setVisibility(View.VISIBLE);
                        binding.progressCard.muhurthContent.setVisibility(View.GONE);

                    }
                }
            } else {
                // Display message if no Shub Muhurth exists
                binding.progressCard.emptyView.setVisibility(View.VISIBLE);
                binding.progressCard.muhurthContent.setVisibility(View.GONE);
            }
        } else {
            // Display message if no muhurth data available
            binding.progressCard.emptyView.setVisibility(View.VISIBLE);
            binding.progressCard.muhurthContent.setVisibility(View.GONE);
        }
    }

    private void loadBannerSlider() {
        // Inflated without a parent and appended to the main container, then the bannerData
        // observer is attached.
        Log.e("setupBannerSlider", "in");

        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), LayoutIds2.banner_slider, null, false);
        binding.mainContainer.addView(bannerBinding.getRoot());

        homeViewModel.bannerData.observe(MainActivity.this, data -> setupBannerSlider((List<BannerData>) data));
    }

    @Override
    public void onBillingServiceDisconnected(String type) {
        // A disconnected billing service is reported as a toast of the type text.
        Toast.makeText(this, type, Toast.LENGTH_SHORT).show();

    }

    /**
     * Applies system bar insets to the root view and the bottom navigation,
     * and sets system bar colors.
     */
    private void applyEdgeToEdgeInsets() {

        // The root view takes the top system-bar inset as a top margin and the bottom bar takes
        // the bottom inset as a bottom margin, so edge-to-edge content clears both bars.
        ViewCompat.setOnApplyWindowInsetsListener(
                binding.getRoot(),
                (view, windowInsets) -> applyTopInset(view, windowInsets)
        );

        ViewCompat.setOnApplyWindowInsetsListener(
                binding.bottomBar.bottomNavigation,
                (view, windowInsets) -> applyBottomInset(view, windowInsets)
        );

        int sdk = Build.VERSION.SDK_INT;

        Window window = getWindow();
        // The window must draw system bar backgrounds for the status bar color to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, ColorIds.status_bar));

        Window navWindow = getWindow();
        navWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        navWindow.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.navigation_bar));

        if (sdk >= Build.VERSION_CODES.Q) {
            // From Android 10 (Q) the system may add a contrast scrim to the navigation bar;
            // turning it off keeps the chosen color as set.
            navWindow.setNavigationBarContrastEnforced(false);
        }

        if (sdk >= Build.VERSION_CODES.R) {
            // From Android 11 (R) the light-navigation-bar appearance is cleared through the
            // insets controller: a value of 0 under that mask clears only that bit.
            WindowInsetsController insetsController = navWindow.getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        } else if (sdk >= Build.VERSION_CODES.O) {
            // On Android 8 (O) through 10 the same effect comes from masking
            // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR out of the decor view flags.
            navWindow.getDecorView().setSystemUiVisibility(
                    navWindow.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            );
        }
    }

    private static WindowInsetsCompat applyBottomInset(View view, WindowInsetsCompat insets) {

        // Example: a bottom bar inset of 126 px gives a bottom margin of 126 and zero on the other
        // sides.
        int bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;

        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        params.setMargins(0, 0, 0, bottomInset);

        view.setLayoutParams(params);

        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    private static WindowInsetsCompat applyTopInset(View view, WindowInsetsCompat insets) {

        // Same as the bottom case, using the top inset as the top margin.
        int topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;

        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        params.setMargins(0, topInset, 0, 0);

        view.setLayoutParams(params);

        return insets;
    }

    /**
     * Runs on the UI thread once background setup is done: applies the theme,
     * initializes views, loads the calendar and sets up navigation.
     */
    private void onInitialDataLoaded() {

        // The system flag is checked last, so it overrides the dark or light choice if both were
        // stored.
        if (PreferenceUtills.getInstance(this).IsThememeDark()) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
            );
        } else if (PreferenceUtills.getInstance(this).IsThememeLight()) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
            );
        }

        if (PreferenceUtills.getInstance(this).IsThemeSystem()) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            );
        }

        // init creates homeViewModel, calendarAdapter and selectedCalendar, which
        // subscribePromotions, refreshCalendar and handleLocalNotification all read, so it must
        // run first.
        init();

        subscribePromotions();
        refreshCalendar();
        setupNavigation();

        // The loading view hides only after the grid and navigation are ready.
        binding.loadingView.setVisibility(View.GONE);

        updateNetworkViews();
        // Needs selectedCalendar from init, since the fasting notification opens that month.
        handleLocalNotification();

        // Runs last, after init, so a system dialog does not appear over a half-built screen.
        requestNotificationPermissionIfNeeded();
    }

    private void handleLocalNotification() {

        // Reads the launch intent, so a notification extra is handled once per creation of this
        // activity.
        if (getIntent() == null) return;

        String notification =
                getIntent().getStringExtra("local_Notification");

        if (notification == null) return;

        // Any notification value is stored, but only "fasting" opens a screen here.
        pendingLocalNotification = notification;

        if ("fasting".equals(notification)) {

            startActivity(
                    new Intent(MainActivity.this, FastingActivity.class)
                            .putExtra("year",
                                    selectedCalendar.get(Calendar.YEAR))
                            .putExtra("month",
                                    selectedCalendar.get(Calendar.MONTH))
            );
        }
    }


    private void setupNavigation() {
        // Every bottom-bar selection, user or programmatic, runs through onBottomNavItemSelected
        // and so through showFullAd.
        binding.bottomBar.bottomNavigation
                .setOnNavigationItemSelectedListener(item -> onBottomNavItemSelected(item));
    }

    public void navigateToPendingScreen() {

        // Called after an ad or directly by showFullAd; with no stored target it does nothing, and
        // each handled branch resets the target to 0 so it runs once.
        if (pendingMenuItemId == 0) return;

        if (pendingMenuItemId == ViewIds.nav_home) {

            // Home shows the home container and hides fragments, without replacing any fragment.
            binding.homeContainer.setVisibility(View.VISIBLE);
            binding.fragmentContainer.setVisibility(View.GONE);

            selectedMenuId = ViewIds.nav_home;

            pendingMenuItemId = 0;

        } else if (pendingMenuItemId == ViewIds.nav_month) {

            binding.homeContainer.setVisibility(View.GONE);
            binding.fragmentContainer.setVisibility(View.VISIBLE);

            selectedMenuId = ViewIds.nav_month;

            // The month view opens at the selected year and month, with 0 as its third argument.
            replaceFragment(
                    MonthFragment.newInstance(
                            selectedCalendar.get(Calendar.YEAR),
                            selectedCalendar.get(Calendar.MONTH),
                            0
                    )
            );

            pendingMenuItemId = 0;

        } else if (pendingMenuItemId == ViewIds.nav_holidays) {

            binding.homeContainer.setVisibility(View.GONE);
            binding.fragmentContainer.setVisibility(View.VISIBLE);

            selectedMenuId = ViewIds.nav_holidays;

            // Holidays open for the selected year and month.
            replaceFragment(
                    HolidayMonthFragment.newInstance(
                            selectedCalendar.get(Calendar.YEAR),
                            selectedCalendar.get(Calendar.MONTH)
                    )
            );

            pendingMenuItemId = 0;

        } else if (pendingMenuItemId == ViewIds.nav_horoscope) {

            // Marks the bottom-bar path so an earned reward shows the horoscope fragment rather
            // than the activity.
            horoscopeRequested = true;

            // Horoscope is locked unless the user is premium or a reward unlock date is still
            // valid.
            if (!PremiumHelper.getInstance(this).isPremium()
                    && !PreferenceUtills.getInstance(this).IsValidDate()) {
                if (Utility.isOnline(getApplicationContext())) {
                    showHoroscopeUnlockDialog();
                } else {
                    // Offline, the bar returns to the previous tab without counting the change,
                    // and a toast appears.
                    adCounter--;
                    binding.bottomBar.bottomNavigation.setSelectedItemId(selectedMenuId);
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(StringIds.no_internet), Toast.LENGTH_LONG).show();
                }
            } else {
                // Unlocked horoscope replaces the home content with the fragment.
                binding.homeContainer.setVisibility(View.GONE);
                binding.fragmentContainer.setVisibility(View.VISIBLE);
                replaceFragment(new HoroscopeFragment());
            }

            pendingMenuItemId = 0;

        } else if (pendingMenuItemId == ViewIds.nav_premium) {

            // selectedMenuId is left unchanged, so onResume puts the bar back on the previous tab
            // when the sale screen closes.
            openPremiumSale();

            pendingMenuItemId = 0;
        }
    }

    private void showPurchaseFlow() {

        // Builds the festival offer dialog; it cannot be cancelled, so its close button is the
        // only way out without buying.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(MainActivity.this);

        PanchangHeaderBinding binding =
                PanchangHeaderBinding.inflate(getLayoutInflater());

        builder.setView(binding.getRoot());
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();

        // Listeners are wired after show(), so the buttons respond once the views exist on screen.
        initPurchaseHelpers(dialog, binding);
    }

    /**
     * =========================================================
     * Android drawer menu item selection handler.
     * Routes to settings, rating, sharing, contact, and theme.
     * =========================================================
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Every item, known or not, closes the drawer and returns true.
        int id = item.getItemId();

        // Open Settings Activity
        if (id == ViewIds.drawer_settings) {
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));

        }

        // Share the application link
        else if (id == ViewIds.drawer_share) {
            Utility.share(MainActivity.this);

        }

        // Show custom rating dialog
        else if (id == ViewIds.drawer_rate) {
            Utility.showCustomRateMeDialog(this, getSupportFragmentManager());

        }

        // Open Play Store developer page
        else if (id == ViewIds.drawer_more_apps) {

            // Opens the developer's store page through a view intent.
            Intent playStoreIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher")
            );

            startActivity(playStoreIntent);

        }

        // Open contact / support email (Gmail)
        else if (id == ViewIds.drawer_contact) {

            // The mail intent is limited to one mail app package and offered through a chooser,
            // with the support address, a CC address, a subject and an empty body.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);

            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                    getString(StringIds.support_email)
            });

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.feedback_subject));
            emailIntent.putExtra(Intent.EXTRA_TEXT, ""); // Empty body
            emailIntent.putExtra(Intent.EXTRA_CC, "cc@mail.example");

            emailIntent.setType("text/html");
            emailIntent.setPackage("com.google.android.gm");

            startActivity(Intent.createChooser(emailIntent, "Send mail"));

        }

        // Open theme picker
        else if (id == ViewIds.drawer_theme) {
            showThemeDialog();
        }

        // Close drawer after selecting item
        closeDrawer();
        return true;
    }

    private void onMuhurthTabSelected(int column) {

        // The column is stored before the tab backgrounds and the posted card update read it; the
        // tab change also counts toward the next full-screen ad.
        selectedColumn = column;

        updateMuhurthTabBackgrounds();
        showFullAd();

        postShubMuhurthDetails();
    }

    /**
     * =========================================================
     * Closes the day dialog and shows the dialog for deleting
     * the emoji of the selected date.
     * =========================================================
     */
    @Override
    public void onDeleteEmoji() {

        // The day dialog is closed first so the delete dialog is not stacked on top of it.
        analytics.logEvent(11, "delete_emoji");

        currentDialog.dismiss();
        showEmojiDeleteDialog();
    }

    /**
     * =========================================================
     * Saves the chosen emoji for the selected date and refreshes
     * the calendar and widget.
     * =========================================================
     */
    @Override
    public void onEmojiSelected(int selectedEmoji) {

        // Both the picker and the day dialog are closed before saving.
        analytics.logEvent(13, "select_confirm_emoji");

        // Closing dialogs
        emojiDialog.dismiss();
        currentDialog.dismiss();
        // The emoji is saved with the selectedCalendar date, the chosen icon index and
        // selectedDayIndex from the last tapped cell; the day of the month is passed in two
        // argument positions.
        homeViewModel.saveEmoji(this, new EmojiBean(selectedCalendar.get(Calendar.DAY_OF_MONTH),
                selectedEmoji,
                selectedDayIndex,
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.DAY_OF_MONTH)));

        // Refresh UI data
        refreshCalendar();
        // The grid refresh reloads emoji data, and only the grid widget is asked to update.
        enqueueGridWidgetUpdate();
    }

    /**
     * =========================================================
     * Displays a popup dialog showing details for a specific
     * calendar day. Loads panchang data and sets up UI fields.
     * =========================================================
     */
    public void showDayDetailDialog(final int position,
            final ArrayList<CalendarDay> calendarDayList,
            final int themeResId) {

        // The theme is chosen by the caller from the day's tithi type.
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this, themeResId);

        DayDetailBinding popupBinding =
                DayDetailBinding.inflate(getLayoutInflater());

        // The layout binds the panchang fields directly; the views below are filled by hand.
        popupBinding.setPanchang(calendarDayList.get(position).panchang);

        builder.setView(popupBinding.getRoot());

        // Replaces currentDialog, which later dismiss calls and onDetailDismissed act on.
        currentDialog = builder.create();
        currentDialog.setContentView(popupBinding.getRoot());

        // Adjust popup layout to screen size
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.97);
        // The dialog takes 97% of the screen width and 87% of its height. Example: 1080×2400 px
        // gives 1047×2088 px.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.87);

        currentDialog.getWindow().setLayout(width, height);
        currentDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        currentDialog.getWindow().setDimAmount(0.5f);

        // Shown before its content is filled; the views below update the visible dialog.
        currentDialog.show();

        // Increase ad usage counter
        incrementAdCounter();

        // Check if emoji exists for this day
        int count = 0;
        // A saved emoji with the day's date swaps the add button for the delete button; count
        // ensures the swap happens once even if the date has several emojis.
        for (int i = 0; i < emojiBeans.size(); i++) {
            if (((EmojiBean) emojiBeans.get(i)).getDay()
                    == calendarDayList.get(position).getDay()
                    && ((EmojiBean) emojiBeans.get(i)).getMonth()
                    == calendarDayList.get(position).getMonth()
                    && ((EmojiBean) emojiBeans.get(i)).getYear()
                    == calendarDayList.get(position).getYear()) {
                count++;

                if (count == 1) {
                    popupBinding.deleteEmojiButton.setVisibility(View.VISIBLE);
                    popupBinding.addEmojiButton.setVisibility(View.GONE);
                }
            }
        }

        // -------------------------------
        // BASIC DATE DETAILS
        // -------------------------------
        popupBinding.headerText.setText(
                getString(StringIds.detail_title_prefix).concat(getString(StringIds.detail_title_suffix))
        );

        // The icon and the month-year header come from selectedCalendar, while the day and year
        // text come from the tapped CalendarDay.
        int panchangDrawable = PanchangUtils.setPanchangIcon(selectedCalendar);

        if (panchangDrawable != 0) {
            popupBinding.panchangIcon.setImageDrawable(
                    ContextCompat.getDrawable(MainActivity.this, panchangDrawable)
            );
        }

        popupBinding.panchangIcon.refreshDrawableState();

        popupBinding.yearText.setText(calendarDayList.get(position).getYear() + "");
        popupBinding.dayText.setText(calendarDayList.get(position).getDay() + "");
        popupBinding.monthYearText.setText(Utility.getDate(selectedCalendar, "MMMM yyyy", LocaleHelper.getPersistedData(MainActivity.this)));

        // -------------------------------
        // FESTIVAL ICON (if available)
        // -------------------------------
        CalendarDay calendarDay = calendarDayList.get(position);
        // Festival names are joined with a leading space each, for example ["A","B"] gives " A B",
        // and the result is passed to UiUtils.getFestType.
        StringBuilder festivalNames = new StringBuilder();

        if (calendarDay.getPanchang().getFestivals().size() > 0) {

            for (int i = 0; i < calendarDay.getPanchang().getFestivals().size(); i++) {
                festivalNames.append(" ");
                festivalNames.append(calendarDay.getPanchang().getFestivals().get(i));
            }
        }

        int festIconType = UiUtils.getFestType(festivalNames.toString());

        // Types 12, 6, 7 and 10 show an icon; any other type leaves the icon as the layout defines
        // it.
        switch (festIconType) {

            case 12:
                popupBinding.festivalIcon.setVisibility(View.VISIBLE);
                popupBinding.festivalIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                                MainActivity.this,
                                DrawableIds.ic_festival_twelve
                        ));
                break;

            case 6:
                popupBinding.festivalIcon.setVisibility(View.VISIBLE);
                popupBinding.festivalIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                                MainActivity.this,
                                DrawableIds.ic_festival_six
                        ));
                break;

            case 7:
                popupBinding.festivalIcon.setVisibility(View.VISIBLE);
                popupBinding.festivalIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                                MainActivity.this,
                                DrawableIds.ic_festival_seven
                        ));
                break;

            case 10:
                popupBinding.festivalIcon.setVisibility(View.VISIBLE);
                popupBinding.festivalIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                                MainActivity.this,
                                DrawableIds.ic_festival_ten
                        ));
                break;
        }

        // -------------------------------
        // CHANDRAMASA
        // -------------------------------
        popupBinding.chandramasaText.setText(
                calendarDay.getPanchang().getChandramasa().get(0)
        );

        // -------------------------------
        // TITHI TYPE ICON
        // -------------------------------
        int tithiIconType =
                UiUtils.getTithyType(calendarDay.getPanchang().getTithi().get(0));

        // Types 1, 5, 8 and 4 get an icon; every other type hides it, keeping its space.
        switch (tithiIconType) {

            case 1:
                popupBinding.tithiIcon.setImageDrawable(
                        ContextCompat.getDrawable(this, DrawableIds.ic_tithi_one)
                );
                break;

            case 5:
                popupBinding.tithiIcon.setImageDrawable(
                        ContextCompat.getDrawable(this, DrawableIds.ic_tithi_five)
                );
                break;

            case 8:
                popupBinding.tithiIcon.setImageDrawable(
                        ContextCompat.getDrawable(this, DrawableIds.ic_tithi_eight)
                );
                break;

            case 4:
                popupBinding.tithiIcon.setImageDrawable(
                        ContextCompat.getDrawable(this, DrawableIds.ic_tithi_four)
                );
                break;

            default:
                popupBinding.tithiIcon.setVisibility(View.INVISIBLE);
                break;
        }

        // -------------------------------
        // PUBLIC HOLIDAYS
        // -------------------------------
        if (calendarDayList.get(position).getHolidayInfo().getPublicHolidays().size() == 0) {

            // An empty public holiday list hides its view.
            popupBinding.publicHolidayList.setVisibility(View.GONE);

        } else {

            final List publicHolidays = new ArrayList<>();

            for (int i = 0; i < calendarDayList.get(position).getHolidayInfo().getPublicHolidays().size(); i++) {
                publicHolidays.add(
                        ((HolidaysDaysBean) calendarDayList.get(position).getHolidayInfo().getPublicHolidays().get(i)).title
                );
            }

            // Each list uses the shared list_item row layout and its text view.
            ArrayAdapter adapter = new ArrayAdapter(
                    this,
                    LayoutIds2.list_item,
                    ViewIds.list_item_text,
                    publicHolidays
            );

            popupBinding.publicHolidayList.setAdapter(adapter);
        }

        popupBinding.addEmojiButton.setOnClickListener(
                v -> onAddEmojiClick(MainActivity.this, v));

        popupBinding.deleteEmojiButton.setOnClickListener(
                v -> onDeleteEmojiClick(MainActivity.this, v));


        List festivalsList = calendarDayList.get(position)
                .getPanchang().getFestivals();

        // The festival list hides when empty or when its first entry is the literal "NA".
        if (festivalsList.size() == 0) {
            popupBinding.festivalList.setVisibility(View.GONE);
        } else if (festivalsList.get(0).equals("NA")) {
            popupBinding.festivalList.setVisibility(View.GONE);
        } else {
            ArrayAdapter adapter = new ArrayAdapter(
                    this,
                    LayoutIds2.list_item,
                    ViewIds.list_item_text,
                    festivalsList
            );

            popupBinding.festivalList.setAdapter(adapter);
        }

        final List observances = new ArrayList<>();

        // Observances follow the same pattern: hidden when empty, otherwise titles in a simple
        // list.
        if (calendarDayList.get(position).getHolidayInfo().getObservances().size() == 0) {
            popupBinding.observanceList.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < calendarDayList.get(position)
                    .getHolidayInfo().getObservances().size(); i++) {

                observances.add(
                        ((HolidaysDaysBean) calendarDayList.get(position)
                                .getHolidayInfo()
                                .getObservances()
                                .get(i))
                                .title
                );
            }

            ArrayAdapter adapter = new ArrayAdapter(
                    this,
                    LayoutIds2.list_item,
                    ViewIds.list_item_text,
                    observances
            );

            popupBinding.observanceList.setAdapter(adapter);
        }

        final List festivals = new ArrayList<>();

        // Festival holidays are listed the same way.
        if (calendarDayList.get(position)
                .getHolidayInfo().getFestivals().size() == 0) {

            popupBinding.holidayFestivalList.setVisibility(View.GONE);

        } else {

            for (int i = 0; i < calendarDayList.get(position)
                    .getHolidayInfo().getFestivals().size(); i++) {

                festivals.add(
                        ((HolidaysDaysBean) calendarDayList.get(position)
                                .getHolidayInfo()
                                .getFestivals()
                                .get(i))
                                .title
                );
            }

            ArrayAdapter adapter = new ArrayAdapter(
                    this,
                    LayoutIds2.list_item,
                    ViewIds.list_item_text,
                    festivals
            );

            popupBinding.holidayFestivalList.setAdapter(adapter);
        }

        final List bankHolidays = new ArrayList<>();

        // Bank holidays are listed the same way.
        if (calendarDayList.get(position)
                .getHolidayInfo().getBankHolidays().size() == 0) {

            popupBinding.bankHolidayList.setVisibility(View.GONE);

        } else {

            for (int i = 0; i < calendarDayList.get(position)
                    .getHolidayInfo().getBankHolidays().size(); i++) {

                bankHolidays.add(
                        ((HolidaysDaysBean) calendarDayList.get(position)
                                .getHolidayInfo()
                                .getBankHolidays()
                                .get(i))
                                .title
                );
            }

            ArrayAdapter adapter = new ArrayAdapter(
                    this,
                    LayoutIds2.list_item,
                    ViewIds.list_item_text,
                    bankHolidays
            );

            popupBinding.bankHolidayList.setAdapter(adapter);
        }

        // ------------------------------------------------------------
        // CLICK LISTENERS
        // ------------------------------------------------------------

        // Current active year, month, day
        final int year = selectedCalendar.get(Calendar.YEAR);
        // Captured once, so every list click opens the year and month that were selected when the
        // dialog was built.
        final int month = selectedCalendar.get(Calendar.MONTH);
        final int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);

        // Public holiday item → open holiday activity
        popupBinding.publicHolidayList.setOnItemClickListener(
                (parent, view, itemPosition, id) -> onPublicHolidayItemClick(MainActivity.this, year,
                        month, parent, view, itemPosition, id));

        // Observance item → open holiday activity
        popupBinding.observanceList.setOnItemClickListener(
                (parent, view, itemPosition, id) -> onObservanceItemClick(MainActivity.this, year,
                        month, parent, view, itemPosition, id));

        // Festival holiday item → open holiday activity
        popupBinding.holidayFestivalList.setOnItemClickListener(
                (parent, view, itemPosition, id) -> onFestivalHolidayItemClick(MainActivity.this, year,
                        month, parent, view, itemPosition, id));

        // Bank holiday item → open holiday activity
        popupBinding.bankHolidayList.setOnItemClickListener(
                (parent, view, itemPosition, id) -> onBankHolidayItemClick(MainActivity.this, year,
                        month, parent, view, itemPosition, id));

        // Close dialog
        popupBinding.closeButton.setOnClickListener(
                v -> dismissDetailDialog(v));

        // Close dialog
        popupBinding.backButton.setOnClickListener(
                v -> onDialogCloseClick(v));

        // Panchang link → open PanchangActivity
        popupBinding.panchangLink.setOnClickListener(
                v -> onPanchangItemClick(MainActivity.this, year, month, day, v));

        // Festival item → open fasting activity
        popupBinding.festivalList.setOnItemClickListener(
                (parent, view, itemPosition, id) -> onFastingItemClick(MainActivity.this, year,
                        month, parent, view, itemPosition, id));

        // Dialog dismiss listener
        currentDialog.setOnDismissListener(
                dialog -> onDetailDismissed(dialog));
    }

    /**
     * =====================================================================
     * Shows the dialog for deleting the emoji of the selected date.
     * =====================================================================
     */
    private void showEmojiDeleteDialog() {

        // Shares emojiDialog with the emoji picker; whichever was shown last is what onEmojiCancel
        // and onEmojiSelected dismiss.
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);

        EmojiDeleteDialogBinding popupBinding =
                EmojiDeleteDialogBinding.inflate(getLayoutInflater());

        builder.setView(popupBinding.getRoot());

        emojiDialog = builder.create();
        emojiDialog.show();

        // Holds the saved emojis whose date equals selectedCalendar's date.
        ArrayList selectedEventList = new ArrayList<>();

        // Find the emojis saved for the selected date
        if (emojiBeans.size() > 0) {
            for (int i = 0; i < emojiBeans.size(); i++) {
                // A match needs day, month and year all equal to selectedCalendar's.
                if (selectedCalendar.get(Calendar.DAY_OF_MONTH) == ((EmojiBean) emojiBeans.get(i)).getDay() &&
                        selectedCalendar.get(Calendar.MONTH) == ((EmojiBean) emojiBeans.get(i)).getMonth() &&
                        selectedCalendar.get(Calendar.YEAR) == ((EmojiBean) emojiBeans.get(i)).getYear()) {
                    selectedEventList.add(emojiBeans.get(i));
                }
            }

            // The image shows the first match's emoji, if the date has one. Tapping it sends all
            // matches to onItemsReceived for deletion.
            if (!selectedEventList.isEmpty()) popupBinding.emojiImage.setImageDrawable(
                    ContextCompat.getDrawable(
                            this,
                            (Integer) emojiIcons.get(
                                    ((EmojiBean) selectedEventList.get(0)).getEmoji()
                            )
                    )
            );
        }

        // Cancel → close dialog
        popupBinding.cancelButton.setOnClickListener(
                v -> onEmojiCancel(v));

        // Confirm → delete emoji
        popupBinding.emojiImage.setOnClickListener(
                v -> onEmojiConfirm(MainActivity.this, selectedEventList, v));
    }

    /**
     * Shows the grid of emojis to mark the selected date with.
     */
    private void showEmojiPicker() {

        // Shares emojiDialog with the delete dialog.
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);

        RecyclerBinding pickerBinding =
                RecyclerBinding.inflate(getLayoutInflater());

        builder.setView(pickerBinding.getRoot());

        emojiDialog = builder.create();
        emojiDialog.show();

        pickerBinding.closeButton.setOnClickListener(
                v -> onEmojiDismiss(v));

        // Five icons per row, so the five emoji icons fill one row.
        pickerBinding.emojiGrid.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter's positions follow the emojiIcons order, which loadInitialData fixes.
        pickerBinding.emojiGrid.setAdapter(new IconAdapter(emojiIcons, this));
    }

    /**
     * =========================================================
     * Adds the affiliate products section to its container
     * on the home screen.
     * =========================================================
     */
    private void addProductSection(View productSection) {

        // Run on UI thread to ensure smooth UI update
        runOnUiThread(() -> showProductSection(productSection));
    }

    /**
     * Removing earlier views keeps repeated product loads from stacking sections.
     */
    private void showProductSection(View productSection) {

        // Clear previous content
        binding.contentContainer.removeAllViews();

        // Full width, with margins in pixels: 28 on the left and 30 on top.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Add margins (left, top, right, bottom)
        params.setMargins(28, 30, 0, 0);

        binding.contentContainer.addView(productSection, params);
    }

    static void postProductSection(MainActivity activity, View productSection) {
        // Static bridge used from the product callback to reach the private method.
        activity.addProductSection(productSection);
    }

    static void showTutorialStatic(MainActivity activity) {
        // Static bridge used by the calendar grid's layout listener.
        activity.showTutorial();
    }

    /**
     * =========================================================
     * Shows the help tutorial while the home tutorial is pending.
     * Highlights a calendar cell and the panchang card.
     * =========================================================
     */
    private void showTutorial() {

        // Only run tutorial if user has not seen it before
        if (PreferenceUtills.getInstance(this).IsHomeTutorial()) {

            // Views to highlight inside tutorial dialog
            View[] highlightedViews = new View[]{
                    binding.choghadiyaCard.calendarGrid.getChildAt(8), // Calendar area
                    binding.choghadiyaCard.panchangCard.muhurthAnchor
            };

            // String resource IDs for title / description
            int[] titleIds = new int[]{
                    StringIds.tutorial_calendar_title
            };

            // One title and one description go with two highlighted views and three tracking keys;
            // the muhurat step follows later from onDetailDismissed.
            int[] descIds = new int[]{
                    StringIds.tutorial_calendar_desc
            };

            // Tracking keys
            String[] firebaseKeys = new String[]{
                    "calendar",
                    "shub_murth",
                    "holiday"
            };

            // Labels for analytics
            String[] analyticsLabels = new String[]{
                    "Calendar Clicked",
                    "Shub Muhurth  Clicked",
                    "Holiday Clicked"
            };

            // The calendar step highlights grid child 8, the ninth cell, so the grid must have
            // laid out at least nine cells.
            DialogHelper.showCloseDialog(MainActivity.this, this, highlightedViews, analyticsLabels, firebaseKeys, titleIds, descIds);
        }
    }

    /**
     * Reloads the calendar grid, lunar month names and emojis for the
     * selected month, using a date passed by the widget if present.
     */
    private void refreshCalendar() {
        // A widget date stored in widgetIntent's "widgetExtra" replaces selectedCalendar on every
        // refresh while that intent stays set.
        Calendar widgetData = null;
        if (widgetIntent != null && widgetIntent.getSerializableExtra("widgetExtra") != null) {
            widgetData = (Calendar) widgetIntent.getSerializableExtra("widgetExtra");

        }
        if (widgetData != null) {
            selectedCalendar = widgetData;
        }

        // Refresh header text, fetch new data from DB, and apply to calendar grid
        updateMonthTitle();
        ArrayList calendarDays;

        // The view model returns the month's cells. With no cells, the local month names keep
        // their old values.
        calendarDays = homeViewModel.getCalendarItems(selectedCalendar);
        if (calendarDays.size() > 0) {
            updateMonthNames(calendarDays);
        }


        // Load emojis for the selected month and year
        emojiBeans.clear();
        // Emojis are reloaded for the new month before the adapter gets both lists.
        emojiBeans.addAll(
                homeViewModel.getEvents(this, selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.YEAR))
        );


        // Apply the updated calendar data to the adapter
        calendarAdapter.updateData(
                calendarDays,
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.YEAR),
                emojiBeans
        );

        // Waits for the grid's next layout so the tutorial can find its cells, then removes itself
        // so it fires once per refresh.
        binding.choghadiyaCard.calendarGrid.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        // A 100 ms delay gives the grid time to settle before showTutorial reads
                        // its children.
                        new Handler().postDelayed(this::runTutorial, 100);

                        // Remove listener to avoid callback spam
                        binding.choghadiyaCard.calendarGrid.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }

                    private void runTutorial() {
                        showTutorialStatic(MainActivity.this);
                    }
                });
    }

    /**
     * Shows the local lunar month names of the first and last dated days
     * of the grid, picking the name column by language.
     */
    private void updateMonthNames(ArrayList calendarDays) {

        // Languages choose a column of the chandramasa list: the first group uses entry 0, the
        // second entry 1; any text after the first hyphen is dropped. Example: "Name-Other" shows
        // as "Name".
        String serverLang =
                Utility.getLanguageForServer(0).toLowerCase();

        switch (serverLang) {

            case "en":
            case "hi":
            case "ta":
            case "ml":
            case "bn":
            case "or":

                // Find first cell with a date in the first row
                for (int i = 0; i < 7; i++) {

                    // Cells with day 0 are padding, so the first dated cell in the first seven
                    // gives the start name.
                    if (((CalendarDay) calendarDays.get(i)).getDay() != 0) {

                        startMonthName =
                                ((CalendarDay) calendarDays.get(i))
                                        .getPanchang().getChandramasa().get(0)
                                        .split("-")[0];

                        break;
                    }
                }

                // Find last cell with a date in the last row
                for (int i = 0; i < 7; i++) {

                    // Scans the last seven cells from the end. Example: with 35 cells it checks
                    // indices 34 down to 28.
                    if (((CalendarDay) calendarDays
                            .get(calendarDays.size() - 1 - i)).getDay() != 0) {

                        endMonthName =
                                ((CalendarDay) calendarDays
                                                .get(calendarDays.size() - 1 - i))
                                        .getPanchang().getChandramasa().get(0)
                                        .split("-")[0];

                        break;
                    }
                }

                break;

            case "mr":
            case "gu":
            case "te":
            case "kn":

                // Same scans as above, reading the second chandramasa entry.
                for (int i = 0; i < 7; i++) {

                    if (((CalendarDay) calendarDays.get(i)).getDay() != 0) {

                        startMonthName =
                                ((CalendarDay) calendarDays.get(i))
                                        .getPanchang().getChandramasa().get(1)
                                        .split("-")[0];

                        break;
                    }
                }

                for (int i = 0; i < 7; i++) {

                    if (((CalendarDay) calendarDays
                            .get(calendarDays.size() - 1 - i)).getDay() != 0) {

                        endMonthName =
                                ((CalendarDay) calendarDays
                                                .get(calendarDays.size() - 1 - i))
                                        .getPanchang().getChandramasa().get(1)
                                        .split("-")[0];

                        break;
                    }
                }

                break;

            // Other languages keep the previous names; before any match both are empty and the
            // header shows " - ".
            default:
                break;
        }

        // Set month range title in the calendar header
        binding.choghadiyaCard.monthHeader.localMonthText.setText(
                startMonthName + " - " + endMonthName);

        Log.e("setLocalMontNames",
                startMonthName + " : " + endMonthName);
    }

    /**
     * Handles a banner click: shares through WhatsApp or opens the linked
     * screen, then stops the banner slider. Unknown links are ignored.
     */
    @Override
    public void onBannerClick(String option, String type) {
        AppLogger.log("TAG", "link:" + option);
        // widgetIntent is replaced before any check, so even an ignored link changes what
        // refreshCalendar reads.
        widgetIntent = Utility.getScreenUri(option, "");
        if (option != null) {
            if (!"".equals(option)) {
                // Any link containing "whatsapp", ignoring case, is shared instead of opened.
                if (option.toLowerCase().contains("whatsapp")) {
                    Utility.shareViaWhatsApp(MainActivity.this, Uri.parse(option));
                } else {
                    // Only these six screen names, matched exactly with case, open a screen; any
                    // other link returns before the slider is stopped.
                    if (!option.equals("Panchang") && !option.equals("Holiday") && !option.equals("Horoscope") &&
                            !option.equals("ShubMuhuruth") && !option.equals("Festival") &&
                            !option.equals("Fasting")) {
                        return;
                    }
                    startActivity(widgetIntent);
                }

                // The slider stops after a handled click.
                if (bannerSlider != null)
                    bannerSlider.stop();

            }
        }
    }

    /**
     * Opens the emoji picker for the selected date.
     */
    @Override
    public void onAddEmoji() {
        // Logs the tap, then opens the picker for selectedCalendar's date.
        analytics.logEvent(10, "add_emoji");

        showEmojiPicker();
    }

    /**
     * Every fifth navigation shows a full-screen ad; otherwise goes straight
     * to the pending screen.
     */
    private void showFullAd() {
        // The counter rises after both branches, so the ad comes on the fifth call and then every
        // fourth. Example: from 0, calls 1 to 4 navigate and raise it to 4; call 5 resets it to 0,
        // shows the ad and leaves it at 1.
        if (adCounter == 4) {
            adCounter = 0;
            fullAdShown = true;

            int priority = PreferenceUtills
                    .getInstance(CalendarApplication.getInstance())
                    .getAdPriority();

            // Stored ad priority 2 or 4 selects "Fb"; any other value selects "Google".
            if (priority == 2 || priority == 4) {
                AdLoader.showFullAd(MainActivity.this, "Fb", this);
            } else {
                AdLoader.showFullAd(MainActivity.this, "Google", this);
            }

        } else {
            navigateToPendingScreen();
        }
        // Also runs after an ad, leaving the counter at 1.
        adCounter++;
    }

    /**
     * Counts day detail dialogs opened.
     * Every fifth one shows a full ad.
     */
    void incrementAdCounter() {

        // Unlike showFullAd, the counter only rises when no ad is shown, so every fifth dialog
        // shows an ad. Example: opens 1 to 4 raise it to 4, open 5 resets it to 0 and shows the
        // ad.
        if (dayDialogAdCounter == 4) {

            dayDialogAdCounter = 0;

            int adPriority = PreferenceUtills
                    .getInstance(CalendarApplication.getInstance()).getAdPriority();

            // Ad priority = 2 or 4 → Facebook
            if (adPriority == 2 || adPriority == 4) {
                // Network choice follows the same priority rule as showFullAd.
                AdLoader.showFullAd(this, "Fb", this);

            } else {
                AdLoader.showFullAd(this, "Google", this);
            }

        } else {
            dayDialogAdCounter++;
        }
    }

    /**
     * Shows the app promotion on the fifth resume while its date is not
     * valid, and the offer dialog on the seventh resume for non-premium
     * users once the promotion date is valid and offers are enabled.
     */
    private void showPromotionIfDue() {

        // Called on resume unless a full-screen ad was just requested. Online, with no valid
        // promotion date, the counter rises to 5; from then on every such resume shows the
        // promotion, since the counter no longer rises. Example: from 0, the sixth such resume
        // shows it.
        if (Utility.isOnline(this) && !PreferenceUtills.getInstance(this).IsValidPramotionDate()) {
            if (promotionCounter == 5) {
                new pramotion(this);
            } else {
                promotionCounter++;
            }
        }

        // Once the promotion date is valid, non-premium users without a valid offer date keep
        // raising the counter to 6, and from then on, when offers are enabled, the offer response
        // is observed and shown by onOfferResponse.
        if (PreferenceUtills.getInstance(this).IsValidPramotionDate()
                && !PreferenceUtills.getInstance(this).IsValidOfferDate()
                && !PremiumHelper.getInstance(this).isPremium()) {
            if (promotionCounter == 6) {
                if (!PreferenceUtills.getInstance(this).IsValidOfferDate() && offersEnabled) {
                    homeViewModel.discountData.observe(this,
                            response -> onOfferResponse((DiscountResponse) response));
                }
            } else {
                promotionCounter++;
            }
        }
    }

    /**
     * 🔹 Utility: Opens premium sale screen.
     */
    private void openPremiumSale() {
        startActivity(new Intent(this, PremiumSaleActivity.class));
    }

    /**
     * Sets up theme, view models, adapters, drawer header, remote config
     * and the affiliate section.
     */
    private void init() {
        // The affiliate view model is scoped to this activity through ViewModelProvider.
        viewModel = new ViewModelProvider(this).get(AffiliateViewModel.class);
        // Same theme selection as onInitialDataLoaded, with the system flag checked last.
        if (PreferenceUtills.getInstance(this).IsThememeDark()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (PreferenceUtills.getInstance(this).IsThememeLight()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (PreferenceUtills.getInstance(this).IsThemeSystem()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        // Feature order matters: onItemClick maps position 0 to the map and 1 to the radio.
        menuItems.add(new MenuEntry(getString(StringIds.map_title) + "\n", DrawableIds.ic_map));
        menuItems.add(new MenuEntry(getString(StringIds.radio_title), DrawableIds.ic_radio));
        // Created directly, so it lives only as long as this activity instance.
        homeViewModel = new HomeViewModel();
        // The adapter starts empty; refreshCalendar fills it, and this activity receives its day
        // callbacks.
        calendarAdapter = new CalendarAdapter(null, 0, 0, this, this);
        binding.choghadiyaCard.calendarGrid.setAdapter(calendarAdapter);
        menuAdapter = new ItemAdapter(menuItems, this);
        // The feature grid uses three columns.
        binding.featureCard.featureGrid.setLayoutManager(new GridLayoutManager(this, 3));
        binding.featureCard.featureGrid.setAdapter(menuAdapter);
        // selectedCalendar and muhurthCalendar start at the current date and must exist before the
        // title, refreshCalendar and notification handling read them.
        selectedCalendar = Calendar.getInstance();
        muhurthCalendar = Calendar.getInstance();
        updateMonthTitle();
        promotionView = binding.navigationView.getHeaderView(0);
        promotionView.setVisibility(View.GONE);
        titleView = promotionView.findViewById(ViewIds.promo_title);
        descriptionView = promotionView.findViewById(ViewIds.promo_description);
        actionButton = promotionView.findViewById(ViewIds.promo_action);
        // A placeholder listener until showPromotion sets the real one.
        actionButton.setOnClickListener(v -> onTestClick(v));
        // The drawer header's ad-free and kundali entries share onClick with the main layout.
        promotionView.findViewById(ViewIds.ad_free).setOnClickListener(this);
        promotionView.findViewById(ViewIds.kundali).setOnClickListener(this);
        promotionIcon = promotionView.findViewById(ViewIds.promo_icon);
        binding.navigationView.setNavigationItemSelectedListener(this);
        remoteConfig = new RemoteConfigUtil();
        // The fetch runs asynchronously; its completion listener runs onRemoteConfigComplete,
        // which drives banners, update prompts, ad priority and offers.
        remoteConfig.remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onRemoteConfigComplete(task));
        // The product views must exist before loadAmazonProducts fills them.
        initAmazonList();
        loadAmazonProducts();
        // The current night mode is also stored in the app settings.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            AppSettings.getInstance(this).setDarkMode(Boolean.TRUE);
        } else {
            AppSettings.getInstance(this).setDarkMode(Boolean.FALSE);
        }
    }

    // =========================================================
    // Runs the initial setup on a single background thread.
    // =========================================================
    private void loadDataInBackground() {

        // A single worker thread runs the one setup task.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> loadInitialData(executor));
    }


    // =========================================================
    // Registers emoji icons, analytics and alarms, then
    // continues on the UI thread.
    // =========================================================
    private void loadInitialData(ExecutorService executor) {

        try {
            // The list position is the emoji id. showEmojiDeleteDialog reads EmojiBean.getEmoji() as an
            // index into this list, so 0 to 4 map to emoji_1 to emoji_5.
            emojiIcons.add(DrawableIds.emoji_1);
            emojiIcons.add(DrawableIds.emoji_2);
            emojiIcons.add(DrawableIds.emoji_3);
            emojiIcons.add(DrawableIds.emoji_4);
            emojiIcons.add(DrawableIds.emoji_5);

            // Created here, so analytics is null until this background task has run.
            analytics = new AdManager(this);

            // Alarms are scheduled through Utility.
            Utility.setAlaram(this);
            Utility.setAlaramTomorrow(this);
            Utility.setAlaramToday(this);
            Utility.setAlaram(this);
            // Screen capture prevention is applied through Utility.
            Utility.preventCapture(this);

            // UI setup is posted only after the icons and analytics exist, since
            // onInitialDataLoaded and the dialogs read them.
            runOnUiThread(() -> onInitialDataLoaded());

        } finally {
            // shutdown only stops new tasks; the current one finishes and the UI work already
            // posted still runs.
            executor.shutdown();
        }
    }

    @Override
    public void onItemsReceived(ArrayList emojiBeanArrayList) {

        // Deletes by selectedCalendar's date and the first matched emoji's icon id, then reloads
        // emojis and grid data directly, without the month title or local names.
        analytics.logEvent(12, "delete_confirm_emoji");

        this.homeViewModel.deleteEmoji(
                MainActivity.this,
                selectedCalendar.get(Calendar.DAY_OF_MONTH),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.YEAR),
                ((EmojiBean) emojiBeanArrayList.get(0)).getEmoji());

        emojiBeans.clear();

        emojiBeans.addAll(
                this.homeViewModel.getEvents(MainActivity.this,
                        selectedCalendar.get(Calendar.MONTH),
                        selectedCalendar.get(Calendar.YEAR)));

        calendarAdapter.updateData(
                this.homeViewModel
                        .getCalendarItems(
                                this.selectedCalendar),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.YEAR),
                emojiBeans
        );

        // Only the grid widget is asked to update.
        enqueueGridWidgetUpdate();
    }


    public void enqueueGridWidgetUpdate() {
        // Tagged "grid_widget_update", unlike the untagged theme updates.
        Data.Builder inputDataBuilder = new Data.Builder();
        inputDataBuilder.putBoolean("update_widget", true);


        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(GridWidgetUpdateWorker.class)
                .addTag("grid_widget_update")
                .setInputData(inputDataBuilder.build())
                .build();

        WorkManager
                .getInstance(CalendarApplication.getInstance())
                .enqueue(workRequest);
    }

    /**
     * Asks for a reward ad to unlock horoscope when it is locked, or opens it.
     */
    private void onHoroscopeClick() {
        // Horoscope is locked unless premium or a reward unlock date is still valid; offline the
        // user only gets a toast.
        if (!PremiumHelper.getInstance(this).isPremium() && !PreferenceUtills.getInstance(this).IsValidDate()) {
            if (Utility.isOnline(getApplicationContext())) {
                // False makes an earned reward open HoroscopeActivity instead of the fragment.
                horoscopeRequested = false;
                showHoroscopeUnlockDialog();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(StringIds.no_internet), Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            startActivity(new Intent(this, HoroscopeActivity.class));
        }
    }

    public void showHoroscopeUnlockDialog() {
        // Cannot be cancelled, so the user must watch the ad or choose "not now".
        LocaleHelper.onAttach(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(StringIds.horoscope_title));
        builder.setMessage(getResources().getString(StringIds.horoscope_unlock_message));
        builder.setPositiveButton(getResources().getString(StringIds.watch_ad),
                (dialog, which) -> onHoroscopeConfirm(dialog, which));
        builder.setNegativeButton(getResources().getString(StringIds.not_now),
                (dialog, which) -> onHoroscopeCancel(dialog, which));
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Button colors follow the night mode: white on night, black on day or undefined.
        TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(Color.BLACK);
        TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (uiMode != Configuration.UI_MODE_NIGHT_UNDEFINED && uiMode != Configuration.UI_MODE_NIGHT_NO) {
            if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
                negativeButton.setTextColor(Color.WHITE);
                positiveButton.setTextColor(Color.WHITE);
            }
        } else {
            negativeButton.setTextColor(Color.BLACK);
            positiveButton.setTextColor(Color.BLACK);
        }
    }

    private void showKundaliPurchaseDialog() {
        // Same layout and color rules as the horoscope dialog, with the kundali handlers.
        LocaleHelper.onAttach(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(StringIds.kundali_title));
        builder.setMessage(getResources().getString(StringIds.kundali_unlock_message));
        builder.setPositiveButton(getResources().getString(StringIds.watch_ad),
                (dialog, which) -> onKundaliConfirm(dialog, which));
        builder.setNegativeButton(getResources().getString(StringIds.not_now),
                (dialog, which) -> onKundaliCancel(dialog, which));
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(Color.BLACK);
        TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (uiMode != Configuration.UI_MODE_NIGHT_UNDEFINED && uiMode != Configuration.UI_MODE_NIGHT_NO) {
            if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
                negativeButton.setTextColor(Color.WHITE);
                positiveButton.setTextColor(Color.WHITE);
            }
        } else {
            negativeButton.setTextColor(Color.BLACK);
            positiveButton.setTextColor(Color.BLACK);
        }
    }

    private void showExitDialog() {
        // UiUtils shows the exit dialog, using this activity as both context and listener.
        UiUtils.showExit(this, this);
    }

    @Override
    public void OnExitPramotionFail() {
        // Posted to the UI thread so the dialog is built there whichever thread reports the
        // failure.
        runOnUiThread(() -> showExitDialog());
    }

    @Override
    protected void attachBaseContext(Context context) {
        // On the first home launch, the persisted language is set to "te", recording the language
        // before and after, and the flag is cleared so this happens once.
        if (PreferenceUtills.getInstance(context).IsHomeFirst()) {
            languageTracker = new LanguageTracker();
            languageTracker.track(LocaleHelper.getPersistedData(context));
            LocaleHelper.persist(context, "te");
            languageTracker.track(LocaleHelper.getPersistedData(context));
            PreferenceUtills.getInstance(context).setIsHomeFirst(Boolean.FALSE);
        }
        // The context is wrapped with the persisted locale before the superclass attaches it.
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }

    @Override
    public void onBackPressed() {
        // An expired build ignores back; its non-cancelable dialog is the only way out. The back
        // press is never passed to the superclass, so leaving from home goes through the exit
        // promotion dialog.
        if (!appExpired) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                closeDrawer();
            } else {
                int selectedItemId = binding.bottomBar.bottomNavigation.getSelectedItemId();
                int homeId = ViewIds.nav_home;
                if (selectedItemId == homeId) {
                    // From the home tab, back shows the exit promotion dialog instead of closing
                    // the activity.
                    new ExitPramotionDialog(this, this);
                } else {
                    // From other tabs, back returns to home; adCounter is lowered first because
                    // the reselection counts through showFullAd.
                    adCounter--;
                    binding.bottomBar.bottomNavigation.setSelectedItemId(homeId);
                    binding.homeContainer.setVisibility(View.VISIBLE);
                    binding.fragmentContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any grant in the results records permission as given.
        if (requestCode == 1001) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    PreferenceUtills.getInstance(this).setNotificationPermissionGiven(Boolean.TRUE);
                    return;
                }
            }
            // No grant, including empty results from a dismissed prompt, records it as not given.
            PreferenceUtills.getInstance(this).setNotificationPermissionGiven(Boolean.FALSE);
        }
    }

    @Override
    protected void onResume() {
        // An expired build has no layout, so all of this is skipped.
        super.onResume();
        if (!appExpired) {
            updateNetworkViews();

            // Reselecting the stored tab passes through showFullAd, so the counter is lowered
            // first; this also returns the bar to the previous tab after screens such as the
            // premium sale.
            adCounter--;
            binding.bottomBar.bottomNavigation.setSelectedItemId(selectedMenuId);
            // Re-enables the panchang button that openPanchangActivity disabled.
            binding.choghadiyaCard.panchangCard.openButton.setEnabled(true);
            updateAd();
            // After a full-screen ad the promotion check is skipped once, then the flag is
            // cleared.
            if (!fullAdShown)

                showPromotionIfDue();

            fullAdShown = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records the launch before asking RateHelper whether the rating dialog is due.
        RateHelper.appLaunched(this);

        if (PreferenceUtills.getInstance(MainActivity.this).IsRateStatus())
            if (RateHelper.shouldShowRating(this, 2, 4)) {
                Utility.showCustomRateMeDialog(this, getSupportFragmentManager());
            }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "widgetData" intent moves the grid to the widget's date; other actions are ignored.
        if ("widgetData".equals(intent.getAction())) {
            Calendar updateWidgetCalendar = (Calendar) intent.getSerializableExtra("widgetExtra");
            if (updateWidgetCalendar != null) {
                // The widget's Calendar replaces selectedCalendar before the refresh.
                selectedCalendar = updateWidgetCalendar;
                refreshCalendar();

            }
        }
    }

    /**
     * Called when a day cell is tapped; opens the day detail dialog themed
     * by the day's tithi, unless the home tutorial is pending.
     *
     * @param position        Position of the tapped day
     * @param calDayArrayList Days of the shown month
     */
    @Override
    public void onDayPositionClicked(int position,
            ArrayList calDayArrayList) {

        // Positions beyond the list are ignored.
        if (position >= calDayArrayList.size())
            return;

        // String.valueOf gives "null" for a null reference, so days without holiday info open no
        // dialog.
        if (!String.valueOf(((CalendarDay) calDayArrayList.get(position))
                .getHolidayInfo()).equals("null")) {

            // While the home tutorial is pending, taps on days do nothing.
            if (!PreferenceUtills.getInstance(MainActivity.this)
                    .IsHomeTutorial()) {

                // Stored for onEmojiSelected, which saves it with the emoji.
                selectedDayIndex = position;

                // Tithi types 1, 2 and 3 pick themed dialogs; all others use the default theme.
                if (UiUtils.getTithyType(((CalendarDay) calDayArrayList.get(position))
                        .getPanchang().getTithi().get(0)) == 1) {
                    showDayDetailDialog(position, calDayArrayList, StyleIds.day_dialog_tithi_one);

                } else if (UiUtils.getTithyType(((CalendarDay) calDayArrayList.get(position))
                        .getPanchang().getTithi().get(0)) == 2) {
                    showDayDetailDialog(position, calDayArrayList, StyleIds.day_dialog_tithi_two);

                } else if (UiUtils.getTithyType(((CalendarDay) calDayArrayList.get(position))
                        .getPanchang().getTithi().get(0)) == 3) {
                    showDayDetailDialog(position, calDayArrayList, StyleIds.day_dialog_tithi_three);

                } else {
                    showDayDetailDialog(position, calDayArrayList, StyleIds.day_dialog);
                }
            }
        }
    }

}
