/*
 * Turns a layout resource id and an inflated root view into the matching generated ViewDataBinding
 * for the 66 layouts registered here. A static SparseIntArray, filled once when the class loads,
 * maps each R.layout id to a dense local id. getDataBinder() looks that id up, requires the view's
 * tag to be set, and then picks one of two switch methods by dividing the local id into blocks of
 * 50. Each switch case compares the view tag against an expected tag string and either constructs
 * the binding or throws. The multi-view overload, getLayoutId() and convertBrIdToString() resolve
 * nothing here, and collectDependencies() hands back a LiveBaseDataBinderMapper as the one
 * dependent mapper.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.gsuite.gtv.R;

/**
 * Instances hold no fields of their own. The constants and the lookup map are static, so every
 * instance resolves layouts the same way, and any change to the map is seen by all of them.
 */
public class LiveDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids must be unique compile-time constants because they are used as switch labels. They
   * start at 1 because the lookup below reports a missing key as 0. They must stay contiguous,
   * because the grouping in getDataBinder() divides by 50 to choose a method. A new layout needs
   * three things: a constant here, an entry in the static block, and a case in whichever of the two
   * methods covers its number.
   */
  private static final int LAYOUT_ACTIVITYCREATELIVE = 1;

  private static final int LAYOUT_ACTIVITYINVITELIVE = 2;

  private static final int LAYOUT_ACTIVITYLIVE = 3;

  private static final int LAYOUT_ACTIVITYLIVEDEBUG = 4;

  private static final int LAYOUT_DIALOGLIVEROOMAUDIENCELIST = 5;

  private static final int LAYOUT_DIALOGLIVEROOMBROADCASTEREDIT = 6;

  private static final int LAYOUT_DIALOGLIVEROOMCENTERCONFIRM = 7;

  private static final int LAYOUT_DIALOGLIVEROOMEDITKICKCONFIRM = 8;

  private static final int LAYOUT_DIALOGLIVEROOMEDITMUTECONFIRM = 9;

  private static final int LAYOUT_DIALOGLIVEROOMENDCANCELCONFIRM = 10;

  private static final int LAYOUT_DIALOGLIVEROOMENDEDCONFIRM = 11;

  private static final int LAYOUT_DIALOGLIVEROOMHANDLEINVITE = 12;

  private static final int LAYOUT_DIALOGLIVEROOMHLSQUALITYSELECT = 13;

  private static final int LAYOUT_DIALOGLIVEROOMINVITEBROADCAST = 14;

  private static final int LAYOUT_DIALOGLIVEROOMINVITECONFIRM = 15;

  private static final int LAYOUT_DIALOGLIVEROOMKICKEDCONFIRM = 16;

  private static final int LAYOUT_DIALOGLIVEROOMQUALITYSELECT = 17;

  private static final int LAYOUT_DIALOGLIVEROOMRESOURCES = 18;

  private static final int LAYOUT_DIALOGLIVEROOMTEMPLATELIST = 19;

  private static final int LAYOUT_DIALOGLIVEROOMTEMPLATELISTLANDSCAPE = 20;

  private static final int LAYOUT_DIALOGLIVEROOMUSERDETAIL = 21;

  private static final int LAYOUT_FRAGMENTBASEREFRESHLISTWITHEMPTY = 22;

  private static final int LAYOUT_FRAGMENTHLSLIVEAUDIENCE = 23;

  private static final int LAYOUT_FRAGMENTINVITEBROADCASTSEARCH = 24;

  private static final int LAYOUT_FRAGMENTLIVEAUDIENCE = 25;

  private static final int LAYOUT_FRAGMENTLIVEOWNER = 26;

  private static final int LAYOUT_FRAGMENTLIVERTM = 27;

  private static final int LAYOUT_ITEMLIVEEMOJI = 28;

  private static final int LAYOUT_ITEMLIVEHLSQUALITY = 29;

  private static final int LAYOUT_ITEMLIVEHLSQUALITYNONE = 30;

  private static final int LAYOUT_ITEMLIVEROOMAUDIENCE = 31;

  private static final int LAYOUT_ITEMLIVEROOMINVITEUSER = 32;

  private static final int LAYOUT_ITEMLIVETEMPLATEAVERAGE = 33;

  private static final int LAYOUT_ITEMLIVETEMPLATEAVERAGELANDSCAPE = 34;

  private static final int LAYOUT_ITEMLIVETEMPLATEOWNERMAX = 35;

  private static final int LAYOUT_ITEMLIVETEMPLATEOWNERMAXLANDSCAPE = 36;

  private static final int LAYOUT_ITEMLIVETEMPLATEOWNERMAXOTHER = 37;

  private static final int LAYOUT_ITEMLIVETEMPLATEOWNERMAXOTHERLANDSCAPE = 38;

  private static final int LAYOUT_ITEMLIVETEMPLATESTREAMING = 39;

  private static final int LAYOUT_ITEMLIVETEMPLATESTREAMINGLANDSCAPE = 40;

  private static final int LAYOUT_ITEMMYRESOURCES = 41;

  private static final int LAYOUT_ITEMNETWORKSTATE = 42;

  private static final int LAYOUT_ITEMNEWLIVEEMOJI = 43;

  private static final int LAYOUT_ITEMRTMEMOJIMESSAGE = 44;

  private static final int LAYOUT_ITEMRTMHINTTEXTMESSAGE = 45;

  private static final int LAYOUT_ITEMRTMLIKEMESSAGE = 46;

  private static final int LAYOUT_ITEMRTMSPECIALMESSAGE = 47;

  private static final int LAYOUT_ITEMRTMTEXTMESSAGE = 48;

  private static final int LAYOUT_ITEMRTMUNKNOWNMESSAGE = 49;

  /**
   * The last id in the first block of 50: (50 - 1) / 50 = 0, so getDataBinder() sends it to
   * getLayoutBinding().
   */
  private static final int LAYOUT_LAYOUTHLSLIVEAUDIENCEACTIONS = 50;

  /**
   * The first id in the second block: (51 - 1) / 50 = 1. This id and every id up to 66 go to
   * getLandscapeLayoutBinding(), whatever their layout name.
   */
  private static final int LAYOUT_LAYOUTHLSLIVEAUDIENCEACTIONSLANDSCAPE = 51;

  private static final int LAYOUT_LAYOUTLIVEAUDIENCEACTIONS = 52;

  private static final int LAYOUT_LAYOUTLIVEAUDIENCEACTIONSLANDSCAPE = 53;

  private static final int LAYOUT_LAYOUTLIVEAUDIENCEVIDEOCLOSED = 54;

  private static final int LAYOUT_LAYOUTLIVEBROADCASTERACTIONS = 55;

  private static final int LAYOUT_LAYOUTLIVEBROADCASTERACTIONSLANDSCAPE = 56;

  private static final int LAYOUT_LAYOUTLIVEROOMEND = 57;

  private static final int LAYOUT_LAYOUTLIVEROOMENDLANDSCAPE = 58;

  private static final int LAYOUT_LAYOUTLIVEROOMINVITELIST = 59;

  private static final int LAYOUT_LAYOUTLIVEROOMOWNERFILTERGROUP = 60;

  private static final int LAYOUT_LAYOUTLIVEROOMOWNERFILTERGROUPLANDSCAPE = 61;

  private static final int LAYOUT_LAYOUTLIVEROOMRECENTINVITELIST = 62;

  private static final int LAYOUT_LAYOUTNORMALEMPTY = 63;

  private static final int LAYOUT_LAYOUTNORMALERROR = 64;

  private static final int LAYOUT_PLAYERACTIVITY = 65;

  /**
   * The highest id. Ids up to 100 would still land in the second block, but 101 would give (101 -
   * 1) / 50 = 2, which has no case in getDataBinder().
   */
  private static final int LAYOUT_TEXTEDITFLOATFRAGMENTNORMAL = 66;

  /**
   * Maps R.layout ids to the local ids above. The capacity of 66 matches the number of entries, so
   * filling it never grows the array. Adding entries past that still works; the array just grows.
   * Because the map is public and mutable, any entry added or changed elsewhere changes what both
   * getDataBinder() methods accept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialised, before any method can read the map. SparseIntArray
    // keeps its keys sorted, so the order of these calls does not affect lookups. A second put
    // with the same R.layout key would replace the earlier local id rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_live, LAYOUT_ACTIVITYCREATELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_live, LAYOUT_ACTIVITYINVITELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_debug, LAYOUT_ACTIVITYLIVEDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_audience_list, LAYOUT_DIALOGLIVEROOMAUDIENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_broadcaster_edit, LAYOUT_DIALOGLIVEROOMBROADCASTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_center_confirm, LAYOUT_DIALOGLIVEROOMCENTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_edit_kick_confirm, LAYOUT_DIALOGLIVEROOMEDITKICKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_edit_mute_confirm, LAYOUT_DIALOGLIVEROOMEDITMUTECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_end_cancel_confirm, LAYOUT_DIALOGLIVEROOMENDCANCELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_ended_confirm, LAYOUT_DIALOGLIVEROOMENDEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_handle_invite, LAYOUT_DIALOGLIVEROOMHANDLEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_hls_quality_select, LAYOUT_DIALOGLIVEROOMHLSQUALITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_invite_broadcast, LAYOUT_DIALOGLIVEROOMINVITEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_invite_confirm, LAYOUT_DIALOGLIVEROOMINVITECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_kicked_confirm, LAYOUT_DIALOGLIVEROOMKICKEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_quality_select, LAYOUT_DIALOGLIVEROOMQUALITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_resources, LAYOUT_DIALOGLIVEROOMRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_template_list, LAYOUT_DIALOGLIVEROOMTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_template_list_landscape, LAYOUT_DIALOGLIVEROOMTEMPLATELISTLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_user_detail, LAYOUT_DIALOGLIVEROOMUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_refresh_list_with_empty, LAYOUT_FRAGMENTBASEREFRESHLISTWITHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hls_live_audience, LAYOUT_FRAGMENTHLSLIVEAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_broadcast_search, LAYOUT_FRAGMENTINVITEBROADCASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_audience, LAYOUT_FRAGMENTLIVEAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_owner, LAYOUT_FRAGMENTLIVEOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_rtm, LAYOUT_FRAGMENTLIVERTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_emoji, LAYOUT_ITEMLIVEEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_hls_quality, LAYOUT_ITEMLIVEHLSQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_hls_quality_none, LAYOUT_ITEMLIVEHLSQUALITYNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_audience, LAYOUT_ITEMLIVEROOMAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_invite_user, LAYOUT_ITEMLIVEROOMINVITEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_template_average, LAYOUT_ITEMLIVETEMPLATEAVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_template_average_landscape, LAYOUT_ITEMLIVETEMPLATEAVERAGELANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_template_owner_max, LAYOUT_ITEMLIVETEMPLATEOWNERMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_template_owner_max_landscape, LAYOUT_ITEMLIVETEMPLATEOWNERMAXLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_template_owner_max_other, LAYOUT_ITEMLIVETEMPLATEOWNERMAXOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_template_owner_max_other_landscape, LAYOUT_ITEMLIVETEMPLATEOWNERMAXOTHERLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_template_streaming, LAYOUT_ITEMLIVETEMPLATESTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_template_streaming_landscape, LAYOUT_ITEMLIVETEMPLATESTREAMINGLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_resources, LAYOUT_ITEMMYRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_state, LAYOUT_ITEMNETWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_live_emoji, LAYOUT_ITEMNEWLIVEEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rtm_emoji_message, LAYOUT_ITEMRTMEMOJIMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rtm_hint_text_message, LAYOUT_ITEMRTMHINTTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rtm_like_message, LAYOUT_ITEMRTMLIKEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rtm_special_message, LAYOUT_ITEMRTMSPECIALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rtm_text_message, LAYOUT_ITEMRTMTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rtm_unknown_message, LAYOUT_ITEMRTMUNKNOWNMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hls_live_audience_actions, LAYOUT_LAYOUTHLSLIVEAUDIENCEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hls_live_audience_actions_landscape, LAYOUT_LAYOUTHLSLIVEAUDIENCEACTIONSLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_audience_actions, LAYOUT_LAYOUTLIVEAUDIENCEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_audience_actions_landscape, LAYOUT_LAYOUTLIVEAUDIENCEACTIONSLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_audience_video_closed, LAYOUT_LAYOUTLIVEAUDIENCEVIDEOCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_broadcaster_actions, LAYOUT_LAYOUTLIVEBROADCASTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_broadcaster_actions_landscape, LAYOUT_LAYOUTLIVEBROADCASTERACTIONSLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_room_end, LAYOUT_LAYOUTLIVEROOMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_room_end_landscape, LAYOUT_LAYOUTLIVEROOMENDLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_room_invite_list, LAYOUT_LAYOUTLIVEROOMINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_room_owner_filter_group, LAYOUT_LAYOUTLIVEROOMOWNERFILTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_room_owner_filter_group_landscape, LAYOUT_LAYOUTLIVEROOMOWNERFILTERGROUPLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_room_recent_invite_list, LAYOUT_LAYOUTLIVEROOMRECENTINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_empty, LAYOUT_LAYOUTNORMALEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_error, LAYOUT_LAYOUTNORMALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_edit_float_fragment_normal, LAYOUT_TEXTEDITFLOATFRAGMENTNORMAL);
  }

  /**
   * Builds a new list holding one new LiveBaseDataBinderMapper on each call, so every caller gets
   * its own list and mapper instance. In androidx data binding a merged mapper adds the returned
   * dependencies, so layouts absent from this table can be looked up in that mapper instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below, so the list is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new LiveBaseDataBinderMapper());
    return result;
  }

  /**
   * Maps layoutId to a local id, then delegates to the switch method for that id's block. Returns
   * null when layoutId is not in the map, without touching the view. For a registered layout the
   * view must be non-null. It then throws RuntimeException if the view has no tag, and otherwise
   * returns the binding, or passes on the IllegalArgumentException the switch method throws for a
   * non-matching tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get() returns 0 for a key that was never put, so an unregistered layout id
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test also rejects a negative value, which the map could hold only if some code put
    // one into the public map.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the switch method, so the null check and the string
      // comparisons there see the same object.
      final Object tag = view.getTag();
      // The null check runs before the block is chosen. A registered layout with an untagged view
      // therefore fails here with a plain RuntimeException in both blocks, never with the
      // IllegalArgumentException that the switch methods throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 by two lookup methods
      switch((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50. For example, id 3 gives (3 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0.
        case 0: {
          return getLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 to 100: id 51 gives 50 / 50 = 1 and id 66 gives 65 / 50 = 1. Only ids 51 to
        // 66 have cases in that method.
        case 1: {
          return getLandscapeLayoutBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout (local id 0) and for any local id of 101 or more, whose
    // block number of 2 or higher matches no case. In both cases no binding is made.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. For a registered layout it only checks that
   * the first view has a tag, and elements after index 0 are never read. Every path that does not
   * throw returns null, so no binding is built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is indexed. Without it, a null array would throw
    // NullPointerException on views.length and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same zero-means-absent rule as in getDataBinder(): unknown layouts skip the tag check.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        // Only the first root view's tag is checked. views[0] itself must be non-null here, or the
        // call throws NullPointerException.
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    // Returned for every input that passes the checks above, whether or not the layout is
    // registered.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50 by matching the view tag against each layout's
   * expected tag string. Each case either returns a new binding built from the component and the
   * view, or throws IllegalArgumentException naming the layout and the received tag, so no case
   * falls through into the next. Because the method is public it can be called directly; a null
   * tag then fails every equals() test and throws with "Received: null".
   */
  public final ViewDataBinding getLayoutBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local id, so callers must pass the value the lookup map returned, not
    // the R.layout id.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCREATELIVE: {
        // The comparison is literal.equals(tag), so the tag must be a String with exactly this
        // content. A tag of another type, or a null tag, fails the test without a
        // NullPointerException. This layout accepts two tags; the "layout-land/" tag selects the
        // landscape binding class.
        if("layout-land/activity_create_live_0".equals(tag)) {
          return new ActivityCreateLiveLandscapeBinding(bindingComponent, view);
        }
        // Both accepted tags belong to local id 1 but build different binding classes. Which class
        // comes back depends only on the tag string.
        if("layout/activity_create_live_0".equals(tag)) {
          return new ActivityCreateLiveBinding(bindingComponent, view);
        }
        // Any tag other than the two above ends here. String concatenation uses the tag's
        // toString(), or prints "null" when the tag is null.
        throw new IllegalArgumentException("The tag for activity_create_live is invalid. Received: " + tag);
      }
      // Same two-tag rule as case 1, checked in the opposite order. The two strings differ, so the
      // order of the checks does not change the result.
      case  LAYOUT_ACTIVITYINVITELIVE: {
        if("layout/activity_invite_live_0".equals(tag)) {
          return new ActivityInviteLiveBinding(bindingComponent, view);
        }
        if("layout-land/activity_invite_live_0".equals(tag)) {
          return new ActivityInviteLiveLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_live is invalid. Received: " + tag);
      }
      // Only the "layout/" tag is accepted. A view tagged "layout-land/activity_live_0" would
      // reach the throw below.
      case  LAYOUT_ACTIVITYLIVE: {
        if("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEDEBUG: {
        if("layout/activity_live_debug_0".equals(tag)) {
          return new ActivityLiveDebugBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMAUDIENCELIST: {
        if("layout/dialog_live_room_audience_list_0".equals(tag)) {
          return new DialogLiveRoomAudienceListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_audience_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMBROADCASTEREDIT: {
        if("layout/dialog_live_room_broadcaster_edit_0".equals(tag)) {
          return new DialogLiveRoomBroadcasterEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_broadcaster_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMCENTERCONFIRM: {
        if("layout/dialog_live_room_center_confirm_0".equals(tag)) {
          return new DialogLiveRoomCenterConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_center_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMEDITKICKCONFIRM: {
        if("layout/dialog_live_room_edit_kick_confirm_0".equals(tag)) {
          return new DialogLiveRoomEditKickConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_edit_kick_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMEDITMUTECONFIRM: {
        if("layout/dialog_live_room_edit_mute_confirm_0".equals(tag)) {
          return new DialogLiveRoomEditMuteConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_edit_mute_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMENDCANCELCONFIRM: {
        if("layout/dialog_live_room_end_cancel_confirm_0".equals(tag)) {
          return new DialogLiveRoomEndCancelConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_end_cancel_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMENDEDCONFIRM: {
        if("layout/dialog_live_room_ended_confirm_0".equals(tag)) {
          return new DialogLiveRoomEndedConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_ended_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMHANDLEINVITE: {
        if("layout/dialog_live_room_handle_invite_0".equals(tag)) {
          return new DialogLiveRoomHandleInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_handle_invite is invalid. Received: " + tag);
      }
      // This layout and dialog_live_room_quality_select (17) are separate entries with separate
      // binding classes. Because equals() compares whole strings, a tag for one never matches the
      // other.
      case  LAYOUT_DIALOGLIVEROOMHLSQUALITYSELECT: {
        if("layout/dialog_live_room_hls_quality_select_0".equals(tag)) {
          return new DialogLiveRoomHlsQualitySelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_hls_quality_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMINVITEBROADCAST: {
        if("layout/dialog_live_room_invite_broadcast_0".equals(tag)) {
          return new DialogLiveRoomInviteBroadcastBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_invite_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMINVITECONFIRM: {
        if("layout/dialog_live_room_invite_confirm_0".equals(tag)) {
          return new DialogLiveRoomInviteConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_invite_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMKICKEDCONFIRM: {
        if("layout/dialog_live_room_kicked_confirm_0".equals(tag)) {
          return new DialogLiveRoomKickedConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_kicked_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMQUALITYSELECT: {
        if("layout/dialog_live_room_quality_select_0".equals(tag)) {
          return new DialogLiveRoomQualitySelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_quality_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMRESOURCES: {
        if("layout/dialog_live_room_resources_0".equals(tag)) {
          return new DialogLiveRoomResourcesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMTEMPLATELIST: {
        if("layout/dialog_live_room_template_list_0".equals(tag)) {
          return new DialogLiveRoomTemplateListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_template_list is invalid. Received: " + tag);
      }
      // Despite the _landscape name, this is its own layout with a "layout/" tag prefix. A
      // "layout-land/" prefix would not match.
      case  LAYOUT_DIALOGLIVEROOMTEMPLATELISTLANDSCAPE: {
        if("layout/dialog_live_room_template_list_landscape_0".equals(tag)) {
          return new DialogLiveRoomTemplateListLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_template_list_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEROOMUSERDETAIL: {
        if("layout/dialog_live_room_user_detail_0".equals(tag)) {
          return new DialogLiveRoomUserDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEREFRESHLISTWITHEMPTY: {
        if("layout/fragment_base_refresh_list_with_empty_0".equals(tag)) {
          return new FragmentBaseRefreshListWithEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_refresh_list_with_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHLSLIVEAUDIENCE: {
        if("layout/fragment_hls_live_audience_0".equals(tag)) {
          return new FragmentHlsLiveAudienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hls_live_audience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEBROADCASTSEARCH: {
        if("layout/fragment_invite_broadcast_search_0".equals(tag)) {
          return new FragmentInviteBroadcastSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_broadcast_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEAUDIENCE: {
        if("layout/fragment_live_audience_0".equals(tag)) {
          return new FragmentLiveAudienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_audience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEOWNER: {
        if("layout/fragment_live_owner_0".equals(tag)) {
          return new FragmentLiveOwnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVERTM: {
        if("layout/fragment_live_rtm_0".equals(tag)) {
          return new FragmentLiveRtmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_rtm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEEMOJI: {
        if("layout/item_live_emoji_0".equals(tag)) {
          return new ItemLiveEmojiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEHLSQUALITY: {
        if("layout/item_live_hls_quality_0".equals(tag)) {
          return new ItemLiveHlsQualityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_hls_quality is invalid. Received: " + tag);
      }
      // Local id 30 is a separate entry from item_live_hls_quality (29), with its own exact tag
      // and binding class.
      case  LAYOUT_ITEMLIVEHLSQUALITYNONE: {
        if("layout/item_live_hls_quality_none_0".equals(tag)) {
          return new ItemLiveHlsQualityNoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_hls_quality_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMAUDIENCE: {
        if("layout/item_live_room_audience_0".equals(tag)) {
          return new ItemLiveRoomAudienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_audience is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOMINVITEUSER: {
        if("layout/item_live_room_invite_user_0".equals(tag)) {
          return new ItemLiveRoomInviteUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_invite_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETEMPLATEAVERAGE: {
        if("layout/item_live_template_average_0".equals(tag)) {
          return new ItemLiveTemplateAverageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_template_average is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETEMPLATEAVERAGELANDSCAPE: {
        if("layout/item_live_template_average_landscape_0".equals(tag)) {
          return new ItemLiveTemplateAverageLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_template_average_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETEMPLATEOWNERMAX: {
        if("layout/item_live_template_owner_max_0".equals(tag)) {
          return new ItemLiveTemplateOwnerMaxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_template_owner_max is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETEMPLATEOWNERMAXLANDSCAPE: {
        if("layout/item_live_template_owner_max_landscape_0".equals(tag)) {
          return new ItemLiveTemplateOwnerMaxLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_template_owner_max_landscape is invalid. Received: " + tag);
      }
      // owner_max (35) and owner_max_other (37) are distinct entries. The tag for 35 does not
      // match here, because equals() compares the full string rather than a prefix.
      case  LAYOUT_ITEMLIVETEMPLATEOWNERMAXOTHER: {
        if("layout/item_live_template_owner_max_other_0".equals(tag)) {
          return new ItemLiveTemplateOwnerMaxOtherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_template_owner_max_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETEMPLATEOWNERMAXOTHERLANDSCAPE: {
        if("layout/item_live_template_owner_max_other_landscape_0".equals(tag)) {
          return new ItemLiveTemplateOwnerMaxOtherLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_template_owner_max_other_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETEMPLATESTREAMING: {
        if("layout/item_live_template_streaming_0".equals(tag)) {
          return new ItemLiveTemplateStreamingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_template_streaming is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETEMPLATESTREAMINGLANDSCAPE: {
        if("layout/item_live_template_streaming_landscape_0".equals(tag)) {
          return new ItemLiveTemplateStreamingLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_template_streaming_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYRESOURCES: {
        if("layout/item_my_resources_0".equals(tag)) {
          return new ItemMyResourcesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETWORKSTATE: {
        if("layout/item_network_state_0".equals(tag)) {
          return new ItemNetworkStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_network_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWLIVEEMOJI: {
        if("layout/item_new_live_emoji_0".equals(tag)) {
          return new ItemNewLiveEmojiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_live_emoji is invalid. Received: " + tag);
      }
      // The rtm message items run from local id 44 to 49, so all of them fall in the first block.
      case  LAYOUT_ITEMRTMEMOJIMESSAGE: {
        if("layout/item_rtm_emoji_message_0".equals(tag)) {
          return new ItemRtmEmojiMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rtm_emoji_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRTMHINTTEXTMESSAGE: {
        if("layout/item_rtm_hint_text_message_0".equals(tag)) {
          return new ItemRtmHintTextMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rtm_hint_text_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRTMLIKEMESSAGE: {
        if("layout/item_rtm_like_message_0".equals(tag)) {
          return new ItemRtmLikeMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rtm_like_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRTMSPECIALMESSAGE: {
        if("layout/item_rtm_special_message_0".equals(tag)) {
          return new ItemRtmSpecialMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rtm_special_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRTMTEXTMESSAGE: {
        if("layout/item_rtm_text_message_0".equals(tag)) {
          return new ItemRtmTextMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rtm_text_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRTMUNKNOWNMESSAGE: {
        if("layout/item_rtm_unknown_message_0".equals(tag)) {
          return new ItemRtmUnknownMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rtm_unknown_message is invalid. Received: " + tag);
      }
      // Local id 50 is the last one that getDataBinder() sends to this method. Its "_landscape"
      // counterpart, 51, is handled in the other method.
      case  LAYOUT_LAYOUTHLSLIVEAUDIENCEACTIONS: {
        if("layout/layout_hls_live_audience_actions_0".equals(tag)) {
          return new LayoutHlsLiveAudienceActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hls_live_audience_actions is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. getDataBinder() routes only ids 1 to 50 here, so this
    // is hit only if the constants and the cases fall out of step.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 66, the second block chosen by getDataBinder(). This
   * covers portrait-named and landscape-named layouts alike. Each case follows the same
   * return-or-throw pattern as getLayoutBinding(), and every accepted tag here uses the "layout/"
   * prefix.
   */
  public final ViewDataBinding getLandscapeLayoutBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // There is one case per id from 51 to 66. Since every case value is distinct, their order does
    // not affect which one matches.
    switch(localizedLayoutId) {
      // Id 51 pairs with id 50 by name, but it is handled here rather than in getLayoutBinding().
      // It must be tagged with the full "_landscape" name under the "layout/" prefix.
      case  LAYOUT_LAYOUTHLSLIVEAUDIENCEACTIONSLANDSCAPE: {
        if("layout/layout_hls_live_audience_actions_landscape_0".equals(tag)) {
          return new LayoutHlsLiveAudienceActionsLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hls_live_audience_actions_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEAUDIENCEACTIONS: {
        if("layout/layout_live_audience_actions_0".equals(tag)) {
          return new LayoutLiveAudienceActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_audience_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEAUDIENCEACTIONSLANDSCAPE: {
        if("layout/layout_live_audience_actions_landscape_0".equals(tag)) {
          return new LayoutLiveAudienceActionsLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_audience_actions_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEAUDIENCEVIDEOCLOSED: {
        if("layout/layout_live_audience_video_closed_0".equals(tag)) {
          return new LayoutLiveAudienceVideoClosedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_audience_video_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEBROADCASTERACTIONS: {
        if("layout/layout_live_broadcaster_actions_0".equals(tag)) {
          return new LayoutLiveBroadcasterActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_broadcaster_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEBROADCASTERACTIONSLANDSCAPE: {
        if("layout/layout_live_broadcaster_actions_landscape_0".equals(tag)) {
          return new LayoutLiveBroadcasterActionsLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_broadcaster_actions_landscape is invalid. Received: " + tag);
      }
      // layout_live_room_end (57) and its _landscape form (58) are distinct ids, each with its own
      // tag and binding class.
      case  LAYOUT_LAYOUTLIVEROOMEND: {
        if("layout/layout_live_room_end_0".equals(tag)) {
          return new LayoutLiveRoomEndBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_room_end is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEROOMENDLANDSCAPE: {
        if("layout/layout_live_room_end_landscape_0".equals(tag)) {
          return new LayoutLiveRoomEndLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_room_end_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEROOMINVITELIST: {
        if("layout/layout_live_room_invite_list_0".equals(tag)) {
          return new LayoutLiveRoomInviteListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_room_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEROOMOWNERFILTERGROUP: {
        if("layout/layout_live_room_owner_filter_group_0".equals(tag)) {
          return new LayoutLiveRoomOwnerFilterGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_room_owner_filter_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEROOMOWNERFILTERGROUPLANDSCAPE: {
        if("layout/layout_live_room_owner_filter_group_landscape_0".equals(tag)) {
          return new LayoutLiveRoomOwnerFilterGroupLandscapeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_room_owner_filter_group_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEROOMRECENTINVITELIST: {
        if("layout/layout_live_room_recent_invite_list_0".equals(tag)) {
          return new LayoutLiveRoomRecentInviteListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_room_recent_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNORMALEMPTY: {
        if("layout/layout_normal_empty_0".equals(tag)) {
          return new LayoutNormalEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNORMALERROR: {
        if("layout/layout_normal_error_0".equals(tag)) {
          return new LayoutNormalErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_error is invalid. Received: " + tag);
      }
      // player_activity (65) sits in this block only because of its number. The split between the
      // two methods follows local ids, not the kind of layout.
      case  LAYOUT_PLAYERACTIVITY: {
        if("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
      // Id 66 is the highest registered id. The constants, the map entries and the cases in the
      // two methods must stay in step, or a registered id falls through to the null return below.
      case  LAYOUT_TEXTEDITFLOATFRAGMENTNORMAL: {
        if("layout/text_edit_float_fragment_normal_0".equals(tag)) {
          return new TextEditFloatFragmentNormalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_edit_float_fragment_normal is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, which includes any id from 1 to 50 passed in
    // directly rather than through getDataBinder().
    return null;
  }

  /**
   * Returns 0 for every tag, so no tag string resolves to a layout id through this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no BR field names.
   */
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
