/*
 * Builds a sheet listing every speed option in enum order and marks the current one. A tap sends
 * the option to the view model shared with the parent fragment, then closes the sheet.
 */
package org.lorbelix.ui.live.quality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import org.gsuite.gtv.R;
import org.lorbelix.ui.widget.dialog.BottomSheetFragment;

import unnamed.HlsAudienceViewModel;
import unnamed.ItemLiveHlsQualityBinding;
import unnamed.SpeedOption;

/**
 * Lists the playback speeds (the current one selected, normal while unset); a pick goes to the
 * HlsAudienceViewModel of the parent fragment, so this must be shown as a child fragment.
 */
public class HlsPlaybackSpeedSelectDialog extends BottomSheetFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoping the provider to the parent fragment returns the same HlsAudienceViewModel
        // instance the parent holds, so the pick reaches the parent; this needs a parent fragment.
        final HlsAudienceViewModel viewModel = new ViewModelProvider(getParentFragment(), getDefaultViewModelProviderFactory()).get(HlsAudienceViewModel.class);
        SpeedOption current = viewModel.getSpeed().getValue();
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        for (final SpeedOption option : SpeedOption.values()) {
            ItemLiveHlsQualityBinding item = DataBindingUtil.inflate(inflater, R.layout.item_live_hls_quality, list, true);
            item.qualityName.setText(option.getLabelRes());
            // With no speed set yet, NORMAL counts as current, so exactly one row starts selected.
            item.getRoot().setSelected(option == (current != null ? current : SpeedOption.NORMAL));
            item.getRoot().setOnClickListener(v -> {
                // option is the loop's final variable, so each row's listener keeps its own
                // option.
                viewModel.setSpeed(option);
                dismissSheet();
            });
        }
        return list;
    }
}
