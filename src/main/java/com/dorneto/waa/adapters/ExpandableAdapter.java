/*
 * Feeds an expandable menu where each group is an ExpandMenu and each child is one of its
 * children. Group and child views are built from convertView when one is offered, so each call
 * must reset any state a recycled view may carry. Group 0 shows the user's profile image loaded by
 * Glide with a circular crop and no tint. Every other group shows a local icon tinted with the
 * dark primary color. setUser must be called before group 0 is drawn.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.models.AyalaAppsSuites;
import com.dorneto.waa.models.ExpandMenu;
import com.dorneto.waa.models.User;

import java.util.List;

public class ExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ExpandMenu> expandMenuList;
    private User user;

    public ExpandableAdapter(Context context, List<ExpandMenu> expandMenuList) {
        this.context = context;
        this.expandMenuList = expandMenuList;
    }

    @Override
    public int getGroupCount() {
        return expandMenuList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child counts come straight from each group's list, so a group with an empty list shows
        // no children and no indicator.
        return expandMenuList.get(groupPosition).getChildrenList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandMenuList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandMenuList.get(groupPosition).getChildrenList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, and hasStableIds reports false, so the list does not
        // rely on these ids to track rows.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandMenu headerLists = (ExpandMenu) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_header_profile, null);
        }

        TextView txtMenu = convertView.findViewById(R.id.txt_menu);
        ImageView imgIcon = convertView.findViewById(R.id.img_icon);
        ImageView imgIndicator = convertView.findViewById(R.id.img_indicator);
        // The indicator's selected state follows isExpanded, so its drawable can switch on expand
        // and collapse.
        imgIndicator.setSelected(isExpanded);
        txtMenu.setText(headerLists.getIconName());

        if (groupPosition == 0) {
            // Dereferences user, so setUser must run before the list draws group 0.
            Glide.with(context)
                    .load(user.getProfileLink())
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgIcon);
        } else {
            // A recycled view may have a Glide load still pending from group 0. Clearing it stops
            // that load from later replacing the local icon set on the next line.
            Glide.with(context).clear(imgIcon);
            imgIcon.setImageResource(headerLists.getIconImg());
        }
        // The indicator is hidden for groups with no children, so only expandable groups show it.
        imgIndicator.setVisibility(headerLists.getChildrenList().size() > 0 ? View.VISIBLE : View.GONE);
        // A recycled view may still carry the tint from another group. Clearing it for group 0
        // keeps the profile photo untinted, and every other group gets the tint again.
        if (groupPosition != 0) {
            imgIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        } else {
            imgIcon.clearColorFilter();
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Each child entry must be of this model type for the cast to succeed.
        AyalaAppsSuites children = (AyalaAppsSuites) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_children, null);
        }

        TextView txtName = convertView.findViewById(R.id.txt_name);
        ImageView iconList = convertView.findViewById(R.id.icon_list);

        // The child icon is loaded by URL on every bind, so a recycled child view is always given
        // the icon for its current entry.
        Glide.with(context).load(children.getIconUrl()).into(iconList);

        txtName.setText(children.getTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child clicks reach the list's child click listener.
        return true;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
