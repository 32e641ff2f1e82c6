/*
 * Wraps the list of schedule responses read from the data JSON key. The list is handed out through
 * getData and is compared, hashed and printed as a whole.
 */
package schedule2;

import androidx.fragment.app.t0_2;
import json.JsonFieldName;
import rg.i;

import java.util.List;

public final class ScheduleListResponse {
    @JsonFieldName("data")
    private List<ScheduleResponse> data;

    public final List<ScheduleResponse> getData() {
        return data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScheduleListResponse)) {
            return false;
        }
        ScheduleListResponse other = (ScheduleListResponse) object;
        if (i.a(data, other.data) == true) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0. Otherwise List.hashCode folds in each ScheduleResponse in
        // order, so the same schedules in another order usually hash differently.
        if (data == null) {
            return 0;
        } else {
            return data.hashCode();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("ScheduleListResponse(data=");
        return t0_2.b(builder, data, ')');
    }
}
