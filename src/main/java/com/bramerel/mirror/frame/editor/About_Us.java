/*
 * Builds a screen with an up arrow from the aboutus layout. The toolbar takes the action bar's
 * place, and its default title is hidden so that only the fixed label shows. The app name and
 * version lines are filled from the package manager's record of this app.
 */
package com.bramerel.mirror.frame.editor;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.mirror.frame.editor.databinding.ActivityAboutusBinding;

/**
 * Shows the app's name and version, both read from the installed package.
 */
public class About_Us extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutusBinding binding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.txtToolbarTitle.setText("ABOUT US");
        PackageManager packageManager = getPackageManager();
        try {
            // Flag 0 asks for no extra package details, since only applicationInfo and versionName
            // are read. If the lookup fails, both text views keep whatever the layout gave them.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            binding.txtappname.setText(packageManager.getApplicationLabel(packageInfo.applicationInfo));
            binding.txtVersion.setText("Version " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home. Other items return false so that
        // default handling can run.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
