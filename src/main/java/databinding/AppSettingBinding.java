package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.ui.binding.ToolbarBinding;
import com.prireto.jaguar.feature.more.appsetting.AppSettingLinkView;

/**
 * View binding of R.layout.app_setting_activity (the app settings screen).
 */
public final class AppSettingBinding implements l1.a_2 {
    public final LinearLayout root;

    public final AppSettingLinkView batteryOptimisationView;

    public final TextView locationHintView;

    public final AppSettingLinkView locationView;

    public final AppSettingLinkView notificationView;

    public final AppSettingLinkView storageView;

    public final ToolbarBinding toolbarBinding;

    public AppSettingBinding(LinearLayout root, AppSettingLinkView batteryOptimisationView, TextView locationHintView, AppSettingLinkView locationView, AppSettingLinkView notificationView, AppSettingLinkView storageView, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.batteryOptimisationView = batteryOptimisationView;
        this.locationHintView = locationHintView;
        this.locationView = locationView;
        this.notificationView = notificationView;
        this.storageView = storageView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
