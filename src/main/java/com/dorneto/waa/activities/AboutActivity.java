/*
 * Shows an about screen whose body text and banner image come from a GraphQL page request. iniData
 * sets the toolbar flags, logs the screen and starts apiHelper.getPage with dataCallback, while
 * iniViews looks up the text and image views. On a response without errors, the callback stores
 * the banner guid in the banner field and passes the page content to loadContent. loadContent
 * cleans the text on the UI thread and then calls loadBanner, so banner has to be set before
 * loadContent runs. Errors and failures both end in the same toast.
 */
package com.dorneto.waa.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.queries.GetPage;
import com.dorneto.waa.widgets.CustomTextView;
import com.squareup.picasso.Picasso;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

public class AboutActivity extends BaseActivity {

    CustomTextView content;
    String banner;
    ImageView img_banner;

    CustomTextView appversion;
    CustomTextView androidversion;


    /**
     * A response with errors and a network failure are handled the same way: a toast is shown and
     * the content and banner are left as they were.
     */
    private ApolloCall.Callback<GetPage.Data> dataCallback = new ApolloCall.Callback<GetPage.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetPage.Data> dataResponse) {
            if (dataResponse.hasErrors()) {
                // There is an error when loading a posts
                showLoadError();

            }else {
                // When the page has no guid, banner keeps its previous value (null at first), and
                // the content is loaded either way.
                if (dataResponse.data().get_page().banner().guid() != null){
                    banner = dataResponse.data().get_page().banner().guid();
                }
                // load content here
                loadContent(dataResponse.data().get_page().content().toString());
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showLoadError();

        }
    };

    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        viewTitle = "About WeAreAyala";
        hasTitle = true;
        analyticsHelper.sendScreen("AboutPage");
        iniFilter();
        apiHelper.getPage("86", dataCallback);
    }

    @Override
    public void iniViews() {
        super.iniViews();

        content = (CustomTextView) findViewById(R.id.txt_content);

        img_banner = (ImageView) findViewById(R.id.img_banner);

        appversion = findViewById(R.id.appversion);
        androidversion = findViewById(R.id.androidversion);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btn_post:
                this.finish();
                break;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_about;
    }

    /**
     * contentString is read inside the Runnable, so it must not be reassigned anywhere in this
     * method.
     */
    public void loadContent(String contentString){
        System.out.print("Load content : "+ contentString);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println(contentString);

                // Every &nbsp; becomes a line break: "a&nbsp;b" becomes "a", newline, "b".
                String newContent = contentString.replaceAll("&nbsp;", "\\\n");
                  // &#8217; becomes a plain apostrophe.
                  newContent = newContent.replaceAll("&#8217;", "\'");

                content.setText(newContent);
                loadBanner(banner);
            }
        });
    }

    /**
     * The toast is posted with runOnUiThread because this is called from dataCallback rather than
     * from a UI event.
     */
    private void showLoadError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AboutActivity.this, "Unable to load content", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Picasso shows layout_placeholder while the image at guid downloads, then puts it into
     * img_banner; the version label is set to fixed text.
     */
    public void loadBanner(String guid){
        Picasso.get().load(guid).placeholder(R.drawable.layout_placeholder).into(img_banner);
        appversion.setText("App Version : 1.9");
    }

    public static String convertToUTF8(String s) {
        return new String(s.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
    }
}
