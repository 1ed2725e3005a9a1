/*
 * Gson type token that parses fetched blocked-user JSON into a HashSet of strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.HashSet;

public final class BlockedUserIdSetTypeToken extends TypeToken<HashSet<String>> {
}
