/*
 * A non-cancelable dialog tells the user that authentication is needed, and an injected
 * SignOutPresenter drives what happens next. onCreate injects the presenter through a Dagger
 * component built on the application component. onViewCreated binds the layout, shows the optional
 * description and attaches itself to the presenter, which can read negative-button clicks from
 * signOutClicks. A presenter call to hideProgress opens the landing screen and finishes the task's
 * activities, while navigateToSignIn only dismisses. The launcher shows at most one instance per
 * fragment manager, found by its tag.
 */
package app.di.providers

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.j_2
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.landing.LandingActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import com.prireto.landrover.incontrolremote.ch.appstore.databinding.AuthrequiredDialogBinding
import io.reactivex.Observable
import javax.inject.Inject

class AuthRequiredDialog : DialogFragment(R.layout.authrequired_dialog), SignOutPresenter.SignOutView {

    @Inject lateinit var presenter: SignOutPresenter

    private var views: AuthrequiredDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside taps do nothing, so the dialog closes only through dismiss().
        isCancelable = false

        val component = DaggerListComponent.builder()
            .appComponent(JLRApplication.fromContext(requireContext()).appComponent)
            .build()

        component.inject(this)
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that a later signOutClicks call gets the empty
        // fallback instead of a destroyed view.
        views = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        views = AuthrequiredDialogBinding.bind(view)

        // A missing argument becomes "", so a launch with an empty description hides the text view
        // below.
        val description = requireArguments().getString(DESCRIPTION_ARG) ?: ""

        views?.authRequiredDescription?.apply {
            visibility = when (description.isNotEmpty()) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            text = description
        }

        // Attaching comes last so that the binding already exists when the presenter asks for
        // signOutClicks.
        presenter.onViewAttached(this)
    }

    override fun navigateToSignIn() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The presenter is stopped on every dismissal, including the one made by navigateToSignIn.
        presenter.onStop()
        super.onDismiss(dialog)
    }

    /**
     * With no binding (before onViewCreated or after onDestroyView), an empty Observable is
     * wrapped, so no clicks are emitted.
     */
    override fun signOutClicks(): io.reactivex.i<Unit> =
        views?.authRequiredNegativeButton?.let { j_2.e(it) } ?: io.reactivex.i.of(Observable.empty())

    override fun hideProgress() {
        startActivity(LandingActivity.createIntent(requireContext()))
        // finishAffinity closes this activity and those below it with the same affinity, so Back
        // cannot return to the screens that needed authentication.
        requireActivity().finishAffinity()
    }

    object AuthRequiredDialogLauncher {
        @JvmStatic fun show(activity: FragmentActivity, description: String) {
            val fragmentManager = activity.supportFragmentManager
            showDialog(fragmentManager, description)
        }

        fun showDialog(fragmentManager: FragmentManager, description: String) {
            val dialogFragment: Fragment? = fragmentManager.findFragmentByTag(TAG)
            // If a dialog with this tag is already added, the call does nothing, and that later
            // description is dropped.
            if (dialogFragment == null) {
                AuthRequiredDialog().apply {
                    arguments = bundleOf(DESCRIPTION_ARG to description)
                }.show(fragmentManager, TAG)
            }
        }
    }

    private companion object {
        const val TAG = "AuthRequiredDialog"
        const val DESCRIPTION_ARG = "description"
    }
}
