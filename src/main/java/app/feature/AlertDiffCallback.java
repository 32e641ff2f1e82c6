/*
 * Lets ListAdapter decide whether two health alert entries match: both the same-item and the
 * same-contents checks compare the HealthAlertDetails values by reference.
 */
package app.feature;

import androidx.recyclerview.widget.DiffUtil;

import com.prireto.jaguar.feature.health.HealthAlertDetails;

public final class AlertDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return (HealthAlertDetails) obj == (HealthAlertDetails) obj2;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return (HealthAlertDetails) obj == (HealthAlertDetails) obj2;
    }
}
