/*
 * Shows one fixed explanatory text about track planning inside a scroll view built in code, with
 * no layout file.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.R

/** Explains how a track is planned and sent to the watch. */
class TrajectoryPlanningExplainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        // 16 dp turned into pixels, so the margin looks the same on every screen density; at
        // density 2.0 it is 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.setText(R.string.trajectory_planning_explain)
        val scroll = ScrollView(this)
        scroll.addView(text)
        setContentView(scroll)
    }
}
