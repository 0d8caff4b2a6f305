// Stands in for the maker's idiom module (com.valtaza.idiom.lib): one guess-the-picture level.
package com.valtaza.idiom.lib.model.bean;

public class IdiomImg {

    /** Asset path of the picture. */
    public String imgPath;
    public String answer;

    public IdiomImg(String imgPath, String answer) {
        this.imgPath = imgPath;
        this.answer = answer;
    }
}
