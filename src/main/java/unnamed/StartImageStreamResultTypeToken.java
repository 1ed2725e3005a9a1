/*
 * Gson type token used to parse startImageStream replies into StartImageStreamResult.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import org.lorbelix.persistence.StartImageStreamResult;

public final class StartImageStreamResultTypeToken extends TypeToken<StartImageStreamResult> {
}
