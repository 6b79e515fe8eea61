/*
 * Name plus a hasJoin flag, both set once in the constructor with no setters.
 */
package com.dorneto.waa.models;

public class GroupSection {

    private String name;
    private boolean hasJoin = false;

    public GroupSection(String name, boolean hasJoin) {
        this.name = name;
        this.hasJoin = hasJoin;
    }

    public String getName() {
        return name;
    }

    public boolean isHasJoin() {
        return hasJoin;
    }

}
