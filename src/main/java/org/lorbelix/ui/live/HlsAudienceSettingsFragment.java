/*
 * Shows a bottom sheet of playback settings for an HLS live-room viewer. Each row tap goes either
 * to a host-supplied callback or to a follow-up selection sheet, and the sheet then dismisses
 * itself. The host sets the callbacks, the stream and the enabled flag before the sheet is shown,
 * because onViewCreated reads them once to decide row visibility, enabled state and labels. The
 * quality and subtitle labels come from a QualityStore owned by this instance, and the speed label
 * comes from a view model shared through the parent fragment. applyControlsEnabled lets the host
 * change the enabled state after the views exist.
 */
package org.lorbelix.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import org.gsuite.gtv.R;
import org.lorbelix.ui.live.quality.HlsPlaybackSpeedSelectDialog;
import org.lorbelix.ui.live.quality.HlsQualityTrackSelectDialog;
import org.lorbelix.ui.widget.dialog.BottomSheetFragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.HlsAudienceViewModel;
import unnamed.HlsCapabilities;
import unnamed.HlsStream;
import unnamed.QualityStore;
import unnamed.QualityTrack;
import unnamed.QualityTrackUtils;
import unnamed.QualityTracks;
import unnamed.SpeedOption;
import unnamed.TrackFormatter;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;

/**
 * 直播间 HLS 观众设置列表
 */
public final class HlsAudienceSettingsFragment extends BottomSheetFragment {

    /**
     * Optional host callbacks; when one is null, its row still dismisses the sheet but does
     * nothing else.
     */
    @Nullable
    public Function0<Unit> onShareClick;
    @Nullable
    public Function1<? super Boolean, Unit> onSubtitleToggle;
    @Nullable
    public Function0<Unit> onSwitchAgoraClick;
    /**
     * Read in onViewCreated and updateSubtitleText; changing it through setControlsEnabled after
     * the views exist leaves the rows as they were, so applyControlsEnabled is the call to use
     * then.
     */
    public boolean controlsEnabled = true;
    /**
     * Passed as is to the quality picker and to the subtitle capability check.
     */
    public HlsStream hlsStream;

    public final void setHlsStream(HlsStream hlsStream) {
        this.hlsStream = hlsStream;
    }

    public final HlsStream getHlsStream() {
        return hlsStream;
    }

    @Nullable
    public Function0<Unit> onDismiss;

    public HlsAudienceViewModel viewModel;

    public View videoDimensionGroup;

    public View videoDimensionLeftText;

    public View playSpeedGroup;

    public TextView playSpeedLeftText;

    public TextView playSpeedText;

    public View subtitleGroup;

    public TextView subtitleLeftText;

    public TextView subtitleText;

    public TextView qualityText;

    public View switchView;

    public HashMap viewCache;

    /**
     * Created once per fragment instance; supplies both the quality label and the selected track
     * shown in the subtitle row.
     */
    public final QualityStore qualityStore = QualityStore.Companion.create();

    @Override
    public void dismissSheet() {
        // The base sheet is dismissed before onDismiss runs; every row tap and the cancel button
        // end up here, so onDismiss fires after each of them.
        super.dismissSheet();
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_live_room_hls_audience_more, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down its views, so no cached view reference outlives
        // the view.
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        // The store belongs to the parent fragment, so the speed value is the one shared with the
        // parent and its other children; this sheet therefore has to be hosted as a child
        // fragment, while the factory is this fragment's own default one.
        viewModel = new ViewModelProvider(getParentFragment(), factory).get(HlsAudienceViewModel.class);
        view.findViewById(R.id.settings_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClick != null) {
                    onShareClick.invoke();
                }
                dismissSheet();
            }
        });

        videoDimensionGroup = view.findViewById(R.id.settings_video_dimension);
        // Looked up by a generic id on the root view, so findViewById returns the first view with
        // that id in the inflated layout.
        videoDimensionLeftText = view.findViewById(R.id.left_text);
        qualityText = view.findViewById(R.id.quality_content);
        videoDimensionGroup.setEnabled(controlsEnabled);
        videoDimensionLeftText.setEnabled(controlsEnabled);

        playSpeedGroup = view.findViewById(R.id.settings_video_play_speed);
        playSpeedLeftText = view.findViewById(R.id.play_speed_left_text);
        playSpeedText = view.findViewById(R.id.play_speed_content);

        playSpeedGroup.setEnabled(controlsEnabled);
        playSpeedLeftText.setEnabled(controlsEnabled);

        subtitleGroup = view.findViewById(R.id.settings_video_subtitles);
        subtitleLeftText = view.findViewById(R.id.subtitle_left_text);
        subtitleText = view.findViewById(R.id.subtitle_content);

        subtitleGroup.setEnabled(controlsEnabled);
        subtitleLeftText.setEnabled(controlsEnabled);

        switchView = view.findViewById(R.id.settings_switch_agora);
        // Visibility depends on whether the switch callback was set before the view was created;
        // setting it later does not show the row.
        switchView.setVisibility(onSwitchAgoraClick != null ? View.VISIBLE : View.GONE);
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchAgoraClick != null) {
                    onSwitchAgoraClick.invoke();
                }
                dismissSheet();
            }
        });
        switchView.setEnabled(controlsEnabled);

        videoDimensionGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HlsQualityTrackSelectDialog dialog = new HlsQualityTrackSelectDialog();
                // Only the quality picker receives the stream; both pickers are shown on the
                // parent fragment manager, so they are not children of this sheet, which is
                // dismissed right after.
                dialog.setHlsStream(getHlsStream());
                dialog.showSheet(getParentFragmentManager(), "hls_quality_select");
                dismissSheet();
            }
        });
        playSpeedGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HlsPlaybackSpeedSelectDialog dialog = new HlsPlaybackSpeedSelectDialog();
                dialog.showSheet(getParentFragmentManager(), "hls_playback_speed_select");
                dismissSheet();
            }
        });

        subtitleGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host receives whether the stream supports subtitles, not a new on or off
                // state, and decides what to do with it.
                boolean supported = HlsCapabilities.INSTANCE.isSupported(getHlsStream());
                if (onSubtitleToggle != null) {
                    onSubtitleToggle.invoke(supported);
                }
                dismissSheet();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });

        View swipeRegion = view.findViewById(R.id.swipe_region);
        initSwipeRegion(swipeRegion);

        View qualityReddot = view.findViewById(R.id.quality_red_dot);
        // The red dot is hidden every time the view is created.
        qualityReddot.setVisibility(View.GONE);

        // When no matching track group is found, the row keeps the text set in the layout.
        QualityTracks quality = QualityTrackUtils.find(qualityStore.getTracks());
        if (quality != null) {
            int nameRes = quality.getNameRes();
            qualityText.setText(getString(R.string.live_room_hls_quality_format, getString(nameRes)));
        }

        SpeedOption speed = viewModel.getSpeed().getValue();
        // An empty speed value falls back to the normal-speed label, so before the view model has
        // a value the row shows the format string filled with live_room_speed_text_normal.
        playSpeedText.setText(getString(R.string.live_room_hls_quality_format, getString(speed != null ? speed.getLabelRes() : R.string.live_room_speed_text_normal)));

        updateSubtitleText();
    }

    public final Function0<Unit> getOnShareClick() {
        return onShareClick;
    }

    public final void setOnShareClick(Function0<Unit> onShareClick) {
        this.onShareClick = onShareClick;
    }

    public final Function1<Boolean, Unit> getOnSubtitleToggle() {
        // Narrows the stored wildcard type with an unchecked cast so callers get a plain Boolean
        // function.
        return (Function1<Boolean, Unit>) onSubtitleToggle;
    }

    public final void setOnSubtitleToggle(Function1<? super Boolean, Unit> onSubtitleToggle) {
        this.onSubtitleToggle = onSubtitleToggle;
    }

    public final Function0<Unit> getOnSwitchAgoraClick() {
        return onSwitchAgoraClick;
    }

    public final void setOnDismiss(@Nullable Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }


    @Override
    public void clearViewCache() {
        // The cache may never have been created, so a null cache is skipped.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * With controls enabled, an unsupported stream shows the unavailable label and marks the left
     * text selected. A supported stream shows the selected track, if any, and clears that mark.
     * With controls disabled, the selected track is shown whatever the support, and the selected
     * mark keeps its previous state. In every branch, a null selection leaves the earlier text in
     * place.
     */
    public final void updateSubtitleText() {
        if (controlsEnabled) {
            boolean support = HlsCapabilities.INSTANCE.isSupported(hlsStream);
            if (!support) {
                subtitleText.setText(getString(R.string.live_room_hls_quality_format, getString(R.string.live_room_subtitle_text_unavailable)));
            } else {
                QualityTrack selected = qualityStore.getSelected();
                if (selected != null) {
                    subtitleText.setText(getString(R.string.live_room_hls_quality_format, TrackFormatter.format(selected)));
                }
            }
            subtitleLeftText.setSelected(!support);
        } else {
            QualityTrack selected = qualityStore.getSelected();
            if (selected != null) {
                subtitleText.setText(getString(R.string.live_room_hls_quality_format, TrackFormatter.format(selected)));
            }
        }
    }

    /**
     * Only stores the flag; meant for use before the view exists.
     */
    public final void setControlsEnabled(boolean controlsEnabled) {
        this.controlsEnabled = controlsEnabled;
    }

    public final void applyControlsEnabled(boolean controlsEnabled) {
        this.controlsEnabled = controlsEnabled;
        // Views are touched only once the fragment is added; otherwise onViewCreated applies the
        // stored flag. The subtitle text is refreshed last because its branch depends on the new
        // flag.
        if (isAdded()) {
            videoDimensionGroup.setEnabled(controlsEnabled);
            videoDimensionLeftText.setEnabled(controlsEnabled);

            playSpeedGroup.setEnabled(controlsEnabled);
            playSpeedLeftText.setEnabled(controlsEnabled);

            subtitleGroup.setEnabled(controlsEnabled);
            subtitleLeftText.setEnabled(controlsEnabled);

            switchView.setEnabled(controlsEnabled);
            updateSubtitleText();
        }
    }

    public final void setOnSwitchAgoraClick(@Nullable Function0<Unit> onSwitchAgoraClick) {
        this.onSwitchAgoraClick = onSwitchAgoraClick;
    }
}
