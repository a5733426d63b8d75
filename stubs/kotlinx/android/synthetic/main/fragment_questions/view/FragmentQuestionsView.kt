/*
 * Stand-in for Kotlin Android Extensions' synthetic view properties
 * (org.jetbrains.kotlin:kotlin-android-extensions, a compiler plugin this build's Kotlin 2 no
 * longer has) for layout fragment_questions, on a View (the ".view" form): each property looks
 * its view up by id under that view (platform-typed, null when absent; see SyntheticViews).
 */
package kotlinx.android.synthetic.main.fragment_questions.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.quatano.matloob.R
import kotlinx.android.synthetic.SyntheticViews

val View.btn_add_file get() = SyntheticViews.find<View>(this, R.id.btn_add_file)
val View.btn_add_question get() = SyntheticViews.find<TextView>(this, R.id.btn_add_question)
val View.edit_question get() = SyntheticViews.find<EditText>(this, R.id.edit_question)
val View.img_user_profile get() = SyntheticViews.find<SimpleDraweeView>(this, R.id.img_user_profile)
val View.myScrollView get() = SyntheticViews.find<NestedScrollView>(this, R.id.myScrollView)
val View.recycleQuestions get() = SyntheticViews.find<RecyclerView>(this, R.id.recycleQuestions)
