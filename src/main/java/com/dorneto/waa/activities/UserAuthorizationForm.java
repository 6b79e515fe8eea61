/*
 * Turns fixed titles inside two terms text views into blue, underlined links that open WebViewACP
 * with that title, and sends the next button to SignUp. iniViews searches terms_one for two titles
 * and terms_three for one, and attaches a ClickableSpan for the title to each match. It then puts
 * the styled text back with LinkMovementMethod so taps reach the spans. The title passed to
 * navHelper.gotoWebAcvtity is the same string as the phrase matched, so the layout text and these
 * literals must agree.
 */
package com.dorneto.waa.activities;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserAuthorizationForm extends BaseActivity {

    private Button btn_next;
    private TextView terms_one;
    private TextView terms_three;

    @Override
    public void iniViews() {
        super.iniViews();

        btn_next = findViewById(R.id.btn_next);
        terms_one = findViewById(R.id.terms_one);
        terms_three = findViewById(R.id.terms_three);

        btn_next.setOnClickListener(this);

        // There is one span object per title. The same instance is attached to every match of that
        // title, and each one opens WebViewACP with its own title.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navHelper.gotoWebAcvtity(WebViewACP.class,"Terms and Conditions of the WAA platform");
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navHelper.gotoWebAcvtity(WebViewACP.class,"Terms and Conditions of Acentives");
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navHelper.gotoWebAcvtity(WebViewACP.class,"End-User License Agreement");
            }
        };

        // The view's current text is copied into a SpannableString so spans can be added. The
        // titles are compiled as regular expressions, and none of them contains a character that
        // needs escaping, so each matches literally.
        SpannableString spannableString = new SpannableString(terms_one.getText());
        Matcher matcher = Pattern.compile("Terms and Conditions of the WAA platform").matcher(spannableString);
        Matcher matcher2 = Pattern.compile("End-User License Agreement").matcher(spannableString);

        // Every match gets opaque blue text, an underline and the click handler.
        // If the text doesn't contain the title, it stays plain.
        while(matcher.find()){
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(),matcher.end(),0);
            spannableString.setSpan(new UnderlineSpan(), matcher.start(),matcher.end(),0);
            spannableString.setSpan(clickableSpan,matcher.start(),matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while(matcher2.find()) {
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher2.start(),matcher2.end(),0);
            spannableString.setSpan(new UnderlineSpan(), matcher2.start(),matcher2.end(),0);
            spannableString.setSpan(clickableSpan3,matcher2.start(),matcher2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        terms_one.setText(spannableString);

        // Without LinkMovementMethod a TextView does not route taps to ClickableSpans, so the
        // links would show but do nothing.
        terms_one.setMovementMethod(LinkMovementMethod.getInstance());

        // terms_three gets the same treatment with one title, linked to clickableSpan2.
        SpannableString spannableString2 = new SpannableString(terms_three.getText());

        Matcher matcher3 = Pattern.compile("Terms and Conditions of Acentives").matcher(spannableString2);

        while(matcher3.find()){
            spannableString2.setSpan(new ForegroundColorSpan(Color.BLUE), matcher3.start(),matcher3.end(),0);
            spannableString2.setSpan(new UnderlineSpan(), matcher3.start(),matcher3.end(),0);
            spannableString2.setSpan(clickableSpan2,matcher3.start(),matcher3.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        terms_three.setText(spannableString2);
        terms_three.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @Override
    public void onClick(View view) {

        // Only btn_next is handled. super.onClick is not called, so any other click that reaches
        // here does nothing.
        switch (view.getId()) {
            case R.id.btn_next:
                navHelper.gotoAcvtity(SignUp.class);
                break;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_acp2_userauthform;
    }
}
