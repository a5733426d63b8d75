/*
 * Hosts the tasks list, passing the launching intent's status, type and payment_method extras to
 * TasksListFragment.
 */
package com.quatano.matloob.ui.task

import android.os.Bundle

import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.TransactionUtilities

class TasksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tasks)

        val toolbar = ToolbarInformations(R.id.simple_txt_title_toolbar)
        setToolbarInfoFromActivity(toolbar)

        // Missing extras default to 0 for the ints and an empty string for type.
        val status = intent.getIntExtra("status", 0)
        val type = intent.getStringExtra("type") ?: ""
        val payment_method = intent.getIntExtra("payment_method", 0)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            TransactionUtilities.getInstance().addFragment(supportFragmentManager, R.id.frame, TasksListFragment.newInstance(status, type, payment_method), null)
        }

    }


}
