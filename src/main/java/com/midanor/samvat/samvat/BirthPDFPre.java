/*
 * Shows the birth PDF layout in the persisted language: attachBaseContext wraps the base context
 * with LocaleHelper before onCreate runs, so resources resolve in that locale. Close finishes the
 * screen. The sample button starts SampleActivity on top, which leaves this screen on the back
 * stack.
 */
package com.midanor.samvat.samvat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.midanor.samvat.BaseActivity;
import com.midanor.samvat.birth_chart_buy.SampleActivity;
import com.midanor.samvat.utills.LocaleHelper;

import app.binding.ActivityBirthPdfpreBinding;

/**
 * The birth-chart PDF screen that home opens when online: it leads on to the sample kundli.
 */
public class BirthPDFPre extends BaseActivity {
    ActivityBirthPdfpreBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activity_birth_pdfpre);
        binding.closeButton.setOnClickListener(v -> finish());
        binding.sampleButton.setOnClickListener(v -> startActivity(new Intent(this, SampleActivity.class)));
    }
}
