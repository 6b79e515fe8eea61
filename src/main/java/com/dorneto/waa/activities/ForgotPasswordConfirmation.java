/*
 * After a reset link is sent, shows a confirmation screen whose single button leads to the login
 * screen LoginActivityACP.
 */
package com.dorneto.waa.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;

public class ForgotPasswordConfirmation extends BaseActivity {
    private TextView tv_reset_password;
    private Button btn_confirmation;
    @Override
    public void iniViews() {
        super.iniViews();

        this.tv_reset_password = (TextView) findViewById(R.id.reset_password);
        this.btn_confirmation = (Button) findViewById(R.id.btn_confirmation);

        this.btn_confirmation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {

            case R.id.btn_confirmation:
                // Only this button has a listener here, so this is the only case the switch acts
                // on.
                this.navHelper.gotoAcvtity(LoginActivityACP.class);

                break;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_acp2_forgot_password_confirmation;
    }
}
