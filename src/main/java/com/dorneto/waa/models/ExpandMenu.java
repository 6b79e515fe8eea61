package com.dorneto.waa.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the menu tab's expandable list; children are the apps and suites links.
 */
public class ExpandMenu {
    private String iconName;
    private int iconImg;
    private List<AyalaAppsSuites> childrenList = new ArrayList<>();

    public ExpandMenu(String iconName, int iconImg, int index) {
        this.iconName = iconName;
        this.iconImg = iconImg;
    }

    public String getIconName() {
        return iconName;
    }

    public int getIconImg() {
        return iconImg;
    }

    public List<AyalaAppsSuites> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(ArrayList<AyalaAppsSuites> childrenList) {
        this.childrenList = childrenList;
    }
}
