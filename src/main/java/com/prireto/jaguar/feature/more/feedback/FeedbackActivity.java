/*
 * An Android activity that shows the feedback form and acts as FeedbackPresenter's view.
 * inflateViews builds the binding by hand, and injectDependencies creates the presenter from
 * application-component services. Lifecycle calls are forwarded to the AlertPresenter in
 * dependencyInjector: attachView in onCreate, onViewAttached in onResume, onStop in onPause and
 * detachView in onDestroy. Input reaches the presenter through two subjects, for send clicks and
 * link clicks, and through focus observables. The presenter updates the screen through the view
 * methods, which set hints, progress, toasts and the send-menu state.
 */
package com.prireto.jaguar.feature.more.feedback;


import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;


import callbacks.FocusMapper;
import callbacks.MenuStateConsumer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.internal.d_2;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.more.rules.RulesActivity;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.ui.ConnectivityMonitor;
import app.ui.HtmlTextUtils;

import app.compat.ViewFinder;

import databinding.FeedbackBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ToolbarBinding;

import app.di2.AppComponent2;
import app.feedback.ReferenceIdStore;

import app.environment.EnvironmentRepository;

import app.feedback.EmailFeedback;

import app.feedback2.PortalLinkSpan;

import focus.FocusObservable;



import io.reactivex.i;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.q0_2;

import java.io.File;
import java.util.ArrayList;

import listeners.NavigationClickListener;

import mappers.FocusStateMapper;


import app.navigation.intents.ScreenNavigator;




import app.main2.ResolvePortalLinkWithCustomMarketUseCase;





import app.ui.base.AlertPresenter;
import app.ui.base.BaseActivity;



import app.more.PortalLinkUrlBuilder;

import viewevents.ViewObservables;

public class FeedbackActivity extends BaseActivity implements FeedbackPresenter.FeedbackView {
    public static final int DEFAULT_VALUE;
    public FeedbackPresenter presenter;
    public AlertPresenter dependencyInjector;
    public FeedbackBinding binding;
    /**
     * Holds the menu-state subscription made in onCreateOptionsMenu; onDestroy calls a() on it
     * before super.onDestroy.
     */
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
    /**
     * Returned by linkClickStream; the presenter maps its items and passes them to the portal-link
     * use case.
     */
    public final io.reactivex.subjects.b_2<PortalLink> linkClickSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Fed Boolean.TRUE by the send menu item and exposed as submitClicks, which starts the
     * presenter's submit chain.
     */
    public final io.reactivex.subjects.b_2<Object> submitSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Built from MenuState.DISABLED; enableMenu and disableMenu push ENABLED and DISABLED, and
     * each value reaches MenuStateConsumer together with the send item.
     */
    public final io.reactivex.subjects.a_2<FeedbackPresenter.MenuState> menuStateSubject = io.reactivex.subjects.a_2.Y(FeedbackPresenter.MenuState.DISABLED);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void showDescriptionMissing() {
        // Missing-field states are shown by swapping the TextInputLayout hint text, not by setting
        // an error on the field.
        this.binding.descriptionLayout.setHint(getString(R.string.feedback_description_missing));
    }

    @Override
    public final void showNoInternet() {
        // 8 is View.GONE, so the progress overlay is hidden before the long toast (duration 1)
        // appears.
        this.binding.progress.root.setVisibility(8);
        Toast.makeText(this, getString(R.string.feedback_no_internet_sub_title), 1).show();
    }

    @Override
    public final void enableMenu() {
        this.menuStateSubject.onNext(FeedbackPresenter.MenuState.ENABLED);
    }

    @Override
    public final void showDescriptionHint() {
        this.binding.descriptionLayout.setHint(getString(R.string.feedback_description_hint));
    }

    @Override
    public final void showTitleHint() {
        this.binding.titleLayout.setHint(getString(R.string.feedback_title_hint));
    }

    @Override
    public final void onAlertTriggered() {
        finish();
    }

    @Override
    public final p0_2 descriptionChanges() {
        // The text is read once, when this method is called; later edits are not seen by the value
        // it returns.
        return i.x(this.binding.descriptionInput.getText().toString());
    }

    @Override
    public final void showTitleMissing() {
        this.binding.titleLayout.setHint(getString(R.string.feedback_title_missing));
    }

    @Override
    public final p0_2 titleChanges() {
        return i.x(this.binding.titleInput.getText().toString());
    }

    @Override
    public final void hideProgress() {
        this.binding.progress.root.setVisibility(8);
    }

    @Override
    public final q0_2 titleFocusChanges() {
        // Title focus changes are mapped by FocusMapper, while description focus changes use
        // FocusStateMapper.
        FocusObservable focusChanges = ViewObservables.focusChanges(this.binding.titleInput);
        FocusMapper mapper = new FocusMapper(16);
        return new q0_2<>(focusChanges, mapper);
    }

    @Override
    public final void showProgress() {
        // 0 is View.VISIBLE; the title input is then passed to d_2.j together with this activity.
        this.binding.progress.root.setVisibility(0);
        d_2.j(this, this.binding.titleInput);
    }

    @Override
    public final void dismiss2() {
        finish();
    }

    @Override
    public final void disableMenu() {
        this.menuStateSubject.onNext(FeedbackPresenter.MenuState.DISABLED);
    }

    @Override
    public final void shareFeedback(EmailFeedback email) {
        // The attachment's file path is read from the stored Uri and wrapped again as a
        // FileProvider content Uri under this app's authority. The receiving app gets that content
        // Uri, not the file path.
        Uri filepath = email.attachmentFileUri;
        // new File throws a NullPointerException if the Uri has no path component.
        File file = new File(filepath.getPath());
        // FileProvider.getUriForFile throws IllegalArgumentException if the file lies outside the
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, "com.prireto.landrover.incontrolremote.ch.appstore.utils.provider", file);
        ArrayList<Uri> files = new ArrayList<>();
        files.add(uri);
        // SEND_MULTIPLE carries a single attachment in STREAM, one recipient address, the subject
        // and the body text.
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email.emailAddress});
        intent.putExtra("android.intent.extra.SUBJECT", email.subject);
        intent.putExtra("android.intent.extra.TEXT", email.body);
        intent.addFlags(268435456);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", files);
        // startActivity throws ActivityNotFoundException if no app handles the intent; nothing
        // here catches it.
        startActivity(intent);
    }

    @Override
    public final void showSendFailure() {
        this.binding.progress.root.setVisibility(8);
        Toast.makeText(this, getString(R.string.feedback_send_fail), 1).show();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back only closes the screen through the
        // presenter's stored view, and only while sending is false.
        FeedbackPresenter feedbackPresenter = this.presenter;
        // Back is ignored while the feedback is being sent
        if (!feedbackPresenter.sending) {
            feedbackPresenter.view.dismiss2();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches after super.onCreate so the base activity's setup has already run.
        this.dependencyInjector.attachView(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback, menu);
        MenuItem item = menu.findItem(R.id.action_send_feedback);
        // The send item's state follows menuStateSubject from the moment the menu is created.
        this.disposables.c(this.menuStateSubject.p().subscribe(new MenuStateConsumer(10, this, item)));
        super.onCreateOptionsMenu(menu);
        // Returning true keeps the inflated menu visible.
        return true;
    }

    @Override
    public final void onDestroy() {
        // Subscriptions are released before super.onDestroy; the view is detached from the alert
        // presenter after it.
        this.disposables.a();
        super.onDestroy();
        this.dependencyInjector.detachView();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The value pushed is ignored by this activity; what matters is that the submit chain runs
        // once per tap.
        if (itemId == R.id.action_send_feedback) {
            this.submitSubject.onNext(Boolean.TRUE);
            return true;
        }
        if (itemId == android.R.id.home) {
            // The up arrow finishes directly, without the sending check that onBackPressed
            // applies.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with onViewAttached in onResume, so the alert presenter is re-attached on each
        // resume and stopped on each pause.
        this.dependencyInjector.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.dependencyInjector.onViewAttached(this);
    }

    @Override
    public final i<Object> submitClicks() {
        return this.submitSubject;
    }

    @Override
    public final q0_2 descriptionFocusChanges() {
        FocusObservable focusChanges = ViewObservables.focusChanges(this.binding.descriptionInput);
        FocusStateMapper mapper = new FocusStateMapper(21);
        return new q0_2<>(focusChanges, mapper);
    }

    @Override
    public final BasePresenter<FeedbackPresenter.FeedbackView> getPresenter() {
        return this.presenter;
    }

    @Override
    public final void openPolicy(String policyUrl) {
        String title;
        Intent intent;
        // The title is chosen by substring match against the terms-and-conditions resource string.
        // A URL containing it gets the terms title; every other URL gets the privacy-policy title.
        if (policyUrl.contains(getResources().getString(PortalLink.TERMS_AND_CONDITIONS_IFRAME.getUrl()))) {
            Context context = getApplicationContext();
            title = getResources().getString(R.string.more_terms_and_conditions_title);
            intent = new Intent(context, RulesActivity.class);
        } else {
            Context context = getApplicationContext();
            title = getResources().getString(R.string.more_privacy_policy_title);
            intent = new Intent(context, RulesActivity.class);
        }
        // Both branches open RulesActivity; only the title extra differs.
        intent.putExtra("accept_url", policyUrl);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public final Object asView() {
        return this;
    }

    @Override
    public final void showReferenceId(String referenceId) {
        // 0 is View.VISIBLE, so the reference-id row appears only once an id is shown.
        this.binding.referenceIdContainer.setVisibility(0);
        this.binding.referenceIdText.setText(referenceId);
    }

    @Override
    public final void setupViews() {
        setToolbar((JLRToolbar) this.binding.toolbarBinding.toolbar);
        // The up arrow and title are set only when q9() returns non-null.
        if (q9() != null) {
            q9().setDisplayHomeAsUpEnabled(true);
            q9().setTitle(R.string.feedback_title);
        }
        // LinkMovementMethod makes links inside the body text respond to taps.
        this.binding.bodyText.setMovementMethod(LinkMovementMethod.getInstance());
        ((JLRToolbar) this.binding.toolbarBinding.toolbar).setNavigationOnClickListener(new NavigationClickListener(2, this));
        this.binding.bodyText.setText(getString(R.string.feedback_body, new Object[]{getString(R.string.brand_name)}));
        // The format arguments are the enum names of the two portal links, not their URLs, so each
        // parsed URLSpan carries an enum name. The text is made a SpannableString so its spans can
        // be replaced.
        SpannableString links = new SpannableString(HtmlTextUtils.fromHtmlText(getString(R.string.feedback_portal_links, PortalLink.PRIVACY_IFRAME.name(), PortalLink.TERMS_AND_CONDITIONS_IFRAME.name())));
        // Each URL span of the links text is replaced by a PortalLinkSpan
        for (URLSpan source : (URLSpan[]) links.getSpans(0, links.length(), URLSpan.class)) {
            PortalLinkSpan span = new PortalLinkSpan(this, source);
            int start = links.getSpanStart(source);
            int end = links.getSpanEnd(source);
            // The new span is added over the same range before the old URLSpan is removed, so the
            // range is never left without a link.
            links.setSpan(span, start, end, 18);
            links.removeSpan(source);
        }
        // Without this movement method the replaced spans would not receive taps.
        this.binding.linksText.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.linksText.setText(links);
    }

    @Override
    public final void injectDependencies() {
        AppComponent2 appComponent = getAppComponent();
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, appComponent);
        EventLogger analyticsEventLogger = appComponent.eventLogger();
        com.google.gson.internal.c_2.c(analyticsEventLogger);
        ScreenNavigator screenNavigator = appComponent.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        ReferenceIdStore referenceIdSender = appComponent.referenceIdStore();
        com.google.gson.internal.c_2.c(referenceIdSender);
        EnvironmentRepository portalLinkRepository = appComponent.environmentRepository();
        com.google.gson.internal.c_2.c(portalLinkRepository);
        // These two are built here rather than taken from the component; the use case gets the
        // environment repository and the URL builder.
        PortalLinkUrlBuilder portalLinkUrlBuilder = new PortalLinkUrlBuilder(appComponent.resourceProvider());
        ResolvePortalLinkWithCustomMarketUseCase resolvePortalLinkWithCustomMarketUseCase = new ResolvePortalLinkWithCustomMarketUseCase(portalLinkRepository, portalLinkUrlBuilder);
        ConnectivityMonitor sessionStore = appComponent.connectivityMonitor();
        com.google.gson.internal.c_2.c(sessionStore);
        io.reactivex.android.schedulers.b_2 mainScheduler = appComponent.mainScheduler();
        com.google.gson.internal.c_2.c(mainScheduler);
        io.reactivex.n_2 ioScheduler = appComponent.ioScheduler();
        com.google.gson.internal.c_2.c(ioScheduler);
        // Argument order maps ReferenceIdStore to the presenter's logSender, the portal-link use
        // case to its feedbackRepository, and ConnectivityMonitor to its sessionStore.
        this.presenter = new FeedbackPresenter(analyticsEventLogger, screenNavigator, referenceIdSender, resolvePortalLinkWithCustomMarketUseCase, sessionStore, mainScheduler, ioScheduler);
        AlertPresenter alertPresenter = appComponent.alertPresenter();
        com.google.gson.internal.c_2.c(alertPresenter);
        // The component's alert presenter becomes the target of this activity's lifecycle calls.
        this.dependencyInjector = alertPresenter;
    }

    @Override
    public final void inflateViews() {
        // Each child is looked up in turn, and id is set to the ID about to be searched first. If
        // any lookup returns null, the throw at the end names that view. For example, a missing
        // feedback_scrollView leaves id at R.id.feedback_scrollView.
        View root = getLayoutInflater().inflate(R.layout.feedback, null, false);
        int id = R.id.feedback_editText_description;
        TextInputEditText feedbackEditTextDescription = (TextInputEditText) ViewFinder.findChildView(root, R.id.feedback_editText_description);
        if (feedbackEditTextDescription != null) {
            id = R.id.feedback_editText_title;
            TextInputEditText feedbackEditTextTitle = (TextInputEditText) ViewFinder.findChildView(root, R.id.feedback_editText_title);
            if (feedbackEditTextTitle != null) {
                id = R.id.feedback_linearLayout_reference_id_container;
                LinearLayout feedbackLinearLayoutReferenceIdContainer = (LinearLayout) ViewFinder.findChildView(root, R.id.feedback_linearLayout_reference_id_container);
                if (feedbackLinearLayoutReferenceIdContainer != null) {
                    id = R.id.feedback_progress;
                    View feedbackProgress = ViewFinder.findChildView(root, R.id.feedback_progress);
                    if (feedbackProgress != null) {
                        ProgressBinding progressBinding = ProgressBinding.bind(feedbackProgress);
                        id = R.id.feedback_scrollView;
                        ScrollView feedbackScrollView = (ScrollView) ViewFinder.findChildView(root, R.id.feedback_scrollView);
                        if (feedbackScrollView != null) {
                            id = R.id.feedback_textInputLayout_description;
                            TextInputLayout feedbackTextInputLayoutDescription = (TextInputLayout) ViewFinder.findChildView(root, R.id.feedback_textInputLayout_description);
                            if (feedbackTextInputLayoutDescription != null) {
                                id = R.id.feedback_textInputLayout_title;
                                TextInputLayout feedbackTextInputLayoutTitle = (TextInputLayout) ViewFinder.findChildView(root, R.id.feedback_textInputLayout_title);
                                if (feedbackTextInputLayoutTitle != null) {
                                    id = R.id.feedback_textView_body;
                                    TextView feedbackTextViewBody = (TextView) ViewFinder.findChildView(root, R.id.feedback_textView_body);
                                    if (feedbackTextViewBody != null) {
                                        id = R.id.feedback_textView_links;
                                        TextView feedbackTextViewLinks = (TextView) ViewFinder.findChildView(root, R.id.feedback_textView_links);
                                        if (feedbackTextViewLinks != null) {
                                            id = R.id.feedback_textView_reference_id;
                                            TextView feedbackTextViewReferenceId = (TextView) ViewFinder.findChildView(root, R.id.feedback_textView_reference_id);
                                            if (feedbackTextViewReferenceId != null) {
                                                id = R.id.feedback_toolbar;
                                                View feedbackToolbar = ViewFinder.findChildView(root, R.id.feedback_toolbar);
                                                if (feedbackToolbar != null) {
                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bindToolbar(feedbackToolbar);
                                                    // The layout root is cast to FrameLayout; any other
                                                    // root type throws ClassCastException here.
                                                    FrameLayout frameLayout = (FrameLayout) root;
                                                    this.binding = new FeedbackBinding(frameLayout, feedbackEditTextDescription, feedbackEditTextTitle, feedbackLinearLayoutReferenceIdContainer, progressBinding, feedbackTextInputLayoutDescription, feedbackTextInputLayoutTitle, feedbackTextViewBody, feedbackTextViewLinks, feedbackTextViewReferenceId, toolbarBinding);
                                                    // setContentView runs only after every required view
                                                    // is found, so a partial layout is never shown.
                                                    setContentView(frameLayout);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup failed; id still holds that view's resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final io.reactivex.subjects.b_2 linkClickStream() {
        return this.linkClickSubject;
    }
}
