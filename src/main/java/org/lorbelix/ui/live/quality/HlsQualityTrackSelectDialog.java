/*
 * Builds a sheet with an automatic row followed by one row per track of the given stream. A tap
 * saves a track list to the quality store and closes the sheet: the automatic row saves all
 * tracks, a track row saves just that one. setHlsStream has to be called before the view is
 * created, or only the automatic row appears.
 */
package org.lorbelix.ui.live.quality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import java.util.Collections;
import java.util.List;

import org.gsuite.gtv.R;
import org.lorbelix.ui.widget.dialog.BottomSheetFragment;

import unnamed.HlsStream;
import unnamed.ItemLiveHlsQualityBinding;
import unnamed.ItemLiveHlsQualityNoneBinding;
import unnamed.QualityStore;
import unnamed.QualityTrack;
import unnamed.TrackFormatter;

/**
 * Lists the stream's quality tracks after an automatic entry (all of them) and keeps the pick in
 * the QualityStore. The current choice is shown selected.
 */
public class HlsQualityTrackSelectDialog extends BottomSheetFragment {

    private final QualityStore qualityStore = QualityStore.Companion.create();
    private HlsStream hlsStream;

    public void setHlsStream(HlsStream hlsStream) {
        this.hlsStream = hlsStream;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a stream the list is empty, so only the automatic row is built, and picking it
        // saves an empty list.
        final List<QualityTrack> tracks = hlsStream != null ? hlsStream.getTracks() : Collections.emptyList();
        QualityTrack selected = qualityStore.getSelected();
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        ItemLiveHlsQualityNoneBinding none = DataBindingUtil.inflate(inflater, R.layout.item_live_hls_quality_none, list, true);
        // A null stored selection is what marks the automatic row as current.
        none.getRoot().setSelected(selected == null);
        none.getRoot().setOnClickListener(v -> pick(tracks));
        for (QualityTrack track : tracks) {
            ItemLiveHlsQualityBinding item = DataBindingUtil.inflate(inflater, R.layout.item_live_hls_quality, list, true);
            item.qualityName.setText(TrackFormatter.format(track));
            // Tracks match by height alone, not by identity, so a stored track from an earlier
            // stream still marks the row of the same height.
            item.getRoot().setSelected(selected != null && selected.getHeight() == track.getHeight());
            item.getRoot().setOnClickListener(v -> pick(Collections.singletonList(track)));
        }
        return list;
    }

    private void pick(List<QualityTrack> tracks) {
        qualityStore.save(tracks);
        dismissSheet();
    }
}
