/*
 * Click callback for task list rows, which passes the clicked view and its TasksInformation.
 */
package com.quatano.matloob.utils.interfaces;

import android.view.View;

import com.quatano.matloob.data.model.TasksInformation;

public interface OnTaskListItemClick {
    void onClick(View view, TasksInformation tasksInformation);
}
