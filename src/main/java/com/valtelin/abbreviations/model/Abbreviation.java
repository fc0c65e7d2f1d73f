/*
 * Plain data holder for one abbreviation entry: id, title, short form, meaning, description and a
 * count. Two public flags for favorite and selected state are set by callers directly.
 */
package com.valtelin.abbreviations.model;

public class Abbreviation {

    private int id;
    private String title;
    private String abbreviation;
    private String meaning;
    private String description;
    private int count = 0;
    /**
     * Public and written without setters; both flags are false for a new entry.
     */
    public boolean favorite = false;
    public boolean selected = false;

    public Abbreviation() {
        super();
    }

    public void setId(int id) {
        this.id = id;

    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public int getCount() {
        return count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getDescription() {
        return description;
    }

}
