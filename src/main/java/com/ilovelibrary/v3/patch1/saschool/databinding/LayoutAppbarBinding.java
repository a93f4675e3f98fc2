/*
 * Binds the app bar's two menu buttons by id, under a root that is already inflated and must be a
 * FrameLayout.
 */
package com.ilovelibrary.v3.patch1.saschool.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.ilovelibrary.v3.patch1.saschool.R;

// The view binding of layout_appbar.xml, as Android generates it.
public final class LayoutAppbarBinding {

    private final FrameLayout rootView;
    public final View layoutHamburgerMenu;
    public final View layoutNotificationMenu;

    private LayoutAppbarBinding(FrameLayout rootView) {
        this.rootView = rootView;
        layoutHamburgerMenu = rootView.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = rootView.findViewById(R.id.layout_notification_menu);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Casts rather than inflates: the view must already exist, like the one ActivityHomeBinding
     * finds by R.id.appbar.
     */
    public static LayoutAppbarBinding bind(View rootView) {
        return new LayoutAppbarBinding((FrameLayout) rootView);
    }
}
