/*
 * Subscription screen for astrology plans. A plan button logs an analytics event, checks the
 * network and asks BillingManager for the details of one subscription product. The reply reaches
 * querySkuDetailsSuccess, which starts the purchase flow; a successful purchase is then
 * acknowledged, after which the screen closes. The reward button shows a reward ad through
 * AdLoader instead, and openHoroscope and launchPurchase respond by opening the horoscope screen
 * or showing a reward ad for a given product id. The layout is drawn edge to edge, with its root
 * margins taken from the system bar insets.
 */
package com.midanor.samvat.astrrology.astrologySubscription;

import ads.AdLoader;
import ads.AdShowListener;

import analytics.AdManager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import billing.AcknowledgeListener;
import billing.BillingErrorListener;
import billing.BillingManager;
import billing.PurchaseUpdateListener;
import billing.SkuDetailsListener;

import app.binding.ActivityAstrologySubscriptionBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.midanor.samvat.BaseActivity;
import com.midanor.samvat.mainFeatures.horoscope.HoroscopeActivity;
import com.midanor.samvat.samvat.ColorIds;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.Utility;

import java.util.ArrayList;
import java.util.List;

public class AstrologySubscriptionActivity extends BaseActivity implements View.OnClickListener , PurchaseUpdateListener, SkuDetailsListener, AcknowledgeListener, AdShowListener, BillingErrorListener {
    ActivityAstrologySubscriptionBinding binding;
    BillingManager billingManager;
    AdManager analytics;
    boolean isLoading = false;


    private void applyEdgeToEdgeInsets() {
        // --- Apply edge-to-edge insets for the root view ---
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Adjust only top and bottom margins for content
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The sides stay at zero, while the top and bottom take the status bar and navigation
            // bar heights.
            lp.setMargins(0, systemBars.top, 0, systemBars.bottom); // top & bottom
            view.setLayoutParams(lp);

            // Returning the insets unchanged passes them on to child views.
            return insets;
        });

        int currentApiVersion = Build.VERSION.SDK_INT;
        // --- Apply edge-to-edge for status bar ---
        {
            // The window must draw system bar backgrounds for the status bar and navigation bar
            // colours set here to take effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, ColorIds.colorPrimary));
        }
        // --- Apply edge-to-edge for nav bar ---

        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            getWindow().setNavigationBarColor(ContextCompat.getColor(this, ColorIds.colorSecondary));
            if (currentApiVersion >= Build.VERSION_CODES.Q) {
                // From Android 10 the system can add a translucent scrim to keep the navigation
                // bar readable; turning it off shows colorSecondary as set.
                getWindow().setNavigationBarContrastEnforced(false);
            }
            if (currentApiVersion >= Build.VERSION_CODES.R) {
                if (getWindow().getInsetsController() != null) {
                    // Passing 0 as the value with APPEARANCE_LIGHT_NAVIGATION_BARS as the mask
                    // clears that flag, so the navigation bar icons are drawn light over the bar
                    // colour.
                    getWindow().getInsetsController().setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                }
            } else if (currentApiVersion >= Build.VERSION_CODES.O) {
                // Below API 30 the same bit is cleared on the decor view, keeping its other flags.
                View decor = getWindow().getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }}}

    private void init() {
        analytics = new AdManager(this);
        billingManager = new BillingManager(this);
    }

    private void showNetworkError(){
        Toast.makeText(getApplicationContext(), getString(StringIds.no_internet), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void acknowledge_success(Purchase purchase, BillingResult result) {
        // finish() ends this screen once the purchase is acknowledged. On failure,
        // acknowledge_fail only shows a toast and leaves the screen open.
        Toast.makeText(getApplicationContext(),"Subscription Success",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onClick(View v) {
        // Each plan button sends a one-item list with its own product id and the type "subs"; for
        // example, the three-month button queries ["astrology_3month"]. The number passed to
        // logEvent differs per button, along with the event name.
        if (v.getId() == ViewIds.one_month_plan) {
            analytics.logEvent(6, "astro_month");
            // Offline taps only show the no-internet toast, and nothing is queried.
            if(Utility.isOnline(this)){
                List<String> listSkus = new ArrayList<>();
                String sku = "astrology_1month";
                listSkus.add(sku);
                billingManager.querySkuDetails("subs", this, this, listSkus);
}else {
                showNetworkError();
            }
        }else if (v.getId() == ViewIds.three_month_plan) {
            analytics.logEvent(5, "astro_three");
            if(Utility.isOnline(this)){
                List<String> listSkus = new ArrayList<>();
                String sku = "astrology_3month";
                listSkus.add(sku);
                billingManager.querySkuDetails("subs", this, this, listSkus);
}else {
                showNetworkError();
            }
        }else if (v.getId() == ViewIds.six_month_plan) {
            analytics.logEvent(4, "astro_six");
            if(Utility.isOnline(this)){
                List<String> listSkus = new ArrayList<>();
                String sku = "astrology_6month";
                listSkus.add(sku);
                billingManager.querySkuDetails("subs", this, this, listSkus);
}else {
                showNetworkError();
            }
        }else if (v.getId() == ViewIds.twelve_month_plan) {
            analytics.logEvent(2, "astro_year");
            if(Utility.isOnline(this)){
                List<String> listSkus = new ArrayList<>();
                String sku = "astrology_12month";
                listSkus.add(sku);
                billingManager.querySkuDetails("subs", this, this, listSkus);
}else {
                showNetworkError();
            }
        }else if (v.getId() == ViewIds.back_button) {
           finish();
        }else if (v.getId() == ViewIds.reward_button) {
            analytics.logEvent(1, "astro_reward_button");
            if(Utility.isOnline(this)){
                String sku = AdLoader.rewardKey;
                // The reward button passes AdLoader.rewardKey as the sku, with request code 101.
                AdLoader.showRewardAd(this, sku,this,101);
            }else {
                showNetworkError();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the click listeners and applyEdgeToEdgeInsets, which use
        // its views and root.
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activity_astrology_subscription);
        Utility.preventCapture(this);
        // init runs before the listeners are attached, because onClick uses both analytics and
        // billingManager.
        init();
        binding.oneMonthPlan.setOnClickListener(this);
        binding.threeMonthPlan.setOnClickListener(this);
        binding.sixMonthPlan.setOnClickListener(this);
        binding.twelveMonthPlan.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.rewardButton.setOnClickListener(this);
        applyEdgeToEdgeInsets();
    }

    @Override
    public void querySkuDetailsSuccess(BillingResult result, List skuDetailsList) {
        // Any response other than OK, or a null or empty list, ends here with no message. Since
        // each query names one product, the first entry is the chosen plan.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                Log.e("sku",""+skuDetailsList.size());
                showBillingDialog((SkuDetails)skuDetailsList.get(0));
            }
        }
    }

    /**
     * An empty product reply gives the user no feedback.
     */
    @Override
    public void querySkuDetailsEmpty(BillingResult result) {
    }

    public void showBillingDialog(SkuDetails details) {
        // The network is checked again at launch, and a failure shows the network_unavailable
        // message rather than no_internet.
        if(Utility.isOnline(this)) {
            // A null details object starts nothing and shows nothing.
            if(details!=null)
                billingManager.launchBillingFlow(this, details,this);
        }else {
            Toast.makeText(getApplicationContext(), getResources().getString(StringIds.network_unavailable), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onBillingServiceDisconnected(String error) {
    }

    @Override
    public void onSuceessPurchase(BillingResult result, List purchases) {
        Toast.makeText(getApplicationContext(),"Success",Toast.LENGTH_SHORT).show();
        // Only the first purchase in the list is acknowledged; acknowledge_success or
        // acknowledge_fail reports the result.
        billingManager.acknowledgePurchase((Purchase) purchases.get(0),this);
    }

    @Override
    public void BillingError(String error, String message) {

    }
    @Override
    public void onPurchasesReceived(String from, List purchases) {

    }

    @Override
    public void openHoroscope(int id) {
        // id is not read; the horoscope screen always opens without extras.
        Intent intent = new Intent(this, HoroscopeActivity.class);
        startActivity(intent);
    }

    @Override
    public void launchPurchase(String sku, int requestCode) {
        // The else branch covers both being offline and sku equal to AdLoader.rewardKey, so either
        // case shows the internet_required toast instead of an ad.
        if(Utility.isOnline(this) && !sku.equals(AdLoader.rewardKey)){
            AdLoader.showRewardAd(this, sku,this,requestCode);
        }else {
            Toast.makeText(getApplicationContext(), getString(StringIds.internet_required), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void acknowledge_fail() {
        Toast.makeText(getApplicationContext(),"Subscription Failed",Toast.LENGTH_SHORT).show();
    }
}
