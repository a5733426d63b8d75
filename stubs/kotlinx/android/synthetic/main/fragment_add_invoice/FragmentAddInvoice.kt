/*
 * Stand-in for Kotlin Android Extensions' synthetic view properties
 * (org.jetbrains.kotlin:kotlin-android-extensions, a compiler plugin this build's Kotlin 2 no
 * longer has) for layout fragment_add_invoice: each property looks its view up by id in the
 * (dialog) fragment's view (platform-typed, null when the fragment has no view; see
 * SyntheticViews).
 */
package kotlinx.android.synthetic.main.fragment_add_invoice

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.invoice_price_label get() = SyntheticViews.find<TextView>(this, R.id.invoice_price_label)
val Fragment.btn_send_invoice get() = SyntheticViews.find<TextView>(this, R.id.btn_send_invoice)
val Fragment.files_recycler get() = SyntheticViews.find<RecyclerView>(this, R.id.files_recycler)
val Fragment.invoice_price_edit get() = SyntheticViews.find<EditText>(this, R.id.invoice_price_edit)
