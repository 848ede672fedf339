/*
 * Builds the more apps screen in onCreate. It sets the layout, titles the toolbar, makes the
 * toolbar the action bar with an up arrow, and adds one AppAdsFragment for category CAT_MORE_APPS
 * to appAdsContainer.
 */
package com.brilezo.lib.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brilezo.lib.R;
import com.brilezo.lib.fragment.AppAdsFragment;
import com.brilezo.lib.models.Category;
import com.brilezo.lib.utils.DWIConst;

/**
 * The more apps screen: the more apps category in one AppAdsFragment, titled with its name.
 */
public class AppAdsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_ads);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(DWIConst.CAT_MORE_APPS_NAME);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the line above installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            // The fragment gets a Category built from the fixed id and name, so this screen can
            // only show that one category.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.appAdsContainer, AppAdsFragment.newInstance(new Category(DWIConst.CAT_MORE_APPS, DWIConst.CAT_MORE_APPS_NAME)))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow; finish returns to whichever screen started this one,
        // instead of building a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
