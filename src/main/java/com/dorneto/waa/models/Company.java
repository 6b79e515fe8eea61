/*
 * Holds the id and name of a company, copied from a Categories result.
 */
package com.dorneto.waa.models;

import com.dorneto.waa.queries.Categories;

public class Company {
    private String id;
    private String name;

    public Company(Categories.Result result) {
        id = result.id();
        name = result.name();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
