/*
 * Maps each incoming UserInfo to an authorized update request. It stamps the object with the held
 * email and SMS choices plus a timestamp, then hands it to the repository's client through
 * AuthSwitchFunction.
 */
package app.user;

import com.prireto.jaguar.api.user.UserInfo;

import jalvano.AuthSwitchFunction;

import io.reactivex.functions.Function;

import logging.DebugLog;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public final class PreferencesUpdater implements Function {
  public final UserInfoRepository repository;
  public final boolean emailOption;
  public final boolean smsOption;

  public PreferencesUpdater(UserInfoRepository repository, boolean emailOption, boolean smsOption) {
    this.repository = repository;
    this.emailOption = emailOption;
    this.smsOption = smsOption;
  }

  @Override
  public final Object apply(Object obj) {
    UserInfoRepository repository = this.repository;
    boolean emailOption = this.emailOption;
    boolean smsOption = this.smsOption;
    UserInfo userInfo = (UserInfo) obj;
    DebugLog.logger.log("Performing Post: " + emailOption + ", " + smsOption, new Object[0]);
    DateTime now = DateTime.now();
    // The same UserInfo given to setCommunicationPreferences is the one sent. The pattern's Z
    // prints the offset without a colon, such as +0100, in the default zone of DateTime.now().
    userInfo.setCommunicationPreferences(emailOption, smsOption, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").print(now));
    return repository.client.callAuthorized(new AuthSwitchFunction(1, repository, userInfo));
  }
}
