/*
 * Runs one of several small jobs chosen by the kind set at construction, casting the payload to
 * the type each kind expects. Kind 0 turns a bitmap into a base64 JPEG IMAGE attachment
 * descriptor. Kind 1 deletes feedback metadata files and kind 2 reports whether a PIN exists. Any
 * other kind resets onboarding feature state in memory and in secure storage.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.util.Base64;

import com.prireto.cloudfeedback.data.models.AttachmentType;

import app.onboarding3.OnboardingCompletionUseCase;

import app.main2.PinStatusUseCase;

import app.feedback.FeedbackStorage;

import attachment.AttachmentDescriptor;

import kotlin.Unit;

import peltevo.onboarding.OnboardingStateRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.Callable;

import rg.i;

public class MiscTask implements Callable {
	public final int kind;
	public final Object payload;
	
	public MiscTask(int k, Object p) { kind = k; payload = p; }
	
	@Override public Object call() {
		switch (kind) {
			case 0: {
				Bitmap bitmap = (Bitmap) payload;
				i.e(bitmap, "$bitmap");
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				// Quality 50 on the 0 to 100 scale trades detail for a smaller attachment.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
				byte[] bytes = output.toByteArray();
				i.d(bytes, "byteArrayOutputStream.toByteArray()");
				// Flag 2 is Base64.NO_WRAP, so no line breaks appear in the encoded text.
				String encoded = Base64.encodeToString(bytes, 2);
				i.d(encoded, "encodeToString(byteArray, Base64.NO_WRAP)");
				return new AttachmentDescriptor(String.valueOf(AttachmentType.IMAGE), encoded);
			}
			case 1: {
				FeedbackStorage storage = (FeedbackStorage) payload;
				File directory = storage.directory;
				if (directory != null) {
					if (directory.isDirectory()) {
						String[] names = storage.directory.list();
						// An empty directory returns at once; every path in this branch returns a
						// plain placeholder Object.
						if (names.length == 0) {
							return new Object();
						}
						for (String name : names) {
							// The match is a substring test, so "MetaData " with its trailing
							// space may sit anywhere in the name.
							if (name.contains("MetaData ")) {
								(new File(storage.directory, name)).delete();
							}
						}
					}
				}
				return new Object();
			}
			case 2: {
				PinStatusUseCase useCase = (PinStatusUseCase) payload;
				i.e(useCase, "this$0");
				return useCase.pinRepository.hasPin();
			}
			default: {
				OnboardingCompletionUseCase uc = (OnboardingCompletionUseCase) payload;
				i.e(uc, "this$0");
				
				OnboardingStateRepository repository = uc.onboardingRepository;
				// Both the in-memory maps and their stored keys are cleared so that neither still
				// holds feature state after the reset.
				repository.getNewFeaturesMap().clear();
				repository.getFeatureGuidesMap().clear();
				repository.secureStorage.remove(".new_feature_onboarding");
				repository.secureStorage.remove(".feature_guides");
				return Unit.INSTANCE;
			}
		}
	}
}
