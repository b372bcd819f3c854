/*
 * Checks the characters table that CharactersDataReader keeps: the rows it starts with, that
 * updateData changes only the row it names, that addMissingCharacters restores deleted rows only
 * while the stored version is behind, and that CharacterList2 builds slots with no row as locked
 * and nameless. Each test gets a fresh reader in setUp and closes it in tearDown. The rows helper
 * copies the whole table into a map keyed by id, so one assertEquals can compare the table before
 * and after a change.
 */
package com.solvidex.dragonsuper.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.solvidex.dragonsuper.framework.gl.Animation;
import com.solvidex.dragonsuper.framework.gl.Texture;
import com.solvidex.dragonsuper.framework.impl.GLGraphics;
import com.solvidex.dragonsuper.gameLow.CharactersDataContract.FeedEntry;
import com.solvidex.dragonsuper.stubs.RecordingGL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The characters table as CharacterSelectScreen3 and CharacterList2 read it: column 0 id, 1 name,
 * 2 unlocked flag, 3 number of forms, 4 forms' flags, rows by ascending id.
 */
@RunWith(RobolectricTestRunner.class)
public class CharactersDataReaderTest {
	private Context context;
	private CharactersDataReader reader;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// A new reader for each test, so every test sees the table as it was created.
		reader = new CharactersDataReader(context);
	}

	@After
	public void tearDown() {
		reader.close();
	}

	/** Every row by id, its columns read with getString as the callers do. */
	private Map<Integer, String> rows() {
		// LinkedHashMap keeps the cursor's order, which rowsAsCreated compares against a sorted
		// copy to prove the ids ascend.
		Map<Integer, String> rows = new LinkedHashMap<Integer, String>();
		Cursor res = reader.getAllData();
		while (res.moveToNext())
			rows.put(Integer.parseInt(res.getString(0)), res.getString(1) + "|" + res.getString(2)
					+ "|" + res.getString(3) + "|" + res.getString(4));
		res.close();
		return rows;
	}

	@Test
	public void rowsAsCreated() {
		Map<Integer, String> rows = rows();
		// 45 rows in all: ids below 100 are fighters and ids from 100 up are locations.
		assertEquals(39 + 6, rows.size());
		Integer[] ids = rows.keySet().toArray(new Integer[0]);
		Integer[] sorted = ids.clone();
		Arrays.sort(sorted);
		assertEquals(Arrays.asList(sorted), Arrays.asList(ids));

		assertEquals("Luffy|1|1|1", rows.get(1));
		assertEquals("Goku|1|4|1 0 0 0", rows.get(4));
		assertEquals("Vegeta|1|3|1 0 0", rows.get(5));
		assertEquals("Freiza|1|2|1 0", rows.get(6));
		assertEquals("Erza|1|1|1", rows.get(18));
		assertEquals("Midoriya|0|1|1", rows.get(19));
		assertEquals("Laxus|0|1|1", rows.get(42));
		// Ids 21, 30 and 33 are gaps in the fighters' numbering, not rows.
		assertFalse(rows.containsKey(21));
		assertFalse(rows.containsKey(30));
		assertFalse(rows.containsKey(33));
		// Enum valueOf throws IllegalArgumentException for an unknown name, so every fighter's
		// name, upper-cased, must be a Players constant.
		for (Map.Entry<Integer, String> row : rows.entrySet())
			if (row.getKey() < 100)
				assertNotNull(PlayerData.Players.valueOf(row.getValue().split("\\|")[0].toUpperCase()));

		// Locations have zero forms and a null forms column, which the string concatenation in
		// rows() renders as "null".
		assertEquals("DragonDen|1|0|null", rows.get(100));
		assertEquals("AbandonedPlace|0|0|null", rows.get(101));
		assertEquals("WarZone|0|0|null", rows.get(105));
	}

	@Test
	public void updatesChangeOnlyThatRow() {
		Map<Integer, String> expected = rows();

		reader.updateData("19", 1);
		expected.put(19, "Midoriya|1|1|1");
		assertEquals(expected, rows());

		reader.updateData("4", "1 1 0 0");
		expected.put(4, "Goku|1|4|1 1 0 0");
		assertEquals(expected, rows());

		// Location rows take the same int overload that fighters use for their unlocked flag.
		reader.updateData("102", 1);
		expected.put(102, "Waterfall|1|0|null");
		assertEquals(expected, rows());
	}

	@Test
	public void olderVersionAddsMissingRowsOnce() {
		// Version 0 is behind the current version, so the next addMissingCharacters call runs.
		Settings.userAvailableCharacterVersion = 0;
		// Row 19 is unlocked first, so the expected map proves existing rows keep their changes
		// and only missing rows are added.
		reader.updateData("19", 1);
		reader.getWritableDatabase().delete(FeedEntry.TABLE_NAME, FeedEntry._ID + " = ?", new String[]{"42"});
		Map<Integer, String> expected = rows();
		expected.put(42, "Laxus|0|1|1");

		reader.addMissingCharacters(context);
		assertEquals(expected, rows());
		// The new version is kept both in the static field and in the default shared preferences.
		assertEquals(Settings.currentAvailableCharacterVersion, Settings.userAvailableCharacterVersion);
		assertEquals(Settings.currentAvailableCharacterVersion, PreferenceManager.getDefaultSharedPreferences(context)
				.getInt(Settings.USER_AVAILABLE_CHARACTER_VERSION, 0));

		// Up to date now: a row gone stays gone.
		reader.getWritableDatabase().delete(FeedEntry.TABLE_NAME, FeedEntry._ID + " = ?", new String[]{"42"});
		expected.remove(42);
		reader.addMissingCharacters(context);
		assertEquals(expected, rows());
	}

	/** A grid slot with a picture but no row is built locked with no name, not as the slot before it */
	@Test
	public void slotsWithoutARowAreLockedAndNameless() {
		// Deletes ids 1 and 5, which are then checked at slots 1 and 5, while slot 4 still holds
		// Goku, id 4.
		reader.getWritableDatabase().delete(FeedEntry.TABLE_NAME, FeedEntry._ID + " IN (?, ?)", new String[]{"1", "5"});
		Texture sprite = new Texture(new GLGraphics(new RecordingGL().create()),
				Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 0);
		Texture[][] sprites = new Texture[6][];
		// All six slots share one 1x1 texture, so every slot has a picture even where its row is
		// gone.
		Arrays.fill(sprites, new Texture[]{sprite});
		CharacterList2 list = new CharacterList2(6, 64, 64);
		list.setItems(0, 0, reader, sprites, new Animation[6][1]);
		for (int slot : new int[]{1, 5}) {
			assertTrue(list.isLockedAt(slot));
			assertNull(list.getCharacterAt(slot));
		}
		assertEquals(PlayerData.Players.GOKU, list.getCharacterAt(4));
		assertFalse(list.isLockedAt(4));
	}
}
