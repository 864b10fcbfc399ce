/*
 * Checks Shared's static preference helpers on Robolectric's application: before anything is
 * stored, reads give their defaults, and after each setter the same key reads back the new value.
 */
package com.drarorio.cameraendscopes.util;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedTest {
  @Test
  public void keepsValuesAndReadsMissingKeysAsDefaults() {
    Context context = RuntimeEnvironment.getApplication();
    // An unset string key reads as "def" and an unset int as 0, while getBoolean returns the
    // default passed to it.
    assertEquals("def", Shared.getString(context, "name"));
    assertEquals(0, Shared.getInt(context, "count"));
    assertTrue(Shared.getBoolean(context, "seen", true));
    Shared.setString(context, "name", "scope");
    Shared.setInt(context, "count", 7);
    Shared.setBoolean(context, "seen", false);
    assertEquals("scope", Shared.getString(context, "name"));
    assertEquals(7, Shared.getInt(context, "count"));
    assertFalse(Shared.getBoolean(context, "seen", true));
  }
}
