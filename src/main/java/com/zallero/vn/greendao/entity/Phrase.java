/*
 * Holds one PHRASE row. Its fields are package-private so that PhraseDao can read and set them
 * directly, while outside the package only favorite can be changed.
 */
package com.zallero.vn.greendao.entity;

/**
 * One phrase of a category: the Japanese text, its reading, its meaning and the favourite flag.
 */
public class Phrase {
    Long id;
    /**
     * ListDetailActivity filters phrases on this key.
     */
    Long categoryId;
    String text;
    String reading;
    String meaning;
    /**
     * PhraseDao stores this as 1 or 0 in FAVORITE.
     */
    boolean favorite;

    public Phrase(Long id, Long categoryId, String text, String reading, String meaning, boolean favorite) {
        this.id = id;
        this.categoryId = categoryId;
        this.text = text;
        this.reading = reading;
        this.meaning = meaning;
        this.favorite = favorite;
    }

    public String getText() {
        return text;
    }

    public String getReading() {
        return reading;
    }

    public String getMeaning() {
        return meaning;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
