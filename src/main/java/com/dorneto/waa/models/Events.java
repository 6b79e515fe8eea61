package com.dorneto.waa.models;

import com.dorneto.waa.queries.GetEvents;

public class Events extends Post {

    public Events(GetEvents.Result r) {
        super(r);
    }

}
