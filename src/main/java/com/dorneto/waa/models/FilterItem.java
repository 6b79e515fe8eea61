package com.dorneto.waa.models;

import com.dorneto.waa.queries.Categories;

/**
 * A row of the topic or company filter dialog. icon is a drawable resource, -1 when there is none;
 * selected_icon is an image URL, null when there is none.
 */
public class FilterItem {
    private int icon = -1;
    private String name;
    private String slug;
    private String id;
    private String selected_icon;
    private boolean hasIcon;
    private boolean check;

    /**
     * Company items, sent by their name.
     */
    public FilterItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
        this.slug = name;
    }

    public FilterItem(int icon, String name, String slug, String id) {
        this.icon = icon;
        this.name = name;
        this.slug = slug;
        this.id = id;
    }

    public FilterItem(Categories.Result result) {
        name = result.name();
        slug = result.slug();
        id = result.id();
        selected_icon = result.selected_icon();
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getId() {
        return id;
    }

    public String getSelected_icon() {
        return selected_icon;
    }

    public void setSelected_icon(String selected_icon) {
        this.selected_icon = selected_icon;
    }

    public boolean isHasIcon() {
        return hasIcon;
    }

    public void setHasIcon(boolean hasIcon) {
        this.hasIcon = hasIcon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
