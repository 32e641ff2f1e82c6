/*
 * Shows a feedback dialog with title and description fields and a share button, and hands control
 * to a presenter through the View2 callbacks. When the host is a BaseActivity, onAttach captures a
 * screenshot of the host window and pushes it into a subject that the presenter reads through
 * feedbackSubject. onCreate builds the presenter from the application component, and onCreateView
 * binds the views by hand into a binding object. The later lifecycle calls then attach, resume,
 * pause and detach the presenter in that order. Every callback except feedbackSubject dereferences
 * the binding with !!, so they only work between onCreateView and onDestroyView.
 */
package app.feedback2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.renvavex.RenvaVexComponentFactory as InteractorFactory
import inject.ScopedProvider
import views.ViewLookup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.util.FlowUtils
import app.ui.base.BaseActivity
import app.websocket.ApiServiceFactory
import io.reactivex.Observable
import io.reactivex.subjects.a_2
import app.ui.binding.ProgressBinding
import app.more.ProviderSwitch
import app.di5.ProviderFactory as ControllerFactory
import app.adts.PresenterProvider
import app.vehicle.personalisation.ProviderFactory as ServiceFactory
import app.presenter.PresenterFactory as ManagerFactory
import app.cac3.CacFactory
import y4.FeedbackDialogBinding
import app.main2.ServiceProvider
import app.feedback2.ProfileProvider as FirstDependency
import app.feedback2.AnalyticsProvider as SecondDependency
import app.feedback2.MainSchedulerProvider as ThirdDependency
import app.feedback2.ResourceProvider as FourthDependency
import app.feedback2.PrivacyPolicyProvider as SvtPresenter
import app.feedback2.RemoteConfigProvider as FifthDependency
import app.feedback2.ServiceProvider as SixthDependency
import app.feedback2.AccountProvider as AccountPresenter
import app.feedback2.NavigationProvider as ClimateListener
import app.feedback2.VehicleProvider as SeventhDependency
import app.feedback2.NetworkClientProvider as EighthDependency
import app.feedback2.CoreComponentProvider as NinthDependency
import app.feedback2.SchedulerProvider as TenthDependency
import app.feedback2.SessionProvider as EleventhDependency
import app.feedback2.ConfigProvider as TwelfthDependency
import app.feedback2.ConnectivityProvider as ThirteenthDependency
import app.feedback2.SendFeedbackUseCaseProvider as FourteenthDependency
import app.feedback2.FeedbackDependencyFactory as FeedbackPresenterFactory

class FeedbackDialogFragment : DialogFragment(), FeedbackPresenter2.View2 {
    /**
     * Assigned at the end of onCreate; onViewCreated, onResume, onPause and onDestroyView all read
     * it, which is only possible because the fragment lifecycle runs onCreate before any of them.
     */
    lateinit var presenter: FeedbackPresenter2
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep widgets
     * alive after its view is gone; any !! access outside that window throws NullPointerException.
     */
    var binding: FeedbackDialogBinding? = null
    /**
     * Created with the fragment rather than the view, so the same instance is fed in onAttach and
     * returned by feedbackSubject across view recreations.
     */
    val bitmapSubject = a_2<Bitmap>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext throws if the fragment is not attached; onCreate runs after onAttach, so
        // a context is available here.
        val appComponent = JLRApplication.fromContext(requireContext()).appComponent
        val firstDependency = FirstDependency(appComponent)
        val secondDependency = SecondDependency(appComponent)
        val thirdDependency = ThirdDependency(appComponent)
        ScopedProvider.of(ServiceFactory.create(firstDependency, secondDependency, thirdDependency))
        val fourthDependency = FourthDependency(appComponent)
        val svtPresenter = SvtPresenter(appComponent)
        ScopedProvider.of(
            ControllerFactory.create(
                fourthDependency,
                PresenterProvider.create(
                    svtPresenter,
                    FifthDependency(appComponent),
                    ApiServiceFactory.create(svtPresenter),
                    SixthDependency(appComponent),
                    DataTransferringUseCaseProvider(appComponent),
                    CacFactory.create(
                        svtPresenter,
                        ServiceProvider.create(
                            AccountPresenter(appComponent),
                            ProviderSwitch.of(ClimateListener(appComponent))
                        )
                    )
                ),
                thirdDependency
            )
        )
        val seventhDependency = SeventhDependency(appComponent)
        val eighthDependency = EighthDependency(appComponent)
        val ninthDependency = NinthDependency(appComponent)
        val tenthDependency = TenthDependency(appComponent)
        ScopedProvider.of(
            ManagerFactory.create(
                seventhDependency,
                eighthDependency,
                ninthDependency,
                fourthDependency,
                thirdDependency,
                tenthDependency
            )
        )
        ScopedProvider.of(
            InteractorFactory.create(
                EleventhDependency(appComponent),
                TwelfthDependency(appComponent),
                ThirteenthDependency(appComponent),
                thirdDependency,
                tenthDependency
            )
        )
        val fourteenthDependency = FourteenthDependency(appComponent)
        // The presenter comes from get() on the last provider and is cast, so a factory yielding
        // another type fails here with ClassCastException; thirdDependency is the same instance
        // passed to every factory above.
        presenter = ScopedProvider.of(FeedbackPresenterFactory(fourteenthDependency, thirdDependency, 0)).get() as FeedbackPresenter2
    }

    /**
     * Inflated with attachToRoot false because the DialogFragment adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.debug_feedback_dialog, container, false)
        // Views are bound by hand; the first id that is not found gets reported
        var missingId = R.id.feedback_dialog_contentView
        // missingId is updated before each lookup, so the exception below names exactly the first
        // absent id; e.g. if the content view and description field exist but the title field does
        // not, the message names feedback_dialog_editText_title.
        val contentView = ViewLookup.findChildView(view, R.id.feedback_dialog_contentView) as LinearLayout?
        if (contentView != null) {
            missingId = R.id.feedback_dialog_editText_description
            val descriptionEditText =
                ViewLookup.findChildView(view, R.id.feedback_dialog_editText_description) as TextInputEditText?
            if (descriptionEditText != null) {
                missingId = R.id.feedback_dialog_editText_title
                val titleEditText =
                    ViewLookup.findChildView(view, R.id.feedback_dialog_editText_title) as TextInputEditText?
                if (titleEditText != null) {
                    missingId = R.id.feedback_dialog_progressView
                    val progressRoot: View? = ViewLookup.findChildView(view, R.id.feedback_dialog_progressView)
                    if (progressRoot != null) {
                        // The progress area is a nested layout with its own binding; showLoading
                        // and hideLoading toggle the visibility of its root.
                        val progressView = ProgressBinding.bind(progressRoot)
                        missingId = R.id.feedback_dialog_shareButton
                        val shareButton = ViewLookup.findChildView(view, R.id.feedback_dialog_shareButton) as Button?
                        if (shareButton != null) {
                            missingId = R.id.feedback_dialog_textInputLayout_description
                            val descriptionLayout = ViewLookup.findChildView(
                                view,
                                R.id.feedback_dialog_textInputLayout_description
                            ) as TextInputLayout?
                            if (descriptionLayout != null) {
                                missingId = R.id.feedback_dialog_textInputLayout_title
                                val titleLayout = ViewLookup.findChildView(
                                    view,
                                    R.id.feedback_dialog_textInputLayout_title
                                ) as TextInputLayout?
                                if (titleLayout != null) {
                                    missingId = R.id.feedback_dialog_textView_body
                                    val bodyTextView =
                                        ViewLookup.findChildView(view, R.id.feedback_dialog_textView_body) as TextView?
                                    if (bodyTextView != null) {
                                        // The layout's top element must be a FrameLayout,
                                        // otherwise this cast throws ClassCastException.
                                        val root = view as FrameLayout
                                        binding = FeedbackDialogBinding(
                                            root,
                                            contentView,
                                            descriptionEditText,
                                            titleEditText,
                                            progressView,
                                            shareButton,
                                            descriptionLayout,
                                            titleLayout,
                                            bodyTextView
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached only after onCreateView has set the binding, so the presenter can already
        // request the widget streams.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and is paired with onStop on pause, so it may run several times for
        // one view.
        presenter.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun showLoading() {
        // Not cancelable while loading, so back presses and outside taps cannot dismiss the
        // dialog; hideLoading restores this.
        isCancelable = false
        (binding!!.contentView as LinearLayout).visibility = View.INVISIBLE
        (binding!!.progressView as ProgressBinding).root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        isCancelable = true
        (binding!!.contentView as LinearLayout).visibility = View.VISIBLE
        (binding!!.progressView as ProgressBinding).root.visibility = View.GONE
    }

    /**
     * The share button stays disabled after success; only hideSending enables it again.
     */
    override fun showSuccess() {
        (binding!!.shareButton as Button).isEnabled = false
    }

    override fun showSending() {
        (binding!!.descriptionLayout as TextInputLayout).hint =
            resources.getString(R.string.feedback_description_missing)
    }

    override fun hideSending() {
        (binding!!.shareButton as Button).isEnabled = true
    }

    override fun showError() {
        (binding!!.descriptionLayout as TextInputLayout).hint =
            resources.getString(R.string.feedback_description_hint)
    }

    override fun hideError() {
        (binding!!.titleLayout as TextInputLayout).hint = resources.getString(R.string.feedback_title_hint)
    }

    override fun sendClicks(): io.reactivex.i<Unit> {
        // Reads the button from the current binding, so calling this after onDestroyView throws
        // NullPointerException.
        val shareButton = binding!!.shareButton as Button
        return androidx.activity.j_2.e(shareButton)
    }

    override fun titleChanges(): Observable<String> {
        // Observable.just emits the text once, as it is at call time, and then completes; it does
        // not follow later edits.
        return Observable.just((binding!!.descriptionEditText as TextInputEditText).text.toString())
    }

    override fun descriptionChanges(): Observable<String> {
        return Observable.just((binding!!.titleEditText as TextInputEditText).text.toString())
    }

    override fun titleText(): Observable<String> {
        val titleEditText = binding!!.titleEditText as TextInputEditText
        // Follows the field as it changes and maps each emitted value to a String.
        return FlowUtils.textChanges(titleEditText).map { it.toString() }
    }

    override fun descriptionText(): Observable<String> {
        val descriptionEditText = binding!!.descriptionEditText as TextInputEditText
        return FlowUtils.textChanges(descriptionEditText).map { it.toString() }
    }

    override fun feedbackSubject(): a_2<Bitmap> {
        // Returns the field, not a copy, so everything pushed in onAttach goes to the same subject
        // the presenter reads.
        return bitmapSubject
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before the presenter is detached.
        binding = null
        presenter.detachView()
    }

    override fun clearFields() {
        (binding!!.titleLayout as TextInputLayout).hint = resources.getString(R.string.feedback_title_missing)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity is null before attachment and may be a host of another type; only BaseActivity
        // hosts get a screenshot, otherwise the subject receives nothing.
        val activity = activity
        if (activity is BaseActivity<*>) {
            // Screenshot of the host activity, drawn over its background or plain white
            val bitmapSubject = bitmapSubject
            val rootView = activity.window.decorView.rootView
            // ARGB_8888 uses 4 bytes per pixel, e.g. 1080 x 2340 pixels gives about 10 MB;
            // createBitmap throws if width or height is 0, so the host window must already be laid
            // out.
            val screenshot = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screenshot)
            // When the root has no background, the canvas is filled white so that uncovered areas
            // of the capture are not transparent.
            rootView.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
            rootView.draw(canvas)
            // Emitted during onAttach, before onCreate has built the presenter.
            bitmapSubject.onNext(screenshot)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
