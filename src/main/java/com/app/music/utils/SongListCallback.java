/*
 * Handles the result of an asynchronous request in one of two modes chosen by type. Type 0 expects
 * a JSON reply holding a download link for the first song in data and starts a DownloadTask. Any
 * other type expects a JSON song list and opens a quality picker whose listener receives the
 * parsed songs. Both paths first dismiss the shared LoadingDialogs.dialog, so a loading dialog
 * must be showing before the request completes, and parse failures end in a short toast.
 */
package com.app.music.utils;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.music.DownloadTask;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import api.ApiException;
import json.JsonUtil;

/**
 * The meaning of data depends on type: type 0 reads it as a list of song maps, every other type
 * casts it to a String.
 */
public final class SongListCallback extends AsyncCallback {
    public final int type;
    public final Context context;
    public final Serializable data;
    public final CoordinatorLayout layout;

    public SongListCallback(Context context, Serializable data, CoordinatorLayout layout, int type) {
        super(1);
        this.type = type;
        this.context = context;
        this.data = data;
        this.layout = layout;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (type) {
            case 0:
                //网络请求成功后回调
                String linkJson = (String) response;
                // data must hold at least one HashMap with name, artist and albumPic entries,
                // since only element 0 is read.
                ArrayList songs = (ArrayList) data;
                // Dismissed before parsing, so the loading dialog closes whether parsing succeeds
                // or fails.
                LoadingDialogs.dialog.dismiss();
                try {
                    // The reply is parsed twice: first into a top-level map, then its data entry
                    // is turned back into JSON and parsed again as a map so url and format can be
                    // read from it.
                    HashMap responseValue = (HashMap) JsonUtil.getInstance().fromJson(linkJson, new ResultTypeToken().getType());
                    HashMap dataMap = (HashMap) JsonUtil.getInstance().fromJson(JsonUtil.getInstance().toJson(responseValue.get("data")), new InfoTypeToken().getType());
                    // String.valueOf turns a missing key into the text null rather than throwing.
                    String url = String.valueOf(dataMap.get("url"));
                    String ext = String.valueOf(dataMap.get("format"));
                    // Builds title - artist.ext, where ':' becomes a full-width semicolon, '?' a
                    // full-width question mark, and '/' and '|' are removed; e.g. name a/b?,
                    // artist c:d and format mp3 give ab？ - c；d.mp3.
                    String name = String.valueOf(((HashMap) songs.get(0)).get("name")).replace(":", "；").replace("?", "？").replace("/", "").replace("|", "") + " - " + String.valueOf(((HashMap) songs.get(0)).get("artist")).replace(":", "；").replace("?", "？").replace("/", "").replace("|", "") + "." + ext;
                    String image = String.valueOf(((HashMap) songs.get(0)).get("albumPic"));
                    // This callback itself is handed to DownloadTask along with the URL, cover
                    // image and file name.
                    LoadingDialogs.start(context, new DownloadTask(this, url, image, name, 1));
                } catch (ApiException | NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "解析下载链接失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                //网络请求成功后回调
                String songsJson = (String) response;
                LoadingDialogs.dialog.dismiss();
                try {
                    // Reads the songs array from the reply, again through a serialize-and-reparse
                    // round trip to get a typed list.
                    HashMap responseValue = (HashMap) JsonUtil.getInstance().fromJson(songsJson, new ResponseTypeToken().getType());
                    ArrayList songData = (ArrayList) JsonUtil.getInstance().fromJson(JsonUtil.getInstance().toJson(responseValue.get("songs")), new SongsTypeToken().getType());
                    // items and value are parallel arrays: the label at index k stands for the
                    // code at index k, and only the codes reach the listener.
                    String[] items = new String [] {"低音质 MP3", "高音质 MP3", "无损 FLAC", "超高音质(zp) FLAC"};
                    String[] value = new String [] {"128kmp3", "320kmp3", "2000kflac", "20000kzp"};
                    // data is cast to String here, so callers using a non-zero type must pass a
                    // String payload. Index 0, the first quality, is preselected.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                            .setPositiveButton("下载", new QualityPickListener(this, context, value, (String) data, songData, layout))
                            .setNegativeButton("取消", null)
                            .setSingleChoiceItems(items,0, null)
                            .create();
                    dialog.setTitle("音质选择");
                    dialog.show();
                    // The dialog is widened to MATCH_PARENT after show() by rewriting its window
                    // attributes.
                    WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                    p.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setAttributes(p);
                } catch (ApiException | NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "解析歌曲信息失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Both modes dismiss the loading dialog, but only type 0 tells the user with a toast.
        switch(type) {
            case 0:
                LoadingDialogs.dialog.dismiss();
                Toast.makeText(context, "获取下载链接失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                LoadingDialogs.dialog.dismiss();
                break;
        }
    }
}
