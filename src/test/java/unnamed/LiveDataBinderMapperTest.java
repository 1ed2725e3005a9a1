/*
 * Checks data binding for the app's layouts. The first test inflates each layout in R.layout,
 * skipping library layouts and one named pattern, and compares the binding's class name with the
 * name derived from the layout's. The second checks which binding class the landscape
 * configuration picks. The third gives LiveDataBinderMapper views without a tag, with a tag for
 * the wrong layout, and with an unknown layout id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.gsuite.gtv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LiveDataBinderMapperTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private ViewDataBinding inflate(int layoutId) {
    return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
  }

  /**
   * Capitalises each underscore-separated part and appends "Binding": "activity_live" gives
   * "ActivityLiveBinding". A doubled underscore makes an empty part, and charAt(0) then throws.
   */
  private static String bindingName(String layout) {
    StringBuilder name = new StringBuilder();
    for (String part : layout.split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return name + "Binding";
  }

  @Test
  public void everyMappedLayoutInflatesToItsBinding() throws Exception {
    int count = 0;
    // The public fields of R.layout are its layout ids, so layouts added later are picked up
    // without editing the test.
    for (Field field : R.layout.class.getFields()) {
      // the libraries' layouts and the one layout that is not a binding layout
      if (field.getName().matches("(abc_|notification_|select_dialog_|support_|custom_dialog).*|.*_hls_audience_more")) {
        continue;
      }
      ViewDataBinding binding = inflate(field.getInt(null));
      // The layout name is the message, so a failure shows which layout had the wrong binding.
      assertEquals(field.getName(), bindingName(field.getName()), binding.getClass().getSimpleName());
      count++;
    }
    // A fixed count: adding or removing a binding layout changes it, and the number must then be
    // updated.
    assertEquals(66, count);
  }

  @Test
  @Config(qualifiers = "land")
  public void landscapeVariantsPickTheirBindingByTag() {
    // In landscape, these two layouts yield their Landscape binding classes, while activity_live
    // keeps its plain binding.
    assertEquals(ActivityCreateLiveLandscapeBinding.class, inflate(R.layout.activity_create_live).getClass());
    assertEquals(ActivityInviteLiveLandscapeBinding.class, inflate(R.layout.activity_invite_live).getClass());
    assertEquals(ActivityLiveBinding.class, inflate(R.layout.activity_live).getClass());
  }

  @Test
  public void badTagsAndUnknownLayouts() {
    LiveDataBinderMapper mapper = new LiveDataBinderMapper();
    View view = new View(context);
    // A view with no tag is rejected.
    assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_live));
    // The tag names the landscape activity_live, so neither activity_live in this configuration
    // nor a different layout accepts it.
    view.setTag("layout-land/activity_live_0");
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_live));
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_create_live));
    // A layout id the mapper does not know gives null instead of an exception.
    assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
  }
}
