/*
 * Gson type token used to parse fetched channel members into MemberInfoResponse.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class MemberInfoResponseToken extends TypeToken<MemberInfoResponse> {
}
