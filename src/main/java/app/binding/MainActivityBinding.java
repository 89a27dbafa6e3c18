/*
 * Abstract binding for the main screen, holding its plain views, the binding objects of its
 * included layouts and two data variables, a click listener and a panchang object. The constructor
 * stores each view in its own field and also exposes five of them under a second name, so pairs of
 * fields refer to the same object. Subclasses implement setListener, and setHandler is only a
 * second entry point to it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.panchang.PanchangBeen;
import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final android.view.View rootView;
    /**
     * Included layouts appear as their own binding objects, such as the toolbar and the cards, and
     * their inner views are reached through those objects.
     */
    public final app.binding.BottomBarBaseBinding bottomBar;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.FrameLayout frameLayout;
    public final app.binding.ToolbarBinding toolbar;
    public final android.widget.LinearLayout topContainer;
    /**
     * Set through setListener in subclasses; this class only declares it.
     */
    protected ClickHandler listener;
    public final android.widget.LinearLayout bottomContainer;
    public final app.binding.BannerBinding banner;
    public final app.binding.ClickBindingBase todayCard;
    public final android.widget.LinearLayout contentContainer;
    public final app.binding.MoonCardBinding moonCard;
    public final app.binding.ClickHeaderBinding sunCard;
    public final app.binding.ChoghadiyaBinding choghadiyaCard;
    public final app.binding.HoraBinding horaCard;
    public final app.binding.ShareIconsBinding shareIcons;
    public final app.binding.FooterBinding footer;
    public final android.widget.LinearLayout adContainer;
    public final app.binding.AdBinding adView;
    /**
     * This class declares no setter for it, so only a subclass can assign it.
     */
    protected PanchangBeen panchang;
    public final app.binding.ProgressCardBinding progressCard;
    public final android.widget.LinearLayout mainContainer;
    public final com.google.android.material.navigation.NavigationView navigationView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.core.widget.NestedScrollView nestedScroll;
    /** The home's content, the fragment container of the other tabs and the loading view, as the screen names them. */
    public final android.view.View homeContainer;
    public final android.view.View fragmentContainer;
    public final android.view.View loadingView;
    /** The holiday and feature cards, as the screen names them. */
    public final app.binding.HoraBinding holidayCard;
    public final app.binding.FooterBinding featureCard;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View rootView
        , BottomBarBaseBinding bottomBar
        , DrawerLayout drawerLayout
        , FrameLayout frameLayout
        , ToolbarBinding toolbar
        , LinearLayout topContainer
        , LinearLayout bottomContainer
        , BannerBinding banner
        , ClickBindingBase todayCard
        , LinearLayout contentContainer
        , MoonCardBinding moonCard
        , ClickHeaderBinding sunCard
        , ChoghadiyaBinding choghadiyaCard
        , HoraBinding horaCard
        , ShareIconsBinding shareIcons
        , FooterBinding footer
        , LinearLayout adContainer
        , AdBinding adView
        , ProgressCardBinding progressCard
        , LinearLayout mainContainer
        , NavigationView navigationView
        , ProgressBar progressBar
        , NestedScrollView nestedScroll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.banner = banner;
        this.todayCard = todayCard;
        this.contentContainer = contentContainer;
        this.moonCard = moonCard;
        this.sunCard = sunCard;
        this.choghadiyaCard = choghadiyaCard;
        this.horaCard = horaCard;
        this.shareIcons = shareIcons;
        this.footer = footer;
        this.adContainer = adContainer;
        this.adView = adView;
        this.progressCard = progressCard;
        this.mainContainer = mainContainer;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.nestedScroll = nestedScroll;
        // These five assignments reuse parameters already stored above. homeContainer shares its
        // object with nestedScroll, fragmentContainer with frameLayout, loadingView with
        // progressBar, holidayCard with horaCard, and featureCard with footer, so each pair always
        // holds the same object.
        this.homeContainer = nestedScroll;
        this.fragmentContainer = frameLayout;
        this.loadingView = progressBar;
        this.holidayCard = horaCard;
        this.featureCard = footer;
    }

    public abstract void setListener(ClickHandler listener);

    /**
     * Calls the abstract setListener directly, so both names behave the same in every subclass.
     */
    public void setHandler(ClickHandler handler) {
        setListener(handler);
    }

}
