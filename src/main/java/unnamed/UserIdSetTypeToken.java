package unnamed;

import java.util.HashSet;

/**
 * Supplies the HashSet<String> type through getType() for fetchInvites results.
 */
public final class UserIdSetTypeToken extends qg2<HashSet<String>> {
}
