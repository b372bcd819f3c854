package com.solvidex.dragonsuper.gameLow;

import android.provider.BaseColumns;

public final class CharactersDataContract {
    // To prevent someone from accidentally instantiating the contract class,
    // give it a private constructor.
    private CharactersDataContract() {}

    /* Inner class that defines the table contents */
    public static class FeedEntry implements BaseColumns {
        /**
         * FeedEntry also inherits _ID and _COUNT from BaseColumns.
         */
        public static final String TABLE_NAME = "CharactersStatus";
        public static final String COLUMN_NAME_CHARACTER_NAME = "characterName";
        /**
         * The unlocked flag's column is literally named "false"; refer to it through this
         * constant.
         */
        public static final String COLUMN_NAME_UNLOCKED = "false";
        public static final String COLUMN_TRANS_AMOUNT = "howManyTransformation";
        public static final String COLUMN_TRANS_UNLOCKED = "unlockedTrans"; // indicates which transformations are unlocked
    }
    
}
