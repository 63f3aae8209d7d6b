/*
 * Gson type token for decoding a JSON array into an ArrayList<HashMap<String, Object>>.
 */
package com.app.music.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class SongsTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
