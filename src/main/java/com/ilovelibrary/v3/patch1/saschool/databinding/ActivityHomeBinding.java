/*
 * Holds typed references to every view of the home screen, so callers never look one up
 * themselves. inflate builds the layout with no parent, casts its root to DrawerLayout and passes
 * it to the private constructor. The constructor finds each child once by id and wraps the
 * included app bar in its own binding. After that the fields are only read, and getRoot returns
 * the same object as drawerLayout.
 */
package com.ilovelibrary.v3.patch1.saschool.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.saschool.R;

// The view binding of activity_home.xml, as Android generates it.
public final class ActivityHomeBinding {

    /**
     * The inflated root, kept for getRoot; drawerLayout points to this same object.
     */
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final LayoutAppbarBinding appbar;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The seven section containers, in the same order as AppTest's SECTIONS; those tests expect
     * each one to turn GONE when its API call fails.
     */
    public final View layoutBanner;
    public final View layoutNews;
    public final View layoutPopularEbook;
    public final View layoutNewEbook;
    public final View layoutRecEbook;
    public final View layoutPopularVideo;
    public final View layoutNewVideo;
    public final ViewPager viewPagerBanner;
    public final RecyclerView recyclerViewIndicatorBanner;
    public final RecyclerView recyclerViewNews;
    public final RecyclerView recyclerViewPopularEbook;
    public final RecyclerView recyclerViewNewEbook;
    public final RecyclerView recyclerViewRecEbook;
    public final RecyclerView recyclerViewPopularVideo;
    public final RecyclerView recyclerViewNewVideo;
    /**
     * The view-more buttons of the six list sections; the banner has none.
     */
    public final View layoutViewMoreNews;
    public final View layoutViewMorePopularEbook;
    public final View layoutViewMoreNewEbook;
    public final View layoutViewMoreRecEbook;
    public final View layoutViewMorePopularVideo;
    public final View layoutViewMoreNewVideo;

    /**
     * findViewById returns null for an id that is not in the tree, so a field whose id is absent
     * stays null here. The app bar is different, because its binding then calls findViewById on
     * whatever is found.
     */
    private ActivityHomeBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        drawerLayout = rootView;
        // The app bar is an included layout; its own binding finds the hamburger and notification
        // buttons inside it.
        appbar = LayoutAppbarBinding.bind(rootView.findViewById(R.id.appbar));
        sideNavView = rootView.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        layoutBanner = rootView.findViewById(R.id.layout_banner);
        layoutNews = rootView.findViewById(R.id.layout_news);
        layoutPopularEbook = rootView.findViewById(R.id.layout_popular_ebook);
        layoutNewEbook = rootView.findViewById(R.id.layout_new_ebook);
        layoutRecEbook = rootView.findViewById(R.id.layout_rec_ebook);
        layoutPopularVideo = rootView.findViewById(R.id.layout_popular_video);
        layoutNewVideo = rootView.findViewById(R.id.layout_new_video);
        viewPagerBanner = rootView.findViewById(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = rootView.findViewById(R.id.recycler_view_indicator_banner);
        recyclerViewNews = rootView.findViewById(R.id.recycler_view_news);
        recyclerViewPopularEbook = rootView.findViewById(R.id.recycler_view_popular_ebook);
        recyclerViewNewEbook = rootView.findViewById(R.id.recycler_view_new_ebook);
        recyclerViewRecEbook = rootView.findViewById(R.id.recycler_view_rec_ebook);
        recyclerViewPopularVideo = rootView.findViewById(R.id.recycler_view_popular_video);
        recyclerViewNewVideo = rootView.findViewById(R.id.recycler_view_new_video);
        layoutViewMoreNews = rootView.findViewById(R.id.layout_view_more_news);
        layoutViewMorePopularEbook = rootView.findViewById(R.id.layout_view_more_popular_ebook);
        layoutViewMoreNewEbook = rootView.findViewById(R.id.layout_view_more_new_ebook);
        layoutViewMoreRecEbook = rootView.findViewById(R.id.layout_view_more_rec_ebook);
        layoutViewMorePopularVideo = rootView.findViewById(R.id.layout_view_more_popular_video);
        layoutViewMoreNewVideo = rootView.findViewById(R.id.layout_view_more_new_video);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false, inflate returns the layout's root itself, which
     * must be a DrawerLayout for the cast to hold.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
