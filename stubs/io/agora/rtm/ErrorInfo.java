// Stand-in for the Agora RTM SDK's ErrorInfo (see RtmClient).
package io.agora.rtm;

public class ErrorInfo {
  private final int errorCode;
  private final String errorDescription;

  public ErrorInfo(int errorCode, String errorDescription) {
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
  }

  @Override
  public String toString() {
    return errorCode + " " + errorDescription;
  }
}
