/*
 * Adds the general info id when the service is available, then the CVP note id when isCvpDevice is
 * set, and returns t.g0 of that list, which is empty if both flags are false.
 */
package servicemode;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import fg.t;

import java.util.ArrayList;
import java.util.List;

public final class ServiceModeContentsProvider implements KeyLearnDialogUseCase.DialogContentsProvider {
	@Override
	public int[] contentsFor(boolean isServiceAvailable, boolean isCvpDevice) {
		List<Integer> contentList = new ArrayList<>();
		if (isServiceAvailable) {
			contentList.add(R.string.service_mode_info_general);
		}
		if (isCvpDevice) {
			contentList.add(R.string.service_mode_additional_info_cvp_true);
		}
		return t.g0(contentList);
	}
}
