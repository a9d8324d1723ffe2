/*
 * Robolectric tests on one shared application context check that each field in R's nested classes
 * names its resource, that the manifest label loads, and that the splash theme resolves three
 * window attributes to the app's colours.
 */
package com.valmenia.happinessindex;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyFieldOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        // The replace turns every dot into an underscore, so
        // "com.valmenia.happinessindex:style/Theme.App.SplashScreen" becomes
        // "com_valmenia_happinessindex:style/Theme_App_SplashScreen" to match the field name.
        assertEquals("com_valmenia_happinessindex:" + type.getSimpleName() + "/" + f.getName(),
            app.getResources().getResourceName(f.getInt(null)).replace('.', '_'));
      }
    }
  }

  @Test
  public void labelComesFromTheManifest() {
    assertEquals("Happiness Index", app.getApplicationInfo().loadLabel(app.getPackageManager()));
  }

  @Test
  public void themesGiveTheirColours() {
    app.setTheme(R.style.Theme_App_SplashScreen);
    TypedArray a = app.obtainStyledAttributes(new int[] {
        android.R.attr.windowBackground, android.R.attr.colorPrimary, android.R.attr.statusBarColor});
    // The getColor indexes follow the attribute array's order, and a missing attribute yields the
    // default 0.
    assertEquals(app.getColor(R.color.splashscreen_background), a.getColor(0, 0));
    assertEquals(app.getColor(R.color.colorPrimary), a.getColor(1, 0));
    assertEquals(app.getColor(R.color.colorPrimaryDark), a.getColor(2, 0));
  }
}
