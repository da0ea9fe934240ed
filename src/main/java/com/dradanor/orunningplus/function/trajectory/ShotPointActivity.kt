package com.dradanor.orunningplus.function.trajectory

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * One marked point of a planned track: its name, its distance from the start (already in the
 * user's unit) and its position, as the save-track screen passes them.
 */
class ShotPointActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra("mLabelPointsName")
        title = name
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        content.setPadding(padding, padding, padding, padding)
        listOfNotNull(
            name,
            intent.getStringExtra("mLabelPointsDistance"),
            intent.getParcelableExtra<android.os.Parcelable>("mLabelPointsLatLng")?.toString()
        ).forEach { text ->
            val line = TextView(this)
            line.text = text
            line.setPadding(0, padding / 2, 0, padding / 2)
            content.addView(line)
        }
        setContentView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
