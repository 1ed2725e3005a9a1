package org.lorbelix.ui.live;

/** The room as an audience member sees it. */
public class AudienceFragment extends AudienceBaseFragment {
}
