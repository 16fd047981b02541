/*
 * Robolectric tests that check the running app against the generated BuildConfig constants, and
 * that every id in the generated R class resolves back to its own resource name.
 */
package com.soltavio.english;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void startsAsTheBuildThatBuildConfigNames() throws Exception {
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    // Flag 0 asks for no extra package details, since only versionName is compared.
    assertEquals(BuildConfig.VERSION_NAME, app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
    assertEquals("English", app.getApplicationInfo().loadLabel(app.getPackageManager()));
  }

  @Test
  public void everyIdOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field id : type.getFields()) {
        // The expected name has the form package:type/field, with the nested class's simple name
        // as the type.
        String name = BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + id.getName();
        // getInt(null) reads the static field's value, which is the id looked up here.
        assertEquals(name, app.getResources().getResourceName(id.getInt(null)));
      }
    }
  }
}
