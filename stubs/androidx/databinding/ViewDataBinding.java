/*
 * Stand-in for the data binding runtime (androidx.databinding), which no registry here serves.
 * Only what the app calls: a binding keeps the root of the layout that it was made for.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
