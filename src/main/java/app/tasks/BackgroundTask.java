/*
 * Runs one of several background jobs picked by the integer kind given at construction, with
 * call() casting the payload to the type that kind expects. Kind 0 reads a whole file into memory
 * and returns it as a base64 ZIP attachment descriptor. Kind 1 pushes true onto a privacy-policy
 * loading subject. Kind 2 returns a push repository's stored subscription. Kind 3 turns hardware,
 * keyguard and enrollment checks into a fingerprint sensor state, and any other kind wipes
 * signed-in user data across many repositories.
 */
package app.tasks;

import android.hardware.fingerprint.FingerprintManager;
import android.util.Base64;

import com.prireto.cloudfeedback.data.models.AttachmentType;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.pin.BiometricSensorState;

import app.main2.SignOutAllUseCase;

import attachment.AttachmentDescriptor;

import kotlin.Unit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;

import rg.i;

import app.subscriptions.NotifiedSubscriptionsStore;

import app.biometrics3.FingerprintSource;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class BackgroundTask implements Callable {
	/**
	 * Values 0 to 3 pick a specific branch in call(); every other value takes the default sign-out
	 * branch.
	 */
	public final int kind;
	public final Object payload;
	
	public BackgroundTask(int k, Object p) { kind = k; payload = p; }
	
	@Override public Object call() throws IOException {
		switch (kind) {
			case 0: {
				File f = (File) payload;
				i.e(f, "$file");
				FileInputStream stream = new FileInputStream(f);
				Throwable thr = null;
				
				byte[] bytes;
				try {
					long fileSize = f.length();
					// The buffer is sized from an int, so a length above Integer.MAX_VALUE is
					// rejected before the cast can wrap to a negative or wrong size.
					if (fileSize > Integer.MAX_VALUE) {
						StringBuilder message = (new StringBuilder()).append("File ").append(f).append(" is too big (")
						     .append(fileSize).append(" bytes) to fit in memory.");
						throw new OutOfMemoryError(message.toString());
					}
					
					int size = (int) fileSize;
					bytes = new byte[size];
					int offset = 0;
					int remaining = size;
					
					// A single read may return fewer bytes than asked for, so reading repeats
					// until the buffer is full or the stream reports end with a negative count.
					while (remaining > 0) {
						int read = stream.read(bytes, offset, remaining);
						if (read < 0) {
							break;
						}
						remaining -= read;
						offset += read;
					}
					
					// The file can shrink between length() and reading; the array is then trimmed
					// to the offset actually filled.
					if (remaining > 0) {
						// stream ended early: keep only the bytes that were read
						bytes = Arrays.copyOf(bytes, offset);
						i.d(bytes, "copyOf(this, newSize)");
					} else {
						// A full buffer does not prove end of file if the file grew, so one more
						// byte is probed before the result is trusted.
						int next = stream.read();
						if (next != -1) {
							og.a_2 extra = new og.a_2();
							extra.write(next);
							byte[] chunk = new byte[8192];
							
							while (true) {
								int count = stream.read(chunk);
								if (count < 0) {
									break;
								}
								extra.write(chunk, 0, count);
							}
							
							int total = extra.size() + size;
							// A negative sum means int overflow; for example size 2,147,483,000
							// plus 1,000 extra bytes wraps below zero.
							if (total < 0) {
								StringBuilder message = (new StringBuilder()).append("File ").append(f).append(" is too big to fit in memory.");
								throw new OutOfMemoryError(message.toString());
							}
							
							byte[] extraBytes = extra.a();
							bytes = Arrays.copyOf(bytes, total);
							i.d(bytes, "copyOf(this, newSize)");
							fg.i.S(size, 0, extra.size(), extraBytes, bytes);
						}
					}
				} catch (Throwable error) {
					// The error is kept so the finally step below receives it before it propagates
					// to the caller.
					thr = error;
					try {
						throw error;
					} finally {
						e.b_2.h(stream, thr);
					}
				}
				
				e.b_2.h(stream, null);
				// Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks.
				String base = Base64.encodeToString(bytes, 2);
				i.d(base, "encodeToString(byteArray, Base64.NO_WRAP)");
				return new AttachmentDescriptor(String.valueOf(AttachmentType.ZIP), base);
			}
			case 1: {
				PrivacyPolicyRepository repository = (PrivacyPolicyRepository) payload;
				i.e(repository, "this$0");
				repository.loadingSubject.onNext(Boolean.TRUE);
				return Unit.INSTANCE;
			}
			case 2: {
				BaiduPushRepository repository = (BaiduPushRepository) payload;
				int retries = BaiduPushRepository.DEFAULT_RETRIES;
				return repository.getStoredSubscription();
			}
			case 3: {
				FingerprintSource source = (FingerprintSource) payload;
				FingerprintManager manager = g0.b_2.a(source.fingerprintHelper.context);
				BiometricSensorState state;
				// Checks run in order: missing hardware or a null manager gives NOT_SUPPORTED even
				// when the keyguard is also insecure.
				if (manager == null || !manager.isHardwareDetected()) {
					state = BiometricSensorState.NOT_SUPPORTED;
				} else if (!source.keyguard.isKeyguardSecure()) {
					state = BiometricSensorState.NOT_BLOCKED;
				} else {
					// The manager is looked up again here, and a null result counts as no enrolled
					// fingerprints.
					FingerprintManager enrolledManager = g0.b_2.a(source.fingerprintHelper.context);
					state = enrolledManager != null && enrolledManager.hasEnrolledFingerprints()
					        ? BiometricSensorState.READY : BiometricSensorState.NO_FINGERPRINTS;
				}
				return state;
			}
			default: {
				SignOutAllUseCase uc = (SignOutAllUseCase) payload;
				i.e(uc, "this$0");
				uc.authRepository.clear();
				uc.userInfoRepository.clear();
				uc.eCommerceRepository.getClass();
				
				VehicleRepository vc = uc.vehicleRepository;
				Iterable<String> vins = vc.getVins();
				// A null VIN list skips the per-vehicle key removal but still lets the rest of the
				// wipe run.
				if (vins != null) {
					for (String it : vins) {
						// The VINs are read here, before vehicleRepository.clear() runs below;
						// each key is "personalisation_" plus the VIN, such as
						// personalisation_ABC123.
						vc.secureStorage.remove("personalisation_" + it);
					}
				}
				uc.vehicleRepository.clear();
				uc.vehicleRepository.clearActiveVin();
				uc.locationRepository.clear();
				uc.vehicleSecurityRepository.clear();
				uc.renvaVexRepository.clear();
				NotifiedSubscriptionsStore store = uc.notificationStatusRepository;
				// The notification store is reset by writing null under both keys instead of
				// through a clear call.
				store.secureStorage.write(null, "KEY_LAST_TIME_NOTIFIED");
				store.secureStorage.write(null, "KEY_NOTIFIED_SUBSCRIPTIONS");
				uc.vhsRepository.clear();
				uc.minDataRepository.clear();
				uc.feedbackRepository.clear();
				uc.assistanceRepository.clear();
				uc.localUserSettingsRepository.clear();
				uc.tariffsRepository.clear();
				uc.departureTimersRepository.clear();
				uc.journeysRepository.clear();
				uc.subscriptionsRepository.clear();
				// The dismissed flag goes back to false rather than being cleared.
				uc.alarmRepository.dismissed.onNext(Boolean.FALSE);
				uc.mapProvidersRepository.clear();
				uc.cvpAuthRepository.clear();
				uc.featureToggleRepository.clear();
				uc.pinRepository.clear();
				uc.provisioningRepository.clear();
				uc.lastContactedTimeUseCase.clear();
				uc.climateTargetTemperatureRepository.clear();
				uc.selectClimateRepository.clear();
				uc.pelteVoRepository.clear();
				uc.pelteVoUseCase.clear();
				uc.onboardingRepository.clear();
				uc.cacRepository.clear();
				uc.syteNoSettingsRepository.clear();
				uc.wauaRepository.clear();
				// The caller gets Unit; the wipe itself is the only effect.
				return Unit.INSTANCE;
			}
		}
	}
}
