package unnamed;

import java.util.HashSet;

/**
 * Supplies the HashSet<String> type through getType() for fetchBlockedUsers results.
 */
public final class UserIdSetTypeTokenAlt extends qg2<HashSet<String>> {
}
