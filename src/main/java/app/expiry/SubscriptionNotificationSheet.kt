/*
 * Shows a bottom sheet about one expiring subscription package and can open a link built from that
 * package's data in a Custom Tab. onAttach builds the presenter by hand from the app component's
 * repositories, and the overridden callbacks forward to it through attachView, onViewAttached,
 * onStop and detachView. showNotification fills the views, builds eCommerceUri and binds a Custom
 * Tabs service so the page can be prefetched. close later launches that URI. Renew taps reach the
 * presenter as a click observable, and every dismissal is emitted on dismissSubject, which
 * getSubject exposes.
 */
package app.expiry

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import app.compat.ServiceUtils
import app.compat.ViewFinder
import app.injection2.ActiveVehicleObserver
import app.injection2.ExpiryStatusCalculator
import app.injection2.SubscriptionPackageMapper as SubscriptionFilter
import app.injection2.SubscriptionTitleResolver
import app.subscriptions.NotifiedSubscriptionsStore as MarketProvider
import app.presenter.SubjectProvider
import app.ui.binding.LayoutBinding
import app.view.rx.ViewClickObservable
import com.google.android.material.bottomsheet.b_2 as BottomSheetDialogFragment
import com.prireto.jaguar.api.privacypolicy.PrivacyServiceFactory
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import io.reactivex.subjects.b_2
import app.expiry.ExpiringPackagesRepository as RenewalUrlProvider
import app.expiry.ExpiredModelRepository as ExpiryNotificationPolicy

class SubscriptionNotificationSheet : BottomSheetDialogFragment(),
                                      View.OnClickListener, SubscriptionNotificationPresenter.View2, SubjectProvider
{
    // Receives a new Any() on every dismissal that reaches onDismiss, including the one that close
    // triggers.
    private val dismissSubject: b_2<Any> = b_2()

    // Assigned only in onAttach, so the presenter calls in A0, J0, L0 and C0 throw if they run
    // before that assignment.
    lateinit var presenter: SubscriptionNotificationPresenter

    lateinit var binding: LayoutBinding

    // Set only by showNotification and read by close, so calling close before any showNotification
    // throws on the uninitialised lateinit property.
    lateinit var eCommerceUri: Uri
    // Holds the connection made by the latest showNotification. It is null when nothing was bound,
    // so C0 and the next showNotification unbind only a connection that was passed to
    // bindCustomTabsService.
    private var customTabsConnection: CustomTabsServiceConnection? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                    savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.bottom_sheet_subscriptions_notification, container, false)
        // missingId moves to each ID just before that view's lookup, so if a lookup returns null
        // the exception below names exactly that view; a layout without
        // subscription_notif_tv_desc, for example, fails with that resource name.
        var missingId = R.id.subscription_notif_iv_close
        val closeButton: View? = ViewFinder.findChildViewById(view, R.id.subscription_notif_iv_close) as ImageView?
        if (closeButton != null) {
            missingId = R.id.subscription_notif_iv_package
            val packageIcon = ViewFinder.findChildViewById(view, R.id.subscription_notif_iv_package) as ImageView?
            if (packageIcon != null) {
                // The root view must be a LinearLayout, or this cast fails before the remaining
                // lookups.
                val layout = view as LinearLayout
                missingId = R.id.subscription_notif_tv_desc
                val desc = ViewFinder.findChildViewById(view, R.id.subscription_notif_tv_desc) as TextView?
                if (desc != null) {
                    missingId = R.id.subscription_notif_tv_expiry
                    val expiry = ViewFinder.findChildViewById(view, R.id.subscription_notif_tv_expiry) as TextView?
                    if (expiry != null) {
                        missingId = R.id.subscription_notif_tv_renew
                        val renew = ViewFinder.findChildViewById(view, R.id.subscription_notif_tv_renew) as TextView?
                        if (renew != null) {
                            missingId = R.id.subscription_notif_tv_title
                            val title = ViewFinder.findChildViewById(view, R.id.subscription_notif_tv_title) as TextView?
                            if (title != null) {
                                // showNotification and expiryNotifications both read this lateinit
                                // binding, so neither works before onCreateView has succeeded.
                                binding = LayoutBinding(layout, closeButton, packageIcon, layout, desc, expiry, renew, title, 1)

                                // Only the close button gets a listener here. Renew taps reach the
                                // presenter through expiryNotifications instead.
                                closeButton.setOnClickListener(this)
                                return binding.rootView as LinearLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and getResourceName turns the stored ID
        // into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun A0(savedInstanceState: Bundle?) {
        super.A0(savedInstanceState)
        presenter.attachView(this)
    }

    override fun J0() {
        super.J0()
        presenter.onStop()
    }

    override fun L0() {
        super.L0()
        presenter.onViewAttached(this)
    }

    // Detaches the presenter, then unbinds any Custom Tabs connection left by showNotification.
    // The field keeps its reference afterwards.
    override fun C0() {
        super.C0()
        presenter.detachView()
        customTabsConnection?.let { Y0().unbindService(it) }
    }

    override fun onClick(view: View?) {
        // Only the close icon is handled, and any other ID or a null view does nothing.
        when (view?.id) {
            R.id.subscription_notif_iv_close -> dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissSubject.onNext(Any())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each collaborator gets its own ExpiryStatusCalculator and, where it needs one, its own
        // MarketProvider over secureStorage. vehicleRepository and resourceProvider are fetched
        // again for each consumer instead of being shared.
        val appComponent = JLRApplication.fromContext(context).appComponent
        val subscriptionsStore = appComponent.subscriptionsRepository()
        com.google.gson.internal.c_2.c(subscriptionsStore)
        val subscriptionFilter = SubscriptionFilter()
        val vehicleRepository = appComponent.vehicleRepository()
        com.google.gson.internal.c_2.c(vehicleRepository)
        val activeVehicleObserver = ActiveVehicleObserver(subscriptionsStore, subscriptionFilter, vehicleRepository, 0)
        val urlStatusCalculator = ExpiryStatusCalculator()
        // reading the static field initialises MarketProvider
        MarketProvider.packagesMapType
        val urlSession = appComponent.secureStorage()
        com.google.gson.internal.c_2.c(urlSession)
        val urlMarketProvider = MarketProvider(urlSession)
        val urlVehicleRepository = appComponent.vehicleRepository()
        com.google.gson.internal.c_2.c(urlVehicleRepository)
        val environmentRepository = appComponent.environmentRepository()
        com.google.gson.internal.c_2.c(environmentRepository)
        val renewalUrlProvider = RenewalUrlProvider(urlStatusCalculator, urlMarketProvider, urlVehicleRepository, environmentRepository)
        val policyStatusCalculator = ExpiryStatusCalculator()
        val policySession = appComponent.secureStorage()
        com.google.gson.internal.c_2.c(policySession)
        val policyMarketProvider = MarketProvider(policySession)
        val policyVehicleRepository = appComponent.vehicleRepository()
        com.google.gson.internal.c_2.c(policyVehicleRepository)
        val expiryNotificationPolicy = ExpiryNotificationPolicy(policyStatusCalculator, policyMarketProvider, policyVehicleRepository)
        val packageStatusCalculator = ExpiryStatusCalculator()
        val packageIcons = appComponent.packageIconsProvider.get()
        com.google.gson.internal.c_2.c(packageIcons)
        val titleResources = appComponent.resourceProvider()
        com.google.gson.internal.c_2.c(titleResources)
        val titleResolver = SubscriptionTitleResolver(titleResources)
        val stringResources = appComponent.resourceProvider()
        com.google.gson.internal.c_2.c(stringResources)
        val privacyServiceFactory = PrivacyServiceFactory(packageStatusCalculator, packageIcons, titleResolver, stringResources)
        val analyticsTracker = appComponent.analyticsTracker()
        com.google.gson.internal.c_2.c(analyticsTracker)
        val screenNavigator = appComponent.screenNavigator()
        com.google.gson.internal.c_2.c(screenNavigator)
        val mainScheduler = appComponent.mainScheduler()
        presenter = SubscriptionNotificationPresenter(activeVehicleObserver, renewalUrlProvider, expiryNotificationPolicy,
                privacyServiceFactory, screenNavigator, analyticsTracker, mainScheduler)
    }

    // Clicks on the renew TextView become the presenter's renewal stream.
    override fun expiryNotifications(): ViewClickObservable
        = androidx.activity.j_2.e(binding.subscriptionNotifTvRenew)

    override fun getSubject(): b_2<Any> {
        return dismissSubject
    }

    // Launches eCommerceUri in a Custom Tabs intent, then dismisses the sheet, which also emits on
    // dismissSubject through onDismiss.
    override fun close() {
        val builder = CustomTabsIntent.Builder()
        com.google.gson.internal.c_2.h(builder, Y0())
        val customTabIntent = builder.build()

        customTabIntent.launchUrl(Y0(), eCommerceUri)
        dismiss()
    }

    // Calling this again replaces the shown content, eCommerceUri and the Custom Tabs connection.
    override fun showNotification(viewData: ExpiringPackage) {
        (binding.image as ImageView).setImageDrawable(ServiceUtils.getDrawable(Y0(), viewData.badge))
        (binding.title as TextView).text = viewData.title
        // A null subtitle hides the view with GONE, so it takes no space. Otherwise its text
        // colour is taken from viewData.duration as a colour int.
        if (viewData.subtitle != null) {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = viewData.subtitle
            binding.subtitle.setTextColor(viewData.duration)
        } else {
            binding.subtitle.visibility = View.GONE
        }
        binding.desc.text = viewData.detail

        // actionLabel serves as the base URI and actionUrl is appended as the carvin query
        // parameter. appendQueryParameter encodes the value and adds it with '&' after any
        // existing query, or with '?' when there is none.
        val parsedUri = Uri.parse(viewData.actionLabel)
        val builder = parsedUri.buildUpon()
        builder.appendQueryParameter("carvin", viewData.actionUrl)
        eCommerceUri = builder.build()

        // Unbinding the earlier connection first keeps repeated calls from leaving old bindings
        // open.
        customTabsConnection?.let { Y0().unbindService(it) }
        customTabsConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                try {
                    client.warmup(0L)
                } catch (e: RemoteException) {
                }

                val callback = androidx.browser.customtabs.CustomTabsCallback()
                // a session exists only if the service accepted the callback
                val session: androidx.browser.customtabs.CustomTabsSession? = try {
                    client.newSession(callback)
                } catch (e: RemoteException) { null }
                // This reads the eCommerceUri field when the service connects, so the hint uses
                // the latest URI. A null session skips the hint.
                session?.mayLaunchUrl(eCommerceUri, null, null)
            }
            override fun onServiceDisconnected(name: ComponentName) {}
        }

        // getPackageName returns null when no browser offers the Custom Tabs service. Then nothing
        // is bound and the field is cleared, while close still builds and launches the intent.
        val browserPackage = CustomTabsClient.getPackageName(Y0(), null)
        if (browserPackage != null) {
            CustomTabsClient.bindCustomTabsService(Y0(), browserPackage, customTabsConnection as CustomTabsServiceConnection)
        } else {
            customTabsConnection = null
        }
    }

    companion object
    {
        val TAG = SubscriptionNotificationSheet::class.java.canonicalName
    }
}
