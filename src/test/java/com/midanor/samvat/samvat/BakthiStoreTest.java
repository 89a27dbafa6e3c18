/*
 * Each test runs against LocalApiServer, started before and stopped after it, whose base url is
 * what product links and item pages are expected to begin with. View-model calls report through
 * callbacks that fill an AtomicReference, which waitFor polls while idling the main looper. Store
 * tests start BakthiStore with a UIModel list, click tiles through tap and read the Intent each
 * click starts. The last test drives BakthiShop's WebViewClient by hand.
 */
package com.midanor.samvat.samvat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import affiliate.AffiliateAdapter;
import affiliate.AffiliateListCallback;
import affiliate.AffiliateStatusCallback;
import affiliate.AffiliateViewModel;
import app.binding.AffiliateProductsBinding;

import com.midanor.samvat.bakthi_affiliate.data.UIModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The devotional shop: the home strip's products from the web API, the store grid and its item pages. */
@RunWith(com.midanor.samvat.AppTestRunner.class)
public class BakthiStoreTest {
    private String url;

    @Before
    public void startServer() throws Exception {
        url = LocalApiServer.start();
    }

    @After
    public void stopServer() {
        LocalApiServer.stop();
    }

    /**
     * Polls every 25 ms for at most 200 rounds, about five seconds, and idles the main looper each
     * round so that a callback posted there can run; it fails with "answered in time" if answer
     * stays null.
     */
    private static void waitFor(AtomicReference<?> answer) throws InterruptedException {
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("answered in time", answer.get());
    }

    private static UIModel item(String id, String name, String link, Boolean amazon) {
        return new UIModel(id, name, link, amazon);
    }

    /**
     * Sends items as the "data" extra and runs the activity through setup. It then idles the main
     * looper so the grid has bound its holders before a test reads them.
     */
    private static BakthiStore store(ArrayList<UIModel> items) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BakthiStore.class).putExtra("data", items);
        BakthiStore store = Robolectric.buildActivity(BakthiStore.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return store;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no bound holder, so the grid
     * must be laid out first. getNextStartedActivity removes the Intent it returns, or gives null
     * if the click started none, so each tap sees only its own Intent.
     */
    private static Intent tap(BakthiStore store, int position) {
        RecyclerView grid = store.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(store).getNextStartedActivity();
    }

    @Test
    public void homeStripFillsFromTheShopApi() throws Exception {
        AffiliateViewModel viewModel = new AffiliateViewModel(RuntimeEnvironment.getApplication());
        AtomicReference<ArrayList> products = new AtomicReference<>();
        viewModel.fetchProducts(new AffiliateListCallback() {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(ArrayList arrayList) {
                products.set(arrayList);
            }
        });
        waitFor(products);
        UIModel first = (UIModel) products.get().get(0);
        // The test expects the first product to be an Amazon item whose link points back at the
        // local server.
        assertTrue(first.getAmazon());
        assertTrue(first.getLink().startsWith(url));

        // Inflated with no parent, so DataBindingUtil binds the inflated root itself.
        AffiliateProductsBinding strip = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), LayoutIds2.affiliate_products, null, false);
        AffiliateAdapter adapter = new AffiliateAdapter(null, RuntimeEnvironment.getApplication(), (position, data) -> { });
        strip.productList.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        strip.productList.setAdapter(adapter);
        adapter.updateList(products.get());
        // The strip must show exactly the list handed to updateList.
        assertEquals(products.get().size(), strip.productList.getAdapter().getItemCount());

        AtomicReference<Boolean> status = new AtomicReference<>();
        viewModel.fetchAffiliateStatus(new AffiliateStatusCallback() {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onResult(boolean data) {
                status.set(data);
            }
        });
        waitFor(status);
        assertTrue(status.get());
    }

    @Test
    public void productCallReportsFailureWhenTheServerIsDown() throws Exception {
        // With the server stopped first, the call has nothing to connect to, so only onFailure can
        // answer.
        LocalApiServer.stop();
        AtomicReference<String> failure = new AtomicReference<>();
        new AffiliateViewModel(RuntimeEnvironment.getApplication()).fetchProducts(new AffiliateListCallback() {
            @Override
            public void onFailure(String s) {
                // String.valueOf turns a null message into the text "null", so waitFor still sees
                // an answer.
                failure.set(String.valueOf(s));
            }

            @Override
            public void onSuccess(ArrayList arrayList) {
            }
        });
        waitFor(failure);
    }

    @Test
    public void storeShowsItsItemsAndOpensAWebItemInBakthiShop() {
        ArrayList<UIModel> items = new ArrayList<>();
        // A web item with no link: the test expects its page address to be the server url plus
        // "categoryItems/" and the id, here url + "categoryItems/diya".
        items.add(item("diya", "Clay Diya Set", null, false));
        items.add(item("mala", "Rudraksha Mala", "http://127.0.0.1:1/shop/item/mala", true));
        BakthiStore store = store(items);
        RecyclerView grid = store.findViewById(R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Clay Diya Set", ((android.widget.TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name)).getText().toString());

        Intent web = tap(store, 0);
        assertEquals(BakthiShop.class.getName(), web.getComponent().getClassName());
        assertEquals(url + "categoryItems/diya", web.getStringExtra("url"));

        // No Amazon app is installed here, so the Amazon item is expected to open in BakthiShop
        // with its own link and the "affiliate" flag set.
        Intent amazonWithoutApp = tap(store, 1);
        assertEquals(BakthiShop.class.getName(), amazonWithoutApp.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/shop/item/mala", amazonWithoutApp.getStringExtra("url"));
        assertTrue(amazonWithoutApp.getBooleanExtra("affiliate", false));
    }

    @Test
    public void amazonItemOpensTheAmazonAppWhenInstalled() {
        PackageInfo amazon = new PackageInfo();
        amazon.packageName = "in.amazon.mShop.android.shopping";
        // Registering the package makes the package manager report the Amazon app as installed.
        // The tap should then give an ACTION_VIEW Intent for that package, with the link as data.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amazon);
        ArrayList<UIModel> items = new ArrayList<>();
        items.add(item("mala", "Rudraksha Mala", "http://127.0.0.1:1/shop/item/mala", true));
        Intent opened = tap(store(items), 0);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("in.amazon.mShop.android.shopping", opened.getPackage());
        assertEquals("http://127.0.0.1:1/shop/item/mala", opened.getDataString());
    }

    @Test
    public void shopLoadsItsPageHandsPhoneLinksOnAndClosesWithoutAPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BakthiShop.class).putExtra("url", url + "categoryItems/diya");
        BakthiShop shop = Robolectric.buildActivity(BakthiShop.class, intent).setup().get();
        WebView page = shop.findViewById(R.id.web_view);
        assertEquals(url + "categoryItems/diya", shadowOf(page).getLastLoadedUrl());
        // True means the client handled the tel: link itself by starting an activity, and that
        // Intent is read next.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:+911234567890"));
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals("tel:+911234567890", dial.getDataString());
        // A page on the shop's own site gives false, so the WebView loads it in place.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url + "categoryItems/mala"));

        // With no "url" extra, the shop is expected to finish during setup.
        ActivityController<BakthiShop> empty = Robolectric.buildActivity(BakthiShop.class,
                new Intent(RuntimeEnvironment.getApplication(), BakthiShop.class)).setup();
        assertTrue(empty.get().isFinishing());
    }
}
