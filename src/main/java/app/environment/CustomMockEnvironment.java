package app.environment;

import com.prireto.jaguar.repository.environmentswitcher.Environment;

import util.StringFormatter;

// Environment whose endpoints all point at a single user-supplied mock base URL.
public final class CustomMockEnvironment extends Environment {

    public String mockUrl;

    /**
     * Points every endpoint at baseUrl. The /oem/ and /api/ services get a path suffix, and the
     * websocket URL ends in "?" so a query string can follow. An empty baseUrl leaves only those
     * suffixes.
     */
    public final void applyBaseUrl(String baseUrl) {
        // The repository matches this type name case-insensitively against the saved environment
        // type.
        type = "custom mock";
        staticUrl = baseUrl;
        portalUrl = baseUrl;
        eCommerceUrl = baseUrl;
        mockUrl = baseUrl;
        createAccountUrl = StringFormatter.concat(baseUrl, "/oem/");
        weatherUrl = StringFormatter.concat(baseUrl, "/oem/");
        ifop = StringFormatter.concat(baseUrl, "/oem/");
        ifas = StringFormatter.concat(baseUrl, "/oem/");
        if9 = StringFormatter.concat(baseUrl, "/oem/");
        cvpUrl = baseUrl;
        adtsUrl = baseUrl;
        guardianUrl = StringFormatter.concat(baseUrl, "/api/");
        handbookUrl = baseUrl;
        webSocketUrl = StringFormatter.concat(baseUrl, "/if9_ws/websocketGateway/v2?");
    }
}
