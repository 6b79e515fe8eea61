package com.dorneto.waa.models;

/**
 * One entry of a DialogPlus menu: drawable icon, label and whether the icon shows.
 */
public class DialogMenuItem {
    private int icon;
    private String name;
    private boolean hasIcon;

    public DialogMenuItem(int icon, String name, boolean hasIcon) {
        this.icon = icon;
        this.name = name;
        this.hasIcon = hasIcon;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isHasIcon() {
        return hasIcon;
    }
}
