/*
 * Grows or shrinks a view's height frame by frame with a ValueAnimator, writing each animated
 * value into its layout params. On collapse the view ends GONE; on expand it ends VISIBLE. Both
 * paths restore WRAP_CONTENT at the end, so the view sizes itself normally afterwards.
 */
package com.quatano.matloob.utils.utilities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Opens and closes a layout by animating its height.
 */
class ExpandCollapseUtils {

    /**
     * Cached per ExpandCollapseUtils object, since it is a member field.
     */
    private var instance: ExpandCollapseUtils? = null

    fun getInstance(): ExpandCollapseUtils? {
        if (instance == null)
            instance = ExpandCollapseUtils()
        return instance
    }

    /**
     * isExpanded is the state before the click: true closes the view (its height shrinks to 0,
     * then it is GONE), false opens it (VISIBLE, growing from 0 to its measured height). Each takes
     * 300 ms.
     */
    fun animateVisibility(isExpanded: Boolean, view: View) {
        if (isExpanded) {
            // Starts from the size of the last layout; a view not yet laid out gives 0, so nothing
            // visible animates.
            val startHeight = view.measuredHeight
            val animator = ValueAnimator.ofInt(startHeight, 0)
            animator.addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            })
            animator.duration = 300
            animator.start()
        } else {
            // Exact parent width with unlimited height lets wrapping text report its full height;
            // the parent must be a View.
            val parentWidth = (view.parent as View).width
            view.measure(
                View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val targetHeight = view.measuredHeight
            // Height goes to 0 before the view becomes VISIBLE, so it never shows at full size
            // first.
            view.layoutParams.height = 0
            view.visibility = View.VISIBLE
            val animator = ValueAnimator.ofInt(0, targetHeight)
            animator.addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A fixed final height would stop the view resizing when its content later
                    // changes.
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            })
            animator.duration = 300
            animator.start()
        }
    }
}
