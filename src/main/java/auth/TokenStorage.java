/*
 * Contract for saving an OAuthToken and reading it back as a Result.
 */
package auth;

import com.prireto.cloudfeedback.data.models.OAuthToken;

import attachment.Result;

import java.io.IOException;

public interface TokenStorage {
    Result get() throws IOException;

    void saveToken(OAuthToken userProfile);
}
