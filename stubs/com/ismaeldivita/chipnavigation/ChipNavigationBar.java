/*
 * Stand-in for the chip navigation bar library (com.ismaeldivita), which no registry here serves:
 * a bottom bar with one tab per item of the menu that app:cnb_menuResource names. A tap, or
 * setItemSelected from code, marks one tab as selected and tells the listener its id.
 */
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Tabs here are plain text labels showing each menu title, filled red when selected; menu icons
 * are dropped, unlike the library, whose chips show each item's icon and reveal the title only on
 * the selected chip.
 */
public class ChipNavigationBar extends LinearLayout {
    private static final int SELECTED_BACKGROUND = 0xFFB71C1C;
    private static final int UNSELECTED_TEXT = 0xFFBDBDBD;
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ChipNavigationBar);
        int menuRes = array.getResourceId(R.styleable.ChipNavigationBar_cnb_menuResource, 0);
        array.recycle();
        Menu menu = new MenuBuilder(context);
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setTextColor(UNSELECTED_TEXT);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 32, 0, 32);
            tab.setOnClickListener(view -> setItemSelected(view.getId(), true));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemSelected(int id, boolean selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            if (tab.getId() == id) {
                tab.setSelected(selected);
            } else if (selected) {
                tab.setSelected(false);
            }
            tab.setTextColor(tab.isSelected() ? Color.WHITE : UNSELECTED_TEXT);
            tab.setBackgroundColor(tab.isSelected() ? SELECTED_BACKGROUND : Color.TRANSPARENT);
        }
        if (selected && listener != null) {
            listener.onItemSelected(id);
        }
    }
}
