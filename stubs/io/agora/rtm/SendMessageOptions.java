// Stand-in for the Agora RTM SDK's SendMessageOptions (see RtmClient); the stand-in has no options.
package io.agora.rtm;

public class SendMessageOptions {
}
