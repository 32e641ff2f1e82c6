package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton;

/**
 * View binding of the parked location bottom sheet in R.layout.parked_location:
 * air quality list, beep-and-flash and navigate buttons, address, nickname and the system issue texts.
 */
public final class ParkedLocationBinding implements l1.a_2 {
    public final RelativeLayout root;

    public final RecyclerView airQualityList;

    public final BeepFlashButton beepFlashButton;

    public final ImageButton navigateButton;

    public final ConstraintLayout mainActions;

    public final AppCompatTextView recommendationsLink;

    public final TextView addressView;

    public final TextView nicknameView;

    public final AppCompatTextView systemIssueBody;

    public final AppCompatTextView systemIssueTitle;

    public ParkedLocationBinding(RelativeLayout root, RecyclerView airQualityList, BeepFlashButton beepFlashButton, ImageButton navigateButton, ConstraintLayout mainActions, AppCompatTextView recommendationsLink, TextView addressView, TextView nicknameView, AppCompatTextView systemIssueBody, AppCompatTextView systemIssueTitle) {
        this.root = root;
        this.airQualityList = airQualityList;
        this.beepFlashButton = beepFlashButton;
        this.navigateButton = navigateButton;
        this.mainActions = mainActions;
        this.recommendationsLink = recommendationsLink;
        this.addressView = addressView;
        this.nicknameView = nicknameView;
        this.systemIssueBody = systemIssueBody;
        this.systemIssueTitle = systemIssueTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
