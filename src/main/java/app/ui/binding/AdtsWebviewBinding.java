/*
 * Binds two screen layouts to one class: an ad web view screen with a no-internet error panel and
 * a toolbar (id 0, built by inflate), and a row that the second constructor builds with id 2.
 * inflate creates the layout, finds each required child in a fixed order, and throws when one is
 * missing. Both constructors copy the positional slots into readable alias fields, so each alias
 * and its slot hold the same object. The root's type depends on id, and getRoot and getRootLayout
 * cast to it, so id must match the layout that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.utils.ParagraphBreakTextView;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class AdtsWebviewBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound
    public final int id;
    /**
     * Root of the bound layout; getRoot casts it to LinearLayout for id 1 and to ConstraintLayout
     * otherwise, so it must really be that type.
     */
    @NonNull
    public final ViewGroup key;
    /**
     * Holds the WebView for id 0 and an ImageView for id 2; webView is derived from it.
     */
    @NonNull
    public final View value;
    @NonNull
    public final View subtitle;
    @NonNull
    public final View title;
    @NonNull
    public final TextView until;
    @NonNull
    public final TextView progressBar;
    @NonNull
    public final TextView actionText;
    /**
     * Typed Object because id 0 stores a ToolbarBinding here and id 2 a TextView; ToolbarViews
     * unpacks it and yields a null toolbar for anything but a ToolbarBinding.
     */
    @NonNull
    public final Object secondaryContent;
    
    @NonNull
    @Override
    public final View getRoot() {
        // Only id 1 returns key directly as a LinearLayout; ids 0, 2 and any other value go
        // through getRootLayout, which throws ClassCastException if key is not a ConstraintLayout.
        switch (this.id) {
            case 0: {
                return this.getRootLayout();
            }
            case 1: {
                return (LinearLayout)this.key;
            }
            default: {
                return this.getRootLayout();
            }
        }
    }
    // The views under the names of the web view screen's ids, which the health alert row reads too.
    public final WebView webView;
    public final View noInternetGroup;
    public final View noInternetBackground;
    public final TextView noInternetDescription;
    public final TextView noInternetTitle;
    public final TextView tryAgainButton;
    /**
     * Built once in each constructor; adtsWebviewToolbar refers to this same instance, not to a
     * copy.
     */
    public final ToolbarViews toolbarBinding;
    public final ToolbarViews adtsWebviewToolbar;
    public final View adtsWebviewNoInternetError;
    public final TextView adtsWebviewNoInternetErrorTryAgain;
    
    /**
     * Used by inflate with id 0 and open to callers with any id. Each alias below is assigned from
     * a slot, so writing through noInternetTitle changes the view held in progressBar.
     */
    public AdtsWebviewBinding(@NonNull final ViewGroup key, @NonNull final View value, @NonNull final View subtitle, @NonNull final View title, @NonNull final TextView until, @NonNull final TextView progressBar, @NonNull final TextView actionText, @NonNull final Object secondaryContent, final int id) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.until = until;
        this.progressBar = progressBar;
        this.actionText = actionText;
        this.secondaryContent = secondaryContent;
        // Null unless value is a WebView: inflate passes one, so webView is set for id 0, while
        // the second constructor passes an ImageView and leaves it null.
        this.webView = this.value instanceof WebView ? (WebView) this.value : null;
        this.noInternetGroup = this.subtitle;
        this.noInternetBackground = this.title;
        this.noInternetDescription = this.until;
        this.noInternetTitle = this.progressBar;
        this.tryAgainButton = this.actionText;
        this.toolbarBinding = new ToolbarViews(this.secondaryContent);
        this.adtsWebviewToolbar = this.toolbarBinding;
        this.adtsWebviewNoInternetError = this.noInternetGroup;
        this.adtsWebviewNoInternetErrorTryAgain = this.tryAgainButton;
    }
    
    /**
     * Always records id 2. Because secondaryContent is a TextView here, ToolbarViews gets no
     * ToolbarBinding and both toolbar aliases hold a ToolbarViews whose toolbar is null.
     */
    public AdtsWebviewBinding(@NonNull final ConstraintLayout key, @NonNull final ImageView value, @NonNull final ParagraphBreakTextView subtitle, @NonNull final TextView until, @NonNull final TextView progressBar, @NonNull final TextView title, @NonNull final TextView actionText, @NonNull final TextView secondaryContent) {
        this.id = 2;
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.until = until;
        this.progressBar = progressBar;
        this.title = title;
        this.actionText = actionText;
        this.secondaryContent = secondaryContent;
        this.webView = this.value instanceof WebView ? (WebView) this.value : null;
        this.noInternetGroup = this.subtitle;
        this.noInternetBackground = this.title;
        this.noInternetDescription = this.until;
        this.noInternetTitle = this.progressBar;
        this.tryAgainButton = this.actionText;
        this.toolbarBinding = new ToolbarViews(this.secondaryContent);
        this.adtsWebviewToolbar = this.toolbarBinding;
        this.adtsWebviewNoInternetError = this.noInternetGroup;
        this.adtsWebviewNoInternetErrorTryAgain = this.tryAgainButton;
    }
    
    @NonNull
    public final ConstraintLayout getRootLayout() {
        // Both branches cast key to ConstraintLayout, so every id gets the same result and the
        // same ClassCastException when key has another type.
        switch (this.id) {
            case 0: {
                return (ConstraintLayout)this.key;
            }
            default: {
                return (ConstraintLayout)this.key;
            }
        }
    }
    
    @NonNull
    public static AdtsWebviewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflated without a parent, so the caller must attach getRoot() to a container itself;
        // the root is later cast to ConstraintLayout.
        final View inflate = layoutInflater.inflate(R.layout.activity_adts_webview, (ViewGroup)null, false);
        int n;
        // Each lookup runs only after the one before it has succeeded; the first child that is
        // missing stores its id in n, and control falls through to the throw.
        final WebView webView = ViewBindings.findChildViewById(inflate, R.id.adtsWebView_content);
        if (webView != null) {
            final Group group = ViewBindings.findChildViewById(inflate, R.id.adtsWebview_noInternetError);
            if (group != null) {
                final View view = ViewBindings.findChildViewById(inflate, R.id.adtsWebview_noInternetError_background);
                if (view != null) {
                    final TextView textView = ViewBindings.findChildViewById(inflate, R.id.adtsWebview_noInternetError_description);
                    if (textView != null) {
                        final TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.adtsWebview_noInternetError_title);
                        if (textView2 != null) {
                            final Button button = ViewBindings.findChildViewById(inflate, R.id.adtsWebview_noInternetError_tryAgain);
                            if (button != null) {
                                final View view2 = ViewBindings.findChildViewById(inflate, R.id.adtsWebview_toolbar);
                                if (view2 != null) {
                                    // The included toolbar view is bound into its own
                                    // ToolbarBinding, which is stored as Object secondaryContent
                                    // and unpacked again by ToolbarViews.
                                    final ToolbarBinding toolbarBinding = ToolbarBinding.bindToolbar(view2);
                                    // Slot mapping: group to subtitle (noInternetGroup),
                                    // background to title, description to until, title text to
                                    // progressBar, and the Button, which is a TextView, to
                                    // actionText, with id 0.
                                    return new AdtsWebviewBinding((ConstraintLayout)inflate, webView, group, view, textView, textView2, button, toolbarBinding, 0);
                                }
                                n = R.id.adtsWebview_toolbar;
                            }
                            else {
                                n = R.id.adtsWebview_noInternetError_tryAgain;
                            }
                        }
                        else {
                            n = R.id.adtsWebview_noInternetError_title;
                        }
                    }
                    else {
                        n = R.id.adtsWebview_noInternetError_description;
                    }
                }
                else {
                    n = R.id.adtsWebview_noInternetError_background;
                }
            }
            else {
                n = R.id.adtsWebview_noInternetError;
            }
        }
        else {
            n = R.id.adtsWebView_content;
        }
        // The message carries the resource name of the first missing child; for example, if only
        // the try-again button is absent, n holds adtsWebview_noInternetError_tryAgain.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    /**
     * The included toolbar layout, with its toolbar typed; null when the bound layout has none.
     */
    public static final class ToolbarViews {
        public final JLRToolbar toolbar;

        ToolbarViews(Object secondaryContent) {
            // Two instanceof checks make this total: the result is null when secondaryContent is
            // not a ToolbarBinding or when its toolbar is not the expected toolbar type, so
            // nothing here throws.
            Object view = secondaryContent instanceof ToolbarBinding ? ((ToolbarBinding) secondaryContent).toolbar : null;
            this.toolbar = view instanceof JLRToolbar ? (JLRToolbar) view : null;
        }
    }
}
