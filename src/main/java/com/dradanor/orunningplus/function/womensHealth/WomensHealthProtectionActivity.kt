package com.dradanor.orunningplus.function.womensHealth

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.R

/**
 * Shown when the period reminder is switched on: how the women's health data is kept and
 * protected.
 */
class WomensHealthProtectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings_womensHealth)
        val text = TextView(this)
        val padding = (16 * resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.setText(R.string.womens_health_protection)
        val scroll = ScrollView(this)
        scroll.addView(text)
        setContentView(scroll)
    }
}
