package com.app.music.fragment;

import app.download.Response;

/** The screen that a stream download reports to: the URL and response being read. */
public class FragmentHost {
    public volatile String url;
    public volatile Response response;
}
