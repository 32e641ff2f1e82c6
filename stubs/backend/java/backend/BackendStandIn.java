// Stand-in for the app's servers (the vehicle cloud and its websocket, the sign-in service, CVP,
// the web portal's policy endpoints and the cloud-feedback service), which are not rebuilt: a
// small HTTP server on a loopback port that answers the app's calls from BackendState. The port
// is the setting `backend.port` (default 8089), the one res/raw/environments.json names.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendStandIn extends Dispatcher {
    public static final int DEFAULT_PORT = 8089;

    public final BackendState state = new BackendState();
    public final StompEndpoint websocket = new StompEndpoint();
    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    /** Each request the app made, as its method and path, in order: tests read what was asked. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    private interface Handler {
        MockResponse handle(Matcher path, RecordedRequest request, BackendState.Vehicle vehicle);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String pattern, boolean signedIn, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    public BackendStandIn() {
        // sign-in service
        route("POST", "tokens", false, (m, r, v) -> tokens(form(r)));
        route("POST", "users/([^/]+)/clients", false, (m, r, v) -> empty(204));
        route("GET", "users/([^/]+)/lostpassword", false, (m, r, v) -> {
            if (!BackendState.LOGIN_NAME.equalsIgnoreCase(m.group(1))) {
                return error(404, "UserDoesNotExist");
            }
            state.lostPasswordRequests++;
            return empty(204);
        });
        // users and account
        route("GET", "users", true, (m, r, v) -> json(state.user));
        // a new password needs the one-time token that the verified current password gave
        route("POST", "users/([^/]+)/newpwd", true, (m, r, v) -> {
            JsonObject body = form(r);
            if (!body.has("authToken") || !state.passwordTokens.remove(body.get("authToken").getAsString())) {
                return error(403, "InvalidCredentials");
            }
            if (!body.has("password") || body.get("password").getAsString().isEmpty()) {
                return error(400, "InvalidDictionaryCheck");
            }
            state.password = body.get("password").getAsString();
            return empty(204);
        });
        route("POST", "users/([^/]+)/answers", true, (m, r, v) -> {
            JsonObject body = form(r);
            String password = body.has("password") ? body.get("password").getAsString() : "";
            if (!password.equals(state.password)) {
                // a plain 403: the app keeps the screen open for wrong credentials
                return error(403, "");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("token", java.util.UUID.randomUUID().toString());
            state.passwordTokens.add(answer.get("token").getAsString());
            return json(answer);
        });
        route("POST", "users/([^/]+)/newpin", true, (m, r, v) -> {
            JsonObject body = form(r);
            if (body.has("oldPin") && !body.get("oldPin").getAsString().equals(state.pin)) {
                return error(403, "InvalidCredentials");
            }
            if (body.has("newPin")) {
                state.pin = body.get("newPin").getAsString();
            }
            return empty(204);
        });
        route("POST", "users/([^/]+)", true, (m, r, v) -> {
            merge(state.user, form(r));
            return json(new JsonObject());
        });
        route("DELETE", "users/([^/]+)", true, (m, r, v) -> {
            state.accountDeleted = true;
            state.accessTokens.clear();
            state.refreshTokens.clear();
            return empty(204);
        });
        // the listed tokens are revoked, or with isRevokeTokens=false kept while all others are
        route("POST", "tokens/revoke/([^/]+)", true, (m, r, v) -> {
            Set<String> listed = new HashSet<>();
            JsonObject body = form(r);
            if (body.has("code")) {
                body.getAsJsonArray("code").forEach(code -> listed.add(code.getAsString()));
            }
            if ("false".equals(r.getRequestUrl().queryParameter("isRevokeTokens"))) {
                state.accessTokens.retainAll(listed);
                state.refreshTokens.retainAll(listed);
            } else {
                state.accessTokens.removeAll(listed);
                state.refreshTokens.removeAll(listed);
            }
            return empty(204);
        });
        route("GET", "users/([^/]+)/vehicles", true, (m, r, v) -> {
            JsonArray list = new JsonArray();
            for (String vin : state.vehicles.keySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("vin", vin);
                list.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("vehicles", list);
            return json(body);
        });
        route("GET", "vehicles/([^/]+)/([^/]+)/getWebsocketURL/2", true, (m, r, v) ->
                new MockResponse().setBody("ws://127.0.0.1:" + server.getPort() + "/if9_ws/websocketGateway/v2?"));
        // vehicles
        route("GET", "vehicles/([^/]+)/status", true, (m, r, v) -> json(status(v)));
        route("GET", "vehicles/([^/]+)/attributes", true, (m, r, v) -> json(v.attributes));
        route("POST", "vehicles/([^/]+)/attributes", true, (m, r, v) -> {
            merge(v.attributes, form(r));
            return empty(204);
        });
        route("GET", "vehicles/([^/]+)/contactinfo/([^/]+)", true, (m, r, v) -> {
            JsonArray infos = new JsonArray();
            if (v.breakdownNumber != null) infos.add(contact("roadSideAssistanceData", v.breakdownNumber));
            if (v.trackingCentreNumber != null) infos.add(contact("SVT", v.trackingCentreNumber));
            JsonObject body = new JsonObject();
            body.add("contactInfos", infos);
            return json(body);
        });
        // the car is awake; its scheduled wake-up is the time the last SWU command set
        route("GET", "vehicles/([^/]+)/wakeuptime", true, (m, r, v) -> {
            String time = v.settings.get("wakeupTime");
            JsonObject schedule = new JsonObject();
            schedule.addProperty("wakeupTime", time.isEmpty() ? null : time);
            JsonObject body = new JsonObject();
            body.addProperty("state", "AWAKE");
            body.add("scheduleWakeup", schedule);
            return json(body);
        });
        route("GET", "vehicles/([^/]+)/subscriptionpackages", true, (m, r, v) -> json(packages(v)));
        // the services running for the vehicle (commands not yet finished, stolen-vehicle tracking)
        route("GET", "vehicles/([^/]+)/services", true, (m, r, v) -> {
            JsonArray running = new JsonArray();
            v.remoteServices.forEach((id, service) -> {
                if (!service.get("status").getAsString().matches("Successful|Failed")) {
                    running.add("/vehicles/" + v.vin + "/services/" + id);
                }
            });
            JsonObject body = new JsonObject();
            body.add("services", running);
            return json(body);
        });
        route("GET", "vehicles/([^/]+)/position", true, (m, r, v) -> {
            JsonObject position = new JsonObject();
            position.addProperty("latitude", v.latitude);
            position.addProperty("longitude", v.longitude);
            position.addProperty("timestamp", v.statusTime);
            JsonObject body = new JsonObject();
            body.add("position", position);
            return json(body);
        });
        route("GET", "geocode/reverse/([^/]+)/([^/]+)/([^/]+)", true, (m, r, v) -> {
            JsonObject body = new JsonObject();
            body.addProperty("street", "Chang'an Avenue");
            body.addProperty("province", "Beijing");
            body.addProperty("formattedAddress", "Chang'an Avenue, Beijing (" + m.group(1) + ", " + m.group(2) + ")");
            return json(body);
        });
        // a setting the app posted is taken by the car at once (applied)
        route("GET", "vehicles/([^/]+)/settings/([^/]+)", true, (m, r, v) -> {
            String value = v.settings.get(m.group(2));
            if (value == null) {
                return error(404, "");
            }
            JsonObject body = new JsonObject();
            body.addProperty("key", m.group(2));
            if (value.matches("-?\\d+")) {
                body.addProperty("value", Integer.valueOf(value));
            } else {
                body.addProperty("value", value);
            }
            body.addProperty("applied", true);
            return json(body);
        });
        route("POST", "vehicles/([^/]+)/settings", true, (m, r, v) -> {
            JsonElement body = JsonParser.parseString(text(r));
            for (JsonElement item : body.isJsonArray() ? body.getAsJsonArray() : single(body)) {
                JsonObject setting = item.getAsJsonObject();
                if (setting.has("key") && setting.has("value")) {
                    v.settings.put(setting.get("key").getAsString(), setting.get("value").getAsString());
                }
            }
            return empty(204);
        });
        route("GET", "vehicles/([^/]+)/waua/status", true, (m, r, v) -> {
            JsonObject body = new JsonObject();
            body.addProperty("status", v.wauaStatus);
            return json(body);
        });
        route("PUT", "vehicles/([^/]+)/waua/status", true, (m, r, v) -> {
            v.wauaStatus = form(r).get("status").getAsString();
            // the car reports its new state on its topic a moment after the request
            JsonObject report = new JsonObject();
            report.addProperty("status", v.wauaStatus);
            java.util.concurrent.CompletableFuture.delayedExecutor(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .execute(() -> push(v.vin, "WAUA", "application/wirelesscar.WauaStatus-v1+json", report));
            return empty(204);
        });
        route("GET", "notifications/settings/([^/]+)", true, (m, r, v) -> json(v.evNotificationSettings));
        // each posted setting replaces the stored one of its notification type, the others stay
        route("POST", "notifications/settings/([^/]+)", true, (m, r, v) -> {
            JsonArray stored = v.evNotificationSettings.has("notificationSetting")
                    ? v.evNotificationSettings.getAsJsonArray("notificationSetting") : new JsonArray();
            for (JsonElement setting : form(r).getAsJsonArray("notificationSetting")) {
                for (int i = stored.size() - 1; i >= 0; i--) {
                    if (stored.get(i).getAsJsonObject().get("notificationType").equals(setting.getAsJsonObject().get("notificationType"))) {
                        stored.remove(i);
                    }
                }
                stored.add(setting);
            }
            v.evNotificationSettings.add("notificationSetting", stored);
            return empty(204);
        });
        route("GET", "vehicles/([^/]+)/config", true, (m, r, v) -> {
            JsonObject body = new JsonObject();
            body.add("notificationTargets", v.notificationTargets);
            return json(body);
        });
        // one target a post; a target with the same uri is replaced
        route("POST", "vehicles/([^/]+)/config/notificationTargets", true, (m, r, v) -> {
            JsonObject target = form(r);
            if (!target.has("uri")) {
                return error(400, "");
            }
            for (int i = v.notificationTargets.size() - 1; i >= 0; i--) {
                if (target.get("uri").equals(v.notificationTargets.get(i).getAsJsonObject().get("uri"))) {
                    v.notificationTargets.remove(i);
                }
            }
            v.notificationTargets.add(target);
            return json(new JsonObject());
        });
        // journeys
        route("GET", "vehicles/([^/]+)/trips", true, (m, r, v) -> {
            // only the trips that started between startDate and stopDate, when the app names them
            JsonArray trips = new JsonArray();
            String from = r.getRequestUrl().queryParameter("startDate");
            String to = r.getRequestUrl().queryParameter("stopDate");
            for (JsonObject trip : v.journeys.values()) {
                java.time.OffsetDateTime start = tripTime(trip.getAsJsonObject("tripDetails").get("startTime").getAsString());
                if ((from == null || !start.isBefore(tripTime(from))) && (to == null || !start.isAfter(tripTime(to)))) {
                    trips.add(trip);
                }
            }
            JsonObject body = new JsonObject();
            body.add("trips", trips);
            return json(body);
        });
        route("POST", "vehicles/([^/]+)/trips/export", true, (m, r, v) -> {
            JsonObject body = form(r);
            if (body.has("id")) {
                v.exportedJourneys.addAll(body.getAsJsonArray("id"));
            }
            return empty(204);
        });
        route("GET", "vehicles/([^/]+)/trips/(\\d+)", true, (m, r, v) -> {
            JsonObject trip = v.journeys.get(Long.parseLong(m.group(2)));
            return trip == null ? error(404, "") : json(trip);
        });
        route("GET", "vehicles/([^/]+)/trips/(\\d+)/route", true, (m, r, v) -> {
            JsonObject trip = v.journeys.get(Long.parseLong(m.group(2)));
            if (trip == null) {
                return error(404, "");
            }
            // pages count from 1, as the app asks for them; a page past the route comes back empty,
            // which ends the paging. The route runs from the start through a midpoint to the end.
            JsonObject details = trip.getAsJsonObject("tripDetails");
            JsonObject start = details.getAsJsonObject("startPosition");
            JsonObject end = details.getAsJsonObject("endPosition");
            JsonArray waypoints = new JsonArray();
            String page = r.getRequestUrl().queryParameter("page");
            if (page == null || Integer.parseInt(page) == 1) {
                JsonObject middle = BackendState.position(
                        (start.get("latitude").getAsDouble() + end.get("latitude").getAsDouble()) / 2,
                        (start.get("longitude").getAsDouble() + end.get("longitude").getAsDouble()) / 2, "");
                for (JsonObject position : new JsonObject[] {start, middle, end}) {
                    JsonObject waypoint = new JsonObject();
                    waypoint.add("position", position);
                    waypoints.add(waypoint);
                }
            }
            JsonObject body = new JsonObject();
            body.add("waypoints", waypoints);
            return json(body);
        });
        route("DELETE", "vehicles/([^/]+)/trips/(\\d+)", true, (m, r, v) ->
                v.journeys.remove(Long.parseLong(m.group(2))) == null ? error(404, "") : empty(204));
        // departure timers, tariffs and remote commands
        route("GET", "vehicles/([^/]+)/departuretimers", true, (m, r, v) -> json(v.departureTimers));
        route("GET", "vehicles/([^/]+)/tariffs", true, (m, r, v) -> json(v.tariffs));
        route("POST", "vehicles/([^/]+)/users/([^/]+)/authenticate", true, (m, r, v) -> {
            JsonObject body = form(r);
            String service = body.has("serviceName") ? body.get("serviceName").getAsString() : "";
            String token = java.util.UUID.randomUUID().toString();
            // The app sends the health check's, wake-up timer's and departure timers' commands, the
            // parked screen's beep and flash and the charge periods with no PIN typed (a fixed one):
            // their PIN is not checked (a PIN the user types is checked as the PIN pad sends it). The
            // electric car's timers and periods share their service (CP) with the charge start and
            // stop, so a CP token got with another PIN is checked once it starts or stops a charge.
            if ("CP".equals(service) && !(body.has("pin") && state.pin.equals(body.get("pin").getAsString()))) {
                v.pinlessTokens.add(token);
            } else if (!java.util.Arrays.asList("VHS", "SWU", "ICEDT", "HBLF").contains(service)) {
                MockResponse refused = pinRefusal(body.has("pin") ? body.get("pin").getAsString() : null);
                if (refused != null) {
                    return refused;
                }
            }
            v.serviceTokens.add(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return json(answer);
        });
        route("GET", "vehicles/([^/]+)/services/([^/]+)", true, (m, r, v) -> {
            JsonObject service = v.remoteServices.get(m.group(2));
            if (service == null) {
                return error(404, "");
            }
            if ("Started".equals(service.get("status").getAsString())) {
                service.addProperty("status", "Successful");
                // the car reports its status once it has carried the command out
                pushStatus(v.vin);
                if ("ACTIVE".equals(v.status.get("CAC_OPERATING_STATE"))) {
                    pushCabinAir(v);
                }
            }
            return json(service);
        });
        // weather: a location key from "lat,lon", then the current conditions there
        route("GET", "location", false, (m, r, v) -> {
            String[] latLon = r.getRequestUrl().queryParameter("q").split(",");
            JsonObject body = new JsonObject();
            body.addProperty("Key", Math.round(Double.parseDouble(latLon[0]) * 100) + "_" + Math.round(Double.parseDouble(latLon[1]) * 100));
            return json(body);
        });
        route("GET", "conditions/([^/]+)", false, (m, r, v) -> {
            double celsius = 12.3;
            JsonObject metric = new JsonObject();
            metric.addProperty("Value", String.valueOf(celsius));
            JsonObject imperial = new JsonObject();
            imperial.addProperty("Value", String.format(java.util.Locale.ROOT, "%.1f", celsius * 9 / 5 + 32));
            JsonObject temperature = new JsonObject();
            temperature.add("Metric", metric);
            temperature.add("Imperial", imperial);
            JsonObject conditions = new JsonObject();
            conditions.addProperty("WeatherIcon", 1);
            conditions.addProperty("WeatherText", "Sunny");
            conditions.add("Temperature", temperature);
            JsonArray list = new JsonArray();
            list.add(conditions);
            return json(list);
        });
        // CVP
        route("POST", "ica/authentication/token", false, (m, r, v) -> {
            Map<String, String> fields = formFields(text(r));
            if (!state.password.equals(fields.get("password")) && !state.accessTokens.contains(fields.get("password"))) {
                // as the account's token service answers a wrong password
                return error(403, "");
            }
            JsonObject body = new JsonObject();
            body.addProperty("access_token", java.util.UUID.randomUUID().toString());
            state.cvpTokens.add(body.get("access_token").getAsString());
            body.addProperty("expires_in", 3600);
            body.addProperty("time_stamp", System.currentTimeMillis());
            return json(body);
        });
        // portal, static files and the version check
        route("HEAD", "privacy-policy-version.txt", false, (m, r, v) ->
                state.privacyPolicyVersion.equals(r.getHeader("If-None-Match"))
                        ? empty(304) : empty(200).addHeader("ETag", state.privacyPolicyVersion));
        // the policy's text, in parts the app joins; its title names the version
        route("GET", "callback/ajax/privacypolicy/CHN", false, (m, r, v) -> {
            JsonArray parts = new JsonArray();
            parts.add("<h1>Privacy policy " + state.privacyPolicyVersion + "</h1>");
            parts.add("<p>We keep your account and vehicle data to run the connected services.</p>");
            return json(parts);
        });
        // the web pages the app opens: create account (the oem/ root), a subscription's renew page (the
        // root with the car's VIN), the owner portal (the root, the app's portal address), privacy
        // policy, portal pages, adding and removing a vehicle
        route("GET", "", false, (m, r, v) -> "/oem/".equals(r.getRequestUrl().encodedPath())
                ? page("Create account", "Create an account to connect your vehicle.")
                : r.getRequestUrl().queryParameter("carvin") != null
                ? page("Renew subscription", "Renew the connected services of " + r.getRequestUrl().queryParameter("carvin") + ".")
                : page("Owner portal", "Your vehicles and services in one place."));
        route("GET", "bind-user/add-vehicle", false, (m, r, v) ->
                page("Add a vehicle", "Enter the VIN of the vehicle to connect to your account."));
        route("GET", "rtn", false, (m, r, v) ->
                page("Remove a vehicle", "Confirm to remove the vehicle from your account."));
        route("GET", "about/privacy-policy", false, (m, r, v) ->
                page("Privacy policy", "We keep your account and vehicle data to run the connected services."));
        route("GET", "portal/(owner|privacy|terms)", false, (m, r, v) -> page(
                "owner".equals(m.group(1)) ? "Owner portal" : "privacy".equals(m.group(1)) ? "Privacy policy" : "Terms and conditions",
                "owner".equals(m.group(1)) ? "Your vehicles and services in one place."
                        : "privacy".equals(m.group(1)) ? "We keep your account and vehicle data to run the connected services."
                        : "Use of the connected services follows these terms."));
        route("POST", "app-version-check/compare", false, (m, r, v) -> {
            JsonObject body = new JsonObject();
            body.addProperty("state", state.appVersionState);
            return json(body);
        });
        // guardian mode: status, settings, alarms and alerts
        route("GET", "vehicles/([^/]+)/gm/status", true, (m, r, v) -> json(guardianStatus(v)));
        route("GET", "vehicles/([^/]+)/gm/settings/system", true, (m, r, v) -> {
            JsonObject body = new JsonObject();
            for (String key : new String[] {"cooldownPeriod", "cooldownDuration"}) {
                body.addProperty(key, 600);
            }
            body.addProperty("minAlarmDuration", 60);
            body.addProperty("maxAlarmDuration", 2592000);
            body.addProperty("maxNumberSchedules", 3);
            return json(body);
        });
        route("GET", "vehicles/([^/]+)/gm/settings/user", true, (m, r, v) -> json(v.guardianUserSettings));
        route("PUT", "vehicles/([^/]+)/gm/settings/user", true, (m, r, v) -> {
            merge(v.guardianUserSettings, form(r));
            return json(v.guardianUserSettings);
        });
        route("GET", "vehicles/([^/]+)/gm/alarms", true, (m, r, v) -> {
            JsonArray list = new JsonArray();
            v.guardianAlarms.values().forEach(list::add);
            return json(list);
        });
        route("POST", "vehicles/([^/]+)/gm/alarms", true, (m, r, v) -> {
            JsonObject alarm = form(r);
            alarm.addProperty("id", java.util.UUID.randomUUID().toString());
            alarm.addProperty("created", java.time.Instant.now().toString());
            alarm.addProperty("status", "ACTIVE");
            v.guardianAlarms.put(alarm.get("id").getAsString(), alarm);
            return json(alarm).setResponseCode(201);
        });
        route("PUT", "vehicles/([^/]+)/gm/alarms/([^/]+)", true, (m, r, v) -> {
            JsonObject alarm = v.guardianAlarms.get(m.group(2));
            if (!v.serviceTokens.remove(String.valueOf(r.getHeader("X-servicetoken")))) {
                return error(401, "InvalidServiceToken");
            }
            if (alarm == null) {
                return error(404, "");
            }
            merge(alarm, form(r));
            return empty(204);
        });
        route("DELETE", "vehicles/([^/]+)/gm/alarms/([^/]+)", true, (m, r, v) -> {
            if (!v.serviceTokens.remove(String.valueOf(r.getHeader("X-servicetoken")))) {
                return error(401, "InvalidServiceToken");
            }
            return v.guardianAlarms.remove(m.group(2)) == null ? error(404, "") : empty(204);
        });
        route("GET", "vehicles/([^/]+)/gm/alerts", true, (m, r, v) ->
                v.guardianAlert == null ? empty(204) : json(v.guardianAlert));
        route("DELETE", "vehicles/([^/]+)/gm/alerts", true, (m, r, v) -> {
            if (!v.serviceTokens.remove(String.valueOf(r.getHeader("X-servicetoken")))) {
                return error(401, "InvalidServiceToken");
            }
            v.guardianAlert = null;
            return empty(204);
        });
        // guardian schedules: the vehicle comes in the Target-Id header
        route("GET", "schedules", true, (m, r, v) -> {
            BackendState.Vehicle target = state.vehicles.get(r.getHeader("Target-Id"));
            if (target == null) {
                return error(404, "VehicleDoesNotExist");
            }
            JsonArray data = new JsonArray();
            target.schedules.values().forEach(data::add);
            JsonObject body = new JsonObject();
            body.add("data", data);
            return json(body);
        });
        route("POST", "schedules", true, (m, r, v) -> {
            BackendState.Vehicle target = state.vehicles.get(r.getHeader("Target-Id"));
            if (target == null) {
                return error(404, "VehicleDoesNotExist");
            }
            JsonObject schedule = form(r);
            schedule.addProperty("id", java.util.UUID.randomUUID().toString());
            JsonObject owner = new JsonObject();
            owner.addProperty("id", target.vin);
            owner.addProperty("type", r.getHeader("Target-Type"));
            schedule.add("target", owner);
            target.schedules.put(schedule.get("id").getAsString(), schedule);
            return json(schedule).setResponseCode(201);
        });
        route("GET", "schedules/([^/]+)", true, (m, r, v) -> {
            JsonObject schedule = schedule(r, m.group(1));
            return schedule == null ? error(404, "") : json(schedule);
        });
        route("PUT", "schedules/([^/]+)", true, (m, r, v) -> {
            JsonObject schedule = schedule(r, m.group(1));
            if (schedule == null) {
                return error(404, "");
            }
            merge(schedule, form(r));
            return json(schedule);
        });
        route("DELETE", "schedules/([^/]+)", true, (m, r, v) -> {
            JsonObject schedule = schedule(r, m.group(1));
            if (schedule == null) {
                return error(404, "");
            }
            state.vehicles.get(r.getHeader("Target-Id")).schedules.remove(m.group(1));
            return json(schedule);
        });
        // air quality around a place (CVP), in the two shapes the app reads
        route("GET", "ica/aq/v2/geolocation/([^/]+)/([^/]+)/current", false, (m, r, v) -> {
            JsonObject location = new JsonObject();
            location.addProperty("latitude", Double.parseDouble(m.group(1)));
            location.addProperty("longitude", Double.parseDouble(m.group(2)));
            JsonObject standard = new JsonObject();
            // the standard whose bands airQuality() gives (the app reads levels by standard)
            standard.addProperty("name", "aqi_us");
            standard.addProperty("label", "US AQI");
            JsonObject gov = new JsonObject();
            gov.addProperty("updatedEpochDate", System.currentTimeMillis() / 1000);
            gov.add("aq", airQuality());
            JsonObject body = new JsonObject();
            body.addProperty("status", "OK");
            body.add("location", location);
            body.add("standard", standard);
            body.add("gov", gov);
            return json(body);
        });
        route("GET", "ica/ad/aq/v2.0/geolocation/([^/]+)/([^/]+)/current", false, (m, r, v) -> {
            JsonObject gov = new JsonObject();
            gov.add("aq", airQuality());
            JsonObject body = new JsonObject();
            body.add("gov", gov);
            return json(body);
        });
        // connected third-party accounts (CVP); the connect page stands for the provider's site
        route("GET", "ica/ca/providers", false, (m, r, v) -> {
            JsonArray providers = new JsonArray();
            state.connectedAccounts.forEach((id, connected) -> {
                JsonObject provider = new JsonObject();
                provider.addProperty("espId", id);
                provider.addProperty("espName", id.substring(0, id.indexOf('-')));
                provider.addProperty("espDescription", "Connects your " + provider.get("espName").getAsString() + " account");
                provider.add("espTypes", single(provider.get("espName")));
                provider.addProperty("userCredentialStatus", connected ? "validCredentials" : "noCredentials");
                providers.add(provider);
            });
            JsonObject body = new JsonObject();
            body.addProperty("count", providers.size());
            body.add("supportedESPs", providers);
            body.addProperty("privacyPolicyURL", base(r) + "ca/privacy");
            body.addProperty("termsConditionsURL", base(r) + "ca/terms");
            return json(body);
        });
        route("GET", "ica/ca/link/generate/([^/]+)", false, (m, r, v) -> {
            if (!state.connectedAccounts.containsKey(m.group(1))) {
                return error(404, "");
            }
            JsonObject link = new JsonObject();
            link.addProperty("connectURL", base(r) + "ca/connect/" + m.group(1));
            link.addProperty("successURL", base(r) + "ca/success");
            link.addProperty("failureURL", base(r) + "ca/failure");
            return json(link);
        });
        route("GET", "ca/connect/([^/]+)", false, (m, r, v) -> {
            state.connectedAccounts.replace(m.group(1), true);
            return empty(302).addHeader("Location", base(r) + "ca/success");
        });
        route("GET", "ca/(success|failure|privacy|terms)", false, (m, r, v) ->
                new MockResponse().addHeader("Content-Type", "text/html").setBody("<html><body>" + m.group(1) + "</body></html>"));
        route("DELETE", "ica/ca/credentials/([^/]+)", false, (m, r, v) -> {
            JsonObject body = new JsonObject();
            body.addProperty("success", state.connectedAccounts.replace(m.group(1), false) != null);
            body.addProperty("tag", m.group(1));
            return json(body);
        });
        // cloud feedback: client-credentials token, then messages and attachments
        route("POST", "oauth2/token", false, (m, r, v) -> {
            Map<String, String> fields = formFields(text(r));
            if (!"client_credentials".equals(fields.get("grant_type")) || fields.get("client_id") == null) {
                return error(400, "invalid_request");
            }
            String token = java.util.UUID.randomUUID().toString();
            state.feedbackTokens.add(token);
            JsonObject body = new JsonObject();
            body.addProperty("access_token", token);
            body.addProperty("expires_in", 3600);
            return json(body);
        });
        route("POST", "feedback/(messages|attachments)", false, (m, r, v) -> {
            String authorization = String.valueOf(r.getHeader("Authorization"));
            if (!state.feedbackTokens.contains(authorization.replaceFirst("(?i)^bearer\\s*", "").trim())) {
                return error(401, "");
            }
            JsonObject item = form(r);
            if ("attachments".equals(m.group(1))) {
                // an attachment belongs to a message already sent
                String message = item.has("message") ? item.get("message").getAsString() : "";
                boolean known = false;
                for (JsonElement sent : state.feedbackMessages) {
                    known |= message.equals(sent.getAsJsonObject().get("id").getAsString());
                }
                if (!known) {
                    return error(404, "");
                }
                item.addProperty("id", java.util.UUID.randomUUID().toString());
                state.feedbackAttachments.add(item);
                // the service answers what it created, as JSON, and where it is, as for a message
                return json(item).setResponseCode(201).addHeader("Location", "/feedback/attachments/" + item.get("id").getAsString());
            }
            item.addProperty("id", java.util.UUID.randomUUID().toString());
            state.feedbackMessages.add(item);
            return json(item).setResponseCode(201).addHeader("Location", "/feedback/messages/" + item.get("id").getAsString());
        });
        route("POST", "vehicles/([^/]+)/([A-Za-z]+)", true, this::remoteCommand);
        route("DELETE", "vehicles/([^/]+)/([A-Za-z]+)", true, this::remoteCommand);
    }

    private MockResponse remoteCommand(Matcher m, RecordedRequest r, BackendState.Vehicle v) {
        JsonObject body = form(r);
        if (!body.has("token") || !v.serviceTokens.remove(body.get("token").getAsString())) {
            return error(401, "");
        }
        if (v.pinlessTokens.remove(body.get("token").getAsString()) && body.has("serviceParameters")) {
            return pinRefusal(null);
        }
        state.apply(v, m.group(2), body);
        JsonObject service = new JsonObject();
        service.addProperty("status", "Started");
        service.addProperty("vehicleId", v.vin);
        service.addProperty("customerServiceId", java.util.UUID.randomUUID().toString());
        service.addProperty("serviceType", m.group(2));
        v.remoteServices.put(service.get("customerServiceId").getAsString(), service);
        return json(service);
    }

    /** The refusal of a wrong PIN, or null for the right one (which gives all attempts again). */
    private MockResponse pinRefusal(String pin) {
        if (state.pinAttemptsLeft == 0) {
            return error(423, "");
        }
        if (!state.pin.equals(pin)) {
            // the description tells how many attempts are left
            return error(403, "InvalidCredentials", --state.pinAttemptsLeft + " attempts remaining");
        }
        state.pinAttemptsLeft = BackendState.PIN_ATTEMPTS;
        return null;
    }

    private void route(String method, String pattern, boolean signedIn, Handler handler) {
        routes.add(new Route(method, pattern, signedIn, handler));
    }

    public void start() throws IOException {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("backend.port", DEFAULT_PORT));
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public int port() {
        return server.getPort();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceFirst("^/(oem|api)/", "/").substring(1);
        requests.add(request.getMethod() + " " + path);
        if (path.startsWith("if9_ws/")) {
            return new MockResponse().withWebSocketUpgrade(websocket.listener());
        }
        synchronized (state) {
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(path);
                if (!route.method.equals(request.getMethod()) || !matcher.matches()) {
                    continue;
                }
                if (route.signedIn && !signedIn(request)) {
                    return error(401, "");
                }
                // the connected-accounts calls of CVP need a token CVP issued (air quality takes app tokens)
                String authorization = String.valueOf(request.getHeader("Authorization"));
                if (path.startsWith("ica/ca/")
                        && !state.cvpTokens.contains(authorization.replaceFirst("(?i)^bearer\\s*", "").trim())) {
                    return error(401, "InvalidToken");
                }
                BackendState.Vehicle vehicle = null;
                if ((path.startsWith("vehicles/") || path.startsWith("notifications/settings/")) && matcher.groupCount() > 0) {
                    vehicle = state.vehicles.get(matcher.group(1));
                    if (vehicle == null && !path.contains("getWebsocketURL")) {
                        return error(404, "VehicleDoesNotExist");
                    }
                }
                return route.handler.handle(matcher, request, vehicle);
            }
        }
        return error(404, "");
    }

    private boolean signedIn(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        return authorization != null && state.accessTokens.contains(authorization.replaceFirst("(?i)^bearer\\s*", "").trim());
    }

    private MockResponse tokens(JsonObject body) {
        String grant = body.has("grant_type") ? body.get("grant_type").getAsString() : "";
        if ("refresh_token".equals(grant)) {
            String token = body.has("refresh_token") ? body.get("refresh_token").getAsString() : "";
            if (!state.refreshTokens.remove(token)) {
                return error(401, "");
            }
            return json(state.issueTokens());
        }
        String username = body.has("username") ? body.get("username").getAsString() : "";
        String password = body.has("password") ? body.get("password").getAsString() : "";
        if (state.accountDeleted || !BackendState.LOGIN_NAME.equalsIgnoreCase(username) || !state.password.equals(password)) {
            return error(403, "");
        }
        return json(state.issueTokens());
    }

    private JsonObject guardianStatus(BackendState.Vehicle vehicle) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "INACTIVE");
        body.addProperty("endTime", "0");
        String now = java.time.Instant.now().toString();
        for (JsonObject alarm : vehicle.guardianAlarms.values()) {
            String end = alarm.has("endTime") ? alarm.get("endTime").getAsString() : "";
            if ("ACTIVE".equals(alarm.get("status").getAsString()) && end.compareTo(now) > 0) {
                body.addProperty("status", "ACTIVE");
                body.addProperty("endTime", end);
            }
        }
        return body;
    }

    private JsonObject schedule(RecordedRequest request, String id) {
        BackendState.Vehicle target = state.vehicles.get(request.getHeader("Target-Id"));
        return target == null ? null : target.schedules.get(id);
    }

    /** The index with its band, and PM2.5 as the index's share, in the bands the app shows. */
    private JsonObject airQuality() {
        int index = state.airQualityIndex;
        String[] labels = {"Good", "Moderate", "Unhealthy for sensitive groups", "Unhealthy", "Very unhealthy", "Hazardous"};
        String label = labels[Math.min(labels.length - 1, Math.max(0, index - 1) / 50)];
        JsonArray ranges = new JsonArray();
        for (int band = 0; band < labels.length; band++) {
            JsonObject range = new JsonObject();
            range.addProperty("label", labels[band]);
            range.addProperty("min", band == 0 ? 0 : band * 50 + 1);
            range.addProperty("max", (band + 1) * 50);
            ranges.add(range);
        }
        JsonObject aqi = new JsonObject();
        aqi.addProperty("label", label);
        aqi.addProperty("level", label);
        aqi.addProperty("value", index);
        aqi.add("ranges", ranges);
        JsonObject pm25 = new JsonObject();
        pm25.addProperty("label", label);
        pm25.addProperty("value", index * 7 / 10);
        pm25.add("ranges", ranges);
        JsonObject aq = new JsonObject();
        aq.add("aqi", aqi);
        aq.add("pm25", pm25);
        return aq;
    }

    private static String base(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        return "http://" + url.host() + ":" + url.port() + "/";
    }

    private JsonObject status(BackendState.Vehicle vehicle) {
        JsonArray core = new JsonArray();
        JsonArray ev = new JsonArray();
        for (Map.Entry<String, String> entry : vehicle.status.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("key", entry.getKey());
            item.addProperty("value", entry.getValue());
            (entry.getKey().startsWith("EV_") ? ev : core).add(item);
        }
        JsonObject statuses = new JsonObject();
        statuses.add("coreStatus", core);
        statuses.add("evStatus", ev);
        JsonObject body = new JsonObject();
        body.add("vehicleStatus", statuses);
        body.add("vehicleAlerts", state.vehicleAlerts(vehicle));
        body.addProperty("lastUpdatedTime", vehicle.statusTime);
        body.addProperty("lastUpdatedTimeVehicleStatus", vehicle.statusTime);
        return body;
    }

    /**
     * Pushes the vehicle's current status over the websocket, as the car does when it reports: one
     * health-status service message on the vehicle's topic, stamped now. Returns how many
     * subscriptions got it.
     */
    public int pushStatus(String vin) {
        String now = BackendState.now();
        JsonObject body;
        synchronized (state) {
            // the car reports now: the status and its alerts carry this time
            state.vehicles.get(vin).statusTime = now;
            body = status(state.vehicles.get(vin));
        }
        return push(vin, "VHS", "application/vnd.ngtp.org.if9.healthstatus-v3+json", body);
    }

    /**
     * The cabin air cleaning car's PM2.5 reading, inside (the vehicle's cabinPm25) and outside (as
     * the air-quality endpoints report around it), each with its band, as one CAC service message.
     */
    private int pushCabinAir(BackendState.Vehicle vehicle) {
        JsonObject reading = new JsonObject();
        int outside = state.airQualityIndex * 7 / 10;
        reading.addProperty("internalPM25", String.valueOf(vehicle.cabinPm25));
        reading.addProperty("externalPM25", String.valueOf(outside));
        reading.addProperty("internalAQIBand", pm25Band(vehicle.cabinPm25));
        reading.addProperty("externalAQIBand", pm25Band(outside));
        reading.addProperty("pm2.5_timestamp", BackendState.now());
        return push(vehicle.vin, "CAC", "application/wirelesscar.CabinAirCleaning-v1+json", reading);
    }

    /** The band of a PM2.5 value (µg/m³, the US EPA breakpoints), in the car's spelling. */
    private static String pm25Band(int pm25) {
        String[] bands = {"good", "moderate", "unhealthy-for-sensitive-groups", "unhealthy", "very-unhealthy", "hazardous"};
        int[] upTo = {12, 35, 55, 150, 250};
        int band = 0;
        while (band < upTo.length && pm25 > upTo[band]) {
            band++;
        }
        return bands[band];
    }

    /** Sends one service message of the given service and content type on the vehicle's topic, stamped now. */
    private int push(String vin, String service, String contentType, JsonObject body) {
        JsonObject attachment = new JsonObject();
        attachment.addProperty("ct", contentType);
        attachment.addProperty("b", body.toString());
        JsonObject message = new JsonObject();
        message.addProperty("st", service);
        message.addProperty("eid", java.util.UUID.randomUUID().toString());
        message.addProperty("t", BackendState.now());
        message.addProperty("v", vin);
        message.add("a", attachment);
        JsonArray messages = new JsonArray();
        messages.add(message);
        return websocket.send("/user/topic/VIN." + vin, messages.toString());
    }

    /** The vehicle's packages by product code, each with the services of it the vehicle has. */
    private JsonObject packages(BackendState.Vehicle vehicle) {
        JsonArray list = new JsonArray();
        for (String[] pack : BackendState.PACKAGES) {
            JsonArray entries = new JsonArray();
            for (String code : java.util.Arrays.copyOfRange(pack, 3, pack.length)) {
                if (vehicle.services.contains(new com.google.gson.JsonPrimitive(code))) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("serviceName", code);
                    entries.add(entry);
                }
            }
            JsonObject subscriptions = new JsonObject();
            subscriptions.add("subscription", entries);
            JsonObject item = new JsonObject();
            item.addProperty("name", pack[0]);
            item.addProperty("expirationDate", vehicle.subscriptionsActive ? pack[2] : pack[1]);
            item.addProperty("status", vehicle.subscriptionsActive ? "ACTIVATED" : "EXPIRED");
            item.add("subscriptions", subscriptions);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("subscriptionPackages", list);
        return body;
    }

    /** A plain web page: a title and one line. */
    private static MockResponse page(String title, String line) {
        return new MockResponse().addHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + line + "</p></body></html>");
    }

    private static JsonObject contact(String key, String number) {
        JsonObject info = new JsonObject();
        info.addProperty("key", key);
        info.addProperty("value", number);
        info.addProperty("type", "phone");
        return info;
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
            target.add(entry.getKey(), entry.getValue());
        }
    }

    private static String text(RecordedRequest request) {
        return request.getBody().clone().readUtf8();
    }

    /** A trip time in the form the trip list sends and reads: yyyy-MM-dd'T'HH:mm:ssZ. */
    private static java.time.OffsetDateTime tripTime(String text) {
        return java.time.OffsetDateTime.parse(text, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
    }

    /** A JSON body, or form fields as a JSON object. */
    private static JsonObject form(RecordedRequest request) {
        String body = text(request);
        if (body.trim().startsWith("{")) {
            return JsonParser.parseString(body).getAsJsonObject();
        }
        JsonObject fields = new JsonObject();
        formFields(body).forEach(fields::addProperty);
        return fields;
    }

    private static Map<String, String> formFields(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse().addHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    private static MockResponse empty(int code) {
        return new MockResponse().setResponseCode(code);
    }

    private MockResponse error(int code, String label) {
        return error(code, label, label);
    }

    private MockResponse error(int code, String label, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("errorLabel", label);
        body.addProperty("errorDescription", description);
        return json(body).setResponseCode(code);
    }
}
