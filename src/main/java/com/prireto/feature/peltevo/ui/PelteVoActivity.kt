/*
 * Sets up the single activity that hosts the feature's navigation graph. In onCreate it forces day
 * mode, applies the theme and status-bar appearance, inflates the layout, then picks the graph's
 * start destination. A launch extra chooses the demo screen. Otherwise the stored onboarding
 * status chooses onboarding or home, and an onboarding check is started in the view model's scope
 * when onboarding is shown. After the graph is installed it registers a destination listener and
 * starts a setup-observer job tied to the activity lifecycle.
 */
package com.prireto.feature.peltevo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.use
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.prireto.feature.peltevo.databinding.ActivityPelteVoBinding
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.guardian.DestinationChangedListener
import app.guardian.GuardianSetupObserversJob
import app.guardian.OnboardingCheckJob
import app.guardian.PelteVoViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

public class PelteVoActivity : AppCompatActivity() {

    val viewModel: PelteVoViewModel by viewModel()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPelteVoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced off and applied before the theme and layout are set, so both
        // resolve with day resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        delegate.applyDayNight()

        // The theme is set before super.onCreate and setContentView, so the inflated layout uses
        // it.
        setTheme(R.style.JLRTheme)

      WindowCompat.getInsetsController(window, window.decorView)?.let { controller ->
        val statusBarIsLight = obtainStyledAttributes(intArrayOf(R.attr.statusBarLight)).use {
          try {
            it.getBoolean(0, false)
          } catch (ignore: Exception) {
            false
          }
        }
        controller.isAppearanceLightStatusBars = statusBarIsLight
      }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The NavController can only be looked up after setContentView has put the nav host into
        // the view tree.
        val navFragment = findNavController(R.id.pelteVoNavHost)

        val graph = navFragment.navInflater.inflate(R.navigation.guardian_mode_nav_graph)

        // Without extras, or without the key, this is false, so normal launches never start on the
        // demo screen.
        val isDebugMode = intent.extras?.getBoolean(DEBUG_MODE) ?: false
      val startDestination = if (isDebugMode) {
        R.id.guardian_mode_demo_fragment
      } else {
        // Onboarding is shown unless it is known to be no longer required
        val staus = viewModel.storageProvider.getOnBoardingStatus().data as Boolean? ?: true
        if (staus) {
          // The job runs in viewModelScope, so it is tied to the view model rather than to this
          // activity instance.
          viewModel.viewModelScope.launch {
            OnboardingCheckJob(viewModel)(this)
          }
        }
        if (staus) {
          R.id.guardian_mode_onboard_fragment
        } else {
          R.id.guardian_mode_home_fragment
        }
      }

        // The start destination must be set before the graph is assigned, because assigning the
        // graph navigates to its start destination.
        graph.startDestination = startDestination

        navFragment.graph = graph

        navFragment.addOnDestinationChangedListener(DestinationChangedListener(this))

        // Every acknowledgement event opens the auth-required dialog. Collection stops when the
        // lifecycle is destroyed.
        lifecycleScope.launch {
          GuardianSetupObserversJob(this@PelteVoActivity)(this)
        }
    }

  public companion object {
    /**
     * Key of the boolean launch extra that selects the demo start destination.
     */
    private const val DEBUG_MODE = "DebugMode"
  }
}
