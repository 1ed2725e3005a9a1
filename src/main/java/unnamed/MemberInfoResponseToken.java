package unnamed;

/**
 * Supplies the MemberInfoResponse type through getType() for parsing fetched members.
 */
public final class MemberInfoResponseToken extends qg2<MemberInfoResponse> {
}
