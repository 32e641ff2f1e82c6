/*
 * Represents a failed remote function call as a checked exception carrying a reason, a description
 * and a code, with value equality over those three fields. The description is passed to the
 * superclass, so getMessage() returns it. The nested Factory builds one from a Retrofit
 * HttpException. It uses the HTTP status as the code, a fixed "start_request" reason, and the
 * "errorLabel" string from the JSON error body as the description. The description stays empty
 * when the body cannot be read that way.
 */
package app.remote2;

import retrofit2.Response;
import retrofit2.HttpException;
import com.google.gson.JsonParser;
import okio.BufferedSource;
import java.nio.charset.Charset;
import jl.AppLogger;
import rg.Intrinsics;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import java.nio.charset.StandardCharsets;

public final class RemoteFunctionException extends Exception {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final String failureReason;
    public final String failureDescription;
    public final String failureCode;

    /**
     * Mask 7 has all three bits set, so the no-argument form yields "" for reason, description and
     * code alike.
     */
    public RemoteFunctionException() {
        this(null, null, 7);
    }

    public RemoteFunctionException(String failureReason, String failureDescription, String failureCode) {
        super(failureDescription);
        this.failureReason = failureReason;
        this.failureDescription = failureDescription;
        this.failureCode = failureCode;
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public RemoteFunctionException(String failureReason, String failureDescription, int mask) {
        // Bits 1 and 2 keep the passed reason and description when clear. Bit 4 chooses only
        // between "" and null, because no code argument is taken; mask 3, for example, gives ("",
        // "", null).
        this((mask & 1) != 0 ? "" : failureReason, (mask & 2) != 0 ? "" : failureDescription, (mask & 4) == 0 ? null : "");
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when reason, description and code all match; stack trace
        // and cause play no part.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteFunctionException)) {
            return false;
        }
        RemoteFunctionException other = (RemoteFunctionException) obj;
        if (!Intrinsics.areEqual(this.failureReason, other.failureReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failureDescription, other.failureDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failureCode, other.failureCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String reason = this.failureReason;
        // Uses the same three fields as equals, so equal exceptions hash alike. A null field
        // counts as 0: all three null hash to 0, and only a code of "A" hashes to 65.
        int result = (reason == null ? 0 : reason.hashCode()) * 31;
        String description = this.failureDescription;
        int result2 = (result + (description == null ? 0 : description.hashCode())) * 31;
        String code = this.failureCode;
        return result2 + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the shape failureReason=…, failureDescription=…, failureCode=… closed by ')',
        // and a null field is appended as the text null.
        StringBuilder builder = androidx.activity.e_2.b("RemoteFunctionException(failureReason=").append(this.failureReason).append(", failureDescription=").append(this.failureDescription);
        builder.append(", failureCode=");
        builder.append(this.failureCode);
        builder.append(')');
        return builder.toString();
    }

    public static final class Factory {

        public static RemoteFunctionException fromHttpException(HttpException httpException) {
            Intrinsics.checkNotNullParameter(httpException, "httpException");
            // Status 404 becomes the code "404". It is set before the try, so it survives any
            // parse failure.
            String failureCode = String.valueOf(httpException.code());
            String failureDescription = "";
            String description = failureDescription;
            try {
                Response<?> apiResponse = httpException.response();
                java.io.Reader reader;
                if (apiResponse != null) {
                    ResponseBody errorBody = apiResponse.errorBody();
                    if (errorBody != null) {
                        // Reuse the cached reader of the error body or create and cache a new one
                        reader = errorBody.charStream();
                        if (reader == null) {
                            BufferedSource source = errorBody.source();
                            MediaType contentType = errorBody.contentType();
                            Charset charset;
                            // The body's declared charset is used when the content type names one;
                            // a missing content type falls back to UTF-8.
                            if (contentType == null || (charset = contentType.charset(StandardCharsets.UTF_8)) == null) {
                                charset = StandardCharsets.UTF_8;
                            }
                            reader = new java.io.InputStreamReader(source.inputStream(), charset);
                        }
                    } else {
                        reader = null;
                    }
                } else {
                    reader = null;
                }
                // A body that is not a JSON object throws IllegalStateException, and a label that
                // is JSON null or an object throws UnsupportedOperationException; both are caught
                // below.
                com.google.gson.JsonElement errorLabel = JsonParser.parseReader(reader).getAsJsonObject().get("errorLabel");
                if (errorLabel != null) {
                    failureDescription = errorLabel.getAsString();
                }
                // An absent errorLabel leaves the empty string. Otherwise the label replaces it:
                // {"errorLabel":"busy"} with status 503 gives ("start_request", "busy", "503").
                if (failureDescription != null) {
                    description = failureDescription;
                }
            } catch (com.google.gson.JsonParseException e) {
                AppLogger.INSTANCE.logWarning(e, "Failed to parse HTTP exception");
            } catch (ClassCastException e) {
                AppLogger.INSTANCE.logWarning(e, "Error body contains error label in unexpected format");
            } catch (IllegalStateException | UnsupportedOperationException e) {
                AppLogger.INSTANCE.logWarning(e, "Error body contains error label in unexpected format");
            }
            return new RemoteFunctionException("start_request", description, failureCode);
        }
    }
}
