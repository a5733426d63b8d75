/*
 * Stand-in for Kotlin Android Extensions' synthetic view properties
 * (org.jetbrains.kotlin:kotlin-android-extensions, a compiler plugin this build's Kotlin 2 no
 * longer has) for layout fragment_tasks_list: each property looks its view up by id in the
 * fragment's view (platform-typed, null when the fragment has no view; see SyntheticViews).
 */
package kotlinx.android.synthetic.main.fragment_tasks_list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.recyclerview_task_list get() = SyntheticViews.find<RecyclerView>(this, R.id.recyclerview_task_list)
val Fragment.picture_no_task get() = SyntheticViews.find<View>(this, R.id.picture_no_task)
