/*
 * Shows a titled list of panchang sub-entries that PanchangActivity passes in its intent. onCreate
 * inflates the binding, init builds the adapter with the type extra and no list, then the title
 * and the list are read from the extras and the list is pushed through updateList. Each resume
 * loads an ad.
 */
package com.midanor.samvat.panchang;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdLoader;

import com.midanor.samvat.BaseActivity;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.Utility;

import app.binding.ActivityPanchangSubBinding;

import java.util.List;

public class PanchangSubActivity extends BaseActivity implements ClickHandler {
    ActivityPanchangSubBinding binding;
    PanchangSubAdapter subAdapter;

    private void applyEdgeToEdgeInsets() {
        // Root margins follow the system bar insets, and the bar colours and light-navigation
        // handling match PanchangActivity.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            androidx.core.graphics.Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            int top = systemBars.top;
            int bottom = systemBars.bottom;
            // The cast requires the root's layout params to be MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.setMargins(0, top, 0, bottom);
            v.setLayoutParams(params);
            return windowInsets;
        });

        int apiVersion = Build.VERSION.SDK_INT;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, StringIds.stringThird));

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(ContextCompat.getColor(this, StringIds.stringFirst));
        if (apiVersion >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        if (apiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else if (apiVersion >= Build.VERSION_CODES.O) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context through LocaleHelper makes resources resolve in the persisted
        // language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void init() {
        Utility.preventCapture(this);
        // The adapter starts with a null list, so it shows no rows until updateList; a missing
        // type extra gives 0, the plain-value form.
        subAdapter = new PanchangSubAdapter(null,getIntent().getIntExtra("panchangSubBeentype",0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(PanchangSubActivity.this));
        binding.recyclerView.setAdapter(subAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; other ids are ignored.
        if (v.getId()==ViewIds.closeButton){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activity_panchang_sub);
        binding.setClickHandler(this);
        init();
        // A missing title extra yields null, which TextView shows as empty text.
        binding.titleText.setText(getIntent().getStringExtra("panchangSubBeenTitle"));
        // The extra must hold a List of PanchangSubBeen for this unchecked cast; if it is absent
        // the list stays null and the adapter shows zero rows.
        subAdapter.updateList((List<PanchangSubBeen>)getIntent().getSerializableExtra("panchangSubBeen"));
        applyEdgeToEdgeInsets();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new AdLoader is created and loaded on every resume, including on return from the
        // background.
        new AdLoader(PanchangSubActivity.this).load();
    }
}
