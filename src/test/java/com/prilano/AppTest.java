/*
 * Drives the app through Robolectric against a local stub HTTP server. Before each test, a user
 * with uid 42 is stored, a fresh stub is started and HomeActivity is built, and the first activity
 * it starts is kept. Helpers idle the main looper while polling, fire the refresh listener by
 * reflection, bind adapter rows by hand to read titles and tap items, and step the drawer's slide.
 * The tests then check launched intents, section visibility, row contents and the list and detail
 * screens.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.stubs.ApiStub;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Utils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

// The app's jobs, run as a user would: against the stubs/ API, for a user whom sign-in stored before.
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Section containers in the order the home screen lays them out. The same index in ROWS is
     * that section's row; index 4, for example, pairs the recommended e-book section with its
     * recycler view.
     */
    private static final int[] SECTIONS = {R.id.layout_banner, R.id.layout_news, R.id.layout_popular_ebook,
            R.id.layout_new_ebook, R.id.layout_rec_ebook, R.id.layout_popular_video, R.id.layout_new_video};
    /**
     * refreshAndAwaitEverySection counts a section's answer as handled once its entry here has an
     * adapter; index 0 is the banner's indicator row.
     */
    private static final int[] ROWS = {R.id.recycler_view_indicator_banner, R.id.recycler_view_news,
            R.id.recycler_view_popular_ebook, R.id.recycler_view_new_ebook, R.id.recycler_view_rec_ebook,
            R.id.recycler_view_popular_video, R.id.recycler_view_new_video};

    /**
     * Replaced within sectionsHideOnHttpErrorFalseResultAndNetworkFailure, so stopApi stops
     * whichever server is current.
     */
    private HttpServer api;
    private HomeActivity home;
    /**
     * Read once during setup, because getNextStartedActivity removes the intent from the queue.
     */
    private Intent started;

    @Before
    public void signInAndStartHome() throws Exception {
        // Written synchronously before any activity starts, so every screen reads this user.
        RuntimeEnvironment.getApplication().getSharedPreferences(Utils.PREFERENCES, 0).edit()
                .putString("uid", "42").putString("name", "Somchai").putString("email", "somchai@example.com")
                .commit();
        // Started before HomeActivity so that any call made after setup has a server to answer it.
        api = ApiStub.start();
        startHome();
    }

    private void startHome() {
        // setup runs the activity through create, start and resume.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        started = next(home);
    }

    @After
    public void stopApi() {
        api.stop(0);
    }

    //  idles the main looper until the API's answers have done what is awaited
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart, for about five seconds in all, idling the main
        // looper each time so queued Retrofit callbacks run. The final assert fails the test if
        // done never holds.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    //  pulls to refresh through the listener that the layout holds, as a finger does
    private void refresh() throws Exception {
        // The listener field is private to SwipeRefreshLayout, so it is read by reflection and
        // called directly. This skips the gesture and the spinner but runs the handler that the
        // home screen registered.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
    }

    private RecyclerView row(int id) {
        return home.findViewById(id);
    }

    private void refreshAndAwaitEverySection() throws Exception {
        refresh();
        // Every row having an adapter means that each section's success callback has run.
        await(() -> Arrays.stream(ROWS).allMatch(id -> row(id).getAdapter() != null));
    }

    //  steps the drawer's slide, which settles only when it is drawn
    private boolean drawerOpen() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Twenty 50 ms steps give the drawer about a second. computeScroll moves its slide
        // forward, which would otherwise happen only as frames are drawn.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(home.findViewById(R.id.side_nav_view));
    }

    //  the view that the adapter of recyclerView binds for position
    @SuppressWarnings("unchecked")
    private static View item(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recyclerView.getAdapter();
        // Creates and binds a holder directly, without any layout, so any position can be read
        // even if it would be off screen. These adapters ignore the view type, so 0 serves for all
        // of them.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> titles(RecyclerView recyclerView) {
        List<String> titles = new ArrayList<>();
        // Binds each position in turn, so the list keeps the adapter's order.
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            titles.add(text(item(recyclerView, i)));
        }
        return titles;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Intent next(Activity activity) {
        // Takes the next started intent off the queue, or returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, String nid, Intent intent) {
        // Compares class names because the intent carries only the component, not the class
        // itself.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(nid, intent.getStringExtra("KEY_BUNDLE_NID"));
    }

    private static void assertOpensNews(String nid, Activity activity, Intent tab) {
        // A Custom Tab is a view intent: its data is the page's URL, and its toolbar color travels
        // as an extra.
        assertEquals(Uri.parse("http://library.example/tm/news/" + nid), tab.getData());
        assertEquals(activity.getColor(R.color.colorMain), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    /**
     * HomeActivity only forwards the user. It opens the library page with the mobile/ path and the
     * login flag, then finishes without an enter animation.
     */
    @Test
    public void startOpensMainhomeWithTheLoginFlagAndFinishes() {
        assertEquals(MainhomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("mobile/", started.getStringExtra("KEY_BUNDLE_URL"));
        assertTrue(started.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        assertTrue(home.isFinishing());
        assertEquals(0, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
    }

    // README's start: prints the screen that HomeActivity opened.
    @Test
    public void mainhomeShowsTheLibraryPageForTheStoredUser() {
        // Started with HomeActivity's own intent, so the loaded URL is BASE_URL, then mobile/,
        // then the stored uid 42.
        WebView page = Robolectric.buildActivity(MainhomeActivity.class, started).setup().get().findViewById(R.id.web_view);
        assertEquals("http://library.example/silovelibrarydotnet/mobile/?uid=42", shadowOf(page).getLastLoadedUrl());
        System.out.println("HomeActivity opened " + started.getComponent().getClassName() + " with "
                + started.getExtras() + ", showing " + shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void hamburgerOpensTheDrawerWithTheStoredUser() {
        // performClick runs the hamburger's listener, but the drawer still has to slide open,
        // which drawerOpen steps through.
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        assertTrue(drawerOpen());
        // The navigation view's first header shows the name and email that were stored before the
        // test.
        View header = ((NavigationView) home.findViewById(R.id.side_nav_view)).getHeaderView(0);
        assertEquals("Somchai", text(header.findViewById(R.id.txt_username_from_side_nav)));
        assertEquals("somchai@example.com", text(header.findViewById(R.id.txt_email_from_side_nav)));
    }

    @Test
    public void displaySettingItemOpensSettingAndClosesTheDrawer() {
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        // Lets the drawer finish opening first, so the later check shows that the menu action is
        // what closed it.
        drawerOpen();
        ((NavigationView) home.findViewById(R.id.side_nav_view)).getMenu()
                .performIdentifierAction(R.id.menu_setting_display, 0);
        assertEquals(SettingActivity.class.getName(), next(home).getComponent().getClassName());
        assertFalse(drawerOpen());
    }

    @Test
    public void nightModeSwitchIsKeptAndAppliedWhenTheAppStarts() {
        // The stored value starts off, so one click turns night mode on and sets MODE_NIGHT_YES at
        // once.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.switch_night_mode).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Resets the mode by hand, then reruns the application's onCreate as a new start would;
        // only the stored value can bring back MODE_NIGHT_YES.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void refreshFillsEachSectionInTheOrderOfItsCall() throws Exception {
        // Index 1 is news, 2 to 4 are the popular, new and recommended e-books, and 5 and 6 are
        // the popular and new videos. The same three books come back in three different orders,
        // one for each section's call.
        refreshAndAwaitEverySection();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.view_pager_banner)).getAdapter().getCount());
        assertEquals(List.of("Book fair at the hall", "Library closed on Monday"), titles(row(ROWS[1])));
        assertEquals(List.of("Python Basics", "Poems of Sunthorn Phu", "Thai History"), titles(row(ROWS[2])));
        assertEquals(List.of("Thai History", "Poems of Sunthorn Phu", "Python Basics"), titles(row(ROWS[3])));
        assertEquals(List.of("Poems of Sunthorn Phu", "Thai History", "Python Basics"), titles(row(ROWS[4])));
        assertEquals(List.of("How to borrow a book", "Library tour"), titles(row(ROWS[5])));
        assertEquals(List.of("Library tour", "How to borrow a book"), titles(row(ROWS[6])));
    }

    @Test
    public void sectionsHideOnHttpErrorFalseResultAndNetworkFailure() throws Exception {
        // First the server is swapped for one that answers with errors. Then a fresh HomeActivity
        // refreshes while no server is running, so each call reaches onFailure.
        api.stop(0);
        // get_news.json answers result false, every other call 404.
        api = ApiStub.start("{\"get_news.json\": []}");
        refresh();
        await(() -> Arrays.stream(SECTIONS).allMatch(id -> home.findViewById(id).getVisibility() == View.GONE));
        startHome();
        api.stop(0);
        refresh();
        await(() -> Arrays.stream(SECTIONS).allMatch(id -> home.findViewById(id).getVisibility() == View.GONE));
    }

    @Test
    public void bannerIsThirtyPercentOfTheWidthHighAndItsIndicatorFollowsThePage() throws Exception {
        refreshAndAwaitEverySection();
        // The banner is 30% of the screen width high, using integer division: a width of 1080
        // pixels gives a height of 324.
        assertEquals(home.getResources().getDisplayMetrics().widthPixels * 3 / 10,
                home.findViewById(R.id.layout_banner).getLayoutParams().height);
        ((ViewPager) home.findViewById(R.id.view_pager_banner)).setCurrentItem(2);
        // BannerIndicatorAdapter fixes its selected position when built, so this passes only if
        // the home screen sets a new indicator adapter for page 2.
        assertEquals(home.getColor(R.color.colorWhite), ((ColorDrawable) item(row(ROWS[0]), 2).getBackground()).getColor());
        assertEquals(home.getColor(R.color.colorGrey), ((ColorDrawable) item(row(ROWS[0]), 0).getBackground()).getColor());
    }

    @Test
    public void itemsOpenTheirNewsTabOrDetailScreen() throws Exception {
        refreshAndAwaitEverySection();
        // Following the stub's data, the first news entry has nid 102, the first recommended
        // e-book 203 and the first new video 302.
        item(row(ROWS[1]), 0).performClick();
        assertOpensNews("102", home, next(home));
        item(row(ROWS[4]), 0).performClick();
        assertOpens(BookDetailActivity.class, "203", next(home));
        item(row(ROWS[6]), 0).performClick();
        assertOpens(VideoDetailActivity.class, "302", next(home));
    }

    @Test
    public void viewMoreOpensTheListOfEachSectionUnderItsHeading() {
        // The four arrays run in parallel, one entry per view-more button. News carries no type,
        // so its extra is null.
        int[] buttons = {R.id.layout_view_more_news, R.id.layout_view_more_popular_ebook, R.id.layout_view_more_new_ebook,
                R.id.layout_view_more_rec_ebook, R.id.layout_view_more_popular_video, R.id.layout_view_more_new_video};
        int[] headings = {R.string.title_news, R.string.title_popular_ebook, R.string.title_new_ebook,
                R.string.title_rec_ebook, R.string.title_popular_video, R.string.title_new_video};
        String[] types = {null, "popularEbook", "newEbook", "recEbook", "popularVideo", "newVideo"};
        Class<?>[] screens = {ListNewsActivity.class, ListEbookActivity.class, ListEbookActivity.class,
                ListEbookActivity.class, ListVideoActivity.class, ListVideoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent list = next(home);
            assertEquals(screens[i].getName(), list.getComponent().getClassName());
            assertEquals(home.getString(headings[i]), list.getStringExtra("KEY_BUNDLE_TITLE"));
            assertEquals(types[i], list.getStringExtra("KEY_BUNDLE_TYPE_ACTION"));
        }
    }

    //  opens a list screen of type and taps its first item
    private Activity list(Class<? extends Activity> screen, String type) throws Exception {
        // The intent carries the title and type that a view-more button would send.
        Activity list = Robolectric.buildActivity(screen, new Intent()
                .putExtra("KEY_BUNDLE_TITLE", "Title").putExtra("KEY_BUNDLE_TYPE_ACTION", type)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The adapter is set only in the success callback, so waiting for it means waiting for the
        // answer.
        await(() -> rows.getAdapter() != null);
        assertEquals("Title", text(list.findViewById(R.id.txt_title)));
        // The tap starts the detail screen or the Custom Tab and leaves its intent in the queue,
        // for the caller to read with next.
        item(rows, 0).performClick();
        return list;
    }

    @Test
    public void listsShowTheirSectionInItsOrderAndOpenTheirItems() throws Exception {
        // recEbook lists the books in the same order as home's recommended row.
        Activity books = list(ListEbookActivity.class, "recEbook");
        assertEquals(List.of("Poems of Sunthorn Phu", "Thai History", "Python Basics"), titles(books.findViewById(R.id.recycler_view)));
        assertOpens(BookDetailActivity.class, "203", next(books));
        // The news list ignores the type, so null is passed.
        Activity news = list(ListNewsActivity.class, null);
        assertEquals(List.of("Book fair at the hall", "Library closed on Monday"), titles(news.findViewById(R.id.recycler_view)));
        assertOpensNews("102", news, next(news));
    }

    @Test
    public void detailShowsTheItemOfItsNidAndNothingForAnUnknownOne() throws Exception {
        // The screen for the unknown nid 9 is started first, so its answer has at least as long to
        // arrive before its content layout is checked against GONE.
        Activity unknown = Robolectric.buildActivity(VideoDetailActivity.class, new Intent().putExtra("KEY_BUNDLE_NID", "9")).setup().get();
        Activity book = Robolectric.buildActivity(BookDetailActivity.class, new Intent().putExtra("KEY_BUNDLE_NID", "203")).setup().get();
        await(() -> book.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE);
        assertEquals("Poems of Sunthorn Phu", text(book.findViewById(R.id.txt_title)));
        assertEquals("Phra Aphai Mani and more.", text(book.findViewById(R.id.txt_body)));
        assertEquals(View.GONE, unknown.findViewById(R.id.layout_content).getVisibility());
    }
}
