/*
 * Inflates a layout with this ViewGroup as parent, attaching it only when attachToRoot is true.
 */
package com.quatano.matloob.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
