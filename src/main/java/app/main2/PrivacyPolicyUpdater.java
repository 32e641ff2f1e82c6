/*
 * Holds the privacy policy use cases and repository and offers one action, markPolicyUpdated,
 * which rewrites three preference entries through the PrivacyPolicyRepository.
 */
package app.main2;

import com.prireto.jaguar.usecase.DataTransferringUseCase;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyUpdater {
	public final DataTransferringUseCase dataTransferringUseCase;
	public final PrivacyPolicyRepository privacyPolicyRepository;
	public final PrivacyConsentUseCase newPrivacyPolicyAvailabilityUseCase;
	public final PrivacyPolicyGateUseCase initialChinaPopupDataUseCase;
	public final PrivacyPolicyDueUseCase schedulePolicyCheckUseCase;
	public final PrivacyPolicyAcceptUseCase checkPrivacyPolicyUseCase;

	/**
	 * Parameters come in a different order from the field declarations, so code that builds this
	 * by hand must follow the parameter list, not the field list.
	 */
	public PrivacyPolicyUpdater(
			PrivacyPolicyRepository privacyPolicyRepository,
			PrivacyPolicyDueUseCase schedulePrivacyPolicyCheckUseCase,
			PrivacyPolicyAcceptUseCase checkPrivacyPolicyUseCase,
			PrivacyConsentUseCase newPrivacyPolicyAvailabilityUseCase,
			DataTransferringUseCase dataTransferringUseCase,
			PrivacyPolicyGateUseCase initialChinaPopupDataUseCase) {
		rg.i.e(privacyPolicyRepository, "privacyPolicyRepository");
		rg.i.e(schedulePrivacyPolicyCheckUseCase, "schedulePrivacyPolicyCheckUseCase");
		rg.i.e(checkPrivacyPolicyUseCase, "checkPrivacyPolicyUseCase");
		rg.i.e(newPrivacyPolicyAvailabilityUseCase, "newPrivacyPolicyAvailabilityUseCase");
		rg.i.e(dataTransferringUseCase, "dataTransferringUseCase");
		rg.i.e(initialChinaPopupDataUseCase, "initialChinaPopupDataUseCase");
		this.privacyPolicyRepository = privacyPolicyRepository;
		this.schedulePolicyCheckUseCase = schedulePrivacyPolicyCheckUseCase;
		this.checkPrivacyPolicyUseCase = checkPrivacyPolicyUseCase;
		this.newPrivacyPolicyAvailabilityUseCase = newPrivacyPolicyAvailabilityUseCase;
		this.dataTransferringUseCase = dataTransferringUseCase;
		this.initialChinaPopupDataUseCase = initialChinaPopupDataUseCase;
	}

	/** Stores the server's policy version as the latest one, stamps the time and clears the update flag. */
	public final void markPolicyUpdated() {
		PrivacyPolicyRepository repository = this.privacyPolicyRepository;
		// The server version must have been stored beforehand, because whatever get returns for
		// that key is copied as is.
		String serverVersion = (String) repository.preferences.get(String.class, ".privacy_policy_server_version");
		// put takes the value first and the key second, the reverse of get's type-then-key order.
		// Swapping them would write the key string as a value.
		repository.preferences.put(serverVersion, ".privacy_policy_latest_version");
		// This is wall-clock milliseconds since the epoch, so the stored time moves with any
		// change to the device clock.
		long currentTimeMillis = System.currentTimeMillis();
		repository.preferences.put(currentTimeMillis, ".privacy_policy_latest_time");
		repository.preferences.put(false, ".privacy_policy_need_to_update");
	}
}
