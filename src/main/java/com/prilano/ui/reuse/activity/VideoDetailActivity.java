/*
 * The detail screen for videos, which fetches its nid through the video call.
 */
package com.prilano.ui.reuse.activity;

public class VideoDetailActivity extends DetailActivity {

    public VideoDetailActivity() {
        super("get_videos.json");
    }
}
