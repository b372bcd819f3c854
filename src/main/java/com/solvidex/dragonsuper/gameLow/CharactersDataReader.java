package com.solvidex.dragonsuper.gameLow;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvidex.dragonsuper.gameLow.CharactersDataContract.FeedEntry;

/**
 * The characters table. A character's id is its slot in CharacterSelectScreen3.allIdealSprites
 * plus 1 (empty slots have no row); a location's id is 100 plus its index there. Columns in
 * cursor order: id, name, unlocked flag, number of forms, forms' flags ("1 0 0 0", base form
 * first).
 */
public class CharactersDataReader extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "Characters.db";
	public static final int DATABASE_VERSION = 1;

	/** Characters by grid slot, three per column; null marks an empty slot. */
	private static final String[] NAMES = {"Luffy", "Zoro", "Sanji", "Goku", "Vegeta", "Freiza",
			"Gon", "Killua", "Hisoka", "Ichigo", "Renji", "Toshiro", "Naruto", "Sasuke", "Madara",
			"Natsu", "Gray", "Erza", "Midoriya", "Katsuki", null, "Saitama", "Genos", "SpeedOSonic",
			"Nami", "Ace", "Shanks", "Gohan", "Broly", null, "Kurapika", "Netero", null,
			"Byakuya", "Rukia", "Aizen", "Itachi", "Minato", "Kakashi", "Lucy", "Gajeel", "Laxus"};
	/** Number of forms for each slot of NAMES, as MatchAssets.loadPlayer loads them. */
	private static final int[] FORMS = {1, 1, 1, 4, 3, 2,
			1, 1, 1, 3, 1, 1, 2, 2, 1,
			1, 1, 1, 1, 1, 0, 1, 1, 1,
			1, 1, 1, 1, 1, 0, 1, 1, 0,
			1, 1, 1, 1, 1, 1, 1, 1, 1};
	private static final String[] LOCATIONS = {"DragonDen", "AbandonedPlace", "Waterfall",
			"AbandonedPort", "NightCamp", "WarZone"};
	/** The first grid page (ids 1 to 18) starts unlocked; the rest must be bought. */
	private static final int FREE_CHARACTERS = 18;

	public CharactersDataReader(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + FeedEntry.TABLE_NAME + " (" +
				FeedEntry._ID + " INTEGER PRIMARY KEY, " +
				FeedEntry.COLUMN_NAME_CHARACTER_NAME + " TEXT, \"" +
				FeedEntry.COLUMN_NAME_UNLOCKED + "\" INTEGER, " +
				FeedEntry.COLUMN_TRANS_AMOUNT + " INTEGER, " +
				FeedEntry.COLUMN_TRANS_UNLOCKED + " TEXT)");
		insertRows(db);
	}

	/** The schema has one version; new characters come in through addMissingCharacters. */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Called once at start, after Settings.load. A stored version below the current one means the
	 * table may lack newer characters: the rows not there yet are added, the others keep what was
	 * bought.
	 */
	public void addMissingCharacters(Context context) {
		if (Settings.userAvailableCharacterVersion < Settings.currentAvailableCharacterVersion) {
			insertRows(getWritableDatabase());
			Settings.userAvailableCharacterVersion = Settings.currentAvailableCharacterVersion;
			Settings.saveUserAvailableCharacterVersion(context);
		}
	}

	/** Inserts every starting row whose id is not in the table yet. */
	private void insertRows(SQLiteDatabase db) {
		for (int i = 0; i < NAMES.length; i++) {
			if (NAMES[i] != null) {
				String flags = "1";
				for (int form = 1; form < FORMS[i]; form++)
					flags += " 0";
				insertRow(db, i + 1, NAMES[i], i < FREE_CHARACTERS ? 1 : 0, FORMS[i], flags);
			}
		}
		for (int i = 0; i < LOCATIONS.length; i++)
			insertRow(db, 100 + i, LOCATIONS[i], i == 0 ? 1 : 0, 0, null);
	}

	private void insertRow(SQLiteDatabase db, int id, String name, int unlocked, int forms, String flags) {
		ContentValues values = new ContentValues();
		values.put(FeedEntry._ID, id);
		values.put(FeedEntry.COLUMN_NAME_CHARACTER_NAME, name);
		values.put(FeedEntry.COLUMN_NAME_UNLOCKED, unlocked);
		values.put(FeedEntry.COLUMN_TRANS_AMOUNT, forms);
		values.put(FeedEntry.COLUMN_TRANS_UNLOCKED, flags);
		db.insertWithOnConflict(FeedEntry.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE);
	}

	/** Every row by ascending id; the caller closes the cursor. */
	public Cursor getAllData() {
		return getReadableDatabase().query(FeedEntry.TABLE_NAME, null, null, null, null, null, FeedEntry._ID);
	}

	public void updateData(String id, int unlocked) {
		ContentValues values = new ContentValues();
		values.put(FeedEntry.COLUMN_NAME_UNLOCKED, unlocked);
		update(id, values);
	}

	public void updateData(String id, String transUnlocked) {
		ContentValues values = new ContentValues();
		values.put(FeedEntry.COLUMN_TRANS_UNLOCKED, transUnlocked);
		update(id, values);
	}

	private void update(String id, ContentValues values) {
		getWritableDatabase().update(FeedEntry.TABLE_NAME, values, FeedEntry._ID + " = ?", new String[]{id});
	}
}
