package com.dorneto.waa.abstracts;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.dorneto.waa.R;
import com.dorneto.waa.adapters.RecyclerAdapter;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnLoadApiListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base Class dedicated to extract common functionality for fragments with or without pagination
 */
public abstract class BaseRecyclerFragment extends BaseFragment implements OnLoadApiListener, OnItemClickListener {
    // Holds the main Recycler View
    protected RecyclerView recyclerView;

    // Holds the main Recycler Adapter
    protected RecyclerAdapter adapter;

    // Holds array list for our data that're going to be shown on the Recycler View
    protected ArrayList<Object> arrayList;

    // Holds the LayoutManager for Linear view
    protected LinearLayoutManager layoutManager;

    // Api Helper for calling API methods
    protected ApiHelper apiHelper;

    // Variable to know if we are currently loading
    protected boolean isLoading = false;

    // Variables that will keep track of data length and current visible items
    protected int totalItemCount, lastVisibleItem, visibleThreshold = 1;

    // Current page
    protected int currentPage = 1;

    protected int perPage = 5;

    /**
     * Screen width in pixels, for example 1080, handed to the adapter.
     */
    protected float screenWidth;

    // onScrollListener will help on finding when we need to load data
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls reach checkLoading. With 10 items, the last visible position 9
            // and threshold 1, 10 <= 10 loads the next page.
            if (dy > 0) {
                // When scrolling down, check for loading state
                checkLoading();
            }

            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    public void initData() {
        // super must run first, because it sets context, which the adapter uses below.
        super.initData();
        this.arrayList = new ArrayList<>();
        this.adapter = new RecyclerAdapter(context, arrayList);
        this.apiHelper = new ApiHelper(getActivity());
        this.apiHelper.setOnLoadApiListener(this);
        this.adapter.setOnItemClickListener(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getActivity() is non-null here because initData runs from onCreateView.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        adapter.setScreenWidth(screenWidth);
    }

    @Override
    public void iniViews() {
        super.iniViews();
        // Initialize Recycler
        initRecycler();
    }


    // Function for Initialising our Recycler Views
    public void initRecycler() {
        // Initialize Recycler view through view
        recyclerView = (RecyclerView) mainView.findViewById(R.id.recycler);

        // Initialize layoutManager through context
        layoutManager = new LinearLayoutManager(context);

        // Set layoutManager to layout
        recyclerView.setLayoutManager(layoutManager);

        // Set the adapter to the recycler view
        recyclerView.setAdapter(adapter);
    }

    // Function for checking when the state is currently loading or not
    public void checkLoading() {
        // Get total item count
        totalItemCount = layoutManager.getItemCount();

        // Get last visible item
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // If we are not loading and item scroll is on bottom, load more data
        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
            // Load more data
            loadMoreData();
        }
    }

    // Add listener to detect when we have reached the point to load toe load more data
    public void iniRecyclerListener() {
        recyclerView.addOnScrollListener(onScrollListener);
    }

    // Function to load data by page
    public void loadData(int page) {
        // Overrides that fetch data must call super or set isLoading themselves.
        isLoading = true;
        Log.d("Page", "" + page);
    }

    // Load More Data function for pagination
    public void loadMoreData() {
        // Increment page
        currentPage += 1;

        // Set before posting, so scroll events arriving before the runnable runs do not request
        // another page. currentPage starts at 1, so the first call asks for page 2.
        isLoading = true;

        // Notify our list for loading
        recyclerView.post(new Runnable() {
            // The placeholder is added as the last item. It is added and notified in one posted step
            // because RecyclerView rejects adapter changes inside a scroll callback.
            @Override
            public void run() {
                // Add Loading view
                arrayList.add(getString((R.string.view_type_loading)));
                adapter.notifyItemInserted(arrayList.size() - 1);
                loadData(currentPage);
            }
        });
    }


    // After a failed load. Only a page asked for by scrolling ends with the loading row, unlike a
    // reload of page 1; that row goes and the page is asked for again on the next scroll.
    public void dropFailedPage() {
        isLoading = false;
        if (arrayList.remove(context.getString(R.string.view_type_loading))) {
            currentPage -= 1;
            adapter.notifyDataSetChanged();
        }
    }

    // HideLoading Bar
    public void HideLoading() {
        if (isLoading) {
            isLoading = false;

            // Index of loading
            int index = arrayList.size() - 1;

            // If the list is empty, return
            if (index < 0) return;

            // Remove current object
            if (arrayList.get(arrayList.size() - 1) != null) {
                // Only a non-null last item is removed, on the assumption that it is the loading
                // placeholder. A null last item stays in place.
                arrayList.remove(arrayList.size() - 1);

                // Notify our adapter for removing the loading
                adapter.notifyItemRemoved(arrayList.size());
            }

        }
    }


    @Override
    public void onLoadJsonListener(int code, JSONObject jsonObject) {

    }

    @Override
    public void onLoadJsonArrayListener(int code, JSONArray jsonArray, boolean is_refresh) { }

    @Override
    public void onFailListener(int code, String msg, boolean is_refresh) { }

    @Override
    public void onClick(View view, int position, boolean isLongClick) { }

    @Override
    public int getLayoutResourceId() {
        // Subclasses must override this, because inflating layout id -1 fails.
        return -1;
    }
}
