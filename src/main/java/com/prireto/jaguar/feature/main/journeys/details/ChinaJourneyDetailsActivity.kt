/*
 * Journey details screen that fills the map_fragment container with a JourneyMapFragment, passing
 * the journey id and the bottom sheet peek height as fragment arguments.
 */
package com.prireto.jaguar.feature.main.journeys.details

import android.os.Bundle
import com.prireto.landrover.incontrolremote.ch.appstore.R
import map.JourneyMapFragment
import app.sheet.JourneyDetailsActivity

class ChinaJourneyDetailsActivity : JourneyDetailsActivity() {
    override fun setupContentView() {
        supportFragmentManager.beginTransaction().apply {
            val fragment = JourneyMapFragment()
            val bundle = Bundle()
            bundle.putLong("JOURNEY_MAP_ID", journeyItem.journeyId)
            bundle.putInt("ARG_BOTTOM_SHEET_HEIGHT", peekHeight)
            fragment.arguments = bundle
            replace(R.id.map_fragment, fragment)
            // commit schedules the replacement on the fragment manager rather than running it at
            // once.
            commit()
        }
    }
}
