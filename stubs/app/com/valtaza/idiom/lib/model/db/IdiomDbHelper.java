// Stands in for the maker's idiom module (com.valtaza.idiom.lib): the idiom dictionary, a SQLite
// table filled from assets/idiom/idiom.json when the database is first created.
package com.valtaza.idiom.lib.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.idiom.lib.model.bean.Idiom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.inf.IRetCallback;

public class IdiomDbHelper extends SQLiteOpenHelper {

    private IdiomDbHelper(Context context) {
        super(context, "idiom.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE idiom (word TEXT PRIMARY KEY, explanation TEXT)");
        try {
            JSONArray array = new JSONArray(ResourceUtils.readAssets2String("idiom/idiom.json", "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("word", obj.getString("word"));
                values.put("explanation", obj.getString("explanation"));
                db.insert("idiom", null, values);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("bad idiom/idiom.json", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Hands the idiom with exactly this word, or null, to the callback on the calling thread. */
    public static void getByWord(String word, IRetCallback<Idiom> callback) {
        Idiom idiom = null;
        IdiomDbHelper helper = new IdiomDbHelper(Utils.getApp());
        try {
            Cursor cursor = helper.getReadableDatabase().rawQuery(
                    "SELECT word, explanation FROM idiom WHERE word = ?", new String[]{word});
            try {
                if (cursor.moveToFirst()) {
                    idiom = new Idiom(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
        } finally {
            helper.close();
        }
        callback.onResult(idiom);
    }
}
