/*
 * Shows a sample screen that applies JLRTheme and displays the activity_style_sample layout.
 */
package com.prireto.core.style.sample

import android.os.Bundle
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.StyleSampleBinding

class StyleSampleActivity : AppCompatActivity() {

    /**
     * This is lazy, so inflation happens at setContentView, after setTheme. The cast throws if the
     * layout root is not a ScrollView.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_style_sample, null, false)
            ?: throw NullPointerException("rootView")
        StyleSampleBinding(view as ScrollView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.JLRTheme)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
