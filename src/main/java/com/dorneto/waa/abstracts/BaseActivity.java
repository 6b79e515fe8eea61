/*
 * Base class for screens. onCreate sets the content view, builds helpers and preferences in
 * iniData, then runs iniViews. iniViews inflates the subclass layout into the coordinator,
 * configures the toolbar and wires the floating buttons. The flags hasBack, hasLogo, hasTitle,
 * viewTitle and hasFab must be set before iniViews reads them. Topic filtering is a chain:
 * iniFilter requests configurations, whose callback collects ids to exclude and then requests
 * categories, whose callback builds the dialog adapters. showFilterDialog then uses those adapters
 * and writes the chosen slugs and ids into topics and topicsId.
 */
package com.dorneto.waa.abstracts;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.ApplicationAyala;
import com.dorneto.waa.R;
import com.dorneto.waa.adapters.CategoryDialogAdapter;
import com.dorneto.waa.custom.QuickFabView;
import com.dorneto.waa.helpers.AnalyticsHelper;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.helpers.ApolloApi;
import com.dorneto.waa.helpers.NavHelper;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.models.FilterItem;
import com.dorneto.waa.models.TopicConfig;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.Categories;
import com.dorneto.waa.queries.Configurations;
import com.muddzdev.styleabletoast.StyleableToast;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
  public ApplicationAyala applicationAyala;
  /**
   * Read once by iniFab; when false, both the quick-create button and the feedback button stay
   * hidden.
   */
  public boolean hasFab = false;
  protected Toolbar toolbar;
  protected AppBarLayout appBar;
  protected CoordinatorLayout coordinatorLayout;
  /**
   * fab carries quick-create icon index 0 and fabsFeed the feedback icon; fabs holds the other two
   * quick-create buttons.
   */
  public QuickFabView fab, fabsFeed;
  protected QuickFabView[] fabs = new QuickFabView[2];
  public ViewGroup layoutFabs;
  protected ApiHelper apiHelper;
  protected ApolloApi apolloApi;
  public RelativeLayout view_loading;
  protected Preferences preferences;
  protected AnalyticsHelper analyticsHelper;
  protected User currentUser;
  protected NavHelper navHelper;
  /**
   * These four fields are read only by setupToolbar during iniViews, so later changes need
   * updateTitle to reach the screen.
   */
  protected boolean hasLogo = false;
  protected boolean hasBack = false;
  protected boolean hasTitle = false;
  protected String viewTitle = "";
  /**
   * Becomes true only after both topic adapters exist; showFilterDialog has no adapter to show
   * before that.
   */
  public boolean isCategoriesLoaded = false;
  public boolean isQuickCreateShow = false;
  /**
   * Holds the index stored on the tapped QuickFabView, which matches a position in quickCreateIcon
   * (0 to 2).
   */
  public int quickCreateSelected = 0;
  /**
   * Order defines the index mapping: element 0 goes on fab, element 1 on fabs[0] and element 2 on
   * fabs[1].
   */
  private int[] quickCreateIcon = {
      R.drawable.ic_quick1,
      R.drawable.ic_quick4,
      R.drawable.ic_quick5
  };
  private ArrayList<FilterItem> filterItemsCompany;
  private ArrayList<FilterItem> filterItemTopics;
  private ArrayList<FilterItem> filterArticleItemTopics;
  /**
   * topics holds slugs and topicsId holds ids of the checked items; both are replaced by new lists
   * rather than cleared. filterIds holds configuration values whose matching categories are
   * dropped from the article list.
   */
  public ArrayList<String> topics = new ArrayList<>();
  public ArrayList<String> topicsId = new ArrayList<>();
  public ArrayList<String> filterIds = new ArrayList<>();
  private CategoryDialogAdapter adapterCompany;
  private CategoryDialogAdapter adapterTopics;
  private CategoryDialogAdapter adapterArticleTopics;
  /**
   * Tells a dismissal through the Done button apart from any other dismissal of the dialog.
   */
  boolean isDone;
public ArrayList topicsList;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A return of -1 from getLayoutMainResourceId means the default app_bar_main layout is used.
    setContentView(getLayoutMainResourceId() == -1 ? R.layout.app_bar_main : getLayoutMainResourceId());
    iniData();
    iniViews();
  }

  public void iniData() {
    // applicationAyala stays null when the running application is of another class.
    if (getApplication() instanceof ApplicationAyala)
      this.applicationAyala = (ApplicationAyala) getApplication();

    navHelper = new NavHelper(this);
    preferences = new Preferences(this);
    // A snapshot taken at creation; it is not refreshed while the activity lives.
    currentUser = preferences.getUser();
    apiHelper = new ApiHelper(this);
    apolloApi = new ApolloApi(this);
    analyticsHelper = new AnalyticsHelper(this);
  }

  public void iniViews() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    this.toolbar = findViewById(R.id.toolbar);
    this.appBar = findViewById(R.id.appbar);
    this.coordinatorLayout = findViewById(R.id.coordinator);
    view_loading = findViewById(R.id.view_loading);
    // The subclass layout is attached inside the coordinator, so its views can be found with
    // findViewById afterwards; -1 means there is no layout to inflate.
    if (this.getLayoutResourceId() != -1) LayoutInflater.from(this).inflate(
        this.getLayoutResourceId(), this.coordinatorLayout);
    // The active layout must contain toolbar, layout_fabs, fab and fab2 to fab4, or these calls
    // fail on null views.
    setupToolbar();
    iniFab();
  }

  protected abstract int getLayoutResourceId();

  public void removeLoadingBase() {
    if (view_loading != null) view_loading.setVisibility(View.GONE);
  }

  /**
   * Starts the topic chain. The lists are created empty here and filled later by loadedData, so
   * this must run before the categories response arrives. Calling it again starts over with fresh
   * lists.
   */
  public void iniFilter() {
    filterItemsCompany = new ArrayList<>();
    filterItemTopics = new ArrayList<>();
    filterArticleItemTopics = new ArrayList<>();
    // Asynchronous; the categories request is issued only from loadedConfigData once this answers
    // or fails.
    apiHelper.Configurations(dataConfigurationCallback);

    // Company entries come from a string resource rather than the server, so adapterCompany is
    // ready as soon as this returns.
    for (String company : getResources().getStringArray(R.array.arr_companies)) {
      FilterItem filterItem = new FilterItem(0, company);
      filterItem.setHasIcon(true);
      filterItemsCompany.add(filterItem);
    }

    adapterCompany = new CategoryDialogAdapter(this, filterItemsCompany);
  }

  public void setupToolbar() {
    setSupportActionBar(this.toolbar);
    // Back mode replaces the standard title with a custom view; otherwise the ActionBar settings
    // below apply.
    if (hasBack) {
      setupBackToolbar();
    } else {
      ActionBar ab = getSupportActionBar();
      ab.setDisplayUseLogoEnabled(hasLogo);
      ab.setDisplayHomeAsUpEnabled(hasBack);
      ab.setDisplayShowHomeEnabled(false);
      ab.setDisplayShowTitleEnabled(hasTitle);
      ab.setTitle(viewTitle);
      if (hasLogo) {
        ab.setDisplayShowCustomEnabled(true);
        ab.setCustomView(R.layout.custom_bar_main);
      }
    }
  }

  public void iniFab() {
    // layoutFabs starts hidden whatever hasFab says; only showQuickCreate reveals it.
    int visible = hasFab ? View.VISIBLE : View.GONE;
    layoutFabs = findViewById(R.id.layout_fabs);
    layoutFabs.setVisibility(View.GONE);
    fab = findViewById(R.id.fab);
    fabsFeed = findViewById(R.id.fab2);
    // The order is reversed on purpose: fab4 becomes fabs[0] and fab3 becomes fabs[1], so
    // quickCreateIcon[1] appears on fab4.
    fabs[1] = findViewById(R.id.fab3);
    fabs[0] = findViewById(R.id.fab4);
    fabsFeed.setVisibility(visible);
    fab.setVisibility(visible);
    fabsFeed.setImageResource(R.drawable.ic_appfeedback);
    fabsFeed.setOnClickListener(this);
    fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
    fabsFeed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
    fab.setOnClickListener(this);
    // All quick-create buttons report to this activity; the base onClick ignores them, so a
    // subclass must override onClick to react.
    for (int i = 0; i < fabs.length; i++)
      fabs[i].setOnClickListener(this);
    updateFabIcon();
  }

  /**
   * Also collapses the quick-create panel. It does nothing before iniFab has found the fab.
   */
  public void hideFab(boolean isHide) {
    if (fab != null) {
      int visible = isHide ? View.GONE : View.VISIBLE;
      fab.setVisibility(visible);
      fabsFeed.setVisibility(visible);
      layoutFabs.setVisibility(View.GONE);
      isQuickCreateShow = false;
    }
  }

  /**
   * Trace: at i=0 fab gets index 0 and the first icon; at i=1 fabs[0] gets index 1; at i=2 fabs[1]
   * gets index 2. j runs one behind i, so quickCreateIcon must be exactly one longer than fabs.
   */
  public void updateFabIcon() {
    int j = 0;
    for (int i = 0; i < quickCreateIcon.length; i++) {
      if (i == 0) {
        fab.index = 0;
        fab.setImageResource(quickCreateIcon[0]);
      } else {
        fabs[j].setImageResource(quickCreateIcon[i]);
        fabs[j].index = i;
        j++;
      }
    }
    layoutFabs.setVisibility(View.GONE);
    isQuickCreateShow = false;
  }


  /**
   * Keeps isQuickCreateShow in step with the panel's visibility.
   */
  public void showQuickCreate(boolean isShow) {
    int visible = isShow ? View.VISIBLE : View.GONE;
    layoutFabs.setVisibility(visible);
    isQuickCreateShow = isShow;
  }

  /**
   * The view must be a QuickFabView, or the cast throws.
   */
  public void quickCreateSelect(View view) {
    quickCreateSelected = ((QuickFabView) view).index;
  }

  /**
   * Zeroing the content insets lets the custom view span the full toolbar width. The back image
   * routes through onClick to onBackPressed.
   */
  private void setupBackToolbar() {
    ActionBar ab = getSupportActionBar();
    ab.setDisplayShowCustomEnabled(true);
    ab.setDisplayShowTitleEnabled(false);
    ab.setCustomView(R.layout.custom_bar_back);
    toolbar.setContentInsetsRelative(0, 0);

    TextView txt_title = toolbar.findViewById(R.id.txt_title);
    txt_title.setText(viewTitle);
    ImageView img_back = toolbar.findViewById(R.id.img_back);
    img_back.setOnClickListener(this);
  }

  /**
   * Needs a txt_title view in the toolbar's custom view, which custom_bar_back provides.
   */
  public void updateTitle() {
    TextView txt_title = toolbar.findViewById(R.id.txt_title);
    txt_title.setText(viewTitle);
  }

  /**
   * A subclass override must still supply every id that iniViews and iniFab look up.
   */
  public int getLayoutMainResourceId() {
    return -1;
  }

  public void showToastWhite(String message) {
    new StyleableToast.Builder(this)
        .text(message)
        .length(Toast.LENGTH_LONG)
        .textColor(Color.BLACK)
        .backgroundColor(Color.parseColor("#F5F5F5"))
        .show();
  }

  /**
   * Gives a contact form's send button back after a send that failed: enabled, at full opacity,
   * with its label restored, and the message shown. It may be called from a callback thread.
   */
  public void restoreSend(final Button btnSend, final CharSequence label, final String message) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        btnSend.setEnabled(true);
        btnSend.setAlpha(1f);
        btnSend.setText(label);
        showToastWhite(message);
      }
    });
  }


  /**
   * When custom_toast_container is absent from the activity, the lookup returns null and inflate
   * returns the new toast layout itself.
   */
  public void showCustomToast(String title, String message) {
    ViewGroup viewGroup = findViewById(R.id.custom_toast_container);
    View view = getLayoutInflater().inflate(R.layout.toast_custom, viewGroup);
    TextView titleT = view.findViewById(R.id.title);
    titleT.setText(title);
    TextView contentT = view.findViewById(R.id.content);
    contentT.setText(message);
    Toast toast = new Toast(getApplicationContext());
    toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
    toast.setDuration(Toast.LENGTH_LONG);
    toast.setView(view);
    toast.show();
  }

  /**
   * Same toast as above, but an empty title is hidden and a failure gets a red background.
   */
  public void showCustomToast(String title, String message, boolean isSucess) {
    ViewGroup viewGroup = findViewById(R.id.custom_toast_container);
    View view = getLayoutInflater().inflate(R.layout.toast_custom, viewGroup);
    TextView titleT = view.findViewById(R.id.title);
    titleT.setText(title);
    TextView contentT = view.findViewById(R.id.content);
    contentT.setText(message);
    if (title.isEmpty()) titleT.setVisibility(View.GONE);
    if (!isSucess) view.setBackgroundColor(Color.parseColor("#f44336"));
    Toast toast = new Toast(getApplicationContext());
    toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
    toast.setDuration(Toast.LENGTH_LONG);
    toast.setView(view);
    toast.show();
  }

  @Override
  public void onClick(View v) {
    // Only the back image is handled here; other ids fall through unhandled.
    switch (v.getId()) {
      case R.id.img_back:
        onBackPressed();
        break;
    }
  }

  /**
   * When type is 0, the article topic list is used; any other value uses the topic list. Both
   * adapters exist only after categories have loaded.
   */
  public void showFilterDialog(Context context, int type, String filter) {
    CategoryDialogAdapter adapter = type == 0 ? adapterArticleTopics : adapterTopics;
    View headerView = LayoutInflater.from(context).inflate(R.layout.view_header_dialog, null);
    final TextView txt_done = headerView.findViewById(R.id.txt_done);
    final TextView txt_filter = headerView.findViewById(R.id.txt_filter);
    txt_filter.setText(filter);
    // Resetting the flag on every open keeps an earlier Done from carrying over.
    isDone = false;

    DialogPlus dialog = DialogPlus.newDialog(context)
        .setHeader(headerView)
        .setAdapter(adapter)
        .setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
            // Position -1 is ignored, so only real rows toggle selection.
            if (position != -1) adapter.selectItem(position);
          }
        })
        .setOnDismissListener(new OnDismissListener() {
          @Override
          public void onDismiss(DialogPlus dialog) {
            // Runs on every dismissal, with the adapter's whole list (checked and unchecked),
            // before any reset below.
            categoryDismissed(type, adapter.getArrayList());
            // Any dismissal without Done clears the selection and warns, whatever the type.
            if (!isDone) {
              topics = new ArrayList<>();
              topicsId = new ArrayList<>();
              adapter.unselectAllItem();
              showToastWhite("Please choose at least 1 topic.");
            }
          }
        })
        .create();
    dialog.show();
    txt_done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        isDone = true;
        // Example: rows A (checked), B and C (checked) give topics [slug A, slug C] and topicsId
        // [id A, id C].
        if (adapter.hasSelected()) {
          Log.e("selected", "" + adapter.getArrayList().toString());
          ArrayList<FilterItem> filterItems = new ArrayList<>();
          topics = new ArrayList<>();
          topicsId = new ArrayList<>();
          // The list made just above is discarded; this is the adapter's own list.
          filterItems = adapter.getArrayList();
          for (int j = 0; j < filterItems.size(); j++) {
            if (filterItems.get(j).isCheck()) {
              topics.add(filterItems.get(j).getSlug());
              topicsId.add(filterItems.get(j).getId());
            }
          }
        } else {
          topicsId = new ArrayList<>();
          topics = new ArrayList<>();
          // The warning shows only when type is 1; other lists accept an empty choice.
          if (type == 1)
            showToastWhite("Please choose at least 1 topic.");
        }

        // Dismissing fires onDismiss; because isDone is now true, the reset there is skipped but
        // categoryDismissed still runs.
        dialog.dismiss();
      }
    });
  }

  public User getCurrentUser() {
    return currentUser;
  }

  /**
   * Returns the current list object; since a selection replaces the list, callers must ask again
   * after the dialog closes.
   */
  public ArrayList<String> getTopicsSelected() {
    return topics;
  }

  /**
   * Empty hook for subclasses, called on every filter-dialog dismissal.
   */
  public void categoryDismissed(int type, ArrayList<FilterItem> filterItems) {
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Respond to the action bar's Up/Home button
        onBackPressed();
        break;
    }
    // The event is still passed to the superclass after going back.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Apollo callbacks may arrive off the main thread, so loadedConfigData and loadedData post their
   * work with runOnUiThread.
   */
  private ApolloCall.Callback<Configurations.Data> dataConfigurationCallback = new ApolloCall.Callback<Configurations.Data>() {
    @Override
    public void onResponse(@Nonnull Response<Configurations.Data> response) {
      // An empty or failed result hides no topics; categories are still requested.
      loadedConfigData(response.data() != null ? response.data().configurations().result() : new ArrayList<Configurations.Result>());
    }

    @Override
    public void onFailure(@Nonnull ApolloException e) {
      Log.e("cattt", "" + e);
      // A failure still moves on to the categories request, with nothing excluded.
      loadedConfigData(new ArrayList<Configurations.Result>());
    }
  };

  private ApolloCall.Callback<Categories.Data> dataCategoriesCallback = new ApolloCall.Callback<Categories.Data>() {
    @Override
    public void onResponse(@Nonnull Response<Categories.Data> response) {
      // An empty or failed result leaves the topic adapters null and isCategoriesLoaded false;
      // nothing retries.
      if (response.data() != null && !response.data().categories().result().isEmpty()) {
        loadedData(response.data().categories().result());
      }
    }

    @Override
    public void onFailure(@Nonnull ApolloException e) {
      Log.e("cattt", "" + e);
    }
  };

  /**
   * Keeps the values of the two named configuration keys as ids to exclude, then requests
   * categories. Chaining the calls means loadedData sees the full filterIds. Calling iniFilter
   * again appends duplicate ids, which only repeat the same removals.
   */
  private void loadedConfigData(List<Configurations.Result> results) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        for (Configurations.Result result : results) {
          TopicConfig config = new TopicConfig(result);
          if (config.getConfig_key().equals("HELPFUL_HINTS") || config.getConfig_key().equals("MUST_SEE_MUST_TRY"))
            filterIds.add(config.getConfigValue());
        }
        apiHelper.GetCategories(22, dataCategoriesCallback);
      }
    });
  }

  private void loadedData(List<Categories.Result> results) {
    // The list is created on the callback thread and filled on the UI thread.
    topicsList = new ArrayList<>();
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        for (Categories.Result result : results) {
          FilterItem filterItem = new FilterItem(result);
          topicsList.add(filterItem);
          // A separate item is built for the dialog lists, so dialog state stays apart from the
          // entry in topicsList.
          FilterItem filterIItem = new FilterItem(0, filterItem.getName(), filterItem.getSlug(), filterItem.getId());
          filterIItem.setSelected_icon(filterItem.getSelected_icon());
          filterIItem.setHasIcon(true);
          // The item is appended and then removed when its id matches any filterIds entry. For
          // example, with filterIds ["12"], category "12" is dropped from the article list and
          // category "7" stays.
          filterArticleItemTopics.add(filterIItem);
          for (int i = 0; i < filterIds.size(); i++) {
            if (filterIItem.getId().equals(filterIds.get(i)))
              filterArticleItemTopics.remove(filterIItem);
          }
          // The topic list skips id "39", which still appears in the article list unless filterIds
          // also names it.
          if (!filterIItem.getId().equals("39")) filterItemTopics.add(filterIItem);
        }
        // The adapters wrap the same list objects filled above.
        adapterTopics = new CategoryDialogAdapter(BaseActivity.this, filterItemTopics);
        adapterArticleTopics = new CategoryDialogAdapter(BaseActivity.this, filterArticleItemTopics);
        // Set last, so it reads true only once both adapters are assigned.
        isCategoriesLoaded = true;
      }
    });

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // The custom transition follows every back navigation, including the toolbar back button.
    overridePendingTransition(R.anim.zoom_in, R.anim.slide_out);
  }
}
