/*
 * Gson type token that parses fetched invite id JSON into a HashSet of strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.HashSet;

public final class UserIdSetTypeToken extends TypeToken<HashSet<String>> {
}
