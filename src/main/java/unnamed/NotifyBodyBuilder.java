/*
 * Turns a uid list into ordered maps, one per list element, so duplicate uids give duplicate
 * entries; each carries the uid, whether mutedUids contains it, and the two flags copied
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds the per-user entries of a UI notification: one per uid, with its muted flag. */
public final class NotifyBodyBuilder {
  public static final NotifyBodyBuilder INSTANCE = new NotifyBodyBuilder();

  private NotifyBodyBuilder() {
  }

  public List<Map<String, Object>> build(List<Integer> uids, List<Integer> mutedUids, boolean giftSpeed, boolean singleLine) {
    List<Map<String, Object>> entries = new ArrayList<>();
    for (Integer uid : uids) {
      // LinkedHashMap keeps insertion order, so each entry iterates as uid, muted, giftSpeed,
      // singleLine.
      Map<String, Object> entry = new LinkedHashMap<>();
      entry.put("uid", uid);
      // A null mutedUids counts as no one muted; for example uids [3, 7] with mutedUids [7] give
      // muted false, then true.
      entry.put("muted", mutedUids != null && mutedUids.contains(uid));
      entry.put("giftSpeed", giftSpeed);
      entry.put("singleLine", singleLine);
      entries.add(entry);
    }
    return entries;
  }
}
