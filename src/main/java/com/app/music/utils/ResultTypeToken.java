/*
 * Gson type token for decoding a JSON object into a HashMap<String, Object>.
 */
package com.app.music.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ResultTypeToken extends TypeToken<HashMap<String, Object>> {
}
