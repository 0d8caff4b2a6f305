// Stands in for the maker's idiom module (com.valtaza.idiom.lib): one idiom of the dictionary.
package com.valtaza.idiom.lib.model.bean;

public class Idiom {

    public String word;
    public String explanation;

    public Idiom(String word, String explanation) {
        this.word = word;
        this.explanation = explanation;
    }
}
