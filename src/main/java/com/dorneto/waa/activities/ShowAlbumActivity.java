/*
 * Shows the current user's photos or albums in two RecyclerViews within one layout, with only one
 * of them visible at a time. The "category" intent extra picks the starting list and the first
 * request made in iniData. The photo and album buttons switch lists and reload the chosen one.
 * Each load empties its list and asks ApiHelper for the user's data. Its callback then rebuilds
 * the list on the UI thread from the response: an empty result on GraphQL errors, or a toast on
 * transport failure. The create button, which opens CreateAlbumActivity, is shown for only one
 * user id.
 */
package com.dorneto.waa.activities;

import android.annotation.SuppressLint;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.adapters.RecyclerAdapter;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.models.Album;
import com.dorneto.waa.models.Media;
import com.dorneto.waa.queries.GetAlbums;
import com.dorneto.waa.queries.GetMedias;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ShowAlbumActivity extends BaseRecyclerActivity {

    /**
     * Each adapter wraps its ArrayList directly, so edits to arrayListAlbum or arrayListPhotos
     * appear once notifyDataSetChanged is called.
     */
    private RecyclerAdapter adapterAlbum;
    private RecyclerAdapter adapterPhoto;
    /**
     * Read once in iniData from the "category" extra, 0 when absent, and read again in iniRecycler
     * to pick the visible list; the buttons change visibility without updating it.
     */
    int category;

    private RecyclerView recyclerAlbums;
    private RecyclerView recyclerPhotos;

    private ArrayList<Object> arrayListAlbum;
    private ArrayList<Object> arrayListPhotos;

    /**
     * Every request in this class goes through this instance, which iniData creates before any
     * load runs.
     */
    private ApiHelper apiHelper;

    @Override
    public void iniData() {
        super.iniData();

        apiHelper = new ApiHelper(this);

        arrayListAlbum = new ArrayList<>();
        arrayListPhotos = new ArrayList<>();

        // The adapters exist before the first load call at the end of this method, because
        // loadMedia and loadAlbums notify them immediately.
        adapterAlbum = new RecyclerAdapter(this, arrayListAlbum);
        adapterPhoto = new RecyclerAdapter(this, arrayListPhotos);

        hasBack = true;
        viewTitle = "Photos & Albums";
        hasTitle = true;

        category = getIntent().getIntExtra("category", 0);
        iniFilter();

        Log.e("ShowAlbumActivity", "category>>>>>>>>> : " + category);


        // category 1 shows photos, anything else shows albums
        if (category == 1) {
            loadMedia();
        } else {
            loadAlbums();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void iniViews() {
        super.iniViews();

        FloatingActionButton fabCreate = findViewById(R.id.fab_create);
        View btnPhotos = findViewById(R.id.btn_photos);
        View btnAlbums = findViewById(R.id.btn_albums);

        // only this user may create albums
        if (currentUser.getId() == 127) {
            fabCreate.setVisibility(View.VISIBLE);

        } else {
            fabCreate.setVisibility(View.GONE);
        }

        Log.e("ShowAlbum", ">>>>>>>>>>FAB before onclick: " + currentUser.getId());

        fabCreate.setOnClickListener(this);
        btnPhotos.setOnClickListener(this);
        btnAlbums.setOnClickListener(this);
    }

    @Override
    public void iniRecycler() {

        recyclerPhotos = (RecyclerView) findViewById(R.id.recycler_photos);
        recyclerAlbums = (RecyclerView) findViewById(R.id.recycler_album);

        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        // A span count of 10 lays photos out ten per row, while albums use a single vertical list.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(this, 10);

        recyclerAlbums.setLayoutManager(linearManager);
        recyclerPhotos.setLayoutManager(gridlayoutManager);

        recyclerPhotos.setAdapter(adapterPhoto);
        recyclerAlbums.setAdapter(adapterAlbum);

        // This mirrors the branch in iniData, so the list being loaded is the one on screen.
        if(category == 1) {
            recyclerPhotos.setVisibility(View.VISIBLE);
            recyclerAlbums.setVisibility(View.GONE);
        } else {
            recyclerPhotos.setVisibility(View.GONE);
            recyclerAlbums.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the photo list on the UI thread, since the list backs a RecyclerView and Apollo
     * callbacks may arrive on another thread. Each result contributes only its guid to a new
     * Media. An empty results list leaves the grid blank.
     */
    private void loadedDataMedia(final List<GetMedias.Result> results) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                arrayListPhotos.clear();
                for (GetMedias.Result result : results) {
                    arrayListPhotos.add(new Media(result.guid()));
                }
                adapterPhoto.notifyDataSetChanged();
            }
        });

    }

    /**
     * Same UI-thread rebuild as loadedDataMedia, but each result is passed whole to the Album
     * constructor.
     */
    private void loadedDataAlbum(final List<GetAlbums.Result> results) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                arrayListAlbum.clear();
                for (GetAlbums.Result result : results) {
                    Album album = new Album(result);
                    arrayListAlbum.add(album);
                }
                adapterAlbum.notifyDataSetChanged();
            }
        });

    }

    private ApolloCall.Callback<GetMedias.Data> mediaCallback = new ApolloCall.Callback<GetMedias.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetMedias.Data> response) {
            Log.e("Get MediaSSS", "Get MediaSSS: " + String.valueOf(response.data()) );

            // A response carrying GraphQL errors is treated as an empty result: the grid is
            // cleared with no message, and partial data is never shown.
            if (response.hasErrors()) {
                List<GetMedias.Result> results = new ArrayList<>();

                loadedDataMedia(results);
                return;
            }
            loadedDataMedia(response.data().medias().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("Get MediaSSS", "Get MediaSSS failed", e);
            showLoadError("Could not load photos");
        }
    };

    private ApolloCall.Callback<GetAlbums.Data> albumCallback = new ApolloCall.Callback<GetAlbums.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetAlbums.Data> response) {
            Log.e("Get AlbumSSS", "Get AlbumSSS: " + String.valueOf(response.data()) );
            // This follows the photo callback: errors produce an empty album list, and a transport
            // failure leaves it cleared with a toast.
            if (response.hasErrors()) {
                List<GetAlbums.Result> results = new ArrayList<>();
                loadedDataAlbum(results);
                return;
            }
            loadedDataAlbum(response.data().albums().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("Get AlbumSSS", "Get AlbumSSS failed", e);
            showLoadError("Could not load albums");
        }
    };

    /**
     * Posts the toast through runOnUiThread because its only callers are the Apollo failure
     * callbacks.
     */
    private void showLoadError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ShowAlbumActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This follows the clear-then-request order of loadAlbums: the grid empties now, and
     * mediaCallback refills it when the response arrives.
     */
    private void loadMedia() {
        arrayListPhotos.clear();
        adapterPhoto.notifyDataSetChanged();
        apiHelper.getMedias(1, currentUser.getId(), mediaCallback);
    }

    private void loadAlbums() {
        // The list is cleared before the request so that the old items go while it runs; the
        // callback replaces the list.
        arrayListAlbum.clear();
        adapterAlbum.notifyDataSetChanged();
        apiHelper.getAlbums(1, currentUser.getId(), albumCallback);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The photo and album buttons set visibility directly and re-request on every tap, so
        // switching back and forth always reloads from the server.
        switch (view.getId()) {
            case R.id.fab_create:
                Log.e("ShowAlbum", ">>>>>>>>>>FAB clicked" );
                navHelper.gotoAcvtity(CreateAlbumActivity.class);
                break;
            case R.id.btn_post:
                finish();
                break;
            case R.id.btn_photos:
                Log.e("ShowAlbum", ">>>>>>>>>>btn_photos");
                recyclerPhotos.setVisibility(View.VISIBLE);
                recyclerAlbums.setVisibility(View.GONE);
                loadMedia();
                break;
            case R.id.btn_albums:
                Log.e("ShowAlbum", ">>>>>>>>>>btn_albums");
                recyclerPhotos.setVisibility(View.GONE);
                recyclerAlbums.setVisibility(View.VISIBLE);
                loadAlbums();
                break;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_show_photos;
    }

}
