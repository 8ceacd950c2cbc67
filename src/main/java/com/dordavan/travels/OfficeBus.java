package com.dordavan.travels;

import android.os.Bundle;

import b.b.k.i;

/**
 * Screen that only shows the static office bus layout; it keeps no state of its own.
 */
public class OfficeBus extends i {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen reads nothing from the intent; its whole content comes from the layout.
        setContentView(R.layout.activity_office_bus);
    }
}
