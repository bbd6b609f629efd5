package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding (not served): a binding gives the root view of its layout.
 */
public interface ViewBinding {
    View getRoot();
}
