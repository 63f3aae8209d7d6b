// Stand-in for AndroidX's ViewBinding interface (androidx.databinding:viewbinding), which no registry
// here serves: the one member that the app's bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
