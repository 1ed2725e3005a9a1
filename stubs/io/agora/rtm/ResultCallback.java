// Stand-in for the Agora RTM SDK's ResultCallback (see RtmClient).
package io.agora.rtm;

public interface ResultCallback<T> {
  void onSuccess(T responseInfo);

  void onFailure(ErrorInfo errorInfo);
}
