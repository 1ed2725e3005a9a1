package org.lorbelix.ui.live;

/** The room as its owner sees it when watching as audience: no switching to another room. */
public class AudienceOwnerFragment extends AudienceBaseFragment {
}
