/*
 * Stand-in for Kotlin Android Extensions' synthetic view properties
 * (org.jetbrains.kotlin:kotlin-android-extensions, a compiler plugin this build's Kotlin 2 no
 * longer has) for layout activity_map: each property looks its view up by id in the activity
 * (platform-typed, null when the layout lacks the id; see SyntheticViews).
 */
package kotlinx.android.synthetic.main.activity_map

import android.app.Activity
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.quatano.matloob.R
import kotlinx.android.synthetic.SyntheticViews

val Activity.btn_back_simple_toolbar get() = SyntheticViews.find<View>(this, R.id.btn_back_simple_toolbar)
val Activity.chat_btn get() = SyntheticViews.find<TextView>(this, R.id.chat_btn)
val Activity.delivery_address_txt get() = SyntheticViews.find<TextView>(this, R.id.delivery_address_txt)
val Activity.distance1 get() = SyntheticViews.find<TextView>(this, R.id.distance1)
val Activity.distance2 get() = SyntheticViews.find<TextView>(this, R.id.distance2)
val Activity.general_rating_user get() = SyntheticViews.find<RatingBar>(this, R.id.general_rating_user)
val Activity.general_txt_user_completion_rate get() = SyntheticViews.find<TextView>(this, R.id.general_txt_user_completion_rate)
val Activity.general_txt_user_name get() = SyntheticViews.find<TextView>(this, R.id.general_txt_user_name)
val Activity.general_txt_user_rate_review get() = SyntheticViews.find<TextView>(this, R.id.general_txt_user_rate_review)
val Activity.img_user_profile get() = SyntheticViews.find<SimpleDraweeView>(this, R.id.img_user_profile)
val Activity.info_layout get() = SyntheticViews.find<View>(this, R.id.info_layout)
val Activity.receive_address_txt get() = SyntheticViews.find<TextView>(this, R.id.receive_address_txt)
val Activity.start_point_txt get() = SyntheticViews.find<TextView>(this, R.id.start_point_txt)
