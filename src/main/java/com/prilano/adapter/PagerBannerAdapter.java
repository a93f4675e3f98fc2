/*
 * Supplies the banner ViewPager with one fragment per banner, each showing that banner's title.
 * The title goes into the fragment's arguments, so a page the pager recreates from saved state
 * still has its title.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class PagerBannerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Banner> banners;

    /**
     * behavior is passed unchanged to FragmentStatePagerAdapter, which uses it to decide which
     * lifecycle state pages off screen may reach.
     */
    public PagerBannerAdapter(FragmentManager fragmentManager, int behavior, ArrayList<Banner> banners) {
        super(fragmentManager, behavior);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // The key "title" is what BannerFragment reads back in onViewCreated.
        arguments.putString("title", banners.get(position).getTitle());
        Fragment fragment = new BannerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    //  one banner page
    public static class BannerFragment extends Fragment {

        /**
         * Passing the layout to Fragment's constructor lets the default onCreateView inflate it.
         * The layout's root must be a TextView for onViewCreated's cast.
         */
        public BannerFragment() {
            super(R.layout.fragment_banner);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            ((TextView) view).setText(requireArguments().getString("title"));
        }
    }
}
