// Stand-in for the Agora RTC SDK's UserInfo (see RtcEngine): a uid and the account it joined with.
package io.agora.rtc.models;

public class UserInfo {
  public int uid;
  public String userAccount;
}
