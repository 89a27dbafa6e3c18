/*
 * Binds the main drawer screen. mapBindings fills 23 slots: the DrawerLayout root at 0, ten views
 * by id at 1–10, and twelve child bindings at 11–22 from layouts included under the views in slots
 * 1, 5, 7 and 8. The constructor registers all twelve children, and invalidateAll,
 * hasPendingBindings and executeBindings each walk them, so the whole tree refreshes as one. A
 * single ClickHandler set through setListener is pushed into the toolbar, todayCard, sunCard and
 * shareIcons children. This happens whenever either the listener or a full invalidation is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;

public class ActivityMainBindingImpl extends MainActivityBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The first argument is the index of the parent view, then the include tags, then the slot
    // each child binding lands in, then the layout used to bind it. So main_head becomes slot 11
    // and layout_bottom_nav slot 12, both under the view in slot 1.
    sIncludes.setIncludes(1, new String[] { "main_head", "layout_bottom_nav" }, new int[] { 11, 12 }, new int[] { LayoutIds2.main_head, LayoutIds2.layout_bottom_nav });
    sIncludes.setIncludes(5, new String[] { "home_birth_chart_pdf_layout", "selected_day_panchang_layout", "calendar_head_layout", "rise_set_layout", "home_frag_festivals_layout", "home_frag_holiday_layout", "home_frag_home_shub_layout", "home_frag_head_layout" }, new int[] { 13, 14, 15, 16, 17, 18, 19, 20 }, new int[] { LayoutIds2.home_birth_chart_pdf_layout, LayoutIds2.selected_day_panchang_layout, LayoutIds2.calendar_head_layout, LayoutIds2.rise_set_layout, LayoutIds2.home_frag_festivals_layout, LayoutIds2.home_frag_holiday_layout, LayoutIds2.home_frag_home_shub_layout, LayoutIds2.home_frag_head_layout });
    sIncludes.setIncludes(7, new String[] { "home_frag_names_layout" }, new int[] { 21 }, new int[] { LayoutIds2.home_frag_names_layout });
    sIncludes.setIncludes(8, new String[] { "home_frag_lizard_layout" }, new int[] { 22 }, new int[] { LayoutIds2.home_frag_lizard_layout });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_view, 1);
    sViewsWithIds.put(R.id.frame_layout, 2);
    sViewsWithIds.put(R.id.nested_scroll, 3);
    sViewsWithIds.put(R.id.main_container, 4);
    sViewsWithIds.put(R.id.top_container, 5);
    sViewsWithIds.put(R.id.content_container, 6);
    sViewsWithIds.put(R.id.bottom_container, 7);
    sViewsWithIds.put(R.id.ad_container, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
    sViewsWithIds.put(R.id.navigation_view, 10);
  }

  private long mDirtyFlags;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 12 equals the number of child bindings. Slots are matched to parameters by
    // position, not by include name: for example, slot 13 arrives as banner and slot 22 as adView.
    super(bindingComponent, root, 12, (View) bindings[1], (BottomBarBaseBinding) bindings[12], (DrawerLayout) bindings[0], (FrameLayout) bindings[2], (ToolbarBinding) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (BannerBinding) bindings[13], (ClickBindingBase) bindings[14], (LinearLayout) bindings[6], (MoonCardBinding) bindings[16], (ClickHeaderBinding) bindings[17], (ChoghadiyaBinding) bindings[15], (HoraBinding) bindings[18], (ShareIconsBinding) bindings[20], (FooterBinding) bindings[21], (LinearLayout) bindings[8], (AdBinding) bindings[22], (ProgressCardBinding) bindings[19], (LinearLayout) bindings[4], (NavigationView) bindings[10], (ProgressBar) bindings[9], (NestedScrollView) bindings[3]);
    mDirtyFlags = -1;
    setContainedBinding(this.toolbar);
    setContainedBinding(this.bottomBar);
    setContainedBinding(this.banner);
    setContainedBinding(this.todayCard);
    setContainedBinding(this.choghadiyaCard);
    setContainedBinding(this.moonCard);
    setContainedBinding(this.sunCard);
    setContainedBinding(this.horaCard);
    setContainedBinding(this.progressCard);
    setContainedBinding(this.shareIcons);
    setContainedBinding(this.footer);
    setContainedBinding(this.adView);
    // The root here is the DrawerLayout itself, so its tag is cleared before setRootTag links root
    // to this binding.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means a full invalidation. Every child is then invalidated too, so a single call marks
      // the entire tree dirty.
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    bottomBar.invalidateAll();
    banner.invalidateAll();
    todayCard.invalidateAll();
    choghadiyaCard.invalidateAll();
    moonCard.invalidateAll();
    sunCard.invalidateAll();
    horaCard.invalidateAll();
    progressCard.invalidateAll();
    shareIcons.invalidateAll();
    footer.invalidateAll();
    adView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The checks stop at the first binding with work, and the order of children affects only how
    // many get checked.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (bottomBar.hasPendingBindings()) {
      return true;
    }
    if (banner.hasPendingBindings()) {
      return true;
    }
    if (todayCard.hasPendingBindings()) {
      return true;
    }
    if (choghadiyaCard.hasPendingBindings()) {
      return true;
    }
    if (moonCard.hasPendingBindings()) {
      return true;
    }
    if (sunCard.hasPendingBindings()) {
      return true;
    }
    if (horaCard.hasPendingBindings()) {
      return true;
    }
    if (progressCard.hasPendingBindings()) {
      return true;
    }
    if (shareIcons.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (adView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setListener(ClickHandler listener) {
    this.listener = listener;
    synchronized(this) {
      // 0x1 tells executeBindings that the new listener must be pushed into the children.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
    // the current listener, possibly null, is pushed. A later setListener leaves 0x1, which pushes
    // it again.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbar.setHandler(listener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.todayCard.setHandler(listener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.sunCard.setHandler(listener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.shareIcons.setListener(listener);
    }
    // Children are executed after the setters above, so in this same pass they bind the listener
    // they just received.
    executeBindingsOn(toolbar);
    executeBindingsOn(bottomBar);
    executeBindingsOn(banner);
    executeBindingsOn(todayCard);
    executeBindingsOn(choghadiyaCard);
    executeBindingsOn(moonCard);
    executeBindingsOn(sunCard);
    executeBindingsOn(horaCard);
    executeBindingsOn(progressCard);
    executeBindingsOn(shareIcons);
    executeBindingsOn(footer);
    executeBindingsOn(adView);
  }
}
