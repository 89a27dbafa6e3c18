/*
 * Base activity that attaches a LocaleHelper-wrapped context, enables edge-to-edge drawing on
 * create, and can trigger an ad load through AdLoader.
 */
package com.midanor.samvat;

import ads.AdLoader;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.midanor.samvat.utills.LocaleHelper;

public class BaseActivity extends AppCompatActivity {

    public void updateAd() {
        new AdLoader(this).load();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Copies the base context's configuration, which carries the locale applied in
        // attachBaseContext, into the override and keeps only its uiMode, so a night-mode override
        // does not reset the language.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
    }

}
