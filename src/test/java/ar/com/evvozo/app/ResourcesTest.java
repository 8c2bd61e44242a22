/*
 * Reads R by reflection and checks that every id in its nested classes maps back to the same
 * resource type and entry name. It also checks that looking the name up in the app package returns
 * that id. A second test pins the packaged string, integer and color values.
 */
package ar.com.evvozo.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRIsAPackagedResourceOfItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String where = type.getSimpleName() + "." + field.getName();
        // The nested class name, such as string or color, must equal the type name the packaged
        // table reports for the id.
        assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(where, field.getName(), resources.getResourceEntryName(id));
        // The name lookup must return this same id, so no other id resolves from the same type and
        // name.
        assertEquals(where, id, resources.getIdentifier(field.getName(), type.getSimpleName(), "ar.com.evvozo.app"));
      }
    }
  }

  @Test
  public void valuesAreTheAppsOwn() {
    assertEquals("App", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    // With a null theme, getColor returns the ARGB int, which is compared directly against the
    // literal.
    assertEquals(0xFF1E88E5, resources.getColor(R.color.blueNoti, null));
    assertEquals(0xFFFFFFFF, resources.getColor(R.color.bootsplash_background, null));
    assertEquals("placeholder", resources.getString(R.string.project_id));
  }
}
