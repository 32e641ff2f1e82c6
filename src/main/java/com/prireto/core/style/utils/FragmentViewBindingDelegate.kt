package com.prireto.core.style.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Property delegate that builds the ViewBinding on first read and caches it until the Fragment's
 * view is destroyed, so a new view gets a new binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val bindingFactory: (View) -> T
) {

    private var binding: T? = null

    init {
        // Your ViewBindings will be cleared when the Fragment View is destroyed, not the Fragment
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observed with the Fragment as owner, so every view the Fragment creates gets its
                // own destroy observer. The value is null while there is no view.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // The next read rebuilds the binding from the new view.
                            binding = null
                        }
                    })
                }
            }
        })
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Return View binding if we already built this
        binding?.let { return it }

        // viewLifecycleOwner throws if the Fragment has no view, so reads before onCreateView or
        // after onDestroyView fail here.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle

        // Create a View binding if the Fragment View's Lifecycle is not destroyed
        return if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            bindingFactory(thisRef.requireView()).also { this.binding = it }
        } else {
            throw IllegalStateException("Unable to get View Binding due to Fragment State")
        }
    }
}
