/*
 * Ignores both flags: the list always starts from a one-element array holding the transport mode
 * info id, copied through f_2 into an ArrayList before t.g0.
 */
package servicemode;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import fg.f_2;
import fg.t;

import java.util.ArrayList;
import java.util.List;

public final class TransportModeContentsProvider implements KeyLearnDialogUseCase.DialogContentsProvider {
	@Override
	public int[] contentsFor(boolean isServiceAvailable, boolean isCvpDevice) {
		Integer[] contents = {R.string.transport_mode_info};
		List<Integer> contentList = new ArrayList<>(new f_2(contents, true));
		return t.g0(contentList);
	}
}
