/*
 * Form for creating a photo album from a title and a description. iniData builds an ApiHelper, and
 * iniViews binds the fields and the create button. On create, both fields must be non-empty before
 * createAlbum is sent with the current user's id and "public" visibility. The screen closes once a
 * response arrives.
 */
package com.dorneto.waa.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.queries.CreateAlbum;

import javax.annotation.Nonnull;

public class CreateAlbumActivity  extends BaseActivity{

    private EditText etTitle, etDescription;
    /**
     * This activity builds its own instance in iniData, and that instance sends the create
     * request.
     */
    private ApiHelper apiHelper;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_create_album;
    }

    @Override
    public void iniData() {
        super.iniData();
        apiHelper = new ApiHelper(this);
        hasBack = true;
        viewTitle = "Create Album";
        hasTitle = true;
    }

    @Override
    public void iniViews() {
        super.iniViews();
        Button btnCreate = (Button) findViewById(R.id.btn_create);
        etTitle = (EditText) findViewById(R.id.et_title);
        etDescription = (EditText) findViewById(R.id.et_description);
        btnCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_create:
                // Title is checked first, so when both fields are empty only the title shows
                // "Required"; the check is for exact "", so spaces pass.
                if(etTitle.getText().toString().equals("")){
                    etTitle.setError("Required");
                }else if(etDescription.getText().toString().equals("")){
                    etDescription.setError("Required");
                }else{

                    String albumTitle = etTitle.getText().toString();
                    String albumDescription = etDescription.getText().toString();
                    // Visibility is always "public"; the form offers no other choice.
                    apiHelper.createAlbum(currentUser.getId(), albumTitle, albumDescription, "public", albumCallback );

                }
                break;
        }
    }

    /**
     * Any response closes the screen, including one with GraphQL errors, since hasErrors is not
     * read; onFailure leaves the form open and shows nothing.
     */
    private ApolloCall.Callback<CreateAlbum.Data> albumCallback = new ApolloCall.Callback<CreateAlbum.Data>() {
        @Override
        public void onResponse(@Nonnull Response<CreateAlbum.Data> response) {
            CreateAlbumActivity.this.finish();
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };
}
