/*
 * Shows the confirmation screen after sign-up: iniViews binds its one button, and onClick passes
 * each click to BaseActivity, then sends the user to LoginActivityACP when that button is pressed.
 */
package com.dorneto.waa.activities;

import android.view.View;
import android.widget.Button;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;

public class SignUpSuccess extends BaseActivity implements View.OnClickListener {


    private Button button;

    @Override
    public void iniViews() {
        super.iniViews();
        button = findViewById(R.id.btn_sign_up_success);
        button.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // BaseActivity's handling runs first for every click.
        super.onClick(v);

        int id = v.getId();

        if(id==R.id.btn_sign_up_success){

            navHelper.gotoAcvtity(LoginActivityACP.class);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_acp2_signup_success;
    }
}
