/*
 * Runs the screen where a user buys or restores a premium in-app product through BillingManager.
 * onCreate sets the layout and creates the anonymous listener objects before it creates the
 * billing client, so every billing call made later gets a listener that is already set. A buy
 * click queries SKU details. The first detail launches the billing flow. A completed purchase is
 * reported to the server through AstroViewModel and then acknowledged. Acknowledge success marks
 * premium in PremiumHelper and leaves the screen. A restore click scans purchase history for
 * either premium SKU.
 */
package com.midanor.samvat

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.midanor.samvat.kundali.ui.dashboard.KundaliDashBoardActivity
import com.midanor.samvat.samvat.Astro.data.ResponseListner
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.StringIds
import com.midanor.samvat.samvat.Strings
import com.midanor.samvat.samvat.ViewIds
import com.midanor.samvat.samvat.purchase.data.PurchaseRequest
import com.midanor.samvat.samvat.purchase.data.PurchaseResponse
import com.midanor.samvat.utills.Utility

import app.binding.ItemActionBinding

import billing.AcknowledgeListener
import billing.BillingErrorListener
import billing.BillingManager
import billing.PurchaseHistoryListener
import billing.PurchaseListener
import billing.PurchaseUpdateListener

import ads.PremiumHelper

import analytics.AdManager

import viewmodel.AstroViewModel

import java.util.ArrayList
import java.util.Date

class ProPurchaseActivity : BaseActivity(), ClickHandler {

    lateinit var binding: ItemActionBinding

    /**
     * Assigned in initBilling; the `!!` uses throw NullPointerException if reached while it is
     * still null, and onDestroy releases it.
     */
    private var billingClient : BillingManager? = null
    private var billingErrorListener : BillingErrorListener? = null
    private var purchaseHistoryListener : PurchaseHistoryListener? = null
    private var purchaseListener : PurchaseListener? = null
    private var acknowledgeListener : AcknowledgeListener? = null
    private var unusedListener : PurchaseUpdateListener? = null

    /**
     * Intent extra whose value becomes landingPage in readIntentExtras.
     */
    private val landingPageExtraKey = "landingPage"
    /**
     * When landingPage equals this value, both purchase success and restore open
     * KundaliDashBoardActivity. Otherwise only purchase success navigates, to MainActivity.
     */
    val defaultSource = "kundali"
    public var landingPage: String? = null
        private set
    var analytics : AdManager? = null
        private set
    /**
     * Assigned only inside onSuceessPurchase, right before it is sent, so nothing else may read it
     * earlier.
     */
    private lateinit var requestBody: PurchaseRequest
    private lateinit var viewModel: AstroViewModel
    /**
     * Read from the "from" extra; showPurchaseSuccess logs an analytics event only when this
     * contains "premium".
     */
    public var fromSource : String? = null
        private set

    /**
     * Needs binding to be set already, because it makes this activity the layout's click listener
     * so that onClick receives the button taps.
     */
    private fun initBilling() {
        billingClient = BillingManager(this)
        binding.listener =this
        analytics = AdManager(this)
    }

    /**
     * The outcome arrives at acknowledgeListener, which on success runs showPurchaseSuccess.
     */
    private fun acknowledge(purchase: Purchase) {
        billingClient!!.acknowledgePurchase(purchase, acknowledgeListener)
    }

     /**
      * When offline it only shows a toast. When online it queries "inapp" details for the single
      * id "shop.premium". Success arrives at purchaseListener.querySkuDetailsSuccess and errors at
      * billingErrorListener.
      */
     private fun openPurchaseWidget() {
        if (Utility.isOnline(this)) {
            val skuList = ArrayList<String>()
            skuList.add("shop.premium")
            billingClient!!.querySkuDetails("inapp", purchaseListener, billingErrorListener, skuList)
        } else {
            Toast.makeText(applicationContext, resources.getString(Strings.noInternet), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun setListeners() {
        // Billing errors show the returned message in a short toast. A service disconnection is
        // ignored.
        billingErrorListener = object : BillingErrorListener {
            override fun BillingError(error: String?, message: String?) {
                Toast.makeText(applicationContext, "Check Your  Play Store \n$message", Toast.LENGTH_SHORT).show()
            }

            override fun onBillingServiceDisconnected(message: String?) {

            }
        }

        purchaseHistoryListener = object : PurchaseHistoryListener {
            // The list must be non-null and must contain PurchaseHistoryRecord items, because `!!`
            // and the unchecked cast enforce both. The first record whose skus contain either
            // premium id marks premium restored. It also opens the dashboard and finishes, but
            // only when landingPage is "kundali". break stops at that record. For example, with
            // records [[x], [shop.premium], [samvat.premium]], only the second one acts.
            override fun onHistorySuccess(billingResult: BillingResult?, purchaseHistoryRecordList: List<*>?) {
                for (record in purchaseHistoryRecordList!! as List<PurchaseHistoryRecord>) {
                    if (record.skus.contains("samvat.premium") || record.skus
                            .contains("shop.premium")
                    ) {
                        PremiumHelper.getInstance(this@ProPurchaseActivity).setPremiumRestored(true)
                        PremiumHelper.getInstance(this@ProPurchaseActivity).setPurchaseInProgress(false)
                        if (landingPage == defaultSource){
                        startActivity(
                            Intent(
                                this@ProPurchaseActivity,
                                KundaliDashBoardActivity::class.java
                            )
                        )
                            finish()
                        }
                        break
                    }
                }
               // Runs after the loop whether or not a record matched, so the in-progress flag is
               // cleared even when nothing was restored.
               PremiumHelper.getInstance(this@ProPurchaseActivity).setPurchaseInProgress(false)
            }

            override fun onHistoryFails(error: String?) {

            }
        }
        purchaseListener =  object : PurchaseListener {
            // Only element 0 is used, and it is read directly, so the list must be non-null and
            // non-empty. The server report is sent only when that element is non-null and the
            // device is online. Acknowledgement happens in both cases.
            override fun onSuceessPurchase(billingResult: BillingResult?, purchaseList: List<*>?) {
                if (purchaseList!![0] != null && Utility.isOnline(this@ProPurchaseActivity)) {
                    // The device's ANDROID_ID identifies the purchaser in the server request.
                    val id = Settings.Secure.getString(
                        CalendarApplication.getAppContext().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    // purchaseTime is in milliseconds since the epoch, which is the unit the Date
                    // constructor takes.
                    val purchaseTime = (purchaseList[0] as Purchase).purchaseTime
                    val date = Date(purchaseTime)
                    // Only the id, the purchase token and the date come from the purchase. Every
                    // other argument is a fixed value, apart from the language code from
                    // Utility.getLanguageForServer(0).
                    requestBody = PurchaseRequest(
                        id,
                        (purchaseList[0] as Purchase).purchaseToken,
                        "shop.premium",
                        "samvat",
                        Utility.getLanguageForServer(0),
                        "android",
                        49,
                        date,
                        "in_app"
                    )
                    // The server reply is only logged, and acknowledgement below does not wait for
                    // it.
                    viewModel.addPurchaseData(
                        object : ResponseListner<PurchaseResponse>() {
                            override fun onNext(t: PurchaseResponse) {
                            }

                            override fun onSuccess(o: PurchaseResponse?) {
                                Log.d("Know about to server", "success")
                            }

                            override fun onFailure(e: Throwable?) {
                                Log.d("Know about to server", "failure")
                            }
                        },
                        requestBody
                    )
                }
                // Placed outside the if, so an offline purchase, or one whose report was skipped,
                // is still acknowledged.
                acknowledge(purchaseList[0] as Purchase)
            }
            // Acts only when the response code is OK and at least one detail came back. It passes
            // the first detail to showBillingDialog, and any other result does nothing.
            override fun querySkuDetailsSuccess(billingResult: BillingResult?, skuDetailsList: List<*>?) {
                if (billingResult!!.responseCode == BillingResponseCode.OK
                    && skuDetailsList != null && skuDetailsList.size > 0
                ) {
                    Log.e("sku", "" + skuDetailsList.size)
                    showBillingDialog(skuDetailsList[0] as SkuDetails?)
                }
            }

            override fun querySkuDetailsEmpty(billingResult: BillingResult?) {

            }
        }
        acknowledgeListener = object  : AcknowledgeListener {
            // Shows a long "Purchase Failed" toast and leaves PremiumHelper unchanged.
            override fun acknowledge_fail() {
                Toast.makeText(applicationContext, "Purchase Failed", Toast.LENGTH_LONG).show()
            }

            // A null purchase does nothing. runOnUiThread makes the toast and navigation in
            // showPurchaseSuccess run on the main thread, whichever thread delivers this callback.
            override fun acknowledge_success(purhcase: Purchase?, billingResult: BillingResult?) {
                if (purhcase != null) {
                    runOnUiThread { showPurchaseSuccess(this@ProPurchaseActivity) }
                }
            }
        }
        // Stored only so that onDestroy can clear it with the other listeners.
        unusedListener = NoOpPurchaseUpdateListener()
    }
    /**
     * Gives the root view margins equal to the system bar insets and colors both system bars from
     * resources. On Q and newer it turns off the enforced navigation bar contrast.
     */
    private fun applyEdgeToEdgeInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyInsetsMargins(view, insets)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, StringIds.stringThird)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = ContextCompat.getColor(this, StringIds.stringFirst)
        }
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                window.isNavigationBarContrastEnforced = false
            }
        }
        when {
            // R is tested before O, so devices on R and newer clear the light navigation bar look
            // through the insets controller. Devices from O up to Q clear the same look through
            // the older decor view flag.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val controller = window.insetsController
                controller?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    /**
     * Either value stays null when the intent lacks that extra.
     */
    private fun readIntentExtras() {
       landingPage =  intent.getStringExtra(landingPageExtraKey)
        fromSource = intent.getStringExtra("from")
    }

    /**
     * Offline shows a toast. Online with a null detail does nothing. Otherwise the billing result
     * reaches purchaseListener.onSuceessPurchase.
     */
    fun showBillingDialog(skuDetais: SkuDetails?) {
        if (Utility.isOnline(this)) {
            if (skuDetais != null) {
                billingClient!!.launchBillingFlow(this, skuDetais, purchaseListener)
            }
        } else {
            Toast.makeText(applicationContext, resources.getString(Strings.noInternet), Toast.LENGTH_SHORT)
                .show()
        }
    }
    /**
     * Ids that none of the branches match are ignored. Restore uses a safe call, so it does
     * nothing while billingClient is null.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            ViewIds.buyPremium ->{
                openPurchaseWidget()
            }

            ViewIds.restorePurchase ->{
                billingClient?.queryPurchaseHistory(purchaseHistoryListener)
            }

            ViewIds.back ->{
                onBackPressed()
            }
        }
    }
    /**
     * The binding must exist before initBilling and applyEdgeToEdgeInsets, because both read it.
     * The view model must exist before any purchase callback uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activity_landing_page)
        viewModel = ViewModelProvider(this).get(AstroViewModel::class.java)
        setListeners()
        initBilling()
        readIntentExtras()
        applyEdgeToEdgeInsets()
    }

    /**
     * Releases the billing connection first, then drops every listener reference the activity
     * holds.
     */
    override fun onDestroy() {
        billingClient?.release()
        billingErrorListener = null
        purchaseHistoryListener = null
        purchaseListener = null
        acknowledgeListener = null
        unusedListener = null
        super.onDestroy()
    }
    companion object{
        /**
         * Sets the left and right margins to zero and the top and bottom margins to the status and
         * navigation bar heights. For example, bars of 24 and 48 px give margins of (0, 24, 0,
         * 48). The cast requires the parent to supply MarginLayoutParams. The insets are returned
         * unconsumed.
         */
        private fun applyInsetsMargins(v: View, insets: WindowInsetsCompat): WindowInsetsCompat{
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, bars.top, 0, bars.bottom)
            v.layoutParams = lp
            return insets
        }
        /**
         * Records a "buy" purchase in PremiumHelper, marks premium purchased and clears the
         * in-progress flag. It then shows a toast and goes to the dashboard when landingPage is
         * "kundali", and to MainActivity otherwise.
         */
        private fun showPurchaseSuccess(purchasePro: ProPurchaseActivity){
            if (purchasePro.fromSource!=null && purchasePro.fromSource!!.contains("premium")){
                purchasePro.analytics?.logEvent(0,"kundali_premium_buy_success")
            }
            PremiumHelper.getInstance(purchasePro).setPurchaseType("buy")
            PremiumHelper.getInstance(purchasePro).setPremiumPurchased(true)
            PremiumHelper.getInstance(purchasePro).setPurchaseInProgress(false)
            Toast.makeText(
                purchasePro.applicationContext,
                purchasePro.applicationContext.getString(Strings.purchaseSuccess),
                Toast.LENGTH_LONG
            ).show()

            if (purchasePro.landingPage == purchasePro.defaultSource){
                purchasePro.startActivity(
                    Intent(
                        purchasePro,
                        KundaliDashBoardActivity::class.java
                    )
                )
            }
            else{
                val intent = Intent(purchasePro, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                purchasePro.startActivity(intent)
            }

            // Runs after either branch, so the purchase screen always closes after a successful
            // purchase.
            purchasePro.finish()
        }
    }
}
