/*
 * On the button press, reads the quality checked in the list, shows the loading dialog and
 * requests the song's link at that quality. SongListCallback gets the response together with the
 * same songs list and layout.
 */
package com.app.music.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.zhuaagytypo33.R;

import java.util.ArrayList;

/** 下载 of the quality dialog: asks the song API for the link of the song at the checked quality. */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String[] values;
    public final String songId;
    public final ArrayList songs;
    public final CoordinatorLayout layout;

    public QualityPickListener(SongListCallback callback, Context context, String[] values, String songId,
                               ArrayList songs, CoordinatorLayout layout) {
        this.context = context;
        this.values = values;
        this.songId = songId;
        this.songs = songs;
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The checked position is a row index of the dialog's single-choice list and is used to
        // index values, so values must match the rows one for one.
        String quality = values[((AlertDialog) dialog).getListView().getCheckedItemPosition()];
        LoadingDialogs.show(context);
        // The song_api format string takes songId first and quality second.
        HttpUtil.get(context.getString(R.string.song_api, songId, quality),
                new SongListCallback(context, songs, layout, 0));
    }
}
