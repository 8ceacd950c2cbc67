// Stands in for Material's NavigationView: one row per item of the menu named by its "menu" attribute.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public final Menu menu;
    public a_2 listener;

    public interface a_2 {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        menu = new PopupMenu(context, this).getMenu();
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if ("menu".equals(attrs.getAttributeName(index))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(index, 0), menu);
            }
        }
        for (int index = 0; index < menu.size(); index++) {
            final MenuItem item = menu.getItem(index);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The listener's return value is ignored here, unlike Material's
                        // NavigationView, which marks a checkable item checked when the listener
                        // returns true.
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }
}
