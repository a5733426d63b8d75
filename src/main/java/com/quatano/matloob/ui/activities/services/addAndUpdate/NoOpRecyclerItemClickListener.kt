/*
 * Supplies an OnRecyclerItemClickListener whose follower-click and item-click callbacks both
 * ignore the clicked position.
 */
package com.quatano.matloob.ui.activities.services.addAndUpdate

import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener

class NoOpRecyclerItemClickListener : OnRecyclerItemClickListener {
    override fun onFollowerClickListener(position: Int) {

    }

    override fun onRecyclerItemClickListener(position: Int) {

    }
}
