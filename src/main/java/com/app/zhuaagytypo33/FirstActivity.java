package com.app.zhuaagytypo33;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.movie.activity.MovieActivity;
import com.app.music.utils.SongsTypeToken;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/** The launcher: loads the film sources that ship in res/raw and opens the movie screen. */
public class FirstActivity extends Activity {

    /** The film sources, each with "名称" (name) and "网址" (url). */
    public static ArrayList<HashMap<String, Object>> FilmCollect_api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilmCollect_api = new Gson().fromJson(new InputStreamReader(
                getResources().openRawResource(R.raw.film_sources), StandardCharsets.UTF_8), new SongsTypeToken().getType());
        startActivity(new Intent(this, MovieActivity.class));
        finish();
    }
}
