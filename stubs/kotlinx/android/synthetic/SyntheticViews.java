/*
 * Stand-in for Kotlin Android Extensions' synthetic view properties
 * (org.jetbrains.kotlin:kotlin-android-extensions, a compiler plugin this build's Kotlin 2 no
 * longer has): the lookup behind the properties in main/<layout>/. It is Java and unannotated, so
 * the properties are platform-typed as the plugin's were: null when the id is not in the view
 * (or the fragment has no view), usable both with ?. and without.
 */
package kotlinx.android.synthetic;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class SyntheticViews {

    private SyntheticViews() {
    }

    public static <T extends View> T find(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.<T>findViewById(id);
    }

    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }
}
