package com.app.music.utils;

public final class LoadingDialogs {

    /**
     * The text between open and close; an empty open means from the start, an empty close to the
     * end, so "name|url" gives "name" with ("", "|") and "url" with ("|", "").
     */
    public static String substringBetween(String text, String open, String close) {
        int start = open.isEmpty() ? 0 : text.indexOf(open) + open.length();
        return text.substring(start, close.isEmpty() ? text.length() : text.indexOf(close, start));
    }
}
