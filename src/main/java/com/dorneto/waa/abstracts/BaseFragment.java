package com.dorneto.waa.abstracts;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorneto.waa.helpers.AnalyticsHelper;
import com.dorneto.waa.helpers.NavHelper;
import com.dorneto.waa.helpers.Preferences;

/**
 * BaseFragment as main fragment for all other Fragment to extend
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    // Preferences helper for convenience functions
    protected Preferences preferences;

    // Analytics Helper for tracking
    protected AnalyticsHelper analyticsHelper;

    // Context for convenient access to Activity features
    protected Context context;

    // Main view for where we hold all our views
    public View mainView;

    // NavHelper for Navigating between Views
    protected NavHelper navHelper;

    // Initialize data
    public void initData() {
        // Take the context from the inflated main view
        this.context = mainView.getContext();
        // initData runs from onCreateView, so the fragment is attached and getActivity() is usable
        // here. It runs once per retained mainView, not on every view re-creation.
        this.navHelper = new NavHelper(this.getActivity());
        this.preferences = new Preferences(this.getActivity());
        this.analyticsHelper = new AnalyticsHelper(this.getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // We check if we have a view already to avoid inflating everytime
        if (mainView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mainView = inflater.inflate(getLayoutResourceId(), container, false);

            // Initialize Data
            initData();

            // Initialize views
            iniViews();
        }

        // A second onCreateView returns the same view, so initData and iniViews are skipped and
        // the existing helpers and views are reused.
        return mainView;
    }

    // Return Layout Resource of current XML
    public int getLayoutResourceId() {
        // Subclasses must override this, because inflating layout id -1 fails.
        return -1;
    }

    // Function for handling views
    public void iniViews() { }

    @Override
    public void onClick(View v) { }
}
