/*
 * Hosts a SettingsFragment in the content_frame container of the content_settings layout, with a
 * back arrow and a "Settings" title set in iniData. A click on the view with id btn_post closes
 * the screen.
 */
package com.dorneto.waa.activities;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.fragments.submenu.SettingsFragment;

public class SettingsActivity extends BaseActivity {

    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;

    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        viewTitle = "Settings";
        hasTitle = true;
        iniFilter();
    }

    @Override
    public void iniViews() {
        super.iniViews();

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        SettingsFragment settingsFragment = new SettingsFragment();
        // commitAllowingStateLoss lets the replace run even after the activity state has been
        // saved, at the cost of losing the transaction if that state is later restored.
        mFragmentTransaction.replace(R.id.content_frame, settingsFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_post) {
            finish();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_settings;
    }

}
