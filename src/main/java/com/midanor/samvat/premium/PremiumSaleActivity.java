/*
 * Sells and restores the premium unlock through a BillingManager that is created in onCreate and
 * released in onDestroy. A buy tap, when online, asks for the details of the single in-app product
 * "shop.premium". The first details entry then starts the billing flow, and a reported purchase is
 * acknowledged. Only the acknowledgement marks the user premium through PremiumHelper and closes
 * the screen. Restore instead reads the purchase history and marks premium as restored on the
 * first record that lists the same SKU. The activity is every billing listener itself, so each
 * stage calls back into it.
 */
package com.midanor.samvat.premium;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.midanor.samvat.BaseActivity;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.Strings;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.Utility;

import java.util.Collections;
import java.util.List;

import ads.PremiumHelper;
import app.binding.ActionButtonsBaseBinding;
import billing.AcknowledgeListener;
import billing.BillingErrorListener;
import billing.BillingManager;
import billing.PurchaseHistoryListener;
import billing.SkuDetailsListener;

/**
 * The premium offer: buying "shop.premium" through Play Billing makes the user premium once the
 * purchase is acknowledged; restoring finds it in the purchase history.
 */
public class PremiumSaleActivity extends BaseActivity implements View.OnClickListener, ClickHandler,
        SkuDetailsListener, AcknowledgeListener, BillingErrorListener, PurchaseHistoryListener {

    /**
     * Created in onCreate before any click can reach onClick. Every billing query and the final
     * release go through this one instance.
     */
    private BillingManager billingManager;

    protected int layoutId() {
        return LayoutIds2.activity_premium_sale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before listeners are set. If it generates ActionButtonsBaseBinding,
        // the binding routes clicks to this activity as ClickHandler; otherwise only the buy and
        // back buttons are wired by id.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, layoutId());
        billingManager = new BillingManager(this);
        if (binding instanceof ActionButtonsBaseBinding) {
            ((ActionButtonsBaseBinding) binding).setListener(this);
        } else {
            findViewById(ViewIds.buy_button).setOnClickListener(this);
            findViewById(ViewIds.back_button).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Any view other than back and restore falls through to the buy path, so a new clickable
        // view routed here would start a purchase.
        if (v.getId() == ViewIds.back_button) {
            finish();
        } else if (v.getId() == ViewIds.restorePurchase) {
            billingManager.queryPurchaseHistory(this);
        } else if (Utility.isOnline(this)) {
            // The online check guards only buying; restore queries the history without it.
            billingManager.querySkuDetails("inapp", this, this, Collections.singletonList("shop.premium"));
        } else {
            Toast.makeText(getApplicationContext(), getString(Strings.noInternet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void querySkuDetailsSuccess(BillingResult result, List skuDetailsList) {
        // Only one SKU is requested, so the first details entry is the premium product.
        billingManager.launchBillingFlow(this, (SkuDetails) skuDetailsList.get(0), this);
    }

    @Override
    public void querySkuDetailsEmpty(BillingResult result) {
    }

    @Override
    public void onSuceessPurchase(BillingResult result, List purchases) {
        // Premium is not set here but waits for acknowledge_success, so a purchase that is never
        // acknowledged leaves the user non-premium.
        billingManager.acknowledgePurchase((Purchase) purchases.get(0), this);
    }

    @Override
    public void acknowledge_success(Purchase purchase, BillingResult result) {
        PremiumHelper.getInstance(this).setPremiumPurchased(true);
        Toast.makeText(getApplicationContext(), getString(Strings.purchaseSuccess), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void acknowledge_fail() {
        Toast.makeText(getApplicationContext(), "Purchase Failed", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onHistorySuccess(BillingResult result, List records) {
        // Stops at the first matching record. With no match, nothing is shown and the screen stays
        // open.
        for (Object record : records) {
            if (((PurchaseHistoryRecord) record).getSkus().contains("shop.premium")) {
                PremiumHelper.getInstance(this).setPremiumRestored(true);
                Toast.makeText(getApplicationContext(), getString(Strings.purchaseSuccess), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }
    }

    @Override
    public void onHistoryFails(String error) {
    }

    @Override
    public void BillingError(String error, String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBillingServiceDisconnected(String message) {
    }

    @Override
    protected void onDestroy() {
        // The manager is not recreated after this, so no billing call may follow destruction.
        billingManager.release();
        super.onDestroy();
    }
}
