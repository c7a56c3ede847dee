// Stand-in for nestrefresh's RefreshBarLayout (com.todou:nestrefresh is not served): the profile's app bar, an AppBarLayout so the CoordinatorLayout lays out the pager under it.
package com.todou.nestrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class RefreshBarLayout extends AppBarLayout {

    public RefreshBarLayout(Context context) {
        super(context);
    }

    public RefreshBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
