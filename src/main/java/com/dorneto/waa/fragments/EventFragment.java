/*
 * Shows a paged list of events fetched with Apollo GraphQL calls through apiHelper, plus a
 * sort-and-filter dialog. Page loads start from initRecycler, onResume, the tab becoming visible,
 * swipe refresh, moveUp and the dialog's Done button. dataCallbackEvents reads the page number
 * back from the request, sets the empty state and end-of-page markers, and hands the results to
 * loadedData, which appends Events rows to the shared arrayList and clears it first for page 1.
 * The dialog chains three requests: configurations fill filterIds, and two category requests then
 * fill the topic and company grids, leaving out topics whose ids are in filterIds. Tapping an
 * event row opens EventsActivity with that event's fields.
 */
package com.dorneto.waa.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerFragment;
import com.dorneto.waa.activities.EventsActivity;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.WriteStoryActivity;
import com.dorneto.waa.adapters.ArticlesFilterCompanyAdapter;
import com.dorneto.waa.adapters.ArticlesFilterTopicAdapter;
import com.dorneto.waa.models.Company;
import com.dorneto.waa.models.Events;
import com.dorneto.waa.models.NoData;
import com.dorneto.waa.models.Topic;
import com.dorneto.waa.models.TopicConfig;
import com.dorneto.waa.queries.Categories;
import com.dorneto.waa.queries.Configurations;
import com.dorneto.waa.queries.GetEvents;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * mainView, context, apiHelper, navHelper, analyticsHelper, adapter, arrayList, recyclerView,
 * currentPage and isLoading come from BaseRecyclerFragment and are not declared here.
 */
public class EventFragment extends BaseRecyclerFragment {

    /**
     * Each of these segment rows registers this fragment as its click listener in iniViews.
     */
    private LinearLayout ayala_events, improving_lives, milestones, fun_party_times, rewards_and_perks, sports_and_leisure;
    private FloatingActionButton fab;

    /**
     * Set in initData; loadedData, dataCallbackEvents and its failure path post their UI work
     * through it, so initData has to have run before any events response arrives.
     */
    private MainActivity mainActivity;
    private TabLayout tabLayout;
    private TextView emptyArticle_txt;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout view_loading;
    private ProgressBar progress_loading;

    private DialogPlus dialog;
    private Button btnSortFilter;

    /**
     * The raw lists behind the dialog grids are created again on every dialog open, and the
     * category callbacks append Topic and Company items to them.
     */
    ArticlesFilterTopicAdapter articlesFilterTopicAdapter;
    ArrayList topicsList;
    ArrayList companyList;

    RecyclerView.LayoutManager topics_layoutManager;

    ArticlesFilterCompanyAdapter articlesFilterCompanyAdapter;
    RecyclerView.LayoutManager company_layoutManager;

    /**
     * Topic ids to hide, filled from configuration values before the category requests are sent.
     */
    ArrayList filterIds;
    /**
     * Id of the chosen topic or company in the dialog, or empty for none; both are reset to empty
     * each time the dialog opens.
     */
    String selected_topic;
    String selected_company;

    /**
     * initTab builds one tab per title, in this order.
     */
    private String[] tabTitles = {"All", "Acme Almanac", "Proudly Acme", "Lifestyle", "Acme Citizen Stories"};
    private String[] tabIDs = {"24", "25", "72", "26", "28"};
    private String[] segmentIDs = {"32", "34", "35", "37", "38", "40"};
    private int category = 0;

    /**
     * The host activity has to be a MainActivity, or the cast throws ClassCastException. initTab
     * reads tabLayout, so this must run before iniViews.
     */
    @Override
    public void initData() {
        super.initData();
        mainActivity = (MainActivity) getActivity();
        tabLayout = (TabLayout) mainView.findViewById(R.id.tab_layout);
    }

    /**
     * Sends every click target to this fragment's onClick(View) and routes swipe-to-refresh to
     * refreshPage.
     */
    @Override
    public void iniViews() {
        super.iniViews();
        initTab();
        iniFab();

        btnSortFilter = (Button) mainView.findViewById(R.id.btn_sort);
        btnSortFilter.setOnClickListener(this);

        ayala_events = (LinearLayout) mainView.findViewById(R.id.ayala_events);
        improving_lives = (LinearLayout) mainView.findViewById(R.id.improving_lives);
        milestones = (LinearLayout) mainView.findViewById(R.id.milestones);
        fun_party_times = (LinearLayout) mainView.findViewById(R.id.fun_party_times);
        rewards_and_perks = (LinearLayout) mainView.findViewById(R.id.rewards_and_perks);
        sports_and_leisure = (LinearLayout) mainView.findViewById(R.id.sports_and_leisure);
        view_loading = (RelativeLayout) mainView.findViewById(R.id.view_loading);

        ayala_events.setOnClickListener(this);
        improving_lives.setOnClickListener(this);
        milestones.setOnClickListener(this);
        fun_party_times.setOnClickListener(this);
        rewards_and_perks.setOnClickListener(this);
        sports_and_leisure.setOnClickListener(this);

        emptyArticle_txt = (TextView) mainView.findViewById(R.id.emptyArticle_txt);
        progress_loading = (ProgressBar) mainView.findViewById(R.id.progress_loading);
        swipeRefreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPage();
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_events;
    }

    /**
     * Loads currentPage as soon as the recycler is ready. onResume also requests page 1, but each
     * page-1 response clears the list before appending, so the rows are not doubled.
     */
    @Override
    public void initRecycler() {
        super.initRecycler();
        iniRecyclerListener();
        loadData(currentPage);
    }

    /**
     * The write-story button starts hidden; bringToFront keeps it drawn above its sibling views if
     * it is shown.
     */
    private void iniFab() {
        fab = (FloatingActionButton) mainView.findViewById(R.id.fabe_story);
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(this);
        fab.bringToFront();
    }

    /**
     * Scrollable mode lets all five titles fit however narrow the screen is; each tab uses the
     * custom_tab_waa layout with its title in txt_tab.
     */
    private void initTab() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.custom_tab_waa);
            ((TextView) tab.getCustomView().findViewById(R.id.txt_tab)).setText(tabTitle);
            tabLayout.addTab(tab);
        }
    }

    /**
     * An empty order is sent as desc here. The list is not touched until dataCallbackEvents
     * receives the response.
     */
    @Override
    public void loadData(int page) {
        super.loadData(page);
        System.out.println("GetEvents : " + page + " : " + perPage);

        apiHelper.getEvents(page, perPage, TextUtils.isEmpty(order) ? "desc" : order, dataCallbackEvents);
    }

    /**
     * Runs after the first runnable posted by dataCallbackEvents and applies the rows for the page
     * that was answered.
     */
    private void loadedData(final List<GetEvents.Result> results, final int page) {
        mainActivity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 replaces the list and clears isLoading, which moveUp checks.
                        // Later pages call HideLoading and then append.
                        if (page == 1) {
                            Log.d("CheckReload", "Check Reload");
                            isLoading = false;
                            clearData();
                        } else {
                            HideLoading();
                        }

                        for (GetEvents.Result r : results) {
                            Events events = new Events(r);
                            arrayList.add(events);
                        }

                        // A short first page has nothing more to load
                        if (page == 1 && results.size() < 5 && results.size() != 0) {
                            // Example: a first page of 3 events gives 3 rows plus this marker. A
                            // first page of 7 gets no marker even though perPage is 10. A first
                            // page of 0 gets none, leaving the empty-state text set by
                            // dataCallbackEvents.
                            NoData nodata = new NoData();
                            nodata.setTitle("End of page");
                            arrayList.add(nodata);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
        );
    }

    /**
     * Opens the sort dialog and starts the configuration request whose chain fills the topic and
     * company grids.
     */
    private void showSortFilterDialog() {
        selected_topic = "";
        selected_company = "";
        // The request goes out before the lists below exist. Its result is applied through
        // runOnUiThread, and this method runs on the UI thread from a click, so when the callback
        // arrives on another thread the lists are created before loadedConfigData touches them.
        apiHelper.Configurations(dataConfigurationCallback);
        View header = LayoutInflater.from(context).inflate(R.layout.view_header_dialog, null);
        TextView doneText = (TextView) header.findViewById(R.id.txt_done);
        TextView filterText = (TextView) header.findViewById(R.id.txt_filter);
        filterText.setText("Sort Settings");
        dialog = DialogPlus.newDialog(getActivity())
                .setHeader(header)
                .setContentHolder(new ViewHolder(R.layout.view_sort_filter))
                .create();
        RecyclerView topics_recyclerView = (RecyclerView) dialog.findViewById(R.id.topics_recyclerView);
        RecyclerView company_recyclerView = (RecyclerView) dialog.findViewById(R.id.company_recyclerView);
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.filter_layout);
        // Variable names and layout ids are crossed: sortDate_descending holds the
        // sortDateAsc_layout view, and the images and texts are crossed the same way. The handlers
        // below go by the variable names.
        final LinearLayout sortDate_descending = (LinearLayout) dialog.findViewById(R.id.sortDateAsc_layout);
        final LinearLayout sortDate_ascending = (LinearLayout) dialog.findViewById(R.id.sortDateDesc_layout);

        final ImageView sortDateDesc_img = (ImageView) dialog.findViewById(R.id.sortDateAsc_img);
        final ImageView sortDateAsc_img = (ImageView) dialog.findViewById(R.id.sortDateDesc_img);

        final EditText sortDateDesc_eTxt = (EditText) dialog.findViewById(R.id.sortDateAsc_eTxt);
        final EditText sortDateAsc_eTxt = (EditText) dialog.findViewById(R.id.sortDateDesc_eTxt);


        // Both grids show four items per row.
        topics_layoutManager = new GridLayoutManager(context, 4);
        company_layoutManager = new GridLayoutManager(context, 4);

        topicsList = new ArrayList();
        companyList = new ArrayList();
        filterIds = new ArrayList();

        // The adapters are bound to the new lists, so the appends and notifyDataSetChanged calls
        // in the category callbacks show up in the grids.
        articlesFilterTopicAdapter = new ArticlesFilterTopicAdapter(context, topicsList);
        articlesFilterCompanyAdapter = new ArticlesFilterCompanyAdapter(context, companyList);

        topics_recyclerView.setLayoutManager(topics_layoutManager);
        topics_recyclerView.setAdapter(articlesFilterTopicAdapter);

        company_recyclerView.setLayoutManager(company_layoutManager);
        company_recyclerView.setAdapter(articlesFilterCompanyAdapter);

        articlesFilterTopicAdapter.setOnItemClickListener(this);
        articlesFilterCompanyAdapter.setOnItemClickListener(this);

        dialog.show();

        // The header ends up titled Sort & Filter Settings, replacing the text set before the
        // dialog was built.
        filterText.setText("Sort & Filter Settings");

        // Highlights the option matching the current order. With an empty order, neither option is
        // highlighted.
        if (order == "asc") {
            sortDate_ascending.setBackgroundResource(R.drawable.sel_highlight_layout_border);
            sortDateAsc_eTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            sortDateAsc_img.setColorFilter(getResources().getColor(R.color.colorAccent));

        } else if (order == "desc") {
            sortDate_descending.setBackgroundResource(R.drawable.sel_highlight_layout_border);
            sortDateDesc_eTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            sortDateDesc_img.setColorFilter(getResources().getColor(R.color.colorAccent));
        }

        sortDateDesc_eTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the highlighted option clears the sort: order becomes empty and orderBy
                // returns to id. Example: with order desc, a tap gives an empty order; a second
                // tap gives desc with orderBy post_date and dims the ascending option.
                if(order == "desc") {
                    order = "";
                    orderBy = "id";

                    sortDate_descending.setBackgroundResource(R.drawable.sel_layout_border);

                    sortDateDesc_eTxt.setTextColor(getResources().getColor(R.color.darkGrey));
                    sortDateDesc_img.setColorFilter(getResources().getColor(R.color.darkGrey));
                }else {
                    order = "desc";
                    orderBy = "post_date";

                    sortDate_descending.setBackgroundResource(R.drawable.sel_highlight_layout_border);
                    sortDateDesc_eTxt.setTextColor(getResources().getColor(R.color.colorAccent));
                    sortDateDesc_img.setColorFilter(getResources().getColor(R.color.colorAccent));

                    sortDate_ascending.setBackgroundResource(R.drawable.sel_layout_border);
                    sortDateAsc_eTxt.setTextColor(getResources().getColor(R.color.darkGrey));
                    sortDateAsc_img.setColorFilter(getResources().getColor(R.color.darkGrey));
                }

            }
        });

        sortDateAsc_eTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mirrors the descending handler: tapping while asc clears the sort, and otherwise
                // it selects asc and dims the descending option.
                if(order == "asc") {
                    order = "";
                    orderBy = "id";

                    sortDate_ascending.setBackgroundResource(R.drawable.sel_layout_border);

                    sortDateAsc_eTxt.setTextColor(getResources().getColor(R.color.darkGrey));
                    sortDateAsc_img.setColorFilter(getResources().getColor(R.color.darkGrey));
                }else{
                    order = "asc";
                    orderBy = "post_date";

                    sortDate_ascending.setBackgroundResource(R.drawable.sel_highlight_layout_border);
                    sortDateAsc_eTxt.setTextColor(getResources().getColor(R.color.colorAccent));
                    sortDateAsc_img.setColorFilter(getResources().getColor(R.color.colorAccent));

                    sortDate_descending.setBackgroundResource(R.drawable.sel_layout_border);
                    sortDateDesc_eTxt.setTextColor(getResources().getColor(R.color.darkGrey));
                    sortDateDesc_img.setColorFilter(getResources().getColor(R.color.darkGrey));
                }
            }
        });

        // Starts over from page 1 with the chosen order. An empty order goes out as is here,
        // whereas loadData would turn it into desc.
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing here removes the old rows at once; the page-1 response clears the list
                // again before appending.
                arrayList.clear();
                adapter.notifyDataSetChanged();

                currentPage = 1;

                System.out.println("Order : " + order);

                apiHelper.getEvents(currentPage, perPage, order, dataCallbackEvents);

                dialog.dismiss();
            }
        });
    }

    /**
     * Appends one Topic per result on the UI thread, where the grid adapter reads topicsList.
     */
    private void loadedCategoryData(final List<Categories.Result> results) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (Categories.Result r : results) {
                    Topic topic = new Topic(r);

                    topicsList.add(topic);
                    // Drop topics whose ids are configured to be hidden
                    for (int i = 0; i < filterIds.size(); i++) {

                        // Example: if filterIds holds an id equal to this topic's id, the topic
                        // added just above is taken out again, so it never shows in the grid.
                        if(topic.getId().equals(filterIds.get(i))){
                            topicsList.remove(topic);
                        }
                    }
                }

                articlesFilterTopicAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the values for the HELPFUL_HINTS and MUST_SEE_MUST_TRY keys become hidden topic ids.
     * The category requests are sent from here, so filterIds is complete before any topic arrives.
     */
    private void loadedConfigData(final List<Configurations.Result> results) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (Configurations.Result r : results) {
                    TopicConfig config = new TopicConfig(r);
                    if(config.getConfig_key().equals("HELPFUL_HINTS") || config.getConfig_key().equals("MUST_SEE_MUST_TRY")) {
                        filterIds.add(config.getConfigValue());
                    }
                }
                // Categories requested with 22 fill the topic grid and those with 23 fill the
                // company grid. The two responses can arrive in either order because each fills
                // its own list.
                apiHelper.GetCategories(22, dataCategoriesCallback);
                apiHelper.GetCategories(23, dataCategoriesCompanyCallback);
            }
        });
    }

    /**
     * Companies are appended without checking filterIds.
     */
    private void loadedCategoryCompanyData(final List<Categories.Result> results) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (Categories.Result r : results) {
                    Company company = new Company(r);
                    companyList.add(company);
                }

                articlesFilterCompanyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Empties the shared list in place and passes it to the adapter's updateData.
     */
    private void clearData() {
        arrayList.clear();
        adapter.updateData(arrayList);
    }

    /**
     * Handles item taps from the dialog grids and from the events list, choosing by the tapped
     * view's id.
     */
    @Override
    public void onClick(View v, int position, boolean isLongClick) {
        super.onClick(v, position, isLongClick);

        switch (v.getId()) {
            case R.id.companyItem:

                // A second tap on the selected company clears the choice. Example: with
                // selected_company 5, tapping company 5 sets it to empty and selectItem(-1);
                // tapping company 7 selects 7 at its position.
                Company company = (Company) companyList.get(position);
                if (TextUtils.equals(selected_company, company.getId())) {
                    selected_company = "";
                    articlesFilterCompanyAdapter.selectItem(-1);
                } else {
                    selected_company = company.getId();
                    articlesFilterCompanyAdapter.selectItem(position);
                }
                break;
            case R.id.topicItem:

                // The topic choice toggles the same way as the company choice.
                Topic topic = (Topic) topicsList.get(position);
                if (TextUtils.equals(selected_topic, topic.getId())) {
                    selected_topic = "";
                    articlesFilterTopicAdapter.selectItem(-1);
                } else {
                    selected_topic = topic.getId();
                    articlesFilterTopicAdapter.selectItem(position);
                }
                break;
            case R.id.layout_root:

                // The row at position is cast to Events, so this branch relies on only event rows
                // reporting layout_root taps.
                Events events = (Events) arrayList.get(position);
                Intent i = new Intent(context, EventsActivity.class);
                Bundle b = new Bundle();

                b.putSerializable("banner", events.getFeatured_banner());
                b.putSerializable("title", events.getTitle());
                b.putSerializable("start", events.getStartDate());
                b.putSerializable("end", events.getEndDate());
                b.putSerializable("loc", events.getLocation());
                b.putSerializable("content", events.getContent());

                // EventsActivity receives six fields in one bundle under the DATA key: banner,
                // title, start, end, loc and content.
                i.putExtra("DATA", b);
                context.startActivity(i);
                break;

        }
    }

    /**
     * The sort button opens the dialog, and the hidden write-story button opens
     * WriteStoryActivity.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_sort:
                showSortFilterDialog();
                break;
            case R.id.fabe_story:

                // 28 is the same string as the last entry of tabIDs.
                navHelper.gotoArticle(WriteStoryActivity.class, "28");
                break;
        }
    }

    /**
     * Page size sent with every events request. The end-of-page check in loadedData compares
     * against 5, not this value.
     */
    protected int perPage = 10;
    /**
     * An empty order means no sort is chosen. loadData sends "desc" while it is empty; Done sends
     * this value as is.
     */
    String order = "";
    /**
     * Set to post_date when a sort option is chosen and back to id when the sort is cleared.
     */
    String orderBy = "id";

    @Override
    public void onResume() {
        super.onResume();
        // Resuming starts again from page 1, whose response clears the list before appending.
        currentPage = 1;
        loadData(currentPage);
        System.out.println("loadData(currentPage);");
        // Reports the EventsPage screen on every resume.
        analyticsHelper.sendScreen("EventsPage", this);
    }

    /**
     * Becoming visible empties the list, shows the progress bar and reloads page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("setUserVisibleHint");

        if (isVisibleToUser) {
            System.out.println("setUserVisibleHint1");
            // arrayList is null until the base class sets up the list, so visibility changes
            // before that skip the reload.
            if (arrayList != null) {
                arrayList.clear();
                adapter.notifyDataSetChanged();
                progress_loading.setVisibility(View.VISIBLE);
                loadData(1);
            }
        } else {
            System.out.println("setUserVisibleHint2");
        }
    }

    /**
     * Stops the swipe spinner at once, before the new page arrives, then reloads page 1 into an
     * emptied list.
     */
    private void refreshPage() {
        clearData();
        swipeRefreshLayout.setRefreshing(false);
        currentPage = 1;
        loadData(currentPage);
    }

    /**
     * Scrolls to the top and reloads unless isLoading is set, so a tap during a page-1 load only
     * scrolls.
     */
    public void moveUp() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            if (!isLoading)
                refreshPage();
        }
    }

    /**
     * Logs the GetEvents outcome to standard output and changes no list or view state.
     */
    private ApolloCall.Callback<GetEvents.Data> dataCallbackEvent = new ApolloCall.Callback<GetEvents.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetEvents.Data> response) {
            if (response.hasErrors()) {
                System.out.println("GetEvents Error : " + response.errors());
            } else {
                System.out.println("GetEvents : " + response.data());
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            System.out.println("GetEvents : " + e.toString());
        }
    };

    private ApolloCall.Callback<GetEvents.Data> dataCallbackEvents = new ApolloCall.Callback<GetEvents.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetEvents.Data> response) {

            // The page number is read back from the request's own variables, so each response is
            // matched to the page it asked for. The cast requires page to be stored as an Integer.
            final int page = (Integer) response.operation().variables().valueMap().get("page");
            if (!response.hasErrors()) {
                System.out.println("Jane Doe : " + response.data());
                // Runs before loadedData's runnable: from another thread, both are posted in
                // order, and on the UI thread each runs at once.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        progress_loading.setVisibility(View.GONE);


                        // Only page 1 decides between the list and the empty text; later empty
                        // pages leave the list visible.
                        if (page == 1) {
                            if (response.data().events().result().isEmpty()) {
                                recyclerView.setVisibility(View.GONE);
                                emptyArticle_txt.setVisibility(View.VISIBLE);
                                if (category == 4) {
                                    emptyArticle_txt.setText("No events yet.");
                                } else {
                                    emptyArticle_txt.setText("No events yet.");
                                }

                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyArticle_txt.setVisibility(View.GONE);
                            }
                        }

                        HideLoading();

                        // An empty later page marks the end of the list, once
                        if (response.data().events().result().isEmpty()) {
                            if (page > 1) {

                                // ctr is the last index. An empty list returns early, which also
                                // skips this runnable's notifyDataSetChanged.
                                int ctr = arrayList.size() - 1;

                                if (ctr < 0) {
                                    return;
                                }

                                // The marker is added only when the last row is not already an End
                                // of page NoData. Example: with rows e1 to e10 plus the marker, an
                                // empty page 3 leaves the list unchanged.
                                if (arrayList.get(ctr) instanceof NoData) {
                                    if (((NoData) arrayList.get(arrayList.size() - 1)).getTitle().equals("End of page")) {
                                    } else {
                                        NoData nodata = new NoData();
                                        nodata.setTitle("End of page");
                                        arrayList.add(nodata);
                                    }
                                } else {
                                    NoData nodata = new NoData();
                                    nodata.setTitle("End of page");
                                    arrayList.add(nodata);
                                }
                            }
                        }

                        HideLoading();
                        adapter.notifyDataSetChanged();
                    }
                });

                // With an empty result this appends nothing, and for page 1 it also clears the
                // list.
                loadedData(response.data().events().result(), page);
            }
        }

        // Hides the progress bar and calls dropFailedPage before showing a toast.
        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("GetEvents", e + "");
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress_loading.setVisibility(View.GONE);
                    dropFailedPage();
                    mainActivity.showToastWhite("Unable to load events.");
                }
            });
        }
    };

    /**
     * Topics load only when the response has no errors and at least one result; failures are only
     * logged, leaving the topic grid empty.
     */
    private ApolloCall.Callback<Categories.Data> dataCategoriesCallback = new ApolloCall.Callback<Categories.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Categories.Data> response) {

            if (!response.hasErrors() && !response.data().categories().result().isEmpty()) {
                loadedCategoryData(response.data().categories().result());
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("cattt", e + "");

        }
    };

    private ApolloCall.Callback<Configurations.Data> dataConfigurationCallback = new ApolloCall.Callback<Configurations.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Configurations.Data> response) {

            // An empty or failed configuration result hides no topics; categories are still requested.
            loadedConfigData(response.hasErrors() ? new ArrayList<Configurations.Result>() : response.data().configurations().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("cattt", e + "");
            // A failed request, like an error response, still sends both category requests with no
            // topics hidden.
            loadedConfigData(new ArrayList<Configurations.Result>());

        }
    };

    /**
     * Companies load only when the response has no errors and at least one result; failures leave
     * the company grid empty.
     */
    private ApolloCall.Callback<Categories.Data> dataCategoriesCompanyCallback = new ApolloCall.Callback<Categories.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Categories.Data> response) {

            if (!response.hasErrors() && !response.data().categories().result().isEmpty()) {
                loadedCategoryCompanyData(response.data().categories().result());
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("cattt", e + "");

        }
    };
}
