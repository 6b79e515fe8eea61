package com.dorneto.waa.abstracts;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.adapters.RecyclerAdapter;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnLoadApiListener;
import com.dorneto.waa.models.NoData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// This Activity will handle functionality of A Recycler View where we can load data and such
public abstract class BaseRecyclerActivity extends BaseActivity implements OnItemClickListener,OnLoadApiListener {

    // Our main Recycler and Adapter Views
    public RecyclerAdapter adapter;
    public RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    public RelativeLayout view_loading;
    public ArrayList<Object> arrayList;
    public TextView posts_no_results_txt_search;
    public Button btnMembershipRequest;

    // Variable to know if we are currently loading
    protected boolean isLoading;

    // Variables that will keep track of data length and current visible items
    protected int totalItemCount, lastVisibleItem, visibleThreshold = 1;

    // Current page
    protected int currentPage = 0;

    //limit of results
    protected int limitResults = 10, perPage = 5;

    // This holds if we are to load data at a given scroll length
    public boolean loadDataEnable = true;


    // onScrollListener will help on finding when we need to load data
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            Log.d("Scroll",""+dy);
            // Only downward scrolls (dy > 0) can start a page load. Upward scrolls and layout
            // passes with dy 0 never do.
            if (dy > 0) {
                // When scrolling down, check for loading state
                checkLoading();
            }

            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    public void iniData() {
        super.iniData();

        arrayList = new ArrayList<>();
        adapter = new RecyclerAdapter(this, arrayList);
        adapter.setOnItemClickListener(this);

        // Not loading initially
        isLoading = false;

        // Add API load listener
        apiHelper.setOnLoadApiListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void iniViews() {
        super.iniViews();
        // Initiate Loading view
        view_loading = (RelativeLayout) findViewById(R.id.view_loading);
        // setAdapter uses the adapter built in iniData, so iniData must have run before this.
        iniRecycler();
    }

    // Initialize our Recycler View
    public void iniRecycler() {
        // Initialize our RecyclerView. Main ContentRecyclerBasic For all sorts of recycler Layouts
        recyclerView = (RecyclerView) findViewById(R.id.recycler);

        posts_no_results_txt_search = findViewById(R.id.posts_no_results_txt_search);

        // Initialize LayoutManager to be linear layout
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Set the adapter to the recycler view
        recyclerView.setAdapter(adapter);
    }

    public void checkLoading() {

        totalItemCount = layoutManager.getItemCount();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        Log.d("TESTING",""+totalItemCount+lastVisibleItem);
        // Loads when the last item is visible. For example, with 10 items, the last visible
        // position 9 and threshold 1, 10 <= 10 triggers a load.
        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
            // A trailing NoData item marks the end of the data, so no further page is requested.
            // This line assumes the list is non-empty.
            if (arrayList.get(arrayList.size()-1) instanceof NoData){

            }else {
                // isLoading is not set here. It becomes true only when the posted runnable calls
                // loadDataByPage.
                loadMoreData();
            }

        }
    }

    // Add listener to detect when we have reached the point to load toe load more data
    public void iniRecyclerListener(){
        recyclerView.addOnScrollListener(onScrollListener);
    }

    // Function to load data
    public void loadData(){
        // Overrides must call super or set isLoading themselves, or checkLoading keeps firing.
        isLoading = true;

    }
    // Function to remove loading
    public void removeLoading(){
        isLoading = false;
    }

    // Function to load data by page
    public void loadDataByPage(int page){
        // Overrides must call super or set isLoading themselves, or checkLoading keeps firing.
        isLoading = true;
    }

    // Load More Data function for pagination
    public void loadMoreData(){
        Log.d("RESULTS", "LOADMORE");
        // When loading is disabled, neither currentPage nor the list changes.
        if (!loadDataEnable) { return; }

        // Increment page
        currentPage += 1;

        // Notify our list for loading
        recyclerView.post(new Runnable() {
            // The placeholder string is the last list item, and HideLoading removes the last item
            // assuming it is this placeholder. It is added and notified in one posted step because
            // RecyclerView rejects adapter changes made inside a scroll callback.
            @Override
            public void run() {
                // Add Loading view
                arrayList.add(getString(R.string.view_type_loading));
                adapter.notifyItemInserted(arrayList.size() - 1);
                // currentPage starts at 0, so the first call asks for page 1.
                loadDataByPage(currentPage);
            }
        });

        }

    // LoadMoREDATABYLIMIT
    public void loadMoreDataByLimit(){
        // Add to limit
        limitResults += 10;

        // Notify our list for loading
        recyclerView.post(new Runnable() {
            // Each call widens the result window by 10: 10, then 20, then 30. The placeholder is
            // the last item, as in loadMoreData.
            @Override
            public void run() {
                // Add Loading view
                arrayList.add(getString(R.string.view_type_loading));
                adapter.notifyItemInserted(arrayList.size() - 1);
                loadData();
            }
        });
    }

    // HideLoading Bar
    public void HideLoading(){
        if (isLoading) {
            // Cleared first, so a second call with isLoading false removes nothing.
            isLoading = false;

            // Index of loading
            int index = arrayList.size() - 1;

            // If the list is empty, return
            if (index < 0) return;

            // Remove current object
            arrayList.remove(index);

            // Notify our adapter for removing the loading
            adapter.notifyItemRemoved(arrayList.size());
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_recycler;
    }

    @Override
    public void onLoadJsonArrayListener(int code, JSONArray jsonArray, boolean fromCache) {
    }

    @Override
    public void onLoadJsonListener(int code, JSONObject jsonObject){
        Log.e(null,"onLoadJsonListener: Load Complete");
    }

    @Override
    public void onFailListener(int code, String message, boolean fromCache) {
    }

    @Override
    public void onClick(View view, int position, boolean isLongClick) { }

}
