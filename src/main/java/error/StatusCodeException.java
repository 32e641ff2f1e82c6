package error;

public final class StatusCodeException extends ApiException {
    public int statusCode = 0;

    public StatusCodeException(String statusCode) {
        // keep only the digits of the given text
        statusCode = statusCode.replaceAll("\\D+","");
        // Text without digits leaves 0; for example "HTTP 404" gives 404.
        if (statusCode.length() > 0) {
            this.statusCode = Integer.parseInt(statusCode);
        }
    }
}
