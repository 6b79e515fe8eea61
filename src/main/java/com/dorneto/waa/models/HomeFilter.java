/*
 * Mutable pair of integer indexes for a selected tab and a selected filter. The constructor sets
 * both, so the 0 field defaults are always overwritten.
 */
package com.dorneto.waa.models;

public class HomeFilter {

    private int selectedTab = 0;
    private int selectedFilter = 0;

    public HomeFilter(int selectedTab, int selectedFilter) {
        this.selectedTab = selectedTab;
        this.selectedFilter = selectedFilter;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public int getSelectedFilter() {
        return selectedFilter;
    }

    public void setSelectedFilter(int selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

}
