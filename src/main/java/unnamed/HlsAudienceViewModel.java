package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of the HLS audience screen shared by its sheets: the playback speed, unset until picked. */
public class HlsAudienceViewModel extends ViewModel {
  private final MutableLiveData<SpeedOption> speed = new MutableLiveData<>();

  public LiveData<SpeedOption> getSpeed() {
    return speed;
  }

  public void setSpeed(SpeedOption option) {
    speed.setValue(option);
  }
}
