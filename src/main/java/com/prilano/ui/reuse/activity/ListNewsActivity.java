/*
 * Fetches every news entry for the stored user and lists them as full-width rows. Unlike the other
 * lists, it ignores KEY_BUNDLE_TYPE_ACTION and opens each tapped entry as a web page in a Custom
 * Tab tinted with colorMain.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.utils.Utils;

public class ListNewsActivity extends ListActivity {

    @Override
    protected void requestList() {
        // A failed call or a false result hides the whole recycler view.
        Utils.request(Utils.getServices().getArrayNews(BASE_URL + "get_news.json?uid=" + Utils.getUid()),
                recyclerView, arrayNews -> {
                    NewsAdapter newsAdapter = new NewsAdapter(this, arrayNews.getOutput(), 1);
                    recyclerView.setAdapter(newsAdapter);
                    // News open in a Custom Tab, as they do on home.
                    newsAdapter.setItemClickListener((view, news) -> new CustomTabsIntent.Builder()
                            .setToolbarColor(getColor(R.color.colorMain))
                            .build()
                            .launchUrl(this, Uri.parse("http://library.example/tm/news/" + news.getNid())));
                });
    }
}
