/*
 * Builds the menu tab's expandable list from Utils.getMenuList: first with no apps, then again
 * when the apps-and-suites query answers. Group clicks are routed by position: five fixed
 * positions open screens or sign out, and every other group is left to expand. Child clicks sign
 * out for an entry titled "Sign Out" and otherwise open the entry's link. iniViews, the query
 * callback and updateImage all share the adapter and menuList, so the list is changed in place and
 * the adapter is then notified.
 */
package com.dorneto.waa.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseFragment;
import com.dorneto.waa.activities.AboutActivity;
import com.dorneto.waa.activities.ContactActivity;
import com.dorneto.waa.activities.SettingsActivity;
import com.dorneto.waa.adapters.ExpandableAdapter;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.AyalaAppsSuites;
import com.dorneto.waa.models.ExpandMenu;
import com.dorneto.waa.queries.GetAyalaAppsSuites;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Menu tab: the groups of arr_menu_list in their order (profile, apps & suites, settings, about,
 * contact, sign out); group 1 expands to the apps and suites loaded from the server.
 */
public class MenuFragment extends BaseFragment {

    /**
     * The adapter is given this same list instance, so the list is cleared and refilled rather
     * than replaced.
     */
    private List<ExpandMenu> menuList = new ArrayList<>();
    private ExpandableAdapter adapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_menu;
    }

    @Override
    public void iniViews() {
        ExpandableListView listMenu = mainView.findViewById(R.id.list_menu);
        // Filled with no apps so the menu appears at once, before the server answers.
        menuList.addAll(Utils.getMenuList(context, new ArrayList<AyalaAppsSuites>()));
        adapter = new ExpandableAdapter(context, menuList);
        adapter.setUser(preferences.getUser());
        listMenu.setAdapter(adapter);

        listMenu.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // These positions depend on the order Utils.getMenuList returns; if that order
                // changes, each position opens something different.
                switch (groupPosition) {
                    case 0:
                        navHelper.gotoUserProfile(preferences.getUser().getId());
                        break;
                    case 2:
                        navHelper.gotoAcvtity(SettingsActivity.class);
                        break;
                    case 3:
                        navHelper.gotoAcvtity(AboutActivity.class);
                        break;
                    case 4:
                        navHelper.gotoAcvtity(ContactActivity.class);
                        break;
                    case 5:
                        navHelper.signOutACP2(getActivity(), preferences);
                        break;
                    // Returning false lets ExpandableListView handle the click itself and expand
                    // or collapse the group. Position 1 and any position past 5 reach this branch.
                    default:
                        // Apps & suites expands.
                        return false;
                }
                // Returning true marks the click as handled, so these groups never expand.
                return true;
            }
        });

        listMenu.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The cast requires every child to be an AyalaAppsSuites.
                AyalaAppsSuites app = (AyalaAppsSuites) adapter.getChild(groupPosition, childPosition);
                // Utils.getMenuList names a "Sign out" entry of the list "Sign Out".
                if (app.getTitle().equals("Sign Out")) {
                    navHelper.signOutACP2(getActivity(), preferences);
                } else {
                    // Any other entry opens its URL with ACTION_VIEW, and the system chooses the
                    // app that handles it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl())));
                }
                return true;
            }
        });

        // Sent after the listeners are set. Its answer rebuilds the menu in appsCallback.
        new ApiHelper(getActivity()).getAyalaAppsSuites(1, 20, appsCallback);
    }

    private ApolloCall.Callback<GetAyalaAppsSuites.Data> appsCallback = new ApolloCall.Callback<GetAyalaAppsSuites.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetAyalaAppsSuites.Data> response) {
            // The fragment may be detached when the answer arrives, in which case getActivity() is
            // null and the answer is dropped. On errors, the menu keeps its empty apps group.
            if (response.hasErrors() || getActivity() == null) {
                return;
            }
            final List<AyalaAppsSuites> apps = new ArrayList<>();
            for (GetAyalaAppsSuites.Result result : response.data().ayala_apps_suites().result()) {
                // The list gives one link, used both to redirect and to open.
                apps.add(new AyalaAppsSuites(result.title(), result.app_icon(), result.android_link(), result.android_link()));
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The whole list is rebuilt, so the fixed groups return together with the apps
                    // group's new children.
                    menuList.clear();
                    menuList.addAll(Utils.getMenuList(context, apps));
                    adapter.notifyDataSetChanged();
                }
            });
        }

        // On failure, the menu keeps the empty apps group it was built with.
        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Shows the saved user's current photo, e.g. after the own profile screen stored a new copy.
     */
    public void updateImage() {
        // May be called before iniViews has built the adapter; in that case there is nothing to
        // refresh.
        if (adapter == null) {
            return;
        }
        adapter.setUser(preferences.getUser());
        adapter.notifyDataSetChanged();
    }
}
