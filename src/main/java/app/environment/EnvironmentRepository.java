package app.environment;

import android.content.res.Resources;
import android.text.TextUtils;

import com.prireto.jaguar.repository.environmentswitcher.Environment;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.ui.RemoteConfigLoader;
import logging.AppLogger;
import storage.SecureStorage;

import di.Injectable;

import io.reactivex.subjects.a_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

@Injectable
public final class EnvironmentRepository {

    /**
     * selectEnvironment pushes one URL of the chosen environment into each of these via onNext.
     */
    public final a_2<String> if9Subject = new a_2<>();
    public final a_2<String> ifasSubject = new a_2<>();
    public final a_2<String> ifopSubject = new a_2<>();
    public final a_2<String> portalUrlSubject = new a_2<>();
    public final a_2<String> weatherUrlSubject = new a_2<>();
    public final a_2<String> eCommerceUrlSubject = new a_2<>();
    public final a_2<String> createAccountUrlSubject = new a_2<>();
    public final a_2<String> cvpUrlSubject = new a_2<>();
    public final a_2<String> adtsUrlSubject = new a_2<>();
    public final a_2<String> staticUrlSubject = new a_2<>();
    public final a_2<String> guardianUrlSubject = new a_2<>();
    public final a_2<String> handbookUrlSubject = new a_2<>();
    public final a_2<String> wsUrlSubject = new a_2<>();
    public final SecureStorage preferences;

    public List<Environment> environments;

    public EnvironmentRepository(RemoteConfigLoader remoteConfigLoader,
                                 SecureStorage preferences) {
        this.preferences = preferences;

        // Load the bundled environment list from raw resources
        Type type = new EnvironmentList().b;
        InputStream stream = null;
        InputStreamReader reader = null;
        Object loaded = null;
        try {
            stream = remoteConfigLoader.context.getResources().openRawResource(R.raw.environments);
            reader = new InputStreamReader(stream, Charset.defaultCharset());
            loaded = remoteConfigLoader.gson.fromJson(reader, type);
        } catch (Resources.NotFoundException e) {
            AppLogger.instance.error(e, "Error loading from resources", new Object[0]);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        environments = (List<Environment>) loaded;

        // Custom mock environment uses the stored mock base URL
        String mockUrl = (String) preferences.get(String.class, ".custom_mock_key");
        // The mock environment is appended after the bundled list, so index 0 stays the first
        // bundled environment.
        CustomMockEnvironment mockEnvironment = new CustomMockEnvironment();
        // A null or empty stored URL becomes "", which makes endpoints bare suffixes such as
        // "/oem/".
        mockEnvironment.applyBaseUrl(mockUrl == null || mockUrl.isEmpty() ? "" : mockUrl);
        environments.add(mockEnvironment);


        // The saved type is matched ignoring case. If it matches nothing, the constructor returns
        // without selecting any environment.
        String typeName = (String) preferences.get(String.class, ".environment_type_key");
        if (!TextUtils.isEmpty(typeName)) {
            for (Environment environment : environments) {
                if (typeName.equalsIgnoreCase(environment.getType())) {
                    selectEnvironment(environment);
                    return;
                }
            }
            return;
        }

        // This runs only when no type is saved. selectEnvironment also persists this environment's
        // type.
        selectEnvironment(environments.get(0));
    }

    /**
     * Returns the saved type even if no loaded environment has it. It falls back to the first
     * environment's type only when nothing is saved.
     */
    public final String savedEnvironmentType() {
        String type = (String) preferences.get(String.class, ".environment_type_key");
        if (!TextUtils.isEmpty(type)) {
            return type;
        }
        return environments.get(0).getType();
    }

    /**
     * Publishes each URL, then stores the type so the next construction reselects this
     * environment.
     */
    public final void selectEnvironment(Environment environment) {
        if9Subject.onNext(environment.getIf9());
        ifasSubject.onNext(environment.getIfas());
        ifopSubject.onNext(environment.getIfop());
        portalUrlSubject.onNext(environment.getPortalUrl());
        weatherUrlSubject.onNext(environment.getWeatherUrl());
        eCommerceUrlSubject.onNext(environment.getECommerceUrl());
        createAccountUrlSubject.onNext(environment.getCreateAccountURL());
        cvpUrlSubject.onNext(environment.getCvpUrl());
        adtsUrlSubject.onNext(environment.getAdtsUrl());

        staticUrlSubject.onNext(environment.getStaticUrl());
        guardianUrlSubject.onNext(environment.getGuardianUrl());
        handbookUrlSubject.onNext(environment.getHandbookUrl());
        wsUrlSubject.onNext(environment.getWSUrl());

        preferences.put(environment.getType(), ".environment_type_key");
    }
}
