// Stands in for the maker's idiom module (com.valtaza.idiom.lib): the guess-the-picture levels of
// assets/idiom/guess.json and the character options offered for an answer.
package com.valtaza.idiom.lib.model;

import com.blankj.utilcode.util.ResourceUtils;
import com.valtaza.idiom.lib.model.bean.IdiomImg;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IdiomGuessImgProvider {

    private static List<IdiomImg> sImgList;

    public static synchronized List<IdiomImg> getIdiomImgList() {
        if (sImgList == null) {
            List<IdiomImg> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(ResourceUtils.readAssets2String("idiom/guess.json", "UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    list.add(new IdiomImg(obj.getString("img"), obj.getString("answer")));
                }
            } catch (JSONException e) {
                throw new IllegalStateException("bad idiom/guess.json", e);
            }
            sImgList = list;
        }
        return sImgList;
    }

    /** The answer's characters plus other answers' characters, count in all, shuffled. */
    public static List<String> generateSelOption(String answer, int count) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            options.add(String.valueOf(answer.charAt(i)));
        }
        List<String> others = new ArrayList<>();
        for (IdiomImg img : getIdiomImgList()) {
            for (int i = 0; i < img.answer.length(); i++) {
                String s = String.valueOf(img.answer.charAt(i));
                if (!answer.contains(s) && !others.contains(s)) {
                    others.add(s);
                }
            }
        }
        Collections.shuffle(others);
        for (int i = 0; i < others.size() && options.size() < count; i++) {
            options.add(others.get(i));
        }
        Collections.shuffle(options);
        return options;
    }
}
