/*
 * Checks under Robolectric that the generated resource ids match the packaged resources: the
 * launcher icon, each raw and drawable entry's name and type, raw bytes against their source
 * files, and drawables decoding as bitmaps.
 */
package com.valrerex.steven.Odin_s_Protectors_v0_7;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	@Test
	public void appStartsWithItsIconAndEveryIdNamesItsResource() throws Exception {
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
		for (Class<?> type : new Class<?>[] {R.raw.class, R.drawable.class}) {
			for (Field f : type.getFields()) {
				// The fields are static, so getInt(null) reads the id without an instance.
				assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
				assertEquals(type.getSimpleName(), res.getResourceTypeName(f.getInt(null)));
			}
		}
	}

	@Test
	public void rawResourcesGiveTheirFilesBytes() throws Exception {
		for (File file : new File("src/main/res/raw").listFiles()) {
			// Everything from the first dot is dropped, so "song.ogg" looks up field song; a file
			// without a field throws NoSuchFieldException.
			int id = R.raw.class.getField(file.getName().replaceFirst("\\..*", "")).getInt(null);
			assertArrayEquals(Files.readAllBytes(file.toPath()), res.openRawResource(id).readAllBytes());
		}
	}

	@Test
	public void drawablesLoadAsBitmaps() throws Exception {
		for (Field f : R.drawable.class.getFields()) {
			// A null theme loads the drawable without theme attributes.
			assertTrue(res.getDrawable(f.getInt(null), null) instanceof BitmapDrawable);
		}
	}
}
