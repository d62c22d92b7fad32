package com.evroren.framework.utils

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

object ViewUtils {

    /**
     * Makes the toolbar the activity's action bar and shows the title in its titleId text view.
     */
    fun initToolbar(activity: AppCompatActivity, toolbarId: Int, titleId: Int, title: String) {
        activity.setSupportActionBar(activity.findViewById<Toolbar>(toolbarId))
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity.findViewById<TextView>(titleId).text = title
    }
}
