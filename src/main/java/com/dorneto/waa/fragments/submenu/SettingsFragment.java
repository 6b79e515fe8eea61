/*
 * Binds one switch to the push preference. The switch starts from preferences.getPush(). Each
 * change saves the new value and then, if Firebase has a token for the device, registers or
 * deregisters that token for the stored user. Both server calls use a callback that only logs the
 * response data and ignores failures.
 */
package com.dorneto.waa.fragments.submenu;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseFragment;
import com.dorneto.waa.helpers.ApiHelper;

import javax.annotation.Nonnull;

/**
 * Push notifications on or off: registers or deregisters this device's token for the user. The
 * choice is kept in Preferences, and MainActivity's start registers the token only while it is on.
 */
public class SettingsFragment extends BaseFragment {

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void iniViews() {
        final ApiHelper apiHelper = new ApiHelper(getActivity());
        Switch switchNotification = mainView.findViewById(R.id.switch_notification);
        // Set before the listener is attached, so the starting state triggers no server call.
        switchNotification.setChecked(preferences.getPush());
        switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved before the token check, so the preference changes even when no server call
                // is made.
                preferences.setPush(isChecked);
                String token = FirebaseInstanceId.getInstance().getToken();
                // No token yet: the device is not registered either way.
                if (token == null) {
                    return;
                }
                int userId = preferences.getUser().getId();
                if (isChecked) {
                    apiHelper.registerNotification(userId, token, logCallback());
                } else {
                    apiHelper.deregisterNotification(userId, token, logCallback());
                }
            }
        });
    }

    /**
     * Generic, so the same logging callback serves both the register and deregister result types.
     */
    private <T> ApolloCall.Callback<T> logCallback() {
        return new ApolloCall.Callback<T>() {
            @Override
            public void onResponse(@Nonnull Response<T> response) {
                Log.d("NOTIFICATIONSETTING", String.valueOf(response.data()));
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {

            }
        };
    }
}
