/*
 * Shows the about screen with the app's version name and a banner ad, and sends the action bar's
 * up arrow to the normal back behaviour.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

public final class AboutUsActivity extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        ((TextView) findViewById(R.id.versionView)).setText(MaaDurgaApp.getInstance().getVersionName());
        // Must follow setContentView, since the banner view is looked up in this activity's
        // layout; the version label above comes from the application singleton.
        new AdManager(this).loadBanner();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
