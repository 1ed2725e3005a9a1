// Stand-in for the Agora RTM SDK's RtmMessage (see RtmClient): a text message.
package io.agora.rtm;

public class RtmMessage {
  private final String text;

  RtmMessage(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
