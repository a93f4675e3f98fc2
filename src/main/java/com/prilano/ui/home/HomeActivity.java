/*
 * Builds a home screen with banner, news, ebook and video sections, each filled by its own
 * asynchronous Retrofit call. However, onCreate only wires the app bar, side drawer,
 * pull-to-refresh and view-more buttons, then immediately hands off to MainhomeActivity and
 * finishes. Each requestX method fetches one endpoint. Its callback either hides that section's
 * layout or shows it and passes the output list to the matching setupX method, which attaches a
 * horizontal RecyclerView adapter and a click listener. The section requests run only when the
 * swipe-refresh listener fires, and every method reads views through the binding inflated in
 * onCreate.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.saschool.R;
import com.ilovelibrary.v3.patch1.saschool.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A single onNavigationItemSelected(MenuItem) method satisfies both the side drawer and the bottom
 * navigation listener interfaces, because both declare the same signature. Only the side
 * navigation view is registered with it here.
 */
public class HomeActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        Constant {

    /**
     * Tag for the debug log lines written by request failures and banner pager events; it holds
     * the fully qualified class name.
     */
    private final String TAG = HomeActivity.class.getName();
    /**
     * Assigned in onCreate before any setup method runs; every other method reaches its views
     * through it, so none of them may be called before inflation.
     */
    private ActivityHomeBinding binding;
    private View rootView;
    private Menu menu;
    /**
     * Sent as the orderby query value by both the popular ebook and the popular video requests.
     * The new ebook and new video requests send no orderby parameter at all.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";

    /**
     * Sent as orderby only by the recommended ebook request, which targets the same ebook endpoint
     * as the popular list.
     */
    private String orderbyRecommend = "recommend";

    //region onCreate

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and setting the root as the content view must come first so the setup calls
        // below have bound views to attach listeners to.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);
        // The app bar, refresh listener and view-more buttons are wired before setupHome because
        // setupHome finishes the activity; anything placed after it would run on a closing screen.
        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();
    }

    //  method for setup home
    public void setupHome() {
        // Starts MainhomeActivity with a "mobile/" path under KEY_BUNDLE_URL and a true login flag
        // under KEY_BUNDLE_LOGIN; renaming either key here must be matched where the receiving
        // screen reads it.
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class).
                putExtra("KEY_BUNDLE_URL", "mobile/")
                .putExtra("KEY_BUNDLE_LOGIN", true));
        // finish removes this activity from the back stack, so pressing back in MainhomeActivity
        // does not return to this screen.
        finish();
        // Passing 0 for both the enter and exit animation makes the handoff appear instant rather
        // than as a visible screen transition.
        overridePendingTransition(0,0);

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the display setting item opens a screen; any other item id falls through and just
        // closes the drawer.
        if (id == R.id.menu_setting_display) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        // The drawer is closed for every item, and returning true reports the selection as handled
        // so the item is shown as selected.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }
    //endregion

    //region build UI

    //  method for setup refresh layout
    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            // The seven requests above are only enqueued, so the spinner stops right away, before
            // any response arrives. Sections then change later as their callbacks run on the main
            // thread.
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    //  method for request all home section data from api
    private void requestDataFromApi() {
        // The seven calls are independent and unordered. Each callback touches only its own
        // section layout, so responses may arrive and render in any order, and one failing leaves
        // the others unaffected.
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    //  method for request banner data from api
    private void requestBanner() {
        //  call api service
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // A fresh Retrofit instance and service proxy are built on every call. The whole request
        // URL, including the uid query parameter from Utils, is assembled here as a string and
        // passed to getBanners.
        MyServices myServices = retrofit.create(MyServices.class);
        Call<Banners> call = myServices.getBanners(
                "http://library.example/silovelibrarydotnet//get_banners.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // A non-2xx HTTP status hides the banner block and returns before the body is
                // read.
                if (!response.isSuccessful()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }
                // The body's result flag decides the section: false hides the banner block, while
                // true shows it and builds the pager from the output list.
                if (!response.body().isResult()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    setupBanner(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                Log.d(TAG, "Request banner data fail : " + t);
                // The failure path logs the throwable and hides the block; any exception raised
                // while changing visibility is caught and ignored, so the callback never throws.
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    //  method for request news data from api
    private void requestNews() {
        //  call api service
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Same pattern as the banner request, against the news endpoint. A successful response
        // whose result flag is true feeds its output list to setupNews, while anything else hides
        // the news layout.
        MyServices myServices = retrofit.create(MyServices.class);
        Call<ArrayNews> call = myServices.getArrayNews(
                "http://library.example/silovelibrarydotnet//get_news.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNews.setVisibility(View.GONE);
                } else {
                    binding.layoutNews.setVisibility(View.VISIBLE);
                    setupNews(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    //  method for request popular ebook data from api
    private void requestPopularEbook() {
        //  call api service
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices myServices = retrofit.create(MyServices.class);
        // The orderby value appended here selects the popular ordering on the ebook endpoint; the
        // rest of the flow matches the other section requests.
        Call<Contents> call = myServices.getContents(
                "http://library.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid()
                        + "&orderby=" + orderbyPopular);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                }
                // A successful HTTP response whose result flag is false still hides the section,
                // just like a non-2xx status.
                if (!response.body().isResult()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                    setupPopularEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    //  method for request new ebook data from api
    private void requestNewEbook() {
        //  call api service
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices myServices = retrofit.create(MyServices.class);
        // Unlike the popular and recommended calls, this one sends only the uid, with no orderby
        // parameter, to the same ebook endpoint.
        Call<Contents> call = myServices.getContents(
                "http://library.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutNewEbook.setVisibility(View.VISIBLE);
                    setupNewEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    //  method for request recommended ebook data from api
    private void requestRecEbook() {
        //  call api service
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices myServices = retrofit.create(MyServices.class);
        // Uses the orderbyRecommend value so this list differs from the popular one, which sends
        // orderbyPopular to the same endpoint.
        Call<Contents> call = myServices.getContents(
                "http://library.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid()
                        + "&orderby=" + orderbyRecommend);
        // On success with a true result flag, the output list goes to setupRecEbook; otherwise the
        // recommended layout is hidden.
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutRecEbook.setVisibility(View.VISIBLE);
                    setupRecEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    //  method for request popular video data from api
    private void requestPopularVideo() {
        //  call api service
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices myServices = retrofit.create(MyServices.class);
        // Uses the same video endpoint as requestNewVideo, distinguished only by the orderby value
        // it shares with the popular ebook request.
        Call<Contents> call = myServices.getContents(
                "http://library.example/silovelibrarydotnet//get_videos.json?uid=" + Utils.getUid()
                        + "&orderby=" + orderbyPopular);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                    setupPopularVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    //  method for request new video data from api
    private void requestNewVideo() {
        //  call api service
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices myServices = retrofit.create(MyServices.class);
        // Sends only the uid to the video endpoint, with no orderby parameter, mirroring
        // requestNewEbook.
        Call<Contents> call = myServices.getContents(
                "http://library.example/silovelibrarydotnet//get_videos.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutNewVideo.setVisibility(View.VISIBLE);
                    setupNewVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    //  method for setup toolbar
    private void setupAppbar() {
        // Side drawer wiring runs as part of app bar setup because the hamburger button that opens
        // the drawer lives in the app bar layout.
        setupSideNav();
        binding.appbar.layoutNotificationMenu.setOnClickListener(v -> {

        });
    }

    //  method for setup side nav view
    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.setOnClickListener(v -> {
            // GravityCompat.START opens the drawer from the leading edge, which is the left side
            // in left-to-right layouts and the right side in right-to-left ones.
            binding.drawerLayout.openDrawer(GravityCompat.START);
        });
        // Registers this activity so drawer item taps reach onNavigationItemSelected above.
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // bringToFront raises the navigation view above its siblings in the drawer layout so its
        // items receive touches instead of the content underneath.
        binding.sideNavView.bringToFront();
        // Header index 0 is the first header view. The name and email text views must exist in
        // that header, or findViewById returns null and the setText calls throw.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView profileNameTv = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView profileEmailTv = headerView.findViewById(R.id.txt_email_from_side_nav);
        profileNameTv.setText(Utils.getUserName());
        profileEmailTv.setText(Utils.getUserEmail());
    }

    //  method for setup view pager banner
    private void setupBanner(ArrayList<Banner> banners) {

        //  set adapter to view pager
        PagerBannerAdapter pagerBannerAdapter = new PagerBannerAdapter( getSupportFragmentManager(), PagerBannerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, banners);
        // The pager adapter and both indicator adapters below are built over the same banners
        // list, so page positions and indicator positions line up one to one.
        binding.viewPagerBanner.setAdapter(pagerBannerAdapter);

        //  listen event changed of view pager
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);

            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);
                // Each page selection builds a new layout manager and a new indicator adapter with
                // the selected position instead of updating the existing one. For example, swiping
                // to the third banner rebuilds the row with position 2.
                LinearLayoutManager layoutManager = new LinearLayoutManager(
                        HomeActivity.this,
                        RecyclerView.HORIZONTAL,
                        false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
                BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(
                        HomeActivity.this,
                        banners,
                        position);
                binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);

            }
        });

        //  set layout manager for recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                HomeActivity.this,
                RecyclerView.HORIZONTAL,
                false);
        // The initial indicator state marks position 0, matching the page the pager shows before
        // any onPageSelected call arrives.
        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);

        //  set adapter to recycler view
        BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(
                HomeActivity.this,
                banners,
                0);
        binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);

        //  init height and width of layout banner
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills the metrics with the default display size in pixels; the banner height below is
        // derived from the width.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = binding.layoutBanner.getLayoutParams();
        float density = binding.layoutBanner.getContext().getResources().getDisplayMetrics().density;
        // Height is 30 percent of the screen width (width × 1.5 ÷ 5), truncated to int. For
        // example, a 1080-pixel-wide screen gives 1620 ÷ 5 = 324 pixels, keeping the banner at a
        // fixed 10:3 width-to-height ratio across devices.
        layoutParams.height = (int) ((widthPixels * 1.5) / 5);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // requestLayout makes the new height take effect, because changing fields on the existing
        // layout params object does not by itself trigger a relayout.
        binding.layoutBanner.requestLayout();
    }

    //  method for setup recycler view news
    private void setupNews(ArrayList<News> news) {

        //  set layout manager for recycler view
        LinearLayoutManager horizontalManager = new LinearLayoutManager(
                HomeActivity.this,
                LinearLayoutManager.HORIZONTAL,
                false);
        // Each call creates a new layout manager and adapter, so a later refresh replaces the list
        // contents rather than appending to them.
        binding.recyclerViewNews.setLayoutManager(horizontalManager);

        //  set adapter to recycler view
        NewsAdapter newsAdapter = new NewsAdapter(HomeActivity.this,
                news,
                0);
        binding.recyclerViewNews.setAdapter(newsAdapter);

        //  listening event click
        newsAdapter.setItemClickListener((view, news1) -> {
            // Tapping a news item opens that item's web page, built from its nid, in a Custom Tab
            // tinted with the app's main colour rather than in an in-app screen.
            String url = "http://library.example/tm/news/" + news1.getNid();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            // The tab is launched from this activity's context, so it opens on top of the home
            // screen in the same task.
            customTabsIntent.launchUrl(HomeActivity.this, Uri.parse(url));
        });
    }

    //  method for setup recycler view popular ebook
    private void setupPopularEbook(ArrayList<Content> content) {

        //  set layout manager for recycler view
        LinearLayoutManager horizontalManager = new LinearLayoutManager(
                HomeActivity.this,
                LinearLayoutManager.HORIZONTAL,
                false);
        binding.recyclerViewPopularEbook.setLayoutManager(horizontalManager);

        //  set adapter to recycler view
        EbookAdapter bookAdapter = new EbookAdapter(HomeActivity.this,
                content,
                0);
        binding.recyclerViewPopularEbook.setAdapter(bookAdapter);

        //  listening event click
        bookAdapter.setItemClickListener((view, content1) -> {
            // Only the content's nid is passed, under KEY_BUNDLE_NID, so the detail screen
            // receives no other content fields from here.
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content1.getNid()));
        });
    }

    //  method for setup recycler view new ebook
    private void setupNewEbook(ArrayList<Content> content) {

        //  set layout manager for recycler view
        LinearLayoutManager horizontalManager = new LinearLayoutManager(
                HomeActivity.this,
                LinearLayoutManager.HORIZONTAL,
                false);
        // Same horizontal list and click handling as the popular ebook section, bound to the new
        // ebook RecyclerView.
        binding.recyclerViewNewEbook.setLayoutManager(horizontalManager);

        //  set adapter to recycler view
        EbookAdapter bookAdapter = new EbookAdapter(HomeActivity.this,
                content,
                0);
        binding.recyclerViewNewEbook.setAdapter(bookAdapter);

        //  listening event click
        bookAdapter.setItemClickListener((view, content1) -> {
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content1.getNid()));
        });
    }

    //  method for setup recycler view rec ebook
    private void setupRecEbook(ArrayList<Content> content) {

        //  set layout manager for recycler view
        LinearLayoutManager horizontalManager = new LinearLayoutManager(
                HomeActivity.this,
                LinearLayoutManager.HORIZONTAL,
                false);
        binding.recyclerViewRecEbook.setLayoutManager(horizontalManager);

        //  set adapter to recycler view
        EbookAdapter bookAdapter = new EbookAdapter(HomeActivity.this,
                content,
                0);
        // Recommended ebooks share the EbookAdapter and the book detail navigation used by the
        // other two ebook sections.
        binding.recyclerViewRecEbook.setAdapter(bookAdapter);

        //  listening event click
        bookAdapter.setItemClickListener((view, content1) -> {
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content1.getNid()));
        });
    }

    //  method for setup recycler view popular video
    private void setupPopularVideo(ArrayList<Content> content) {

        //  set layout manager for recycler view
        LinearLayoutManager horizontalManager = new LinearLayoutManager(
                HomeActivity.this,
                LinearLayoutManager.HORIZONTAL,
                false);
        binding.recyclerViewPopularVideo.setLayoutManager(horizontalManager);

        //  set adapter to recycler view
        VideoAdapter videoAdapter = new VideoAdapter(HomeActivity.this,
                content,
                0);
        binding.recyclerViewPopularVideo.setAdapter(videoAdapter);

        //  listening event click
        videoAdapter.setItemClickListener((view, content1) -> {
            // Video items open VideoDetailActivity instead of the book detail screen, using the
            // same KEY_BUNDLE_NID extra key.
            startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content1.getNid()));
        });
    }

    //  method for setup recycler view new video
    private void setupNewVideo(ArrayList<Content> content) {

        //  set layout manager for recycler view
        LinearLayoutManager horizontalManager = new LinearLayoutManager(
                HomeActivity.this,
                LinearLayoutManager.HORIZONTAL,
                false);
        binding.recyclerViewNewVideo.setLayoutManager(horizontalManager);

        //  set adapter to recycler view
        VideoAdapter videoAdapter = new VideoAdapter(HomeActivity.this,
                content,
                0);
        // Same setup as the popular video section, bound to the new video RecyclerView and opening
        // the same video detail screen.
        binding.recyclerViewNewVideo.setAdapter(videoAdapter);

        //  listening event click
        videoAdapter.setItemClickListener((view, content1) -> {
            startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content1.getNid()));
        });
    }

    //  method for setup view more buttons
    private void setupViewMore() {
        // Each view-more button opens a list screen with a display title under KEY_BUNDLE_TITLE.
        // The news list receives only the title, with no type action.
        binding.layoutViewMoreNews.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ListNewsActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์"));
        });
        binding.layoutViewMorePopularEbook.setOnClickListener(v -> {
            // The ebook and video list screens also receive a KEY_BUNDLE_TYPE_ACTION string naming
            // the tapped section, such as popularEbook here, so that one list activity can serve
            // several sections.
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook"));
        });
        binding.layoutViewMoreNewEbook.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook"));
        });
        binding.layoutViewMoreRecEbook.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook"));
        });
        // The video buttons follow the ebook pattern but open ListVideoActivity, passing
        // popularVideo or newVideo as the type action.
        binding.layoutViewMorePopularVideo.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo"));
        });
        binding.layoutViewMoreNewVideo.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo"));
        });
    }

    //endregion


}
