/*
 * Shows a paged list of published articles under five scrollable tabs, with sub-category rows on
 * two of the tabs and a sort and filter dialog. Every article load goes through
 * apiHelper.getArticles with dataCallback. That callback reads the page number back from the
 * request, switches between the list and the empty text, adds an end-of-page marker, and hands the
 * results to loadedData on the UI thread. Shared fields decide which id is sent: category holds
 * the tab position, selectedCategory with selectedSubCategories picks a segment id, and order
 * holds the sort direction. The dialog fetches configurations first to collect hidden topic ids,
 * and only then requests the topic and company lists.
 */
package com.dorneto.waa.fragments;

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
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerFragment;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.WriteStoryActivity;
import com.dorneto.waa.adapters.ArticlesFilterCompanyAdapter;
import com.dorneto.waa.adapters.ArticlesFilterTopicAdapter;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Article;
import com.dorneto.waa.models.Attachments;
import com.dorneto.waa.models.Company;
import com.dorneto.waa.models.NoData;
import com.dorneto.waa.models.Topic;
import com.dorneto.waa.models.TopicConfig;
import com.dorneto.waa.queries.Categories;
import com.dorneto.waa.queries.Configurations;
import com.dorneto.waa.queries.GetArticles;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

public class WhatsupFragment extends BaseRecyclerFragment {
    private MainActivity mainActivity;
    private TabLayout tabLayout;
    private FloatingActionButton fab;
    /**
     * tabTitles and tabIDs are parallel by index: the tab at position p sends tabIDs[p] as its
     * article id. Both arrays must keep the same length and order, since tab positions index
     * straight into them.
     */
    private String[] tabTitles = {"All", "Ayala Almanac", "Proudly Ayala", "Lifestyle", "Ayala Citizen Stories"};
    private String[] tabIDs = {"24", "25", "72", "26", "28"};
    /**
     * Segment ids for the six sub-category rows, in the same order as the SubCategories constants,
     * as loadData and the click handlers pick them. Entries 0 to 2 belong to the tab-2 panel and
     * entries 3 to 5 to the KatuwaanCorner panel on tab 3.
     */
    private String[] segmentIDs = {"32", "34", "35", "37", "38", "40"};
    /**
     * Position of the selected tab, used as the index into tabIDs. It starts at 0, so the first
     * load, made before any tab event, uses tabIDs[0].
     */
    private int category = 0;
    /**
     * Sub-category panels; only one is visible at a time, on tab 2 or tab 3.
     */
    LinearLayout proudly_ayala;
    LinearLayout katuwaan;


    /**
     * Page size for every article request. The end-of-list check in loadedData uses it too.
     */
    protected int perPage = 10;
    private TextView emptyArticle_txt;
    private int whatsupTab_index = 1;

    RecyclerView.LayoutManager company_layoutManager;
    RecyclerView.LayoutManager topics_layoutManager;

    private SwipeRefreshLayout swipeRefreshLayout;

    private ProgressBar progress_loading;
    private RelativeLayout view_loading;


    private Button btnSortFilter;
    private DialogPlus dialog;

    /**
     * Dialog state: topicsList and companyList back the two grid adapters, and filterIds collects
     * topic ids that must not be listed. selected_topic and selected_company hold the chosen ids,
     * or an empty string when nothing is chosen.
     */
    ArrayList topicsList;
    ArrayList companyList;
    ArticlesFilterCompanyAdapter articlesFilterCompanyAdapter;
    ArticlesFilterTopicAdapter articlesFilterTopicAdapter;
    String selected_topic;
    String selected_company;
    LinearLayout sortDate_descending, sortDate_ascending;
    ArrayList filterIds;
    ImageView sortDateDesc_img, sortDateAsc_img;
    EditText sortDateDesc_eTxt, sortDateAsc_eTxt;

    /**
     * Sort direction. It is only ever assigned the literals "", "asc" or "desc", and an empty
     * value means no direction was chosen. loadData passes it on unchanged, while tab changes and
     * the dialog's fallback requests substitute "desc".
     */
    String order="";
    String orderBy="post_date";

    /**
     * Sub-category rows and their labels. A row's click gives its own label the accent colour and
     * the other five the primary colour, so exactly one label is highlighted after any row click.
     */
    private  LinearLayout ayala_events, improving_lives, milestones, fun_party_times, rewards_and_perks, sports_and_leisure;
    TextView bu_announcement, committed_to_filipinos, our_milestones, around_ayala, ayala_one,ace_it;

    @Override
    public void initData() {
        super.initData();
        // The activity is kept for runOnUiThread, which dataCallback, showLoadError and loadedData
        // use to touch views from the network callbacks.
        mainActivity = (MainActivity) getActivity();
        tabLayout = (TabLayout) mainView.findViewById(R.id.tab_layout);
        proudly_ayala = (LinearLayout) mainView.findViewById(R.id.proudly_ayala);
        katuwaan = (LinearLayout) mainView.findViewById(R.id.katuwaan);
    }

    @Override
    public void iniViews() {
        super.iniViews();
        // initTab attaches a listener that reads fab, and iniFab assigns fab on the next line,
        // before any tab can be tapped.
        initTab();
        iniFab();
        // The sort button is handled in onClick(View) and opens showSortFilterDialog.
        btnSortFilter = (Button) mainView.findViewById(R.id.btn_sort);
        btnSortFilter.setOnClickListener(this);


        ayala_events = (LinearLayout) mainView.findViewById(R.id.ayala_events);
        improving_lives = (LinearLayout) mainView.findViewById(R.id.improving_lives);

        milestones = (LinearLayout) mainView.findViewById(R.id.milestones);
        fun_party_times = (LinearLayout) mainView.findViewById(R.id.fun_party_times);
        rewards_and_perks = (LinearLayout) mainView.findViewById(R.id.rewards_and_perks);
        sports_and_leisure = (LinearLayout) mainView.findViewById(R.id.sports_and_leisure);
        view_loading = (RelativeLayout) mainView.findViewById(R.id.view_loading);

        // All six rows route to onClick(View), which tells them apart by view id.
        ayala_events.setOnClickListener(this);
        improving_lives.setOnClickListener(this);
        milestones.setOnClickListener(this);
        fun_party_times.setOnClickListener(this);
        rewards_and_perks.setOnClickListener(this);
        sports_and_leisure.setOnClickListener(this);

        bu_announcement = (TextView) mainView.findViewById(R.id.bu_announcement);
        committed_to_filipinos = (TextView) mainView.findViewById(R.id.committed_to_filipinos);

        our_milestones = (TextView) mainView.findViewById(R.id.our_milestones);
        around_ayala  = (TextView) mainView.findViewById(R.id.around_ayala );
        ayala_one  = (TextView) mainView.findViewById(R.id.ayala_one );
        ace_it  = (TextView) mainView.findViewById(R.id.ace_it );

        emptyArticle_txt = (TextView) mainView.findViewById(R.id.emptyArticle_txt);
        progress_loading = (ProgressBar) mainView.findViewById(R.id.progress_loading);
        view_loading = (RelativeLayout) mainView.findViewById(R.id.view_loading);
        swipeRefreshLayout  = (SwipeRefreshLayout) mainView.findViewById(R.id.refresh);

    }

    @Override
    public void initRecycler() {
        super.initRecycler();

        iniRecyclerListener();
        // Starts the first request with the default tab id; the results arrive in dataCallback.
        loadData(currentPage);
    }

    private void iniFab() {
        fab = (FloatingActionButton) mainView.findViewById(R.id.fabe_story);
        // The write-story button starts hidden and is shown only while the tab at position 4 is
        // selected.
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(this);
        fab.bringToFront();
    }

    private void initTab() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String title : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.custom_tab_waa);
            ((TextView) tab.getCustomView().findViewById(R.id.txt_tab)).setText(title);
            tabLayout.addTab(tab);
        }

        // The listener is attached only after all tabs are added, so the automatic selection of
        // the first added tab fires no event; the first page comes from initRecycler instead.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reports the title of the chosen tab, looked up by its position.
                analyticsHelper.sendArticleCategory(tabTitles[tab.getPosition()]);

                // Paging restarts at 1, and both panels are hidden before the branches below show
                // the one that belongs to the new tab.
                currentPage = 1;
                proudly_ayala.setVisibility(View.GONE);
                katuwaan.setVisibility(View.GONE);
                showProgressLoading();
                if (tab.getPosition() != 4) fab.setVisibility(View.GONE);
                else fab.setVisibility(View.VISIBLE);

                // The sub-category choice is reset on tab change, so later pages follow the same
                // plain tab list as page 1.
                selectedSubCategories = null;
                // Only positions 2 and 3 set a Category. onTabUnselected clears it when the
                // previous tab loses selection, so positions 0, 1 and 4 load by plain tab id in
                // loadData.
                if(tab.getPosition()==2)
                {
                    proudly_ayala.setVisibility(View.VISIBLE);
                    selectedCategory = Category.ProudlyAyala;
                }

                if(tab.getPosition()==3)
                {
                    katuwaan.setVisibility(View.VISIBLE);
                    selectedCategory = Category.KatuwaanCorner;
                }

                // The old tab's rows are removed at once, so they never show under the new tab
                // while its first page loads.
                arrayList.clear();
                adapter.notifyDataSetChanged();
                Log.e("tabbb",""+tab.getPosition());

                // The first page of a new tab uses the chosen sort order, as later pages do, and
                // newest first while none is chosen.
                apiHelper.getArticles(1, perPage, tabIDs[tab.getPosition()], "publish", TextUtils.isEmpty(order) ? "desc" : order, orderBy,  dataCallback);

                // category is updated after the request is issued, because the request already
                // takes its id from the tab position directly.
                category = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing here keeps a Category from leaking into tabs that never set one.
                selectedCategory = null;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Hides both the list and the empty text while a fresh first page loads; dataCallback hides
     * the progress bar again when any response arrives.
     */
    private void showProgressLoading() {
        progress_loading.setVisibility(View.VISIBLE);
        emptyArticle_txt.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Which panel's sub-categories apply; null on tabs without a panel.
     */
    enum Category{
        ProudlyAyala,KatuwaanCorner
    }
    /**
     * Chosen sub-category row, or null. It only takes effect in loadData when it belongs to the
     * current Category.
     */
    enum SubCategories{
        AyalaEvents,ImprovingLives,Milestones,FunPartyTime,RewardsPerks, SportsLeisure
    }

    private Category selectedCategory;
    private SubCategories selectedSubCategories;
    /**
     * Requests one page for the current selection and serves every page that the base class asks
     * for. A segment id is sent only when the sub-category matches the Category. For example, on
     * tab 3 with RewardsPerks chosen it sends segmentIDs[4], but with Milestones chosen there it
     * falls back to tabIDs[category]. Fallbacks always sort by post_date and pass order unchanged,
     * so an empty order goes out empty.
     */
    @Override
    public void loadData(int page) {

        super.loadData(page);
        if(selectedCategory!=null && selectedCategory == Category.ProudlyAyala)
        {
            if(selectedSubCategories == SubCategories.AyalaEvents)
            {
                apiHelper.getArticles(page, perPage, segmentIDs[0], "publish", order, orderBy,  dataCallback);
            }else if(selectedSubCategories == SubCategories.ImprovingLives)
            {
                apiHelper.getArticles(page, perPage, segmentIDs[1], "publish", order, orderBy,  dataCallback);
            }else if (selectedSubCategories == SubCategories.Milestones)
            {
                apiHelper.getArticles(page, perPage, segmentIDs[2], "publish", order, orderBy,  dataCallback);

            }else{

                apiHelper.getArticles(page, perPage, tabIDs[category], "publish", order, "post_date",  dataCallback);
            }
        }else if(selectedCategory!=null && selectedCategory == Category.KatuwaanCorner)
        {
            if(selectedSubCategories == SubCategories.FunPartyTime)
            {
                apiHelper.getArticles(page, perPage, segmentIDs[3], "publish", order, orderBy,  dataCallback);

            }else if(selectedSubCategories == SubCategories.RewardsPerks)
            {
                apiHelper.getArticles(page, perPage, segmentIDs[4], "publish", order, orderBy,  dataCallback);

            }else if(selectedSubCategories == SubCategories.SportsLeisure)
            {
                apiHelper.getArticles(page, perPage, segmentIDs[5], "publish", order, orderBy,  dataCallback);

            }else{

                apiHelper.getArticles(page, perPage, tabIDs[category], "publish", order, "post_date",  dataCallback);
            }
        }
        else {

            apiHelper.getArticles(page, perPage, tabIDs[category], "publish", order, "post_date",  dataCallback);
        }
    }

    /**
     * Handles every article response, whether it came from tab changes, sub-category rows, the
     * dialog or paging. Both the error and the failure path end in showLoadError.
     */
    private ApolloCall.Callback<GetArticles.Data> dataCallback = new ApolloCall.Callback<GetArticles.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetArticles.Data> response) {
            // The page is read back from the request's own variables rather than from currentPage,
            // so each response is handled as the page it actually asked for.
            final int page = (int) response.operation().variables().valueMap().get("page");
            if (!response.hasErrors()) {
                System.out.println("Jane Doe : " + response.data());

                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress_loading.setVisibility(View.GONE);
                        // Only the first page decides between the list and the empty text.
                        // Position 4 gets its own empty message; all other tabs share one.
                        if (page == 1) {
                            if (response.data().post().result().isEmpty()) {
                                recyclerView.setVisibility(View.GONE);
                                emptyArticle_txt.setVisibility(View.VISIBLE);
                                if (category == 4)
                                    emptyArticle_txt.setText("No Ayala Citizen story yet.");
                                else emptyArticle_txt.setText("No article yet.");
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyArticle_txt.setVisibility(View.GONE);
                            }
                        }

                        HideLoading();
                        // an empty later page marks the end of the list, once
                        if (response.data().post().result().isEmpty() && page > 1) {
                            // With no rows at all there is nothing to close, so no marker is
                            // added.
                            int index= arrayList.size() - 1;
                            if(index<0){
                                return;
                            }
                          // The marker is added only when the last row is not already an end
                          // marker, which stops repeated empty pages from stacking markers.
                          if(arrayList.get(index) instanceof NoData){
                              if(!((NoData) arrayList.get(arrayList.size() - 1)).getTitle().equals("End of page"))
                              {
                                NoData item= new NoData();
                                item.setTitle("End of page");
                                arrayList.add(item);
                              }

                          }else {
                              NoData item= new NoData();
                              item.setTitle("End of page");
                              arrayList.add(item);
                          }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

                // loadedData queues its own runnable after the one above, so the empty-text and
                // marker handling runs before the rows are rebuilt or appended.
                loadedData(response.data().post().result(), page);
            } else {
                // A response that carries errors is treated the same way as a network failure.
                showLoadError();
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showLoadError();
        }
    };

    /**
     * After a failed load, an empty list shows the error text, and a list that already has rows
     * stays visible with what it has.
     */
    private void showLoadError() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progress_loading.setVisibility(View.GONE);
                dropFailedPage();
                if (arrayList.isEmpty()) {
                    emptyArticle_txt.setText("Unable to load articles.");
                    emptyArticle_txt.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Runs on the UI thread. Page 1 replaces the list and later pages append to it. Each result
     * becomes an Article whose comment total is the number of comment results it carries.
     */
    private void loadedData(final List<GetArticles.Result> articles, int page) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (page == 1)
                {
                    Log.d("CheckReload","Check Reload");
                    isLoading = false;
                    clearData();
                }
                else HideLoading();

                int i = 0;
                for (GetArticles.Result item : articles) {
                    Article article = new Article(item);
                    // i advances with the loop, so articles.get(i) is the same element as item.
                    article.setTotalComment(articles.get(i).comments().result().size());

                    // The attachments are turned into JSON with Gson, parsed back as an array, and
                    // each entry becomes an Attachments object.
                    JSONArray imgArray = Utils.getJSONArray(new Gson().toJson(articles.get(i).attachments()));
                    ArrayList<Attachments> attachments = new ArrayList<>();
                    for (int pos = 0; pos < imgArray.length(); pos++) {
                        JSONObject object = imgArray.optJSONObject(pos);
                        attachments.add(new Attachments(object));

                    }
                    i++;

                    arrayList.add(article);
                }


                // A first page with 1 to 9 results cannot have a second page, so it is closed at
                // once. For example, 7 results give 7 articles plus one marker. Zero results get
                // no marker because the empty text is shown instead.
                if (page == 1 && articles.size() < perPage && articles.size() != 0 ) {
                    NoData item = new NoData();
                    item.setTitle("End of page");
                    arrayList.add(item);
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Builds and shows the sort and filter dialog. The topic and company grids start empty and
     * fill later, through dataConfigurationCallback, loadedConfigData and the two category
     * callbacks. The chosen sort and filter are only applied when the done button is tapped.
     */
    private void showSortFilterDialog(){

        // Choices are reset each time the dialog opens, and the adapters below are created anew,
        // so no earlier highlight carries over.
        selected_topic = "";
        selected_company = "";

        // The response path fills filterIds first and then requests the topic and company
        // categories.
        apiHelper.Configurations(dataConfigurationCallback); // GET CONFIGURATIONS
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_header_dialog, null);
        final TextView done_button = (TextView) headerView.findViewById(R.id.txt_done);
        final TextView filter_button = (TextView) headerView.findViewById(R.id.txt_filter);

        filter_button.setText("Sort Settings");

        dialog = DialogPlus.newDialog(getActivity())
                .setHeader(headerView)
                .setContentHolder(new ViewHolder(R.layout.view_sort_filter))
                .create();

        final RecyclerView topicsRecyclerView = (RecyclerView) dialog.findViewById(R.id.topics_recyclerView);
        final RecyclerView companyRecyclerView = (RecyclerView) dialog.findViewById(R.id.company_recyclerView);
        final  LinearLayout filter_layout= (LinearLayout) dialog.findViewById(R.id.filter_layout);

        // These locals shadow the fields of the same names, and the listeners below capture the
        // locals.
        final LinearLayout sortDate_descending = (LinearLayout) dialog.findViewById(R.id.sortDateAsc_layout);
        final LinearLayout sortDate_ascending = (LinearLayout) dialog.findViewById(R.id.sortDateDesc_layout);

        final ImageView sortDateDesc_img = (ImageView) dialog.findViewById(R.id.sortDateAsc_img);
        final ImageView sortDateAsc_img = (ImageView) dialog.findViewById(R.id.sortDateDesc_img);

        final EditText sortDateDesc_eTxt = (EditText) dialog.findViewById(R.id.sortDateAsc_eTxt);
        final EditText sortDateAsc_eTxt  = (EditText) dialog.findViewById(R.id.sortDateDesc_eTxt);

        // Both grids lay out four items per row.
        topics_layoutManager = new GridLayoutManager(context, 4);
        company_layoutManager = new GridLayoutManager(context, 4);
        topicsList = new ArrayList();
        companyList = new ArrayList();
        filterIds = new ArrayList();

        articlesFilterTopicAdapter = new ArticlesFilterTopicAdapter(context, topicsList);
        articlesFilterCompanyAdapter = new ArticlesFilterCompanyAdapter(context, companyList);

        topicsRecyclerView.setLayoutManager(topics_layoutManager);
        topicsRecyclerView.setAdapter(articlesFilterTopicAdapter);

        companyRecyclerView.setLayoutManager(company_layoutManager);
        companyRecyclerView.setAdapter(articlesFilterCompanyAdapter);

        articlesFilterTopicAdapter.setOnItemClickListener(this);
        articlesFilterCompanyAdapter.setOnItemClickListener(this);


        dialog.show();

        // The filter rows appear only when the tab id is "24" or "28", which are tabIDs[0] and
        // tabIDs[4]. Those tabs never carry a Category, so a topic or company choice only reaches
        // a request on them.
        if(tabIDs[category].equals("24") || tabIDs[category].equals("28"))
        {
            filter_layout.setVisibility(View.VISIBLE);
            filter_button.setText("Sort & Filter Settings");
        }

        // Highlights the stored direction when the dialog opens; an empty order leaves both
        // options plain.
        if(order == "asc")
        {
            sortDate_ascending.setBackgroundResource(R.drawable.sel_highlight_layout_border);
            sortDateAsc_eTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            sortDateAsc_img.setColorFilter(getResources().getColor(R.color.colorAccent));
        }else if(order == "desc"){

            sortDate_descending.setBackgroundResource(R.drawable.sel_highlight_layout_border);
            sortDateDesc_eTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            sortDateDesc_img.setColorFilter(getResources().getColor(R.color.colorAccent));
        }

        // Tapping the highlighted option again clears order back to "". Otherwise it sets "desc"
        // and un-highlights the other option, so at most one direction is highlighted at a time.
        sortDateDesc_eTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(order == "desc")
                {
                    order = "";
                    sortDate_descending.setBackgroundResource(R.drawable.sel_layout_border);
                    sortDateDesc_eTxt.setTextColor(getResources().getColor(R.color.darkGrey));
                    sortDateDesc_img.setColorFilter(getResources().getColor(R.color.darkGrey));
                }else{
                    order = "desc";
                    sortDate_descending.setBackgroundResource(R.drawable.sel_highlight_layout_border);
                    sortDateDesc_eTxt.setTextColor(getResources().getColor(R.color.colorAccent));
                    sortDateDesc_img.setColorFilter(getResources().getColor(R.color.colorAccent));

                    sortDate_ascending.setBackgroundResource(R.drawable.sel_layout_border);
                    sortDateAsc_eTxt.setTextColor(getResources().getColor(R.color.darkGrey));
                    sortDateAsc_img.setColorFilter(getResources().getColor(R.color.darkGrey));
                }
            }
        });


        // Mirrors the handler above for "asc".
        sortDateAsc_eTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(order == "asc")
                {
                    order = "";
                    sortDate_ascending.setBackgroundResource(R.drawable.sel_layout_border);
                    sortDateAsc_eTxt.setTextColor(getResources().getColor(R.color.darkGrey));
                    sortDateAsc_img.setColorFilter(getResources().getColor(R.color.darkGrey));
                }else{
                    order = "asc";
                    sortDate_ascending.setBackgroundResource(R.drawable.sel_highlight_layout_border);
                    sortDateAsc_eTxt.setTextColor(getResources().getColor(R.color.colorAccent));
                    sortDateAsc_img.setColorFilter(getResources().getColor(R.color.colorAccent));

                    sortDate_descending.setBackgroundResource(R.drawable.sel_layout_border);
                    sortDateDesc_eTxt.setTextColor(getResources().getColor(R.color.darkGrey));
                    sortDateDesc_img.setColorFilter(getResources().getColor(R.color.darkGrey));
                }
            }
        });

        // Issues a fresh first-page request for the current tab, sub-category, sort order and
        // filter choices, then closes the dialog.
        done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String selectedItems="";

                // Joins the choices with a comma. For example, topic "5" and company "9" give
                // "5,9", only one choice gives that id alone, and none gives "".
                if(selected_topic != "" && selected_company != "")
                {
                    selectedItems = selected_topic + "," + selected_company;
                }else {
                    if (selected_topic != ""){
                        selectedItems=selected_topic;
                    }

                    if(selected_company != ""){
                        selectedItems=selected_company;
                    }
                }


                // Paging restarts, and loadedData clears the old rows when this page-1 response
                // arrives.
                currentPage = 1;
                System.out.println("Selected Item : "+selectedItems +", "+tabIDs[category]);

                // These branches follow loadData, except that the fallbacks sort newest first when
                // no order is set. The topic and company choices are not used here.
                if(selectedCategory!=null && selectedCategory == Category.ProudlyAyala)
                {
                    if(selectedSubCategories == SubCategories.AyalaEvents)
                    {
                        apiHelper.getArticles(1, perPage, segmentIDs[0], "publish", order, orderBy,  dataCallback);
                    }else if(selectedSubCategories == SubCategories.ImprovingLives)
                    {
                        apiHelper.getArticles(1, perPage, segmentIDs[1], "publish", order, orderBy,  dataCallback);
                    }else if (selectedSubCategories == SubCategories.Milestones)
                    {
                        apiHelper.getArticles(1, perPage, segmentIDs[2], "publish", order, orderBy,  dataCallback);

                    }else{

                        // With no sub-category chosen, this falls back to the tab id in the order
                        // chosen in the dialog.
                        apiHelper.getArticles(1, perPage, tabIDs[category], "publish", TextUtils.isEmpty(order) ? "desc" : order, "post_date",  dataCallback);
                    }
                }else if(selectedCategory!=null && selectedCategory == Category.KatuwaanCorner)
                {
                    if(selectedSubCategories == SubCategories.FunPartyTime)
                    {
                        apiHelper.getArticles(1, perPage, segmentIDs[3], "publish", order, orderBy,  dataCallback);

                    }else if(selectedSubCategories == SubCategories.RewardsPerks)
                    {
                        apiHelper.getArticles(1, perPage, segmentIDs[4], "publish", order, orderBy,  dataCallback);

                    }  else if(selectedSubCategories == SubCategories.SportsLeisure)
                    {
                        apiHelper.getArticles(1, perPage, segmentIDs[5], "publish", order, orderBy,  dataCallback);

                    }
                    else{

                        apiHelper.getArticles(1, perPage, tabIDs[category], "publish", TextUtils.isEmpty(order) ? "desc" : order, "post_date",  dataCallback);
                    }
                }
                else {

                    // Example: on the tab with id "28", topic "5" becomes "5,28". On the tab with
                    // id "24" the tab id is not added, so the request is just "5". With nothing
                    // chosen, the plain tab id is sent.
                    if(selectedItems.equals("")){
                        selectedItems=tabIDs[category];
                    }else{
                        if(!tabIDs[category].equals("24")){

                            selectedItems+=","+tabIDs[category];
                        }
                    }
                    System.out.println("Selected Item : "+selectedItems);
                    apiHelper.getArticles(1, perPage, selectedItems, "publish", order, orderBy,  dataCallback);
                }

                // The dialog closes once the request is issued; the results come back through
                // dataCallback.
                dialog.dismiss();
            }
        });
    }

    /**
     * Adds each topic to the grid, then removes it again if its id matches an entry in filterIds.
     * For example, filterIds ["7"] and topics 6, 7 and 8 leave 6 and 8.
     */
    private void loadedCategoryData(final List<Categories.Result> terms) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (Categories.Result item : terms) {

                    Topic topic = new Topic(item);
                    topicsList.add(topic);

                    for (int i=0;i<filterIds.size();i++) {
                        if(topic.getId().equals(filterIds.get(i))){
                            topicsList.remove(topic);
                        }
                    }

                }

                articlesFilterTopicAdapter.notifyDataSetChanged();

            }
        });
    }

    private ApolloCall.Callback<Categories.Data> dataCategoriesCallback = new ApolloCall.Callback<Categories.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<Categories.Data> response) {

            // An error or an empty result leaves the topic grid empty; a failure is only logged.
            if (!response.hasErrors() && !response.data().categories().result().isEmpty()) {

                loadedCategoryData(response.data().categories().result());

            }

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("cattt",""+e);
        }
    };

    /**
     * Turns the configuration response into the list of hidden topic ids, then triggers the
     * category requests.
     */
    private ApolloCall.Callback<Configurations.Data> dataConfigurationCallback = new ApolloCall.Callback<Configurations.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<Configurations.Data> response) {

            // An empty or failed configuration result hides no topics; categories are still
            // requested.
            loadedConfigData(response.hasErrors() ? new ArrayList<Configurations.Result>() : response.data().configurations().result());

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("cattt",""+e);
            loadedConfigData(new ArrayList<Configurations.Result>());
        }
    };

    /**
     * Collects the hidden topic ids and only afterwards requests both category lists, so
     * loadedCategoryData already sees every hidden id when it builds the topic grid.
     */
    private void loadedConfigData(final List<Configurations.Result> terms) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for(Configurations.Result item : terms){

                    TopicConfig config = new TopicConfig(item);


                    // Only values under these two keys are hidden; every other configuration entry
                    // is ignored.
                    if(config.getConfig_key().equals("HELPFUL_HINTS") || config.getConfig_key().equals("MUST_SEE_MUST_TRY") ){

                        filterIds.add(config.getConfigValue());
                    }
                 }

                // The first request fills the topic grid through dataCategoriesCallback and the
                // second fills the company grid through dataCategoriesCompanyCallback.
                apiHelper.GetCategories(22,dataCategoriesCallback);
                apiHelper.GetCategories(23,dataCategoriesCompanyCallback);

            }
        });
    }

    /**
     * Same guard as the topic callback; company entries are listed without any filtering.
     */
    private ApolloCall.Callback<Categories.Data> dataCategoriesCompanyCallback = new ApolloCall.Callback<Categories.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<Categories.Data> response) {

            if (!response.hasErrors() && !response.data().categories().result().isEmpty()) {

                loadedCategoryCompanyData(response.data().categories().result());

            }

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("cattt",""+e);
        }
    };

    private void loadedCategoryCompanyData(final List<Categories.Result> terms) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (Categories.Result item : terms) {

                    Company company = new Company(item);
                    companyList.add(company);


                }

                articlesFilterCompanyAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Empties the shared list and hands it back to the adapter, so the adapter and the fragment
     * keep working on the same list object.
     */
    private void clearData() {
        arrayList.clear();
        adapter.updateData(arrayList);
    }

    /**
     * The parameter shadows the category field and holds a segment id. The request is for page 1,
     * and the old rows are cleared when that response reaches loadedData.
     */
    private void getSubCategories(String category) {

        showProgressLoading();
        apiHelper.getArticles(1, perPage, category, "publish", order, orderBy,  dataCallback);

    }
    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        super.onClick(view, position, isLongClick);
        switch (view.getId()) {
            case R.id.layout_root:
                // Casts the tapped row to Article and opens its post by its post id.
                Article article = (Article) arrayList.get(position);
                navHelper.gotoArticleWeb(article.getPostId());
                break;

            case R.id.companyItem:

                Company company=(Company)companyList.get(position);
                // Tapping the selected company again clears the choice, and selectItem(-1) removes
                // the highlight. Only one company is held at a time, and the same rules apply to
                // topics below.
                if(selected_company == company.getId()){
                    selected_company = "";
                    articlesFilterCompanyAdapter.selectItem(-1);
                }else{
                    selected_company = company.getId();
                    articlesFilterCompanyAdapter.selectItem(position);
                }
               break;

            case R.id.topicItem:

                Topic topic=(Topic)topicsList.get(position);
                if(selected_topic == topic.getId()){
                    selected_topic = "";
                    articlesFilterTopicAdapter.selectItem(-1);
                }else{
                    selected_topic = topic.getId();
                    articlesFilterTopicAdapter.selectItem(position);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fabe_story:
                // "28" equals tabIDs[4], the tab on which this button is visible.
                navHelper.gotoArticle(WriteStoryActivity.class, "28");
                break;

            case R.id.btn_sort:
                showSortFilterDialog();
                break;
            case R.id.ayala_events:

                // The sub-category is stored before loading, so later pages requested through
                // loadData keep using the same segment id.
                currentPage = 1;
                selectedSubCategories = SubCategories.AyalaEvents;
                getSubCategories(segmentIDs[0]);
                bu_announcement.setTextColor(getResources().getColor(R.color.colorAccent));
                committed_to_filipinos.setTextColor(getResources().getColor(R.color.colorPrimary));
                our_milestones.setTextColor(getResources().getColor(R.color.colorPrimary));
                around_ayala.setTextColor(getResources().getColor(R.color.colorPrimary));
                ayala_one.setTextColor(getResources().getColor(R.color.colorPrimary));
                ace_it.setTextColor(getResources().getColor(R.color.colorPrimary));

                   break;
            case R.id.improving_lives:
                bu_announcement.setTextColor(getResources().getColor(R.color.colorPrimary));
                committed_to_filipinos.setTextColor(getResources().getColor(R.color.colorAccent));
                our_milestones.setTextColor(getResources().getColor(R.color.colorPrimary));
                around_ayala.setTextColor(getResources().getColor(R.color.colorPrimary));
                ayala_one.setTextColor(getResources().getColor(R.color.colorPrimary));
                ace_it.setTextColor(getResources().getColor(R.color.colorPrimary));

                currentPage = 1;
                selectedSubCategories = SubCategories.ImprovingLives;
                getSubCategories(segmentIDs[1]);
                  break;
            case R.id.milestones:
                bu_announcement.setTextColor(getResources().getColor(R.color.colorPrimary));
                committed_to_filipinos.setTextColor(getResources().getColor(R.color.colorPrimary));
                our_milestones.setTextColor(getResources().getColor(R.color.colorAccent));
                around_ayala.setTextColor(getResources().getColor(R.color.colorPrimary));
                ayala_one.setTextColor(getResources().getColor(R.color.colorPrimary));
                ace_it.setTextColor(getResources().getColor(R.color.colorPrimary));

                currentPage = 1;
                selectedSubCategories = SubCategories.Milestones;
                getSubCategories(segmentIDs[2]);
                 break;
            case R.id.fun_party_times:
                bu_announcement.setTextColor(getResources().getColor(R.color.colorPrimary));
                committed_to_filipinos.setTextColor(getResources().getColor(R.color.colorPrimary));
                our_milestones.setTextColor(getResources().getColor(R.color.colorPrimary));
                around_ayala.setTextColor(getResources().getColor(R.color.colorAccent));
                ayala_one.setTextColor(getResources().getColor(R.color.colorPrimary));
                ace_it.setTextColor(getResources().getColor(R.color.colorPrimary));

                currentPage = 1;
                selectedSubCategories = SubCategories.FunPartyTime;
                getSubCategories(segmentIDs[3]);
                  break;

            case R.id.rewards_and_perks:
                bu_announcement.setTextColor(getResources().getColor(R.color.colorPrimary));
                committed_to_filipinos.setTextColor(getResources().getColor(R.color.colorPrimary));
                our_milestones.setTextColor(getResources().getColor(R.color.colorPrimary));
                around_ayala.setTextColor(getResources().getColor(R.color.colorPrimary));
                ayala_one.setTextColor(getResources().getColor(R.color.colorAccent));
                ace_it.setTextColor(getResources().getColor(R.color.colorPrimary));

                currentPage = 1;
                selectedSubCategories = SubCategories.RewardsPerks;
                getSubCategories(segmentIDs[4]);
                  break;
            case R.id.sports_and_leisure:
                bu_announcement.setTextColor(getResources().getColor(R.color.colorPrimary));
                committed_to_filipinos.setTextColor(getResources().getColor(R.color.colorPrimary));
                our_milestones.setTextColor(getResources().getColor(R.color.colorPrimary));
                around_ayala.setTextColor(getResources().getColor(R.color.colorPrimary));
                ayala_one.setTextColor(getResources().getColor(R.color.colorPrimary));
                ace_it.setTextColor(getResources().getColor(R.color.colorAccent));

                currentPage = 1;
                selectedSubCategories = SubCategories.SportsLeisure;
                getSubCategories(segmentIDs[5]);
                  break;


        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reports the screen view on every resume, not only on first creation.
        analyticsHelper.sendScreen("WhatsupPage",this);
    }

    /**
     * Scrolls the list back to the top. The null check covers calls made before the recycler is
     * set up.
     */
    public  void moveUp() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public int getLayoutResourceId() {

        return R.layout.fragment_whatsup;
    }


}
