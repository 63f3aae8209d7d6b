package app.load;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import app.core.Resource;

/** Loads the drawable that an android.resource URI names, by id or by type and name. */
public class UriLoader {
    public final Context context;

    public UriLoader(Context context) {
        this.context = context;
    }

    /** null where the URI names no resource. */
    public Resource load(Uri uri) {
        List<String> path = uri.getPathSegments();
        int id = path.size() == 1 ? Integer.parseInt(path.get(0))
                : context.getResources().getIdentifier(path.get(1), path.get(0), uri.getAuthority());
        return id == 0 ? null : new ResourceFuture(AppCompatResources.getDrawable(context, id));
    }
}
